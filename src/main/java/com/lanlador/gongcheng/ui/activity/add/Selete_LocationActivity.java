/*
 * Lets the user pick where something is in a building, either in a 3D web page or in a flat grid
 * of floors and rooms. It hands the choice back to the caller as an "address" string and a
 * HitoryBean.BuildingBean under "json". initView reads the project and any earlier selection from
 * the intent, sets up the grid and the WebView bridge, and subscribes to building-change events.
 * initData creates the view model and loads the building list. Each load, mode switch or building
 * pick ends in setEmpty, which uses selectBuilding and is3D to decide what is shown. In 3D mode
 * the page answers through get3DFloors; in flat mode the OK button builds the result from the
 * rooms marked selected.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.content.Intent;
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
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.AddBuildEvent;
import com.lanlador.gongcheng.common.event.RefreshFloorEvent;
import com.lanlador.gongcheng.common.event.UpdateBuildEvent;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.AddBuildingDialogFragment;
import com.lanlador.gongcheng.ui.fragment.homepager.FloorUpdatePicActivity;
import com.lanlador.gongcheng.utils.FileUtil;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.FloorManagerActivityViewModel;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IPermisson, but both of its onSuccess callbacks are empty.
 */
public class Selete_LocationActivity extends BaseActivity implements IPermisson {

