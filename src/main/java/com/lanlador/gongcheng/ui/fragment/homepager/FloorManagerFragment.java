/*
 * Drives a project's building screen: it loads the project's buildings, then shows the selected
 * one either as a 3D web page in a WebView or as a plane grid of floors and rooms, together with
 * summary counts for that building. getBuildList fetches the list and fixes the selected index,
 * setEmpty switches the views for that index and mode, and getBody asks the view model for
 * details, reports and matters. The LiveData observers registered in initData store those results
 * in fields that the click handlers read later. Edits made in dialogs or other pages come back as
 * LiveDataBus events, which set type and reload the list. JavaScript in the 3D page calls back
 * through a bridge that posts rectify and log requests to the same bus.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.adapter.floor.FloorManagerAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.FloorsReportListBean;
import com.lanlador.gongcheng.bean.MatterListBean;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.ProjectStatusEvent;
import com.lanlador.gongcheng.bean.RequestRectifyBean;
import com.lanlador.gongcheng.bean.RoomBean;
import com.lanlador.gongcheng.bean.RoomLogs;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.AddBuildEvent;
import com.lanlador.gongcheng.common.event.RefreshFloorEvent;
import com.lanlador.gongcheng.common.event.UpdateBuildEvent;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.response.FloorDetailsBean;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.ui.activity.add.bean.WebRoomBean;
import com.lanlador.gongcheng.ui.activity.floor.dialog.EditAddBuildDialog;
import com.lanlador.gongcheng.ui.activity.floor.dialog.EditDelDialog;
import com.lanlador.gongcheng.ui.activity.floor.dialog.EditRoomDialog;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.AddBuildingDialogFragment;
import com.lanlador.gongcheng.ui.dialog.CommonDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DialogUtils;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.MD5;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.FloorManagerActivityViewModel;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All screen state lives in fields shared by the network observers, bus observers, click handlers
 * and the JavaScript bridge. The selected index, the mode flag and the loaded lists must agree
 * with each other before setEmpty or getBody runs.
 */
