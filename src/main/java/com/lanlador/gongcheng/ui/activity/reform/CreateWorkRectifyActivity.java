/*
 * Keeps the rectification's fields in shared state that each picker writes and then redraws
 * through refreshTexts. When editing, init seeds these fields from editBean, so an unchanged field
 * goes back to the server as it was stored. The place panel works in three steps: loadBuildings
 * fills buildings, showBuilding renders the entry at selectBuilding as a room grid or as the 3D
 * page, and confirmPlace or PlaceBridge writes building and address. missingField, sendNew and
 * putFields supply the required-field check, the create request and the JSON body.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.AddBuildEvent;
import com.lanlador.gongcheng.common.event.RefreshFloorEvent;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.FloorListBean;
import com.lanlador.gongcheng.ui.activity.add.FloorManagerSeleteAdapter;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.AddBuildingDialogFragment;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;

/**
 * 创建整改: a new rectification taken with the watermark camera, route "/CREATE/RECTIFY" with the
 * string extras project_id and logo. Besides pictures or clips it takes the problem description,
 * the rectification plan, the problem type (reform/get_problem_category), the place (a floor/room
 * grid of the project's buildings from floor/getFloorList, or their 3D model) and the deadline;
 * "保存" sends it with "reform/rectifys_add". Opened from the rectify history with
 * "ReFormListBean" it edits that main entry instead ("reform/updateHistoryRectifys"). Success
 * posts Reform_Event and closes the screen.
 */
public class CreateWorkRectifyActivity extends BaseRectifyCameraActivity {