    /**
     * Shows floorsBeanList in a 3-column grid. The adapter holds that same list object, so
     * setEmpty clears and refills it in place and never replaces it.
     */
    private FloorManagerSeleteAdapter adapter;
    /**
     * 所拥有的权限
     */
    private Permission permission;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.address_book)
    ImageView addressBook;
    private String projectId;
    private FloorManagerActivityViewModel viewModel;

    @BindView(R.id.view_empty)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_swift)
    TextView tvSwift;

    @BindView(R.id.tv_add_room)
    TextView tvAddRoom;

    /**
     * True shows the web model and false shows the floor grid. It starts in 3D and is flipped by
     * tv_swift.
     */
    private boolean is3D = true;

    /**
     * Raw JSON from the "building" extra. It is parsed into buildingBean and also appended
     * unchanged to the 3D page URL.
     */
    private String buildingStr;
    /**
     * The earlier selection parsed from buildingStr. setEmpty reads its floor_id only once, to
     * preselect the matching building.
     */
    private HitoryBean.BuildingBean buildingBean;

    private List<FloorListBean.StoreysBean> floorsBeanList = new ArrayList<>();

    /**
     * The latest list from getFloorList. It stays null until the first successful response, so
     * code that indexes it expects a load to have finished.
     */
    private List<FloorListBean> buildingEntities;
    /**
     * Index into buildingEntities. AddBuildEvent resets it to 0, and a pick in the building dialog
     * sets it.
     */
    private int selectBuilding = 0;
    /**
     * Guards the one-time preselection from buildingBean. After the first 3D pass it stays at 1,
     * so later reloads keep the user's own choice.
     */
    private int count = 0;
    /**
     * Counts 3D passes that reached status 2 for the current building; the page is loaded only
     * while this is 0. It is reset to 0 when another building is picked in the dialog.
     */
    private int first = 0;
    /**
     * show_id of the current building. The bridge methods use it to name the model file
     * /sdcard/<buildId>.dae.
     */
    private String buildId;
    private String token;
    private String auth;
    /**
     * Recreated with fresh data after each successful list load. It stays null before the first
     * load, so the ll_name click does nothing until then.
     */
    AddBuildingDialogFragment addBuildingDialogFragment;

    /**
     * Registered as "js_android" in initView and called from the page's JavaScript. WebView runs
     * these methods on a background thread, not on the main thread.
     */
    public class DemoJavaScriptInterface {

        /**
         * @param json    楼栋楼层房间数据
         * @param address 地址数据
         */
        @JavascriptInterface
        public void get3DFloors(String json, String address) {
            // 3D counterpart of the flat-mode OK path: it puts the same two extras, "address" and
            // "json", so the caller reads one format either way.
            HitoryBean.BuildingBean buildingBean = new Gson().fromJson(json, HitoryBean.BuildingBean.class);
            Intent intent = new Intent();
            intent.putExtra("address", address);
            intent.putExtra("json", buildingBean);
            setResult(RESULT_OK, intent);
            finish();
        }

        @JavascriptInterface
        public void show3DToast(String values) {
            ToastUtils.showShort(values);
        }

        @JavascriptInterface
        public String getFilePath() {
            //判断SD卡是否存在并且是可用的
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //获取跟目录
                File sdDir = new File("/sdcard");
                // Returns the absolute path when the model file exists, the marker string "下载未完成"
                // when it does not, and an empty string when storage is not mounted. The page has
                // to tell these three outcomes apart by the returned string.
                File file = new File(sdDir, buildId + ".dae");
                if (file.exists()) {
                    return file.getAbsolutePath();
                } else {
                    return "下载未完成";
                }
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public byte[] getModelByte() {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //获取跟目录
                File sdDir = new File("/sdcard");
                File file = new File(sdDir, buildId + ".dae");
                if (file.exists()) {
                    // Returns the whole model file as bytes, or null when the file is absent or
                    // storage is not mounted.
                    return FileUtil.fileTobyte(file);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        @JavascriptInterface
        public File getModelFile() {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //获取跟目录
                File sdDir = new File("/sdcard");
                // Same lookup as getFilePath, but returns the File itself or null.
                File file = new File(sdDir, buildId + ".dae");
                if (file.exists()) {
                    return file;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    protected void initView() {
        super.initView();
        // projectId is used for the list load, for navigation extras and in the page URL.
        projectId = getIntent().getStringExtra("projectid");
        buildingStr = getIntent().getStringExtra("building");
        permission = new Permission(this, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcy.setLayoutManager(gridLayoutManager);
        adapter = new FloorManagerSeleteAdapter(gridLayoutManager, floorsBeanList);
        rcy.setAdapter(adapter);
        if (!TextUtils.isEmpty(buildingStr)) {
            // Strings of three characters or fewer are skipped; for example "{}" leaves
            // buildingBean null and disables preselection.
            if (buildingStr.length() > 3) {
                buildingBean = new Gson().fromJson(buildingStr, HitoryBean.BuildingBean.class);
            }
        }
        // The stored user's token and auth are appended to the 3D page URL in setEmpty.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        token = userBean.getToken();
        auth = userBean.getAuth();
        //开启webview硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);
        //不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        //设置允许js弹出alert对话框
        webView.setWebChromeClient(new WebChromeClient());
        // The name "js_android" must match the object the page calls, or none of the bridge
        // methods can be reached.
        webView.addJavascriptInterface(new DemoJavaScriptInterface(), "js_android");

        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is3D) {
                    // In 3D mode OK only calls the page function clickJS; any result comes back
                    // later through the bridge.
                    webView.loadUrl("javascript:clickJS()");
                } else {
                    // Flat mode: floor_id is taken from the current building, and one ListBean is
                    // added for each room with isSeleted set, across all floors. For example, two
                    // floors with 1 and 2 selected rooms give a list of 3.
                    HitoryBean.BuildingBean buildingBean = new HitoryBean.BuildingBean();
                    String seletedeAddress = adapter.getSeletedeAddress();
                    buildingBean.floor_id = buildingEntities.get(selectBuilding).show_id;
                    buildingBean.list = new ArrayList<>();
                    for (int i = 0; i < Selete_LocationActivity.this.floorsBeanList.size(); i++) {
                        for (int j = 0; j < Selete_LocationActivity.this.floorsBeanList.get(i).rooms.size(); j++) {
                            HitoryBean.BuildingBean.ListBean listBean = new HitoryBean.BuildingBean.ListBean();
                            if (Selete_LocationActivity.this.floorsBeanList.get(i).rooms.get(j).isSeleted) {
                                listBean.floor = floorsBeanList.get(i).storey_name;
                                listBean.floor_code = floorsBeanList.get(i).code;
                                listBean.room_code = floorsBeanList.get(i).rooms.get(j).room_code;
                                listBean.room = floorsBeanList.get(i).rooms.get(j).room_name;
                                buildingBean.list.add(listBean);
                            }
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("address", seletedeAddress);
                    intent.putExtra("json", buildingBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // A new building resets the selection to index 0 before reloading. The refresh and update
        // events reload but keep the current index.
        LiveDataBus.get().with(AddBuildEvent.class.getSimpleName(), AddBuildEvent.class).observe(this, new Observer<AddBuildEvent>() {
            @Override
            public void onChanged(AddBuildEvent rxCenterEvent) {
                selectBuilding = 0;
                getBuildList();
            }
        });
        LiveDataBus.get().with(RefreshFloorEvent.class.getSimpleName(), RefreshFloorEvent.class).observe(this, new Observer<RefreshFloorEvent>() {
            @Override
            public void onChanged(RefreshFloorEvent rxCenterEvent) {
                getBuildList();
            }
        });
        LiveDataBus.get().with(UpdateBuildEvent.class.getSimpleName(), UpdateBuildEvent.class).observe(this, new Observer<UpdateBuildEvent>() {
            @Override
            public void onChanged(UpdateBuildEvent rxCenterEvent) {
                getBuildList();
            }
        });

        initListener();
    }

    private void initListener() {
        // Only floorIndex is used: it picks the floor whose show_id and name are passed to the
        // add-room page, along with the building name shown in the header.
        adapter.setAddRoom((floorIndex, roomIndex) -> {
            ARouter.getInstance()
                    .build("/floor/add_room_page")
                    .withString("floorId", floorsBeanList.get(floorIndex).show_id)
                    .withString("buildName", tvHotelName.getText().toString().trim())
                    .withString("floorName", floorsBeanList.get(floorIndex).storey_name)
                    .navigation();
        });
    }

    public void setEmpty() {
        // Always takes buildId and the header text from selectBuilding first, then renders for the
        // current mode.
        buildId = buildingEntities.get(selectBuilding).show_id;
        tvHotelName.setText(buildingEntities.get(selectBuilding).floor_name);
        if (is3D) {
            rcy.setVisibility(View.GONE);
            if (buildingBean != null) {
                // One-time preselection: the loop keeps the last index whose show_id matches, and
                // buildId and the header are then refreshed. For example, a match at index 2 sets
                // selectBuilding to 2.
                if (count == 0) {
                    count++;
                    for (int i = 0; i < buildingEntities.size(); i++) {
                        // If no id matches, selectBuilding stays as it was.
                        if (buildingBean.floor_id.equals(buildingEntities.get(i).show_id)) {
                            selectBuilding = i;
                        }
                    }
                    buildId = buildingEntities.get(selectBuilding).show_id;
                    tvHotelName.setText(buildingEntities.get(selectBuilding).floor_name);
                }
            }
            // Status 0 means no model yet: it prompts for plan drawings, and a tap on view_empty
            // opens FloorUpdatePicActivity. Status 1 means generation is in progress. Status 2
            // shows the page. Any other status leaves the visibilities as they were.
            if (buildingEntities.get(selectBuilding).status == 0) {
                emptyView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvEmpty.setText(getResources().getString(R.string.upload_plan_drawings_and_generate_d_models));
                ivEmpty.setImageResource(R.drawable.ic_empty2);
                tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
            } else if (buildingEntities.get(selectBuilding).status == 1) {
                emptyView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tvEmpty.setText(getResources().getString(R.string.d_model_is_being_generated_please_wait_patiently));
                ivEmpty.setImageResource(R.drawable.ic_empty3);
                tvEmpty.setBackgroundColor(LanladorApplication.getAppContext().getColor(R.color.appBg_gray));
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.text_color_333333));
            } else if (buildingEntities.get(selectBuilding).status == 2) {
                emptyView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // first limits the page load to once per chosen building. After that, switching
                // modes keeps the page that was already loaded.
                if (first == 0) {
                    // The saved language defaults to "zh" and is passed to the page as lang.
                    String language = (String) SPUtils.get(this, "language", "zh");
                    // Logs the same URL as the next line, with token and auth masked.
                    Log.i("ssssssssaaaasxca", ApiConfig.getBaseUrl() + "3d_gc_static/threecon?token=***&auth=***&project_id=" + projectId + "&floor_id=" + buildingEntities.get(selectBuilding).show_id + "&model_files=" + buildingEntities.get(selectBuilding).model_files + "&building=" + buildingStr + "&status=" + buildingEntities.get(selectBuilding).status + "&is_3d_storey=" + buildingEntities.get(selectBuilding).is_3d_storey+"&lang="+language+"&patternIn=procedure");
                    // The page receives the project, the building's show_id as floor_id, its
                    // model_files, status and is_3d_storey, the raw buildingStr, and the language.
                    webView.loadUrl(ApiConfig.getBaseUrl() + "3d_gc_static/threecon?token=" + token + "&auth=" + auth + "&project_id=" + projectId + "&floor_id=" + buildingEntities.get(selectBuilding).show_id + "&model_files=" + buildingEntities.get(selectBuilding).model_files + "&building=" + buildingStr + "&status=" + buildingEntities.get(selectBuilding).status + "&is_3d_storey=" + buildingEntities.get(selectBuilding).is_3d_storey+"&lang="+language+"&patternIn=procedure");
                }
                first++;
            }
        } else {
            webView.setVisibility(View.GONE);
            rcy.setVisibility(View.VISIBLE);
            // Flat mode with floors: each floor's room list is made to start with a "新建"
            // placeholder. It is added to the building's own storey objects, and the check on the
            // first room stops repeated calls from adding it again. For example, [A,B] becomes
            // [新建,A,B], and the next pass leaves it unchanged.
            if (buildingEntities.get(selectBuilding).storeys != null && buildingEntities.get(selectBuilding).storeys.size() > 0) {
                emptyView.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                rcy.setVisibility(View.VISIBLE);
                floorsBeanList.clear();
                for (FloorListBean.StoreysBean storeysBean : buildingEntities.get(selectBuilding).storeys) {
                    if (storeysBean.rooms != null && storeysBean.rooms.size() > 0) {
                        if (!storeysBean.rooms.get(0).room_name.equals("新建")) {
                            FloorListBean.StoreysBean.RoomsBean roomsBean = new FloorListBean.StoreysBean.RoomsBean();
                            roomsBean.room_name = "新建";
                            storeysBean.rooms.add(0, roomsBean);
                        }
                    } else {
                        // A null or empty room list is replaced by a new list holding only the
                        // placeholder.
                        storeysBean.rooms = new ArrayList<>();
                        FloorListBean.StoreysBean.RoomsBean roomsBean = new FloorListBean.StoreysBean.RoomsBean();
                        roomsBean.room_name = "新建";
                        storeysBean.rooms.add(0, roomsBean);
                    }
                }
                // The grid and buildingEntities now share the same storey objects until the next
                // reload replaces buildingEntities.
                floorsBeanList.addAll(buildingEntities.get(selectBuilding).storeys);
                adapter.notifyDataSetChanged();
            } else {
                // No floors: the grid is cleared and a prompt to create floors is shown; a tap on
                // view_empty then opens the add-floor page.
                floorsBeanList.clear();
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(getResources().getString(R.string.new_floor_room));
                ivEmpty.setImageResource(R.drawable.ic_empty2);
                tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onSuccess(Object data) {

    }

    @Override
    public void onSuccess(int requestCode) {

    }

    public void getBuildList() {
        // Every response hides the loading indicator. A null or non-200 response shows the
        // no-buildings message and leaves buildingEntities unchanged.
        viewModel.getFloorList(projectId).observe(this, response -> {
            closeLoading();
            if (response == null || response.getCode() != 200) {
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(getResources().getString(R.string.no_buildings));
                return;
            }
            buildingEntities = response.getData();
            // With buildings, the picker arrow and the mode switch appear and setEmpty renders.
            // With none, the header shows the no_buildings text, which the ll_name click checks
            // before opening the dialog.
            if (buildingEntities.size() > 0) {
                emptyView.setVisibility(View.GONE);
                imgDown.setVisibility(View.VISIBLE);
                setEmpty();
                tvSwift.setVisibility(View.VISIBLE);
            } else {
                tvSwift.setVisibility(View.GONE);
                tvHotelName.setText(getResources().getString(R.string.no_buildings));
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(getResources().getString(R.string.new_buildings));
                ivEmpty.setImageResource(R.drawable.ic_no_build);
                tvEmpty.setBackgroundResource(R.drawable.bg_empty_build);
                tvEmpty.setTextColor(LanladorApplication.getAppContext().getColor(R.color.white));
                imgDown.setVisibility(View.GONE);
            }
            // Rebuilt after each successful response so the dialog lists the current buildings.
            addBuildingDialogFragment = new AddBuildingDialogFragment();
            addBuildingDialogFragment.setData(buildingEntities);
        });
    }

    @OnClick({R.id.ll_name, R.id.view_empty, R.id.tv_swift})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.view_empty:
                // The empty view's action depends on state. With no buildings it opens the
                // add-building page; in 3D with status 0 it opens the drawing upload; in flat mode
                // it opens the add-floor page for buildId.
                if (is3D) {
                    if (buildingEntities.size() == 0) {
                        ARouter.getInstance().build("/floor/add_building_page").withString("project_id", projectId).navigation();
                    } else {
                        if (buildingEntities.get(selectBuilding).status == 0) {
                            Intent intent = new Intent(this, FloorUpdatePicActivity.class);
                            intent.putExtra("project_id", projectId);
                            intent.putExtra("buildId", buildId);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (buildingEntities.size() == 0) {
                        ARouter.getInstance().build("/floor/add_building_page").withString("project_id", projectId).navigation();
                    } else {
                        if (TextUtils.isEmpty(buildId)) {
                            ToastUtils.showShort("请选择一座大厦");
                            return;
                        }
                        ARouter.getInstance().build("/floor/add_floor_page")
                                .withString("buildingId", buildId)
                                .withString("buildingName", tvHotelName.getText().toString().trim())
                                .withString("project_id", projectId)
                                .navigation();
                    }
                }
                break;
            case R.id.tv_swift:
                // Flips the mode and re-renders, then labels the switch with the other mode. first
                // is not reset, so returning to 3D keeps the page already loaded.
                is3D = !is3D;
                setEmpty();
                if (is3D) {
                    tvSwift.setText(getResources().getString(R.string.toggle_plane_mode));
                }else{
                    tvSwift.setText(getResources().getString(R.string.toggle_d_mode));
                }
                break;
            case R.id.ll_name:
                if (getResources().getString(R.string.no_buildings).equals(tvHotelName.getText().toString().trim())) return;
                if (addBuildingDialogFragment == null) return;
                int[] locs = new int[2];
                // The dialog is placed 20 px above the header's y position in the window; for
                // example, y=300 gives a top of 280.
                tvHotelName.getLocationInWindow(locs);
                addBuildingDialogFragment.setClickPos(selectBuilding);
                addBuildingDialogFragment.setTop(locs[1]-20);
                addBuildingDialogFragment.show(getSupportFragmentManager(), "addBuild");
                // A pick sets the new index and clears first, so setEmpty loads the newly chosen
                // building's page.
                addBuildingDialogFragment.setCallBack(new AddBuildingDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int click) {
                        tvHotelName.setText(buildingEntities.get(click).floor_name);
                        buildId = buildingEntities.get(click).show_id;
                        selectBuilding = click;
                        first = 0;
                        setEmpty();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The view model is created here, just before the first getBuildList, which needs it.
        viewModel = ViewModelProviders.of(this).get(FloorManagerActivityViewModel.class);
        getBuildList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selete_location;
    }
}