public class FloorManagerFragment extends BaseFragment implements IPermisson {
    @BindView(R.id.view_empty)
    LinearLayout emptyView;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.tv_edit_build)
    ImageView tvEditBuild;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Hosts the 3D page built in setEmpty. Its scripts reach this fragment through the js_android
     * bridge added in initWebView.
     */
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_swift)
    TextView tvSwift;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_rectify)
    TextView tvRectify;
    @BindView(R.id.tv_logs)
    TextView tvLogs;
    @BindView(R.id.rl_rectify_logs)
    RelativeLayout rlRectifyLogs;

    @BindView(R.id.tv_add_room)
    TextView tvAddRoom;
    @BindView(R.id.tv_add_floor)
    TextView tvAddFloor;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_beyond_time)
    TextView tvBeyondTime;
    @BindView(R.id.tv_doing)
    TextView tvDoing;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_no_start)
    TextView tvNoStart;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_zhenggai)
    TextView tvZhenggai;
    @BindView(R.id.tv_store)
    TextView tvStore;

    /**
     * Created in initView with this fragment as both owner and callback. setEmpty uses it to ask
     * for storage access once the 3D page is shown.
     */
    private Permission permission;
    /**
     * Rebuilt after every successful list load with the fresh building list. It stays null until
     * the first such load, and the ll_name click checks for that before showing it.
     */
    AddBuildingDialogFragment addBuildingDialogFragment;

    /**
     * This is the same list instance handed to the adapter. It is therefore refilled in place with
     * clear and addAll followed by notifyDataSetChanged, never replaced, or the adapter would keep
     * drawing the old list.
     */
    private List<FloorListBean.StoreysBean> floorsBeanList = new ArrayList<>();
    private FloorManagerAdapter adapter;
    private String project_id;
    private FloorManagerActivityViewModel viewModel;
    /**
     * Null until the first successful load. Every read indexes it with selectBuilding, so that
     * index must stay below its size.
     */
    private List<FloorListBean> buildingEntities;
    /**
     * Matter groups from matterListData. They form the first column of the tv_store picker, and
     * each group's own list forms the second column.
     */
    private List<MatterListBean.ListBean> list1 = new ArrayList<>();
    /**
     * Report entries from floorsReportListData. Only their titles are used, as the choices offered
     * by the tv_project dialog.
     */
    private List<FloorsReportListBean.ListBean> reportList = new ArrayList<>();
    private String token;
    private String auth;
    /**
     * Replaced only by a getShopCount response with code 200. It is passed whole to every report
     * page opened from tv_project.
     */
    private ArrayList<ShopCount.RectifyGsonCityBean> dataStore = new ArrayList<>();
    /**
     * show_id of the selected building. It stays null until setEmpty or a building selection
     * assigns it, which is why the add-floor handlers check it with TextUtils.isEmpty.
     */
    private String buildId;

    /**
     * Matter count from the last floor details response. Zero makes tv_store show a toast instead
     * of the picker.
     */
    private int matter_num = 0;
    /**
     * Index into buildingEntities of the building on screen. getBuildList resets it to 0 when type
     * is 0 or 2 and keeps it when type is 1, so a refresh stays on the same building.
     */
    private int selectBuilding = 0;
    /**
     * True shows the web model and false shows the floor grid. getBody fetches only while it is
     * true.
     */
    private boolean is3d = true;
    private int type = 0;//0新增楼栋后 1刷新 2删除楼栋后
    /**
     * Only the first load, while this is still 0, may switch the screen to plane mode on its own.
     */
    private int num = 0;//楼栋列表加载次数
    /**
     * Set when a matter is chosen in the tv_store picker and read later by the fileData observer,
     * so the preview page receives the type of the chosen group.
     */
    private int fromType;
    /**
     * setEmpty loads the 3D URL only while this is 0 and then increments it. Picking another
     * building resets it, so refreshes and mode toggles on the same building keep the page that is
     * already loaded.
     */
    private int count = 0;

    /**
     * The project id travels in the arguments bundle so it survives fragment recreation. initView
     * reads it back under the same key.
     */
    public static Fragment newInstance(String project_id) {
        FloorManagerFragment fragment = new FloorManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_id", project_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_floor_manager;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ARouter.getInstance().inject(this);

        permission = new Permission(this, this);

        // Arguments are expected to be set by newInstance; without them getArguments returns null
        // here.
        project_id = getArguments().getString("project_id");
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rcy.setLayoutManager(manager);
        // Three-column grid. The adapter receives the layout manager together with the shared
        // floorsBeanList.
        adapter = new FloorManagerAdapter(manager, floorsBeanList);
        rcy.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Only installs the pull-to-refresh listener; the first load is started from initData.
        refresh();
        adapter.setOnItemClickListener(new FloorManagerAdapter.OnItemClickListener() {
            @Override
            public void onUpdateFloor(View view, int floorPos) {

                // floorPos indexes floorsBeanList, the list the adapter is drawing, so the name
                // and id match the tapped floor.
                String floorName = floorsBeanList.get(floorPos).storey_name;
                String floorId = floorsBeanList.get(floorPos).show_id;
                new EditDelDialog(getContext(), new EditDelDialog.ButtonClickCallback() {
                    @Override
                    public void edit() {
                        showEditDelDialog(floorName, floorId);
                    }

                    @Override
                    public void del() {

                        DialogUtils.showDialog(getChildFragmentManager(), null,
                                getResources().getString(R.string.delete_floor), getResources().getString(R.string.cancel),
                                getResources().getString(R.string.delete), new CommonDialog.OnButtonsItemClickListener() {
                                    @Override
                                    public void onLeftClick() {

                                    }

                                    @Override
                                    public void onRightClick() {
                                        // Deletes the tapped floor from the current building. Its
                                        // response triggers the reload below.
                                        viewModel.delFloor(floorId, buildId).observe(FloorManagerFragment.this, new Observer<Object>() {
                                            @Override
                                            public void onChanged(Object o) {
                                                // Other screens listening for AddBuildEvent hear of
                                                // the change. This fragment's own AddBuildEvent
                                                // observer also reloads, with type 0, which moves
                                                // the selection back to the first building.
                                                LiveDataBus.get().post(AddBuildEvent.class.getSimpleName(), new AddBuildEvent());
                                                type = 1;
                                                getBuildList();
                                            }
                                        });
                                    }
                                });

                    }
                }, getResources().getString(R.string.edit_floor), getResources().getString(R.string.delete_floor)).show();
            }

            @Override
            public void onTitleClick(View view, int floorPos) {
                // Flips the floor's expanded flag. The whole adapter is redrawn rather than the
                // single item.
                FloorListBean.StoreysBean bean = floorsBeanList.get(floorPos);
                bean.isShow = !bean.isShow;
                floorsBeanList.set(floorPos, bean);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onBodyClick(View view, int floorPos, int roomPos) {

                // Position 0 of each floor is the add-room cell. Real rooms start at position 1,
                // so for example roomPos 3 maps to rooms.get(2).
                if (roomPos == 0) {
                    ARouter.getInstance().build("/floor/add_room_page")
                            .withString("floorId", floorsBeanList.get(floorPos).show_id)
                            .withString("buildName", tvHotelName.getText().toString().trim())
                            .withString("floorName", floorsBeanList.get(floorPos).storey_name)
                            .navigation();
                } else {
                    // Passes the ids and codes of the floor and room together with their log and
                    // rectify counts, so the room page needs no lookup of its own to start.
                    ARouter.getInstance().build("/floor/update_room_page")
                            .withString("project_id", project_id)
                            .withString("buildId", buildId)
                            .withString("floorId", floorsBeanList.get(floorPos).show_id)
                            .withString("roomId", floorsBeanList.get(floorPos).rooms.get(roomPos - 1).show_id)
                            .withString("floorName", floorsBeanList.get(floorPos).storey_name)
                            .withString("roomName", floorsBeanList.get(floorPos).rooms.get(roomPos - 1).room_name)
                            .withString("doorWayName", tvHotelName.getText().toString().trim())
                            .withString("floor_code", floorsBeanList.get(floorPos).code)
                            .withString("room_code", floorsBeanList.get(floorPos).rooms.get(roomPos - 1).room_code)
                            .withInt("plan_log_count", floorsBeanList.get(floorPos).rooms.get(roomPos - 1).plan_log_count)
                            .withInt("rectify_count", floorsBeanList.get(floorPos).rooms.get(roomPos - 1).rectify_count)
                            .navigation();
                }
            }
        });
        initWebView();
        // Token and auth are read once from the stored user and later embedded in the 3D page URL.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        token = userBean.getToken();
        auth = userBean.getAuth();


        // An added building, or a deleted floor, reloads with type 0, so the selection goes back
        // to the first building.
        LiveDataBus.get().with(AddBuildEvent.class.getSimpleName(), AddBuildEvent.class).observe(this, new Observer<AddBuildEvent>() {
            @Override
            public void onChanged(AddBuildEvent addBuildEvent) {
                type = 0;
                getBuildList();
            }
        });
        // A floor refresh forces plane mode before reloading, so the grid shows the changed
        // floors.
        LiveDataBus.get().with(RefreshFloorEvent.class.getSimpleName(), RefreshFloorEvent.class).observe(this, new Observer<RefreshFloorEvent>() {
            @Override
            public void onChanged(RefreshFloorEvent refreshFloorEvent) {
                type = 1;
                is3d = false;
                tvSwift.setText("切换3D");
                getBuildList();
            }
        });
        // An updated building reloads with type 1, which keeps the current selection.
        LiveDataBus.get().with(UpdateBuildEvent.class.getSimpleName(), UpdateBuildEvent.class).observe(this, new Observer<UpdateBuildEvent>() {
            @Override
            public void onChanged(UpdateBuildEvent updateBuildEvent) {
                type = 1;
                getBuildList();
            }
        });

        // Receives rectify requests posted by the JavaScript bridge and opens the rectify dialog
        // from this observer.
        LiveDataBus.get().with(RequestRectifyBean.class.getSimpleName(), RequestRectifyBean.class).observe(this, new Observer<RequestRectifyBean>() {
            @Override
            public void onChanged(RequestRectifyBean requestRectifyBean) {
                new ZhengGaiDialog(getContext(), FloorManagerFragment.this, getActivity(), requestRectifyBean).show();
            }
        });
        // Receives room log requests from the bridge and opens the log dialog for this project.
        LiveDataBus.get().with(RoomLogs.class.getSimpleName(), RoomLogs.class).observe(this, new Observer<RoomLogs>() {
            @Override
            public void onChanged(RoomLogs roomLogs) {
                new LogsRoomDialog(getContext(), FloorManagerFragment.this, roomLogs, project_id, ((BaseActivity) getActivity())).show();
            }
        });
    }

    private void initWebView() {

        // Hardware layer for the WebGL model rendering.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//硬件加速
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        //支持双击缩放
        settings.setUseWideViewPort(true);
        //设置此属性，可任意比例缩放。大视图模式
        settings.setLoadWithOverviewMode(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Installing a WebViewClient keeps page navigation inside this WebView instead of handing
        // links to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Exposes the bridge's annotated methods to page scripts as the global object js_android.
        webView.addJavascriptInterface(new DemoJavaScriptInterface(), "js_android");
    }

    private void refresh() {
        // A pull reloads with type 1, keeping the selected building. getBuildList ends the refresh
        // animation when the response arrives.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                type = 1;
                getBuildList();
            }
        });
    }

    /**
     * Opens a rename dialog prefilled with the floor's current name. The confirmed name is sent
     * for the given floor in the current building.
     */
    private void showEditDelDialog(String floorName, String floorId) {
        EditRoomDialog editRoomDialog = new EditRoomDialog(getContext(), getResources().getString(R.string.edit_floor),
                floorName, new EditRoomDialog.ButtonClickCallback() {
            @Override
            public void edit(String buildName) {
                // After a rename, UpdateBuildEvent notifies listeners, and this fragment reloads
                // once more with type 1.
                viewModel.updateFloor(floorId, buildId, buildName).observe(FloorManagerFragment.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        LiveDataBus.get().post(UpdateBuildEvent.class.getSimpleName(), new UpdateBuildEvent());
                        type = 1;
                        getBuildList();
                    }
                });
            }


        });
        editRoomDialog.show();
    }

    // JavaScript调用Android时的回调接口
    public class DemoJavaScriptInterface {
        //        JavaScript调用的方法
        @JavascriptInterface
        public void roomPoint(String json) {
            // Bridge methods are called on a WebView background thread, not the main thread. They
            // therefore only build a request and post it to the bus, and the dialog is opened by
            // the bus observer in initView.
            WebRoomBean roomBean = new Gson().fromJson(json, WebRoomBean.class);
            RequestRectifyBean bean = new RequestRectifyBean();
            bean.project_id = project_id;
            // The request carries the selected building's show_id under floor_id. The coordinates
            // x, y and z come unchanged from the page's JSON.
            bean.floor_id = buildingEntities.get(selectBuilding).show_id;
            RequestRectifyBean.RoomBean roomBean1 = new RequestRectifyBean.RoomBean();
            roomBean1.floor = roomBean.floor;
            roomBean1.room = roomBean.room;
            roomBean1.room_code = roomBean.room_code;
            roomBean1.floor_code = roomBean.floor_code;
            roomBean1.x = roomBean.x;
            roomBean1.y = roomBean.y;
            roomBean1.z = roomBean.z;
            bean.room = roomBean1;


            LiveDataBus.get().post(RequestRectifyBean.class.getSimpleName(), bean);
        }

        @JavascriptInterface
        public void roomLogsPoint(String json) {
            // Parses the room the page reports and wraps it with the selected building's id for
            // the log dialog.
            RoomBean roomBean = new Gson().fromJson(json, RoomBean.class);
            Log.i("aaaaaaawsssss", json);
            RoomLogs logs = new RoomLogs();
            logs.floor_id = buildingEntities.get(selectBuilding).show_id;
            logs.room_info = roomBean;
            LiveDataBus.get().post(RoomLogs.class.getSimpleName(), logs);
        }

        //        JavaScript调用的方法
        @JavascriptInterface
        public String getFilePath() {
            // Returns the absolute path of buildId plus .dae under /sdcard, a fixed message when
            // that file is absent, or an empty string when external storage is not mounted. For
            // buildId abc the path is /sdcard/abc.dae.
            String filePath = "";
            //获取外部存储状态
            String state = Environment.getExternalStorageState();
            //拼接.dae文件路径
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File dir = new File("/sdcard");
                File dae = new File(dir, buildId + ".dae");
                if (dae.exists()) {
                    filePath = dae.getAbsolutePath();
                } else {
                    filePath = "下载未完成";
                }

            }
            return filePath;
        }

        @JavascriptInterface
        public byte[] getModelByte() {

            //获取外部存储状态
            String state = Environment.getExternalStorageState();
            //拼接.dae文件路径
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File dir = new File("/sdcard");
                File dae = new File(dir, buildId + ".dae");
                if (dae.exists()) {
                    // Returns the whole model file as bytes. It returns null when storage is not
                    // mounted or the file is missing.
                    return FileUtil.fileTobyte(dae);
                }

            }
            return null;
        }

        @JavascriptInterface
        public File getModelFile() {

            //获取外部存储状态
            String state = Environment.getExternalStorageState();
            //拼接.dae文件路径
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File dir = new File("/sdcard");
                File dae = new File(dir, buildId + ".dae");
                if (dae.exists()) {
                    dae.getAbsolutePath();
                    // Returns the model file object itself, or null in the same cases as
                    // getModelByte.
                    return dae;
                }

            }
            return null;
        }

        @JavascriptInterface
        public String getModelStr() {
            //获取外部存储状态
            String state = Environment.getExternalStorageState();
            //拼接.dae文件路径
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                File dir = new File("/sdcard");
                File dae = new File(dir, buildId + ".dae");
                if (dae.exists()) {
                    // Returns the model file as a Base64 string from MD5.fileToBase64, or an empty
                    // string when storage is not mounted or the file is missing.
                    return MD5.fileToBase64(dae.getAbsolutePath());
                }

            }
            return "";
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Scoped to the host activity, so this fragment shares the view model and its LiveData
        // with the activity and its other fragments.
        viewModel = ViewModelProviders.of(getActivity()).get(FloorManagerActivityViewModel.class);
        // First load with the default type 0, which selects the first building.
        getBuildList();

        viewModel.floorDetailData.observe(this, new Observer<HttpResponse<FloorDetailsBean>>() {
            @Override
            public void onChanged(HttpResponse<FloorDetailsBean> floorDetailsBeanHttpResponse) {
                FloorDetailsBean data = floorDetailsBeanHttpResponse.getData();
                // Each statistic label gets its resource text followed by the value. The planned
                // completion time is formatted as a date.
                tvProcess.setText(getResources().getString(R.string.project_progress) + " :" + data.percentage + "%");
                tvBeyondTime.setText(getResources().getString(R.string.overtime) + " :" + data.delay);
                tvDoing.setText(getResources().getString(R.string.have_in_hand) + " :" + data.doing);
                tvOver.setText(getResources().getString(R.string.completed_over) + " :" + data.finished);
                tvNoStart.setText(getResources().getString(R.string.not_start) + " :" + data.no_start);
                tvOverTime.setText(getResources().getString(R.string.planned_completion_time) + " :" + DateUtil.getFormatTime(data.success_plan_time, "yyyy-MM-dd"));
                tvProject.setText(getResources().getString(R.string.engineering_report) + " :" + data.report_num);
                tvZhenggai.setText(getResources().getString(R.string.to_be_rectified) + " :" + data.rectify_num);
                tvStore.setText(getResources().getString(R.string.item) + " :" + data.matter_num);
                // Kept so tv_store can refuse to open an empty picker.
                matter_num = data.matter_num;
            }
        });
        viewModel.floorsReportListData.observe(this, new Observer<FloorsReportListBean>() {
            @Override
            public void onChanged(FloorsReportListBean floorsReportListBean) {
                // Replaced in full on each response, so the tv_project choices always match the
                // last building fetched.
                reportList.clear();
                reportList.addAll(floorsReportListBean.list);
            }

        });
        viewModel.getShopCount(project_id).observe(this, new Observer<HttpResponse<ShopCount>>() {
            @Override
            public void onChanged(HttpResponse<ShopCount> code) {
                // Any other code keeps the previous store list.
                if(code.getCode()==200){
                    dataStore = code.getData().stores;

                }

            }
        });
        viewModel.matterListData.observe(this, new Observer<MatterListBean>() {
            @Override
            public void onChanged(MatterListBean listBean) {
                // Replaced in full, so picker indexes line up with the latest response.
                list1.clear();
                list1.addAll(listBean.list);
            }
        });
        viewModel.fileData.observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void onChanged(HttpResponse<PreviewReportFileBean> Code) {
                // Ends the loading state that was shown when a matter was chosen, then opens the
                // preview page. fromType still holds the type of the chosen group.
                closeLoading();
                ARouter.getInstance().build("/lanlador/webview").withString("url", Code.getData().file_url)
                        .withString("project_id", project_id)
                        .withString("title", Code.getData().title)
                        .withString("type", Code.getData().type_desc)
                        .withString("sign_pic", Code.getData().sign_pic)
                        .withBoolean("is_signed", Code.getData().is_signed)
                        .withInt("from_type", fromType)
                        .withString("from", "preBtn")
                        .navigation();
            }
        });
    }

    /**
     * Does nothing in plane mode. In 3D mode it requests details, reports and matters for the
     * selected building, and the observers from initData receive the results.
     */
    public void getBody() {
        if (is3d) {
            viewModel.getFloorsDetails(buildingEntities.get(selectBuilding).show_id);
            viewModel.getFloorsReportList(buildingEntities.get(selectBuilding).show_id);
            viewModel.getMatterList(buildingEntities.get(selectBuilding).show_id);
        }
    }

    public void getBuildList() {
        // Each response, successful or not, closes loading and ends any pull refresh first.
        viewModel.getFloorList(project_id).observe(this, new Observer<HttpResponse<List<FloorListBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<FloorListBean>> Code) {
                closeLoading();
                smart.finishRefresh();
                if (Code != null && Code.getCode() == 200) {
                    buildingEntities = Code.getData();
                    // A non-empty list shows the building controls and picks the index per type
                    // before setEmpty and getBody use it.
                    if (buildingEntities.size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        tvEditBuild.setVisibility(View.VISIBLE);
                        imgDown.setVisibility(View.VISIBLE);
                        // Type 0 follows an added building and type 2 a deleted one; both go back
                        // to the first building. Type 1 keeps selectBuilding.
                        if (type == 0 || type == 2) {
                            selectBuilding = 0;
                        }
                        tvSwift.setVisibility(View.VISIBLE);
                        // Only on the first load (num 0): when the selected building has status 0
                        // or 1 and the first building already has floors, the screen opens in
                        // plane mode instead of 3D.
                        if ((buildingEntities.get(selectBuilding).status == 0 || buildingEntities.get(selectBuilding).status == 1)
                                && num == 0 && buildingEntities.get(0).storeys != null &&
                        buildingEntities.get(0).storeys.size() > 0) {
                            is3d = false;
                            tvSwift.setText(getResources().getString(R.string.toggle_d_mode));
                        }


                        // setEmpty must run before getBody, because it assigns buildId and picks
                        // the views for the new selection.
                        setEmpty();
                        getBody();
                    } else {
                        // An empty list shows the no-buildings state. The empty view then leads to
                        // the add-building page when tapped.
                        tvHotelName.setText(getResources().getString(R.string.no_buildings));
                        emptyView.setVisibility(View.VISIBLE);
                        tvEmpty.setText(getResources().getString(R.string.new_buildings));
                        tvSwift.setVisibility(View.GONE);
                        tvAddRoom.setVisibility(View.GONE);
                        tvAddFloor.setVisibility(View.GONE);
                        ivEmpty.setImageResource(R.drawable.ic_no_build);
                        tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                        tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                        tvEditBuild.setVisibility(View.GONE);

                        imgDown.setVisibility(View.GONE);
                    }
                    // A new picker dialog is built for every successful load, so it always lists
                    // the current buildings. num then counts the load.
                    addBuildingDialogFragment = new AddBuildingDialogFragment();

                    addBuildingDialogFragment.setData(buildingEntities);
                    num++;
                } else {
                    // A null response or a non-200 code shows the empty view and leaves
                    // buildingEntities as it was.
                    emptyView.setVisibility(View.VISIBLE);
                    tvEmpty.setText(getResources().getString(R.string.no_buildings));
                }

            }
        });

    }

    public void setEmpty() {
        // Records the selected building's id and name, then picks views from is3d and the
        // building's status.
        buildId = buildingEntities.get(selectBuilding).show_id;
        tvHotelName.setText(buildingEntities.get(selectBuilding).floor_name);
        if (is3d) {
            smart.setVisibility(View.GONE);
            // Status 0 shows an empty view that opens FloorUpdatePicActivity when tapped. A
            // building without floors also hides the mode switch and offers adding rooms.
            if (buildingEntities.get(selectBuilding).status == 0) {
                emptyView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvEmpty.setText(getResources().getString(R.string.upload_plan_drawings_and_generate_d_models));

                ivEmpty.setImageResource(R.drawable.ic_empty2);

                tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                if (buildingEntities.get(selectBuilding).storeys.size() == 0) {
                    tvAddRoom.setVisibility(View.VISIBLE);
                    tvSwift.setVisibility(View.GONE);
                }

            } else if (buildingEntities.get(selectBuilding).status == 1) {
                emptyView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                // Status 1 only shows a waiting message on a gray background. There is no tap
                // action for it in onViewClick.
                tvEmpty.setText(getResources().getString(R.string.d_model_is_being_generated_please_wait_patiently));

                ivEmpty.setImageResource(R.drawable.ic_empty3);
                tvEmpty.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appBg_gray));
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else if (buildingEntities.get(selectBuilding).status == 2) {
                // Status 2 shows the WebView with the bottom bar and the rectify and logs tabs.
                emptyView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                rlRectifyLogs.setVisibility(View.VISIBLE);

                // The page language comes from preferences, with zh as the default.
                String language = (String) SPUtils.get(getContext(), "language", "zh");
                // The URL carries the credentials, project, building, model files, status, 3D
                // storey flag and language. It is loaded only once per selected building, while
                // count is 0.
                if (count == 0) {
                    String url = ApiConfig.getBaseUrl() + "3d_gc_static/three?token=" + token + "&auth=" + auth + "&project_id=" + project_id +
                            "&floor_id=" + buildingEntities.get(selectBuilding).show_id + "&model_files=" + buildingEntities.get(selectBuilding).model_files +
                    "&status=" + buildingEntities.get(selectBuilding).status + "&is_3d_storey=" +
                            buildingEntities.get(selectBuilding).is_3d_storey + "&lang=" + language;


                    webView.loadUrl(url);
                }
                count++;
                // Storage access is requested here because the bridge methods read the model file
                // from external storage.
                if (!permission.hasStorage()) {
                    permission.requestStorage();
                }
            }
        } else {
            // Plane mode hides the web page and either fills the grid with the building's floors
            // or, when it has none, shows an empty prompt that opens the add-floor page.
            llBottom.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            if (buildingEntities.get(selectBuilding).storeys != null && buildingEntities.get(selectBuilding).storeys.size() > 0) {
                emptyView.setVisibility(View.GONE);
                smart.setVisibility(View.VISIBLE);
                tvAddRoom.setVisibility(View.GONE);
                tvAddFloor.setVisibility(View.VISIBLE);
                floorsBeanList.clear();
                floorsBeanList.addAll(buildingEntities.get(selectBuilding).storeys);
                adapter.notifyDataSetChanged();
            } else {
                // The grid is cleared as well, so floors from a previously shown building do not
                // remain.
                floorsBeanList.clear();
                adapter.notifyDataSetChanged();
                tvAddRoom.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(getResources().getString(R.string.new_floor_room));

                ivEmpty.setImageResource(R.drawable.ic_empty2);
                tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
    }

    /**
     * Permission results need no follow-up: the bridge checks for the model file on every call.
     */
    @Override
    public void onSuccess(int reqCode) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    //页面按钮的点击事件
    @OnClick({R.id.ll_name, R.id.tv_add_floor, R.id.tv_add_room, R.id.tv_edit_build, R.id.tv_over, R.id.tv_doing,
            R.id.tv_beyond_time, R.id.tv_no_start, R.id.tv_project, R.id.tv_store, R.id.tv_swift, R.id.tv_rectify,
            R.id.tv_logs, R.id.tv_zhenggai, R.id.view_empty
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_name:
                // The header shows the no-buildings text when nothing was loaded, and the picker
                // is null before the first successful load; either way there is nothing to choose.
                if (getResources().getString(R.string.no_buildings).equals(tvHotelName.getText().toString().trim())) {
                    return;
                }
                if (addBuildingDialogFragment == null) {
                    return;
                }
                // The picker opens 20 pixels above the header's window y coordinate, with the
                // current building marked.
                int[] location2 = new int[2];
                tvHotelName.getLocationInWindow(location2); //获取在当前窗口内的绝对坐标
                addBuildingDialogFragment.setClickPos(selectBuilding);
                addBuildingDialogFragment.setTop(location2[1] - 20);
                addBuildingDialogFragment.show(getChildFragmentManager(), "addBuild");
                addBuildingDialogFragment.setCallBack(new AddBuildingDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int pos) {
                        // Choosing a building resets count to 0, so setEmpty loads that building's
                        // 3D page, and then fetches its statistics.
                        tvHotelName.setText(buildingEntities.get(pos).floor_name);
                        buildId = buildingEntities.get(pos).show_id;
                        selectBuilding = pos;
                        count = 0;
                        setEmpty();
                        getBody();
                    }
                });
                break;
            case R.id.tv_add_floor:
            case R.id.tv_add_room:
                // Adding floors and rooms both go to the add-floor page of the selected building.
                if (TextUtils.isEmpty(buildId)) {
                    ToastUtils.showShort("请选择一座大厦");
                    return;
                }
                ARouter.getInstance().build("/floor/add_floor_page")
                        .withString("buildingId", buildId)
                        .withString("buildingName", tvHotelName.getText().toString().trim())
                        .withString("project_id", project_id)
                        .navigation();

                break;
            case R.id.tv_edit_build:
                // One dialog offers adding, editing or deleting a building. Add and edit leave for
                // other pages, and those pages report back through the bus.
                EditAddBuildDialog dialog4 = new EditAddBuildDialog(getContext(), new EditAddBuildDialog.ButtonClickCallback() {
                    @Override
                    public void add() {
                        ARouter.getInstance().build("/floor/add_building_page").withString("project_id", project_id).navigation();

                    }

                    @Override
                    public void edit() {
                        ARouter.getInstance().build("/floor/update_building_page")
                                .withString("id", buildId)
                                .withString("buildingName", tvHotelName.getText().toString().trim())
                                .withString("project_id", project_id)
                                .navigation();

                    }

                    @Override
                    public void del() {
                        new com.lanlador.gongcheng.common.CommonDialog(getContext(), getResources().getString(R.string.cancel),
                                getResources().getString(R.string.confirm), getResources().getString(R.string.confirm_delete_building),
                                new com.lanlador.gongcheng.common.CommonDialog.ButtonClickCallback() {
                                    @Override
                                    public void clickConfirm() {
                                        viewModel.delBuild(buildId).observe(FloorManagerFragment.this, new Observer<Object>() {
                                            @Override
                                            public void onChanged(Object o) {
                                                // After a deletion, type 2 makes the reload go back
                                                // to the first building.
                                                type = 2;
                                                getBuildList();

                                            }
                                        });
                                    }
                                }, true, true).show();
                    }
                });
                dialog4.show();
                break;
            case R.id.tv_over:
                // The four statistic labels each post a ProjectStatusEvent with their own fixed
                // code for whatever EventBus subscribers listen for it.
                EventBus.getDefault().post(new ProjectStatusEvent(100));
                break;
            case R.id.tv_doing:
                EventBus.getDefault().post(new ProjectStatusEvent(10));
                break;
            case R.id.tv_beyond_time:
                EventBus.getDefault().post(new ProjectStatusEvent(30));

                break;
            case R.id.tv_no_start:
                EventBus.getDefault().post(new ProjectStatusEvent(0));

                break;
            case R.id.tv_project:

                // The dialog lists the report titles. The chosen text is matched by substring
                // against three fixed words, giving report types 1, 2 and 3 on the same page; any
                // other text opens nothing.
                SeleteContentFramentDialog dialog = new SeleteContentFramentDialog();
                dialog.setCallBack(new SeleteContentFramentDialog.CallBack() {
                    @Override
                    public void onSeleted(SeleteContentFramentDialog.SeleteBean data) {
                        if (data.getContent().contains("技术")) {
                            ARouter.getInstance().build("/Shop_/MainActivity")
                                    .withString("show_id", project_id)
                                    .withInt("type", 1)
                                    .withInt("from_type", 0)
                                    .withParcelableArrayList("data", dataStore)
                                    .navigation();
                        } else if (data.getContent().contains("隐蔽")) {
                            ARouter.getInstance().build("/Shop_/MainActivity")
                                    .withString("show_id", project_id)
                                    .withInt("type", 2)
                                    .withInt("from_type", 0)
                                    .withParcelableArrayList("data", dataStore)
                                    .navigation();
                        } else if (data.getContent().contains("竣工")) {
                            ARouter.getInstance().build("/Shop_/MainActivity")
                                    .withString("show_id", project_id)
                                    .withInt("type", 3)
                                    .withInt("from_type", 0)
                                    .withParcelableArrayList("data", dataStore)
                                    .navigation();
                        }

                    }
                });
                Bundle bundle = new Bundle();
                ArrayList<String> even = new ArrayList<>();
                // Titles are copied in report order into the list the dialog reads from its
                // arguments.
                for (int i = 0; i < reportList.size(); i++) {
                    even.add(reportList.get(i).title);
                }
                bundle.putStringArrayList("key", even);
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "tittle");


                break;
            case R.id.tv_store:
                // matter_num comes from the last details response; 0 shows a toast instead of the
                // picker.
                if (matter_num == 0) {
                    ToastUtils.showShort("暂无事项");
                    return;
                }
                // Builds the second picker column from each group's own list, so the indexes of
                // two match those of list1.
                List<List<MatterListBean.ListBean.ListBeanX>> two = new ArrayList<>();
                for (MatterListBean.ListBean listBean : list1) {
                    two.add(listBean.list);
                }

                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // For example, picking group 1 and entry 0 sends list1[1].type with the
                        // item_id of two[1][0]. The fileData observer opens the result.
                        fromType = list1.get(options1).type;
                        String itemId = two.get(options1).get(option2).item_id;
                        showLoading();
                        viewModel.getPreviewReportFile(project_id, fromType, itemId);

                    }
                })
                        .setTitleBgColor(0XFFFFFFFF)
                        .setTitleText(getResources().getString(R.string.item))
                        .setCancelColor(Color.parseColor("#999999"))
                        .setSubmitColor(Color.parseColor("#FD6835"))//确定
                        .setDividerColor(Color.parseColor("#d8d8d8"))
                        .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                        .setContentTextSize(16)
                        .build();
                // Two linked columns: groups, then the entries of the selected group.
                pvOptions.setPicker(list1, two);//添加数据
                pvOptions.show();

                break;
            case R.id.tv_swift:
                // The flag flips before setEmpty so the views match the new mode. The bottom bar
                // is hidden again when the switch is to the plane grid.
                is3d = !is3d;
                setEmpty();
                if (is3d) {
                    rlRectifyLogs.setVisibility(View.VISIBLE);
                    tvSwift.setText(getResources().getString(R.string.toggle_plane_mode));
                    getBody();
                    // 三维

                } else {
                    rlRectifyLogs.setVisibility(View.GONE);
                    tvSwift.setText(getResources().getString(R.string.toggle_d_mode));
                    llBottom.setVisibility(View.GONE);
                    // 平面
                }

                break;
            case R.id.tv_rectify:
                tvRectify.setBackgroundResource(R.drawable.company_bg);
                tvLogs.setBackgroundResource(R.color.color_FDFDFD);
                // Highlights the rectify tab and calls a function of that name inside the loaded
                // 3D page.
                webView.loadUrl("javascript:clickRectifyJS()");

                break;
            case R.id.tv_logs:
                tvRectify.setBackgroundResource(R.drawable.company_gray_bg);
                tvLogs.setBackgroundResource(R.color.color_FD6835);
                // Highlights the logs tab and calls the matching function inside the 3D page.
                webView.loadUrl("javascript:clickLogsJS()");

                break;
            case R.id.tv_zhenggai://进入整改列表
                // Opens the rectify list of the whole project, not only of the selected building.
                ARouter.getInstance().build("/REFORM/_MAINACTIVITY").withString("show_id", project_id)
                        .withInt("type", 1)
                        .navigation();
                break;
            case R.id.view_empty:
                // With no list loaded yet, a tap on the empty view retries the load.
                if (buildingEntities == null) {
                    getBuildList();
                    break;
                }
                if (is3d) {
                    if (buildingEntities.size() == 0) {
                        ARouter.getInstance().build("/floor/add_building_page")
                                .withString("project_id", project_id)
                                .navigation();
                    } else {
                        // In 3D mode only status 0 leads anywhere, to the drawing upload page for
                        // this building.
                        if (buildingEntities.get(selectBuilding).status == 0) {
                            Intent intent = new Intent(getContext(), FloorUpdatePicActivity.class);
                            intent.putExtra("project_id", project_id);
                            intent.putExtra("buildId", buildId);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (buildingEntities.size() == 0) {
                        ARouter.getInstance().build("/floor/add_building_page")
                                .withString("project_id", project_id)
                                .navigation();
                    } else {
                        // In plane mode an existing building leads to its add-floor page, provided
                        // its id has been assigned.
                        if (TextUtils.isEmpty(buildId)) {
                            ToastUtils.showShort("请选择一座大厦");
                            return;
                        }
                        ARouter.getInstance().build("/floor/add_floor_page")
                                .withString("buildingId", buildId)
                                .withString("buildingName", tvHotelName.getText().toString().trim())
                                .withString("project_id", project_id)
                                .navigation();
                    }
                }

                break;
        }
    }

}