    @BindView(R.id.tv_problem_type_bom)
    TextView tvProblemTypeBom;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_address_bom)
    TextView tvAddressBom;
    @BindView(R.id.tv_over_time_bom)
    TextView tvOverTimeBom;
    @BindView(R.id.tv_xiangce)
    TextView tvXiangce;
    @BindView(R.id.tv_start_stop)
    TextView tvStartStop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.rl_problem_desc)
    RelativeLayout rlProblemDesc;
    @BindView(R.id.rl_rectify)
    RelativeLayout rlRectify;
    @BindView(R.id.rl_problem_type)
    RelativeLayout rlProblemType;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_over_time)
    RelativeLayout rlOverTime;
    @BindView(R.id.img_close_address)
    ImageView imgCloseAddress;
    @BindView(R.id.iv_totel_name)
    ImageView ivTotelName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.fl_top)
    RelativeLayout flTop;
    @BindView(R.id.tv_add_room)
    TextView tvAddRoom;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_rectify)
    LinearLayout llRectify;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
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
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.tv_problem_type)
    TextView tvProblemType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;

    /**
     * Picked problem type; stays empty until a type is chosen, and putFields sends it even when
     * empty.
     */
    protected String problemCategory = "";
    protected String address = "";
    /**
     * Rooms confirmed in the place panel, from the grid or from the 3D page; stays null until a
     * place is confirmed, and while null putFields leaves "building" out.
     */
    protected HitoryBean.BuildingBean building;
    /** Deadline, seconds since 1970; 0 when not set. */
    protected long successTime;
    /** The item this rectification belongs to (CreateRectifyActivity picks one). */
    protected String relationItemId;
    protected String relationTableName;
    protected String relationName;

    /**
     * Reads storeys directly, so showBuilding refills that list in place and must call
     * notifyDataSetChanged afterwards.
     */
    private FloorManagerSeleteAdapter floorAdapter;
    /**
     * Final because floorAdapter keeps this exact list; assigning a new list here would leave the
     * grid showing stale floors.
     */
    private final List<FloorListBean.StoreysBean> storeys = new ArrayList<>();
    /**
     * Replaced as a whole by each successful floor-list response; a failed load keeps the previous
     * list.
     */
    private List<FloorListBean> buildings = new ArrayList<>();
    /**
     * Index into buildings; loadBuildings resets it to 0 when a reload returns fewer buildings.
     */
    private int selectBuilding = 0;
    /**
     * Toggled by tv_swift; both showBuilding and confirmPlace branch on it to choose between the
     * WebView and the grid.
     */
    private boolean is3D = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_work_rectify;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // editBean is read right after this call, so the base init must already have filled it.
        super.init(savedInstanceState);
        if (editBean != null) {
            problemCategory = editBean.problem_category;
            address = editBean.getAddress();
            successTime = editBean.getSuccess_time();
            // The relation fields are kept from the edited entry so that putFields sends them back
            // unchanged.
            relationItemId = editBean.relation_item_id;
            relationTableName = editBean.relation_table_name;
            relationName = editBean.relation_name;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter(editBean != null ? "编辑整改" : "创建整改");
        tittleControl.setRightGone();
        // The place panel stays hidden until rl_address is tapped.
        llAddress.setVisibility(View.GONE);
        View tvSwitch = findViewById(R.id.tv_switch);
        // tv_switch is not bound by annotation and may be absent from the layout, in which case
        // findViewById returns null.
        if (tvSwitch != null) {
            tvSwitch.setOnClickListener(v -> switchCamera());
        }

        // Three rooms per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcy.setLayoutManager(manager);
        floorAdapter = new FloorManagerSeleteAdapter(manager, storeys);
        rcy.setAdapter(floorAdapter);
        // floorIndex indexes storeys, which always holds the floors of the building currently
        // shown.
        floorAdapter.setAddRoom((floorIndex, roomIndex) -> ARouter.getInstance()
                .build("/floor/add_room_page")
                .withString("floorId", storeys.get(floorIndex).show_id)
                .withString("buildName", tvHotelName.getText().toString().trim())
                .withString("floorName", storeys.get(floorIndex).storey_name)
                .navigation());
        setupWebView();
        // After a building is added, the first building is selected again; a RefreshFloorEvent
        // reloads but keeps the current selection.
        LiveDataBus.get().with(AddBuildEvent.class.getSimpleName()).observe(this, o -> {
            selectBuilding = 0;
            loadBuildings();
        });
        LiveDataBus.get().with(RefreshFloorEvent.class.getSimpleName()).observe(this, o -> loadBuildings());
    }

    @Override
    protected void refreshTexts() {
        super.refreshTexts();
        // Each value is written twice: once as a labelled line and once as the bare bottom copy.
        tvProblemType.setText("问题类型:" + StringUtils.nonNull(problemCategory));
        tvProblemTypeBom.setText(StringUtils.nonNull(problemCategory));
        tvAddress.setText("位  置:" + StringUtils.nonNull(address));
        tvAddressBom.setText(StringUtils.nonNull(address));
        // successTime is in seconds; 0 gives a blank deadline rather than the epoch.
        String deadline = successTime > 0 ? DateUtil.getFormatTime(successTime + "") : "";
        tvOverTime.setText("完成期限:" + deadline);
        tvOverTimeBom.setText(deadline);
    }

    @Override
    public void onViewClicked(View v) {
        int id = v.getId();
        // The problem-description row and ll_rectify both open editor 1 on label; rl_rectify opens
        // editor 2 on remark.
        if (id == R.id.rl_problem_desc || id == R.id.ll_rectify) {
            editText(1, label);
        } else if (id == R.id.rl_rectify) {
            editText(2, remark);
        } else if (id == R.id.rl_problem_type) {
            pickProblemType();
        } else if (id == R.id.rl_over_time) {
            pickDeadline();
        } else if (id == R.id.rl_address) {
            // The panel reloads every time it opens, so floors or rooms added elsewhere appear.
            llAddress.setVisibility(View.VISIBLE);
            loadBuildings();
        } else if (id == R.id.img_close_address) {
            llAddress.setVisibility(View.GONE);
        } else if (id == R.id.tv_over) {
            confirmPlace();
        } else if (id == R.id.tv_swift) {
            // Switching modes only redraws the current building; it does not refetch it.
            is3D = !is3D;
            tvSwift.setText(is3D ? "切换平面模式" : "切换3D模式");
            showBuilding();
        } else if (id == R.id.ll_name) {
            pickBuilding();
        } else if (id == R.id.view_empty) {
            addBuildingOrFloor();
        } else if (id == R.id.tv_save) {
            submit();
        } else {
            super.onViewClicked(v);
        }
    }

    private void pickProblemType() {
        // Each tap issues a fresh request and a new observer; a failed or empty response simply
        // shows no dialog.
        reformCreateModel.get_problem_category().observe(this, response -> {
            if (response == null || response.getCode() != 200 || response.getData() == null) {
                return;
            }
            String[] items = response.getData().toArray(new String[0]);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.problem_type)
                    .setItems(items, (d, which) -> {
                        // items is captured by the lambda, so which maps straight to the chosen
                        // string.
                        problemCategory = items[which];
                        refreshTexts();
                    })
                    .show();
        });
    }

    private void pickDeadline() {
        // The picker opens on today's date.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // The deadline is the last second of the chosen day in local time; for example, a
            // getTimeInMillis of 1700000000999 is stored as 1700000000 seconds.
            chosen.set(year, month, day, 23, 59, 59);
            successTime = chosen.getTimeInMillis() / 1000;
            refreshTexts();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    // ---- place: buildings, floors and rooms of the project ----

    private void loadBuildings() {
        // Each call observes a new LiveData, so repeated opens each run their own callback.
        reformCreateModel.getFloorList(projectId).observe(this, response -> {
            if (response == null || response.getCode() != 200 || response.getData() == null) {
                // On failure only the empty view changes; buildings keeps its old contents, so
                // showBuilding can still draw them later.
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(R.string.no_buildings);
                return;
            }
            buildings = response.getData();
            // For example, with index 2 selected and a reload that returns two buildings,
            // selection falls back to 0 instead of going out of range.
            if (selectBuilding >= buildings.size()) {
                selectBuilding = 0;
            }
            // A project with no buildings hides the grid, the 3D view and the mode switch; tapping
            // the empty view then leads to the add-building page in addBuildingOrFloor.
            if (buildings.isEmpty()) {
                tvHotelName.setText(R.string.no_buildings);
                imgDown.setVisibility(View.GONE);
                tvSwift.setVisibility(View.GONE);
                rcy.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                tvEmpty.setText(R.string.new_buildings);
                ivEmpty.setImageResource(R.drawable.ic_no_build);
                return;
            }
            imgDown.setVisibility(View.VISIBLE);
            tvSwift.setVisibility(View.VISIBLE);
            showBuilding();
        });
    }

    /** Shows the selected building as a floor/room grid, or as its 3D model when one is ready. */
    private void showBuilding() {
        // Guards the get below when there are no buildings, for example after a failed first load.
        if (buildings.isEmpty()) {
            return;
        }
        FloorListBean bean = buildings.get(selectBuilding);
        tvHotelName.setText(bean.floor_name);
        if (is3D) {
            rcy.setVisibility(View.GONE);
            // The status values are read from the texts below: 2 shows the model, 1 means it is
            // still being generated, and any other value asks for plan drawings.
            if (bean.status == 2) {
                emptyView.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // When no user is stored, empty token and auth values are passed to the page.
                UserBean user = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
                String token = user == null ? "" : user.getToken();
                String auth = user == null ? "" : user.getAuth();
                webView.loadUrl(ApiConfig.getBaseUrl() + "3d_gc_static/threecon?token=" + token + "&auth=" + auth
                        + "&project_id=" + projectId + "&floor_id=" + bean.show_id + "&model_files=" + bean.model_files
                        + "&status=" + bean.status + "&is_3d_storey=" + bean.is_3d_storey + "&patternIn=procedure");
            } else {
                webView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                ivEmpty.setImageResource(R.drawable.ic_empty2);
                tvEmpty.setText(bean.status == 1 ? "3D模型生成中，请耐心等待" : "请上传平面图纸生成3D模型");
            }
            return;
        }
        webView.setVisibility(View.GONE);
        // The list is cleared and refilled in place because floorAdapter holds this same list.
        storeys.clear();
        if (bean.storeys != null && !bean.storeys.isEmpty()) {
            for (FloorListBean.StoreysBean storey : bean.storeys) {
                if (storey.rooms == null) {
                    storey.rooms = new ArrayList<>();
                }
                // Puts a "新建" entry first in each floor's rooms; the check stops a second entry
                // being added when the same bean is shown again, because these storey objects live
                // on inside buildings.
                if (storey.rooms.isEmpty() || !"新建".equals(storey.rooms.get(0).room_name)) {
                    FloorListBean.StoreysBean.RoomsBean add = new FloorListBean.StoreysBean.RoomsBean();
                    add.room_name = "新建";
                    storey.rooms.add(0, add);
                }
            }
            // storeys shares the storey and room objects with buildings, so the isSeleted flags
            // the adapter sets are the ones confirmPlace later reads.
            storeys.addAll(bean.storeys);
            emptyView.setVisibility(View.GONE);
            rcy.setVisibility(View.VISIBLE);
            tvAddRoom.setText("请选择问题所在的房间");
        } else {
            // A building with no floors shows the empty view, which addBuildingOrFloor turns into
            // the add-floor page.
            rcy.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.drawable.ic_empty2);
            tvEmpty.setText("新建楼层");
        }
        floorAdapter.notifyDataSetChanged();
    }

    private void pickBuilding() {
        if (buildings.isEmpty()) {
            return;
        }
        AddBuildingDialogFragment dialog = new AddBuildingDialogFragment();
        dialog.setData(buildings);
        dialog.setClickPos(selectBuilding);
        int[] locs = new int[2];
        // The dialog's top is set to the building name's y position in the window, so it opens
        // below the header.
        tvHotelName.getLocationInWindow(locs);
        dialog.setTop(locs[1]);
        // The callback only moves the selection and redraws; it does not reload from the server.
        dialog.setCallBack(position -> {
            selectBuilding = position;
            showBuilding();
        });
        dialog.show(getSupportFragmentManager(), "addBuild");
    }

    private void addBuildingOrFloor() {
        // No buildings leads to adding a building, grid mode leads to adding a floor to the
        // selected building, and 3D mode does nothing.
        if (buildings.isEmpty()) {
            ARouter.getInstance().build("/floor/add_building_page").withString("project_id", projectId).navigation();
        } else if (!is3D) {
            FloorListBean bean = buildings.get(selectBuilding);
            ARouter.getInstance().build("/floor/add_floor_page")
                    .withString("buildingId", bean.show_id)
                    .withString("buildingName", bean.floor_name)
                    .withString("project_id", projectId)
                    .navigation();
        }
    }

    /** Takes the picked rooms (or, in 3D mode, asks the model page for its pick). */
    private void confirmPlace() {
        if (is3D) {
            // In 3D mode the pick comes back asynchronously through PlaceBridge.get3DFloors, which
            // also closes the panel.
            webView.loadUrl("javascript:clickJS()");
            return;
        }
        if (buildings.isEmpty()) {
            llAddress.setVisibility(View.GONE);
            return;
        }
        // Gathers every room flagged isSeleted across all floors of the shown building, each with
        // its floor name and code.
        HitoryBean.BuildingBean bean = new HitoryBean.BuildingBean();
        bean.floor_id = buildings.get(selectBuilding).show_id;
        bean.list = new ArrayList<>();
        for (FloorListBean.StoreysBean storey : storeys) {
            for (FloorListBean.StoreysBean.RoomsBean room : storey.rooms) {
                if (room.isSeleted) {
                    HitoryBean.BuildingBean.ListBean item = new HitoryBean.BuildingBean.ListBean();
                    item.floor = storey.storey_name;
                    item.floor_code = storey.code;
                    item.room = room.room_name;
                    item.room_code = room.room_code;
                    bean.list.add(item);
                }
            }
        }
        String picked = floorAdapter.getSeletedeAddress();
        // The address is the building name followed by the adapter's pick text, or the building
        // name alone when nothing is picked.
        address = TextUtils.isEmpty(picked) ? buildings.get(selectBuilding).floor_name : buildings.get(selectBuilding).floor_name + picked;
        building = bean;
        llAddress.setVisibility(View.GONE);
        refreshTexts();
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript is needed both for the model page and for the js_android bridge to work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The page calls get3DFloors and show3DToast on the object registered under this name.
        webView.addJavascriptInterface(new PlaceBridge(), "js_android");
    }

    /** Called by the 3D model page ("js_android") on a background thread. */
    private class PlaceBridge {
        @JavascriptInterface
        public void get3DFloors(String json, String place) {
            // Views may only be changed on the main thread, so the bridge posts its work there.
            runOnUiThread(() -> {
                // The page's pick replaces any grid pick, and its place text becomes the address
                // unchanged.
                building = new Gson().fromJson(json, HitoryBean.BuildingBean.class);
                address = place;
                llAddress.setVisibility(View.GONE);
                refreshTexts();
            });
        }

        @JavascriptInterface
        public void show3DToast(String values) {
            runOnUiThread(() -> ToastUtils.showShort(values));
        }
    }

    // ---- submit ----

    @Override
    protected String missingField() {
        // The problem description is the only required field; every other field may stay empty.
        return TextUtils.isEmpty(label) ? "请填写问题描述" : null;
    }

    @Override
    protected LiveData<HttpResponse<Object>> sendNew(String body) {
        return reformCreateModel.rectifys_add(body);
    }

    @Override
    protected void putFields(JSONObject json) throws JSONException {
        json.put("label", label);
        json.put("remark", remark);
        json.put("problem_category", problemCategory);
        json.put("address", address);
        // Round-tripping through Gson makes building a nested JSON object rather than a quoted
        // string.
        if (building != null) {
            json.put("building", new JSONObject(new Gson().toJson(building)));
        }
        // The deadline is left out entirely while unset.
        if (successTime > 0) {
            json.put("success_time", successTime);
        }
        // Relation fields are sent only when an item is linked, and then all three go together.
        if (!TextUtils.isEmpty(relationItemId)) {
            json.put("relation_item_id", relationItemId);
            json.put("relation_table_name", relationTableName);
            json.put("relation_name", relationName);
        }
    }
}
