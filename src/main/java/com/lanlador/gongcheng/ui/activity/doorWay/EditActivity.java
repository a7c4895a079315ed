/*
 * Lets the user edit one project's record in a long form and submits the whole record in one
 * update request. initView reads six serialized beans from the launching Intent, copies their
 * fields into mUpdateBean and registers the title bar's confirm callback. initData starts the
 * lookup requests, fills every row view from the beans, and sets whether confirm is enabled. Row
 * clicks open date, option, region or multi-select pickers, and their callbacks write the chosen
 * text back into the rows. On confirm, row contents are read back into mUpdateBean, with labels
 * and dates converted, and sent through BaseInfoActivityViewModel; a response code of 200 closes
 * the screen.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.ConstructionBean;
import com.lanlador.gongcheng.bean.DepartmentBean;
import com.lanlador.gongcheng.bean.EngineerUpBean;
import com.lanlador.gongcheng.bean.JsonBean;
import com.lanlador.gongcheng.bean.ProjectInfoUpdateBean;
import com.lanlador.gongcheng.bean.ProjectStandardBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.BaseProjectInfoEntity;
import com.lanlador.gongcheng.ui.activity.DevAdapter;
import com.lanlador.gongcheng.ui.activity.EditManagerAdapter;
import com.lanlador.gongcheng.ui.dialog.ManagerBean;
import com.lanlador.gongcheng.ui.dialog.SelectMulFragmentDialog;
import com.lanlador.gongcheng.ui.dialog.SeleteContentFramentDialog;
import com.lanlador.gongcheng.ui.view.ProjectInfoDoubleEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoSelectView;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DatePickerUtil;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.BaseInfoActivityViewModel;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EditActivity extends BaseActivity {
    /**
     * Title bar. jude toggles its right action, and the confirm callback registered in initView
     * does the submit.
     */
    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.base1)
    ProjectInfoEditView base1;
    /**
     * Address-verification row. It shows one of three fixed labels mapped from street_verified
     * codes 0, 1 and 2, and confirm maps the label back to its code.
     */
    @BindView(R.id.base01)
    ProjectInfoSelectView base01;
    /**
     * Region row showing "province/city/district". It is set only by the three-level picker, while
     * the province, city and area fields are what confirm actually sends.
     */
    @BindView(R.id.base2)
    ProjectInfoSelectView base2;
    @BindView(R.id.base3)
    ProjectInfoEditView base3;
    @BindView(R.id.base4)
    ProjectInfoEditView base4;
    @BindView(R.id.base5)
    ProjectInfoSelectView base5;
    @BindView(R.id.base6)
    ProjectInfoSelectView base6;
    @BindView(R.id.base7)
    ProjectInfoEditView base7;
    /**
     * Development-manager row. It shows only the first entry of userBean.devolopment, and a
     * non-empty value replaces that whole list on confirm.
     */
    @BindView(R.id.base8)
    ProjectInfoEditView base8;
    @BindView(R.id.base9)
    ProjectInfoEditView base9;
    @BindView(R.id.base10)
    ProjectInfoSelectView base10;
    @BindView(R.id.base11)
    ProjectInfoSelectView base11;
    @BindView(R.id.base12)
    ProjectInfoEditView base12;
    @BindView(R.id.base13)
    ProjectInfoSelectView base13;
    @BindView(R.id.base14)
    ProjectInfoSelectView base14;
    @BindView(R.id.base15)
    ProjectInfoEditView base15;
    @BindView(R.id.base16)
    ProjectInfoEditView base16;
    @BindView(R.id.base17)
    ProjectInfoEditView base17;
    @BindView(R.id.base18)
    ProjectInfoEditView base18;
    @BindView(R.id.base19)
    ProjectInfoEditView base19;
    @BindView(R.id.base20)
    ProjectInfoSelectView base20;
    @BindView(R.id.info1)
    ProjectInfoEditView info1;
    @BindView(R.id.info2)
    ProjectInfoEditView info2;
    @BindView(R.id.info3)
    ProjectInfoEditView info3;
    /**
     * Construction-mode row holding the online or offline label. It decides which company,
     * manager, phone and email rows are shown and which payload fields confirm fills.
     */
    @BindView(R.id.info4)
    ProjectInfoSelectView info4;
    @BindView(R.id.info41)
    ProjectInfoSelectView info41;
    @BindView(R.id.info42)
    ProjectInfoEditView info42;
    @BindView(R.id.info5)
    ProjectInfoEditView info5;
    @BindView(R.id.info51)
    ProjectInfoSelectView info51;
    @BindView(R.id.info6)
    ProjectInfoEditView info6;
    @BindView(R.id.info7)
    ProjectInfoEditView info7;
    @BindView(R.id.info8)
    ProjectInfoSelectView info8;
    @BindView(R.id.info81)
    ProjectInfoEditView info81;
    @BindView(R.id.info82)
    ProjectInfoSelectView info82;
    /**
     * Engineering-manager row that opens the multi-select dialog. The chosen managers appear in
     * rcyManager, not in this row's text.
     */
    @BindView(R.id.info9)
    ProjectInfoSelectView info9;
    @BindView(R.id.info11)
    ProjectInfoEditView info11;
    @BindView(R.id.info12)
    ProjectInfoEditView info12;
    @BindView(R.id.info13)
    ProjectInfoEditView info13;
    @BindView(R.id.info14)
    ProjectInfoSelectView info14;
    @BindView(R.id.info15)
    ProjectInfoSelectView info15;
    @BindView(R.id.info20)
    ProjectInfoSelectView info20;
    @BindView(R.id.info16)
    ProjectInfoSelectView info16;
    @BindView(R.id.info161)
    ProjectInfoSelectView info161;
    @BindView(R.id.info17)
    ProjectInfoSelectView info17;
    @BindView(R.id.info21)
    ProjectInfoSelectView info21;
    @BindView(R.id.info18)
    ProjectInfoSelectView info18;
    @BindView(R.id.room10)
    ProjectInfoEditView room10;
    @BindView(R.id.room11)
    ProjectInfoEditView room11;
    @BindView(R.id.room12)
    ProjectInfoEditView room12;
    @BindView(R.id.room13)
    ProjectInfoEditView room13;
    @BindView(R.id.room14)
    ProjectInfoEditView room14;
    @BindView(R.id.room15)
    ProjectInfoEditView room15;
    @BindView(R.id.room16)
    ProjectInfoEditView room16;
    @BindView(R.id.room17)
    ProjectInfoSelectView room17;
    @BindView(R.id.room18)
    ProjectInfoSelectView room18;
    @BindView(R.id.room19)
    ProjectInfoSelectView room19;
    @BindView(R.id.room20)
    ProjectInfoSelectView room20;
    @BindView(R.id.room21)
    ProjectInfoSelectView room21;
    @BindView(R.id.room22)
    ProjectInfoSelectView room22;
    /**
     * Free-text row for is_speical. It starts empty in initData, and a non-empty value replaces
     * the is_speical list on confirm.
     */
    @BindView(R.id.info19)
    ProjectInfoEditView info19;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.change_img_info)
    ImageView changeImgInfo;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.change_img_base)
    ImageView changeImgBase;
    @BindView(R.id.ll_base)
    LinearLayout llBase;
    /**
     * Read-only total for the design counts, computed once in initData as the sum of the two
     * total-room values and never sent.
     */
    @BindView(R.id.design1)
    ProjectInfoEditView design1;
    @BindView(R.id.design2)
    ProjectInfoDoubleEditView design2;
    @BindView(R.id.design3)
    ProjectInfoDoubleEditView design3;
    @BindView(R.id.design4)
    ProjectInfoDoubleEditView design4;
    @BindView(R.id.design5)
    ProjectInfoDoubleEditView design5;
    @BindView(R.id.design6)
    ProjectInfoDoubleEditView design6;
    @BindView(R.id.design7)
    ProjectInfoDoubleEditView design7;
    @BindView(R.id.design8)
    ProjectInfoDoubleEditView design8;
    @BindView(R.id.design9)
    ProjectInfoDoubleEditView design9;
    @BindView(R.id.design10)
    ProjectInfoDoubleEditView design10;
    @BindView(R.id.design11)
    ProjectInfoDoubleEditView design11;
    @BindView(R.id.design12)
    ProjectInfoDoubleEditView design12;
    @BindView(R.id.design13)
    ProjectInfoDoubleEditView design13;
    @BindView(R.id.design14)
    ProjectInfoDoubleEditView design14;
    @BindView(R.id.design15)
    ProjectInfoDoubleEditView design15;
    @BindView(R.id.design16)
    ProjectInfoDoubleEditView design16;
    @BindView(R.id.design17)
    ProjectInfoDoubleEditView design17;
    @BindView(R.id.design18)
    ProjectInfoDoubleEditView design18;
    @BindView(R.id.design19)
    ProjectInfoDoubleEditView design19;
    @BindView(R.id.design20)
    ProjectInfoDoubleEditView design20;
    @BindView(R.id.design21)
    ProjectInfoDoubleEditView design21;
    @BindView(R.id.design22)
    ProjectInfoDoubleEditView design22;
    @BindView(R.id.design23)
    ProjectInfoDoubleEditView design23;
    @BindView(R.id.design24)
    ProjectInfoDoubleEditView design24;
    @BindView(R.id.design25)
    ProjectInfoDoubleEditView design25;
    /**
     * Read-only total for the scene counts, computed once in initData like design1 and never sent.
     */
    @BindView(R.id.really1)
    ProjectInfoEditView really1;
    @BindView(R.id.really2)
    ProjectInfoDoubleEditView really2;
    @BindView(R.id.really3)
    ProjectInfoDoubleEditView really3;
    @BindView(R.id.really4)
    ProjectInfoDoubleEditView really4;
    @BindView(R.id.really5)
    ProjectInfoDoubleEditView really5;
    @BindView(R.id.really6)
    ProjectInfoDoubleEditView really6;
    @BindView(R.id.really7)
    ProjectInfoDoubleEditView really7;
    @BindView(R.id.really8)
    ProjectInfoDoubleEditView really8;
    @BindView(R.id.really9)
    ProjectInfoDoubleEditView really9;
    @BindView(R.id.really10)
    ProjectInfoDoubleEditView really10;
    @BindView(R.id.really11)
    ProjectInfoDoubleEditView really11;
    @BindView(R.id.ll_room)
    LinearLayout llRoom;
    @BindView(R.id.ll_room_design)
    LinearLayout llRoomDesign;
    @BindView(R.id.ll_room_really)
    LinearLayout llRoomReally;
    @BindView(R.id.change_img_fas_room)
    ImageView changeImgFasRoom;
    @BindView(R.id.change_img_fas_design)
    ImageView changeImgFasDesign;
    @BindView(R.id.change_img_fas_really)
    ImageView changeImgFasReally;
    @BindView(R.id.change_img_room_data)
    ImageView changeImgRoomData;
    @BindView(R.id.ll_room_data)
    LinearLayout llRoomData;
    @BindView(R.id.tv_design1)
    TextView tvDesign1;
    @BindView(R.id.tv_design2)
    TextView tvDesign2;
    @BindView(R.id.tv_really_1)
    TextView tvReally1;
    @BindView(R.id.tv_really_2)
    TextView tvReally2;
    @BindView(R.id.really20)
    ProjectInfoDoubleEditView really20;
    @BindView(R.id.really21)
    ProjectInfoDoubleEditView really21;
    @BindView(R.id.really22)
    ProjectInfoDoubleEditView really22;
    @BindView(R.id.really23)
    ProjectInfoDoubleEditView really23;
    @BindView(R.id.really24)
    ProjectInfoDoubleEditView really24;
    @BindView(R.id.really25)
    ProjectInfoDoubleEditView really25;
    @BindView(R.id.really18)
    ProjectInfoDoubleEditView really18;
    @BindView(R.id.really19)
    ProjectInfoDoubleEditView really19;
    @BindView(R.id.really17)
    ProjectInfoDoubleEditView really17;
    @BindView(R.id.really15)
    ProjectInfoDoubleEditView really15;
    @BindView(R.id.really16)
    ProjectInfoDoubleEditView really16;
    @BindView(R.id.really13)
    ProjectInfoDoubleEditView really13;
    @BindView(R.id.really14)
    ProjectInfoDoubleEditView really14;
    @BindView(R.id.really12)
    ProjectInfoDoubleEditView really12;
    @BindView(R.id.rcy_manager)
    RecyclerView rcyManager;
    /**
     * Lists the engineering managers. It starts on infoBean.engineer and is pointed at
     * managerBeans with setNewData after each selection in the info9 dialog.
     */
    private EditManagerAdapter editManagerAdapter;
    /**
     * Construction companies from the latest info41 lookup. The info41 branch of showDialog maps
     * the picked name back to its id through this list, and the list is filled before that dialog
     * opens.
     */
    private List<ConstructionBean> mConstructionList;
    /**
     * Outgoing update payload, seeded in initView and overwritten from the rows on confirm. Its
     * devolopment, devolopment2 and is_speical lists and its room data objects are the same
     * objects held by the Intent beans. Writes through mUpdateBean therefore also change those
     * beans and what the adapters display.
     */
    private ProjectInfoUpdateBean mUpdateBean;

    /**
     * Assigned in initData. Every network call goes through it, so the confirm callback and the
     * lookup clicks depend on initData having run first.
     */
    private BaseInfoActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    /**
     * Activity-level brand label; confirm sends its trimmed text as brand. It is a different view
     * from the zhenshiName fields inside the row views that initListener watches.
     */
    @BindView(R.id.zhenshi_name)
    TextView zhenshiName;


    /**
     * Beans taken from the Intent in initView. Their fields are dereferenced directly when seeding
     * mUpdateBean and filling rows, so each must be present.
     */
    BaseProjectInfoEntity.BaseBean baseBean;
    BaseProjectInfoEntity.UserBean userBean;
    BaseProjectInfoEntity.InfoBean infoBean;
    /**
     * Current engineering-manager selection. It starts with the elements of infoBean.engineer and
     * is replaced wholesale by the info9 dialog's picks. On confirm it is rebuilt into fresh
     * EngineerUpBean entries carrying only username and mobile.
     */
    ArrayList<EngineerUpBean> managerBeans = new ArrayList<>();
    BaseProjectInfoEntity.FasRoomBean fasRoom;
    /**
     * Design and scene room counts. These same objects become mUpdateBean.room_design_data and
     * room_scene_data, so confirm writes the rows straight into them.
     */
    RoomDesignBean designData;
    RoomSceneBean sceneData;
    private SelectMulFragmentDialog mulFragmentDialog;
    /**
     * Region parts that confirm sends. They are seeded from baseBean in initData and replaced only
     * when a selection is made in the city picker.
     */
    private String province, city, area;
    /**
     * Starting wheel positions for the city picker, found by name match in loadJsonData. They
     * start at 0 and keep their previous value when a scan finds no match.
     */
    private int provincePosition, cityPosition, areaPosition;
    /**
     * Engineers of the chosen construction company from the latest info51 lookup, used by
     * showDialog to map the picked name back to an id.
     */
    private List<ConstructionBean> mConstructionEngineerList;
    /**
     * Engineering-manager library from getManager. Each successful response replaces its contents,
     * and its isCheck flags are recomputed against managerBeans each time the info9 dialog opens.
     */
    private ArrayList<ManagerBean> responseList = new ArrayList<>();
    private SelectMulFragmentDialog mulFragmentDialog2;
    /**
     * Filled from getDeveloper responses that have code 200 and non-empty data. Unlike
     * responseList, new data is appended rather than replacing earlier entries.
     */
    private ArrayList<ManagerBean> devBeans = new ArrayList<>();
    private ArrayList<ManagerBean> devBeans2 = new ArrayList<>();

    private DevAdapter devAdapter, devAdapter2;
    private EditSpeicalAdapter speicalAdapter;
    @BindView(R.id.hetong_level)
    TextView heTongLevel;

    /**
     * Reads the Intent beans and copies their fields into a new mUpdateBean, so rows the user
     * leaves untouched are resubmitted with their loaded values. It then registers the confirm
     * callback, binds the list adapters to the beans' own lists, and finally attaches the text
     * watchers through initListener.
     */
    @Override
    protected void initView() {
        super.initView();
        // All six extras ("base", "user", "info", "fas_room", "design", "scene") must be present.
        // A missing one is cast to null, and the field copies below then throw
        // NullPointerException.
        baseBean = (BaseProjectInfoEntity.BaseBean) getIntent().getSerializableExtra("base");
        userBean = (BaseProjectInfoEntity.UserBean) getIntent().getSerializableExtra("user");
        infoBean = (BaseProjectInfoEntity.InfoBean) getIntent().getSerializableExtra("info");
        fasRoom = (BaseProjectInfoEntity.FasRoomBean) getIntent().getSerializableExtra("fas_room");
        designData = (RoomDesignBean) getIntent().getSerializableExtra("design");
        sceneData = (RoomSceneBean) getIntent().getSerializableExtra("scene");
        mUpdateBean = new ProjectInfoUpdateBean();
        mUpdateBean.show_id = baseBean.show_id;
        mUpdateBean.brand = baseBean.brand;
        mUpdateBean.project_name = baseBean.project_name;
        mUpdateBean.province = baseBean.province;
        mUpdateBean.city = baseBean.city;
        mUpdateBean.district = baseBean.district;
        mUpdateBean.street = baseBean.street;
        mUpdateBean.p_id = baseBean.p_id;
        mUpdateBean.sign_time = baseBean.sign_time;
        mUpdateBean.department_name = baseBean.department_name;
        mUpdateBean.room_num = baseBean.room_num;
        mUpdateBean.development_follower = baseBean.development_follower;
        mUpdateBean.project_room_volume = baseBean.project_room_volume;
        mUpdateBean.product_standards = baseBean.product_standards;
        mUpdateBean.type = baseBean.type;
        mUpdateBean.property_status = baseBean.property_status;
        mUpdateBean.street_verified = baseBean.street_verified;
        // The room data objects are shared rather than copied. The design and scene rows are later
        // written into designData and sceneData through these references, so their nested
        // room-type objects must be non-null.
        mUpdateBean.room_design_data = designData;
        mUpdateBean.room_scene_data = sceneData;

        mUpdateBean.code = infoBean.code;
        mUpdateBean.design_room_num = infoBean.design_room_num;
        // build_room_num is taken from baseBean rather than infoBean, matching info3, which also
        // displays baseBean.build_room_num.
        mUpdateBean.build_room_num = baseBean.build_room_num;
        mUpdateBean.completion_time = infoBean.completion_time;
        mUpdateBean.open_time = infoBean.open_time;
        mUpdateBean.construction = infoBean.construction;
        // A positive id is stored as its decimal string and anything else as null; for example 17
        // becomes "17" and 0 becomes null. A null construction_id makes the info51 click return
        // without a lookup.
        mUpdateBean.construction_id = infoBean.construction_id > 0 ? String.valueOf(infoBean.construction_id) : null;
        mUpdateBean.construction_engineer_id = infoBean.construction_engineer_id > 0 ? String.valueOf(infoBean.construction_engineer_id) : null;
        mUpdateBean.other_construction = infoBean.other_construction;
        mUpdateBean.construction_engineer_name = infoBean.construction_engineer_name;
        mUpdateBean.other_construction_manager = infoBean.other_construction_manager;
        mUpdateBean.construction_engineer_phone = infoBean.construction_engineer_phone;
        mUpdateBean.other_construction_phone = infoBean.other_construction_phone;
        mUpdateBean.construction_engineer_email = infoBean.construction_engineer_email;
        mUpdateBean.other_construction_email = infoBean.other_construction_email;
        mUpdateBean.is_design_online = infoBean.is_design_online;
        mUpdateBean.name = infoBean.name;
        mUpdateBean.engineer = infoBean.engineer;
        // These are the same list objects that devAdapter and devAdapter2 display. Confirm may
        // clear and refill them when base8 or base12 has text.
        mUpdateBean.devolopment = userBean.devolopment;
        mUpdateBean.devolopment2 = userBean.devolopment2;
        // managerBeans gets its own list holding the same elements, so clearing it in the info9
        // picker leaves infoBean.engineer itself untouched.
        managerBeans.addAll(infoBean.engineer);
        mUpdateBean.manager_name = infoBean.manager_name;
        mUpdateBean.manager_phone = infoBean.manager_phone;
        mUpdateBean.support_fee = infoBean.support_fee;
        mUpdateBean.is_report = infoBean.is_report;
        mUpdateBean.enter_time = infoBean.enter_time;
        mUpdateBean.success_plan_time = infoBean.success_plan_time;
        mUpdateBean.check_in_time = infoBean.check_in_time;
        mUpdateBean.drawing_confirmation_time = infoBean.drawing_confirmation_time;
        // The same list object is handed to speicalAdapter below, and confirm replaces its
        // contents when info19 has text.
        mUpdateBean.is_speical = infoBean.is_speical;
        mUpdateBean.outdoor_vi_logo_audit = fasRoom.outdoor_vi_logo_audit;
        mUpdateBean.water_supply_desc = fasRoom.water_supply_desc;
        mUpdateBean.electricity_supply_desc = fasRoom.electricity_supply_desc;
        mUpdateBean.property_structure_desc = fasRoom.property_structure_desc;
        mUpdateBean.external_project_desc = fasRoom.external_project_desc;
        mUpdateBean.weak_current_connection = fasRoom.weak_current_connection;
        mUpdateBean.surrounding_desc = fasRoom.surrounding_desc;
        mUpdateBean.fire_report_construction_time = fasRoom.fire_report_construction_time;
        mUpdateBean.audit_opinion_time = fasRoom.audit_opinion_time;
        mUpdateBean.fire_project_construction_time = fasRoom.fire_project_construction_time;
        mUpdateBean.certificate_time = fasRoom.certificate_time;
        mUpdateBean.fire_safety_inspection_time = fasRoom.fire_safety_inspection_time;
        mUpdateBean.security_check_time = fasRoom.security_check_time;

        mUpdateBean.real_open_time = infoBean.real_open_time;
        mUpdateBean.manager_user = infoBean.manager_user;
        mUpdateBean.manager_user_phone = infoBean.manager_user_phone;
        mUpdateBean.reviewer = infoBean.reviewer;
        mUpdateBean.reviewer_phone = infoBean.reviewer_phone;
        mUpdateBean.operating_num = infoBean.operating_num;
        mUpdateBean.reviewer_time = infoBean.reviewer_time;


        tittleView.setTxtCenter(getResources().getString(R.string.base_information));
        tittleView.setCallBack(new TittleView.CallBack() {
            // Submit handler. It shows the loading indicator, reads every row back into
            // mUpdateBean in section order, then posts the payload and waits for the observer
            // below. No further validation happens here beyond the enabled state that jude gives
            // the title action.
            @Override
            public void confirm(int position) {

                showLoading();
                mUpdateBean.brand = zhenshiName.getText().toString().trim();
                mUpdateBean.project_name = base1.getInfoContent();
                mUpdateBean.province = province;
                mUpdateBean.city = city;
                mUpdateBean.district = area;
                // Reverse of the mapping in initData: the three fixed labels become 0, 1 and 2.
                // Any other text leaves the value seeded in initView in place.
                String street_verified = base01.getInfoContent();
                if (street_verified.equals("未核验")) {
                    mUpdateBean.street_verified = 0;
                } else if (street_verified.equals("核验通过")) {
                    mUpdateBean.street_verified = 1;
                } else if (street_verified.equals("核验不通过")) {
                    mUpdateBean.street_verified = 2;
                }
                mUpdateBean.street = base3.getInfoContent();
                mUpdateBean.p_id = base4.getInfoContent();
                // Dates are shown as formatted strings and sent as DateUtil.stringToLongStr
                // conversions. When the row is empty, the seeded value is kept and no conversion
                // is attempted.
                if (!TextUtils.isEmpty(base5.getInfoContent())) {
                    mUpdateBean.sign_time = DateUtil.stringToLongStr(base5.getInfoContent());
                }
                // Unlike most of the date rows, base14 here and base20 below are converted without
                // the emptiness guard, so their result for an empty row depends on how
                // stringToLongStr treats empty input.
                mUpdateBean.real_open_time = DateUtil.stringToLongStr(base14.getInfoContent());
                mUpdateBean.manager_user = base15.getInfoContent();
                mUpdateBean.manager_user_phone = base16.getInfoContent();
                mUpdateBean.reviewer = base17.getInfoContent();
                mUpdateBean.reviewer_phone = base18.getInfoContent();
                mUpdateBean.operating_num = base19.getInfoContent();
                mUpdateBean.reviewer_time = DateUtil.stringToLongStr(base20.getInfoContent());

                mUpdateBean.department_name = base6.getInfoContent();
                mUpdateBean.room_num = base7.getInfoContent();
                mUpdateBean.project_room_volume = base9.getInfoContent();
                mUpdateBean.product_standards = base10.getInfoContent();
                mUpdateBean.type = base11.getInfoContent();
                mUpdateBean.property_status = base13.getInfoContent();
                mUpdateBean.code = info1.getInfoContent();
                mUpdateBean.design_room_num = info2.getInfoContent();
                mUpdateBean.build_room_num = info3.getInfoContent();
                // When info4 reads the online label, the online company and engineer rows fill the
                // construction fields and the other_construction fields are blanked; otherwise the
                // reverse happens. info6 and info7 feed whichever phone and email side is active,
                // even while hidden, using the values initData or the info4 picker put there.
                if (TextUtils.equals(getResources().getString(R.string.on_line), info4.getInfoContent())) {
                    mUpdateBean.construction = info41.getInfoContent();
                    mUpdateBean.construction_engineer_name = info51.getInfoContent();
                    mUpdateBean.construction_engineer_phone = info6.getInfoContent();
                    mUpdateBean.construction_engineer_email = info7.getInfoContent();
                    mUpdateBean.other_construction = "";
                    mUpdateBean.other_construction_phone = "";
                    mUpdateBean.other_construction_manager = "";
                    mUpdateBean.other_construction_email = "";
                } else {
                    mUpdateBean.other_construction = info42.getInfoContent();
                    mUpdateBean.other_construction_manager = info5.getInfoContent();
                    mUpdateBean.other_construction_phone = info6.getInfoContent();
                    mUpdateBean.other_construction_email = info7.getInfoContent();
                    mUpdateBean.construction = "";
                    mUpdateBean.construction_engineer_name = "";
                    mUpdateBean.construction_engineer_phone = "";
                    mUpdateBean.construction_engineer_email = "";
                    // The offline branch also blanks construction_engineer_id. The online branch
                    // keeps whatever id initView or the info51 picker set.
                    mUpdateBean.construction_engineer_id = "";
                }
                // In online design mode the name comes from the info82 picker row, otherwise from
                // the free-text info81 row. Both rows were seeded with the same infoBean.name, so
                // switching mode without editing sends the original name.
                if (info8.getInfoContent().equals(getResources().getString(R.string.on_line))) {
                    mUpdateBean.is_design_online = true;
                    mUpdateBean.name = info82.getInfoContent();
                } else {
                    mUpdateBean.is_design_online = false;
                    mUpdateBean.name = info81.getInfoContent();
                }


                mUpdateBean.manager_name = info11.getInfoContent();
                mUpdateBean.manager_phone = info12.getInfoContent();
                mUpdateBean.support_fee = info13.getInfoContent();
                // is_report is true only when info14's text equals the yes label exactly; any
                // other text, including empty, sends false.
                mUpdateBean.is_report = info14.getInfoContent().equals(getResources().getString(R.string.yes));
                if (!TextUtils.isEmpty(info15.getInfoContent())) {
                    mUpdateBean.enter_time = DateUtil.stringToLongStr(info15.getInfoContent());
                }
                if (!TextUtils.isEmpty(info20.getInfoContent())) {
                    mUpdateBean.completion_time = DateUtil.stringToLongStr(info20.getInfoContent());
                }
                if (!TextUtils.isEmpty(info21.getInfoContent())) {
                    mUpdateBean.open_time = DateUtil.stringToLongStr(info21.getInfoContent());
                }
                if (!TextUtils.isEmpty(info16.getInfoContent())) {
                    mUpdateBean.success_plan_time = DateUtil.stringToLongStr(info16.getInfoContent());
                }
                if (!TextUtils.isEmpty(info161.getInfoContent())) {
                    mUpdateBean.check_in_time = DateUtil.stringToLongStr(info161.getInfoContent());
                }
                if (!TextUtils.isEmpty(info17.getInfoContent())) {
                    // plan_open_time is not seeded in initView. It is set only here when info17
                    // has text, and otherwise stays at the payload bean's default.
                    mUpdateBean.plan_open_time = DateUtil.stringToLongStr(info17.getInfoContent());
                }
                if (!TextUtils.isEmpty(info18.getInfoContent())) {
                    mUpdateBean.drawing_confirmation_time = DateUtil.stringToLongStr(info18.getInfoContent());
                }
                // Rebuilds the engineer list from managerBeans, keeping only username and mobile
                // for each entry. An empty selection sends an empty list.
                ArrayList<EngineerUpBean> list = new ArrayList<>();
                for (int i = 0; i < managerBeans.size(); i++) {
                    EngineerUpBean upBean = new EngineerUpBean();
                    upBean.username = managerBeans.get(i).username;
                    upBean.mobile = managerBeans.get(i).mobile;
                    list.add(upBean);
                }
                mUpdateBean.engineer = list;
                // Only one development manager is sent. For example, a list [A, B] with base8
                // showing A becomes [A], and the new entry carries only the username. An empty
                // base8 leaves the shared list from the Intent unchanged.
                if (!TextUtils.isEmpty(base8.getInfoContent())) {
                    BaseProjectInfoEntity.UserBean.DevolopmentBean e1 = new BaseProjectInfoEntity.UserBean.DevolopmentBean();
                    e1.username = base8.getInfoContent();
                    mUpdateBean.devolopment.clear();
                    mUpdateBean.devolopment.add(e1);
                }
                // Same rule for the follower list: a non-empty base12 replaces
                // userBean.devolopment2's contents with one username-only entry.
                if (!TextUtils.isEmpty(base12.getInfoContent())) {
                    BaseProjectInfoEntity.UserBean.DevolopmentBean e1 = new BaseProjectInfoEntity.UserBean.DevolopmentBean();
                    e1.username = base12.getInfoContent();
                    mUpdateBean.devolopment2.clear();
                    mUpdateBean.devolopment2.add(e1);
                }

                // Each room type takes its design and pure_design counts from a pair of
                // double-edit rows, from design2/design3 for the total down to design24/design25
                // for hide_room_num. The strings are sent as typed, with no numeric check. The
                // design1 sum is not read.
                mUpdateBean.room_design_data.total_room_num.design = design2.getInfoContent();
                mUpdateBean.room_design_data.total_room_num.pure_design = design3.getInfoContent();
                mUpdateBean.room_design_data.big_room_num.design = design4.getInfoContent();
                mUpdateBean.room_design_data.big_room_num.pure_design = design5.getInfoContent();
                mUpdateBean.room_design_data.big_s_room_num.design = design6.getInfoContent();
                mUpdateBean.room_design_data.big_s_room_num.pure_design = design7.getInfoContent();
                mUpdateBean.room_design_data.big_m_room_num.design = design8.getInfoContent();
                mUpdateBean.room_design_data.big_m_room_num.pure_design = design9.getInfoContent();
                mUpdateBean.room_design_data.big_l_room_num.design = design10.getInfoContent();
                mUpdateBean.room_design_data.big_l_room_num.pure_design = design11.getInfoContent();
                mUpdateBean.room_design_data.double_room_num.design = design12.getInfoContent();
                mUpdateBean.room_design_data.double_room_num.pure_design = design13.getInfoContent();
                mUpdateBean.room_design_data.double_s_room_num.design = design14.getInfoContent();
                mUpdateBean.room_design_data.double_s_room_num.pure_design = design15.getInfoContent();
                mUpdateBean.room_design_data.double_m_room_num.design = design16.getInfoContent();
                mUpdateBean.room_design_data.double_m_room_num.pure_design = design17.getInfoContent();
                mUpdateBean.room_design_data.deluxe_room_num.design = design18.getInfoContent();
                mUpdateBean.room_design_data.deluxe_room_num.pure_design = design19.getInfoContent();
                mUpdateBean.room_design_data.deluxe_s_room_num.design = design20.getInfoContent();
                mUpdateBean.room_design_data.deluxe_s_room_num.pure_design = design21.getInfoContent();
                mUpdateBean.room_design_data.deluxe_m_room_num.design = design22.getInfoContent();
                mUpdateBean.room_design_data.deluxe_m_room_num.pure_design = design23.getInfoContent();
                mUpdateBean.room_design_data.hide_room_num.design = design24.getInfoContent();
                mUpdateBean.room_design_data.hide_room_num.pure_design = design25.getInfoContent();


                // Same pairing for the scene counts, from really2/really3 down to
                // really24/really25, mapped by name even though the fields are declared in a
                // different order. The really1 sum is not sent.
                mUpdateBean.room_scene_data.total_room_num.scene = really2.getInfoContent();
                mUpdateBean.room_scene_data.total_room_num.pure_scene = really3.getInfoContent();
                mUpdateBean.room_scene_data.big_room_num.scene = really4.getInfoContent();
                mUpdateBean.room_scene_data.big_room_num.pure_scene = really5.getInfoContent();
                mUpdateBean.room_scene_data.big_s_room_num.scene = really6.getInfoContent();
                mUpdateBean.room_scene_data.big_s_room_num.pure_scene = really7.getInfoContent();
                mUpdateBean.room_scene_data.big_m_room_num.scene = really8.getInfoContent();
                mUpdateBean.room_scene_data.big_m_room_num.pure_scene = really9.getInfoContent();
                mUpdateBean.room_scene_data.big_l_room_num.scene = really10.getInfoContent();
                mUpdateBean.room_scene_data.big_l_room_num.pure_scene = really11.getInfoContent();
                mUpdateBean.room_scene_data.double_room_num.scene = really12.getInfoContent();
                mUpdateBean.room_scene_data.double_room_num.pure_scene = really13.getInfoContent();
                mUpdateBean.room_scene_data.double_s_room_num.scene = really14.getInfoContent();
                mUpdateBean.room_scene_data.double_s_room_num.pure_scene = really15.getInfoContent();
                mUpdateBean.room_scene_data.double_m_room_num.scene = really16.getInfoContent();
                mUpdateBean.room_scene_data.double_m_room_num.pure_scene = really17.getInfoContent();
                mUpdateBean.room_scene_data.deluxe_room_num.scene = really18.getInfoContent();
                mUpdateBean.room_scene_data.deluxe_room_num.pure_scene = really19.getInfoContent();
                mUpdateBean.room_scene_data.deluxe_s_room_num.scene = really20.getInfoContent();
                mUpdateBean.room_scene_data.deluxe_s_room_num.pure_scene = really21.getInfoContent();
                mUpdateBean.room_scene_data.deluxe_m_room_num.scene = really22.getInfoContent();
                mUpdateBean.room_scene_data.deluxe_m_room_num.pure_scene = really23.getInfoContent();
                mUpdateBean.room_scene_data.hide_room_num.scene = really24.getInfoContent();
                mUpdateBean.room_scene_data.hide_room_num.pure_scene = really25.getInfoContent();

                // The site-condition descriptions are free text and are sent as typed, including
                // empty strings.
                mUpdateBean.outdoor_vi_logo_audit = room10.getInfoContent();
                mUpdateBean.water_supply_desc = room11.getInfoContent();
                mUpdateBean.electricity_supply_desc = room12.getInfoContent();
                mUpdateBean.property_structure_desc = room13.getInfoContent();
                mUpdateBean.external_project_desc = room14.getInfoContent();
                mUpdateBean.weak_current_connection = room15.getInfoContent();
                mUpdateBean.surrounding_desc = room16.getInfoContent();

                // A non-empty info19 replaces the contents of the shared is_speical list with that
                // single entry. An empty info19 keeps the list loaded from the Intent.
                if (!TextUtils.isEmpty(info19.getInfoContent())) {
                    mUpdateBean.is_speical.clear();
                    mUpdateBean.is_speical.add(info19.getInfoContent());
                }
                if (!TextUtils.isEmpty(room17.getInfoContent())) {
                    mUpdateBean.fire_report_construction_time = DateUtil.stringToLongStr(room17.getInfoContent());
                }
                if (!TextUtils.isEmpty(room18.getInfoContent())) {
                    mUpdateBean.audit_opinion_time = DateUtil.stringToLongStr(room18.getInfoContent());
                }
                if (!TextUtils.isEmpty(room19.getInfoContent())) {
                    mUpdateBean.fire_project_construction_time = DateUtil.stringToLongStr(room19.getInfoContent());
                }
                if (!TextUtils.isEmpty(room20.getInfoContent())) {
                    mUpdateBean.certificate_time = DateUtil.stringToLongStr(room20.getInfoContent());
                }
                if (!TextUtils.isEmpty(room21.getInfoContent())) {
                    mUpdateBean.fire_safety_inspection_time = DateUtil.stringToLongStr(room21.getInfoContent());
                }
                if (!TextUtils.isEmpty(room22.getInfoContent())) {
                    mUpdateBean.security_check_time = DateUtil.stringToLongStr(room22.getInfoContent());
                }
                // The observer is bound to this activity's lifecycle. The loading indicator closes
                // for every response, but only code 200 shows the success toast and finishes. Any
                // other code leaves the form open with the user's edits intact.
                viewModel.updateProject(mUpdateBean).observe(EditActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                        closeLoading();
                        if (objectHttpResponse.getCode() == 200) {
                            ToastUtils.showShort("修改成功");
                            finish();
                        }
                    }
                });
            }
        });


        // Each adapter is given the beans' own lists, so the lists edited elsewhere in this class
        // are the ones displayed. editManagerAdapter is later switched to managerBeans through
        // setNewData.
        editManagerAdapter = new EditManagerAdapter(R.layout.edit_manager_item, infoBean.engineer);
        rcyManager.setAdapter(editManagerAdapter);
        devAdapter = new DevAdapter(R.layout.edit_manager_item, userBean.devolopment);
        rcyDev.setAdapter(devAdapter);
        devAdapter2 = new DevAdapter(R.layout.edit_manager_item, userBean.devolopment2);
        rcyDev2.setAdapter(devAdapter2);
        speicalAdapter = new EditSpeicalAdapter(R.layout.edit_speical_item, mUpdateBean.is_speical);
        rcySpecial.setAdapter(speicalAdapter);
        initListener();
    }

    /**
     * Attaches the same watcher body to the four typed required rows (base1, base3, base15 and
     * base16), so every edit re-runs jude. base2, the fifth required row, is picker-driven and
     * calls jude from its selection callback instead.
     */
    private void initListener() {
        base1.zhenshiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts, so jude sees the text after the edit is applied; the
                // other two callbacks are left empty.
                jude();
            }
        });

        base3.zhenshiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                jude();
            }
        });

        base15.zhenshiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                jude();
            }
        });

        base16.zhenshiName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                jude();
            }
        });
    }

    /**
     * Enables the title bar's right action only when all five required rows are non-empty: base1,
     * base2, base3, base15 and base16. For example, clearing base16 turns the action off, and
     * typing one character back turns it on. Other rows never affect the result, even those filled
     * with a required flag in initData.
     */
    private void jude() {
        boolean isCanClick = true;
        if (TextUtils.isEmpty(base1.getInfoContent())) {
            isCanClick = false;
        }

        if (TextUtils.isEmpty(base2.getInfoContent())) {
            isCanClick = false;
        }

        if (TextUtils.isEmpty(base3.getInfoContent())) {
            isCanClick = false;
        }

        if (TextUtils.isEmpty(base15.getInfoContent())) {
            isCanClick = false;
        }
        if (TextUtils.isEmpty(base16.getInfoContent())) {
            isCanClick = false;
        }


        if (isCanClick) {
            tittleView.setRightSeleted(true);
        } else {
            tittleView.setRightSeleted(false);
        }
    }

    /**
     * These RecyclerViews are bound like the fields above. Their position in the class has no
     * effect on their use in initView.
     */
    @BindView(R.id.rcy_dev)
    RecyclerView rcyDev;
    @BindView(R.id.rcy_dev2)
    RecyclerView rcyDev2;
    @BindView(R.id.rcy_special)
    RecyclerView rcySpecial;


    /**
     * Creates the view model and subscribes to the manager and developer libraries, whose results
     * feed later pickers. It then fills every row from the beans and ends with jude, so the
     * confirm state matches the loaded data before any edit.
     */
    @Override
    protected void initData() {

        // Region parts start from the stored values, so confirm resends them unchanged unless the
        // city picker is used.
        province = baseBean.province;
        city = baseBean.city;

        area = baseBean.district;
        viewModel = ViewModelProviders.of(this).get(BaseInfoActivityViewModel.class);
        //工程经理库
        viewModel.getManager().observe(this, new Observer<HttpResponse<ArrayList<ManagerBean>>>() {
            // A successful response replaces the library's contents, so a repeated emission does
            // not duplicate entries. Non-200 responses leave it as it was, possibly empty.
            @Override
            public void onChanged(HttpResponse<ArrayList<ManagerBean>> arrayListHttpResponse) {
                if (arrayListHttpResponse.getCode() == 200) {
                    responseList.clear();
                    responseList.addAll(arrayListHttpResponse.getData());
                }
            }
        });
        //开发人员库
        viewModel.getDeveloper().observe(this, new Observer<HttpResponse<ArrayList<ManagerBean>>>() {
            @Override
            public void onChanged(HttpResponse<ArrayList<ManagerBean>> arrayListHttpResponse) {
                // Both developer observers subscribe to getDeveloper and each appends non-empty
                // successful data to its own list. Unlike the manager library, they add to what is
                // already there rather than clearing first.
                if (arrayListHttpResponse.getCode() == 200) {

                    if (!arrayListHttpResponse.getData().isEmpty()) {
                        devBeans.addAll(arrayListHttpResponse.getData());

                    }
                }
            }
        });
        //跟进人员库
        viewModel.getDeveloper().observe(this, new Observer<HttpResponse<ArrayList<ManagerBean>>>() {
            @Override
            public void onChanged(HttpResponse<ArrayList<ManagerBean>> arrayListHttpResponse) {
                if (arrayListHttpResponse.getCode() == 200) {
                    if (!arrayListHttpResponse.getData().isEmpty()) {
                        devBeans2.addAll(arrayListHttpResponse.getData());
                    }
                }
            }
        });

        // The brand label is filled from baseBean.brand and read back on confirm. The rows below
        // get their titles and starting text; base1's required flag is display state, and jude
        // applies its own check.
        zhenshiName.setText(baseBean.brand);
        base1.setIsNecessary(true);
        base1.setTitleName(getResources().getString(R.string.store_name));
        base1.setInfoContent(baseBean.project_name);
        // The plan address is display only; confirm never reads tvAddress.
        tvAddress.setText(baseBean.plan_street);

        base01.setTitleName(getResources().getString(R.string.address_verification));
        base01.setIsNecessary(false);
        // Maps street_verified 0, 1 and 2 to the three fixed labels. Any other code shows the
        // first label, which confirm would then send back as 0.
        String str_yanzheng = "未核验";
        if (baseBean.street_verified == 0) {
            str_yanzheng = "未核验";
        } else if (baseBean.street_verified == 1) {
            str_yanzheng = "核验通过";
        } else if (baseBean.street_verified == 2) {
            str_yanzheng = "核验不通过";
        }
        heTongLevel.setText(baseBean.contract_status);
        base01.setInfoContent(str_yanzheng);
        base2.setIsNecessary(true);
        base2.setTitleName(getResources().getString(R.string.store_city));
        // The display text joins the three stored parts with slashes. loadJsonData looks for the
        // same parts by name to preselect the picker wheels.
        base2.setInfoContent(baseBean.province + "/" + baseBean.city + "/" + baseBean.district);
        base3.setIsNecessary(true);
        base3.setTitleName(getResources().getString(R.string.physical_address));

        base3.setInfoContent(baseBean.street);

        base4.setIsNecessary(false);
        base4.setTitleName(getResources().getString(R.string.store_id));
        base4.setInfoContent(baseBean.p_id);


        // Timestamps are shown via DateUtil.getFormatTime and converted back with stringToLongStr
        // on confirm, so the shown form and the form showTimeDialog writes must both be accepted
        // by that conversion.
        base5.setAllContent(false, getResources().getString(R.string.signing_time), DateUtil.getFormatTime(baseBean.sign_time));
        base6.setAllContent(false, getResources().getString(R.string.development_department), baseBean.department_name);
        base7.setAllContent(true, "合同房量", baseBean.room_num);
        // Only the first development manager is shown. If the list holds several names and the row
        // is non-empty on confirm, only that first name is sent.
        if (!userBean.devolopment.isEmpty()) {
            base8.setAllContent(false, getResources().getString(R.string.development_manager), userBean.devolopment.get(0).username);
        } else {
            base8.setAllContent(false, getResources().getString(R.string.development_manager), "");
        }
        if (!userBean.devolopment2.isEmpty()) {
            base12.setAllContent(false, getResources().getString(R.string.follower), userBean.devolopment2.get(0).username);
        } else {
            base12.setAllContent(false, getResources().getString(R.string.follower), "");
        }
        base9.setAllContent(false, getResources().getString(R.string.number_of_rooms_approved), baseBean.project_room_volume);
        base10.setAllContent(false, getResources().getString(R.string.product_standards), baseBean.product_standards);
        base11.setAllContent(false, getResources().getString(R.string.category), baseBean.type);
        base13.setAllContent(false, getResources().getString(R.string.property_status), baseBean.property_status);
        base14.setAllContent(false, "开业时间", DateUtil.getFormatTime(infoBean.real_open_time));
        base15.setAllContent(true, "酒店负责人", infoBean.manager_user);
        base16.setAllContent(true, "联系方式", infoBean.manager_user_phone);
        base17.setAllContent(false, "审核人", infoBean.reviewer);
        base18.setAllContent(false, "联系方式", infoBean.reviewer_phone);
        base19.setAllContent(false, "在营房量", infoBean.operating_num);
        base20.setAllContent(false, "审核时间", DateUtil.getFormatTime(infoBean.reviewer_time));

        info1.setAllContent(false, getResources().getString(R.string.quantity_of_rooms_to_be_designed), infoBean.code);
        info2.setAllContent(false, getResources().getString(R.string.quantity_of_rooms_to_be_built), infoBean.design_room_num);
        info3.setAllContent(false, getResources().getString(R.string.built_room_quantity), baseBean.build_room_num);
        // The construction mode is inferred: a non-empty construction name means online, otherwise
        // offline. The visibility branch below uses the same test, so the visible rows match the
        // label.
        info4.setAllContent(false, getResources().getString(R.string.category_of_construction), TextUtils.isEmpty(infoBean.construction) ? getResources().getString(R.string.offline) : getResources().getString(R.string.on_line));
        // In online mode the company picker info41 and the engineer picker info51 are shown, and
        // info42, info5, info6 and info7 are hidden. info6 and info7 still receive the engineer's
        // phone and email, which confirm sends from the hidden rows.
        if (!TextUtils.isEmpty(infoBean.construction)) {
            info41.setVisibility(View.VISIBLE);
            info42.setVisibility(View.GONE);
            info5.setVisibility(View.GONE);
            info51.setVisibility(View.VISIBLE);
            info5.setAllContent(false, "施工方负责人", "");
            info51.setAllContent(false, "施工方负责人", infoBean.construction_engineer_name);
            info6.setVisibility(View.GONE);
            info7.setVisibility(View.GONE);
            info6.setAllContent(false, getResources().getString(R.string.contact_phone), infoBean.construction_engineer_phone);
            info7.setAllContent(false, getResources().getString(R.string.e_mail), infoBean.construction_engineer_email);
        } else {
            info41.setVisibility(View.GONE);
            info42.setVisibility(View.VISIBLE);
            info5.setVisibility(View.VISIBLE);
            info51.setVisibility(View.GONE);
            info5.setAllContent(false, "施工方负责人", infoBean.other_construction_manager);
            info51.setAllContent(false, "施工方负责人", "");
            info6.setVisibility(View.VISIBLE);
            info7.setVisibility(View.VISIBLE);
            info6.setAllContent(false, getResources().getString(R.string.contact_phone), infoBean.other_construction_phone);
            info7.setAllContent(false, getResources().getString(R.string.e_mail), infoBean.other_construction_email);
        }

        // Both company rows are filled regardless of mode, so switching mode in info4 shows the
        // stored name for that side without a new lookup.
        info41.setAllContent(false, getResources().getString(R.string.name_of_construction), infoBean.construction);
        info42.setAllContent(false, getResources().getString(R.string.name_of_construction), infoBean.other_construction);
        info8.setAllContent(false, getResources().getString(R.string.category_of_design), infoBean.is_design_online ? getResources().getString(R.string.on_line) : getResources().getString(R.string.offline));
        info81.setAllContent(false, getResources().getString(R.string.name_of_design), infoBean.name);
        info82.setAllContent(false, getResources().getString(R.string.name_of_design), infoBean.name);
        // Visibility follows is_design_online, matching the label set on info8, and it is changed
        // again only by the info8 picker.
        if (infoBean.is_design_online) {
            info81.setVisibility(View.GONE);
            info82.setVisibility(View.VISIBLE);
        } else {
            info81.setVisibility(View.VISIBLE);
            info82.setVisibility(View.GONE);
        }
        // This row's text stays empty; the selection lives in managerBeans and is displayed by
        // rcyManager.
        info9.setAllContent(false, getResources().getString(R.string.engineering_manager), "");
        info11.setAllContent(false, getResources().getString(R.string.store_manager), infoBean.manager_name);
        info12.setAllContent(false, getResources().getString(R.string.contact), infoBean.manager_phone);
        info13.setAllContent(false, getResources().getString(R.string.support_cost), infoBean.support_fee);
        info14.setAllContent(false, getResources().getString(R.string.inspection_assessment_report), infoBean.is_report ? getResources().getString(R.string.yes) : getResources().getString(R.string.no));
        info15.setAllContent(false, getResources().getString(R.string.site_mobilization_time), DateUtil.getFormatTime(infoBean.enter_time));
        info16.setAllContent(false, getResources().getString(R.string.planned_completion_time), DateUtil.getFormatTime(infoBean.success_plan_time));
        info20.setAllContent(false, getResources().getString(R.string.actual_completion_time), DateUtil.getFormatTime(infoBean.completion_time));
        info161.setAllContent(false, getResources().getString(R.string.preparation_time_for_the_first_time_in_store), DateUtil.getFormatTime(infoBean.check_in_time));
        info17.setAllContent(false, getResources().getString(R.string.planned_opening_time), DateUtil.getFormatTime(infoBean.plan_open_time));
        info21.setAllContent(false, getResources().getString(R.string.actual_opening_time), DateUtil.getFormatTime(infoBean.open_time));
        info18.setAllContent(false, getResources().getString(R.string.drawing_review_confirmation_time), DateUtil.getFormatTime(infoBean.drawing_confirmation_time));
        // info19 starts empty, so unless text is entered the is_speical list from the Intent is
        // resubmitted unchanged.
        info19.setAllContent(false, getResources().getString(R.string.specially_approved_projects), "");

        room10.setAllContent(false, getResources().getString(R.string.outdoor_vi_sign_review), fasRoom.outdoor_vi_logo_audit);
        room11.setAllContent(false, getResources().getString(R.string.description_of_water_supply_capacity_increase), fasRoom.water_supply_desc);
        room12.setAllContent(false, getResources().getString(R.string.description_of_power_supply_capacity_increase), fasRoom.electricity_supply_desc);
        room13.setAllContent(false, getResources().getString(R.string.structural_reinforcement_description), fasRoom.property_structure_desc);
        room14.setAllContent(false, getResources().getString(R.string.description_of_expansion_addition), fasRoom.external_project_desc);
        room15.setAllContent(false, getResources().getString(R.string.connection_of_original_weak_current), fasRoom.weak_current_connection);
        room16.setAllContent(false, getResources().getString(R.string.surrounding_relationship_and_others), fasRoom.surrounding_desc);


        room17.setAllContent(false, getResources().getString(R.string.time_of_application_for_fire_protection), DateUtil.getFormatTime(fasRoom.fire_report_construction_time));
        room18.setAllContent(false, getResources().getString(R.string.review_opinions_on_fire_protection_design_acquisition_time), DateUtil.getFormatTime(fasRoom.audit_opinion_time));
        room19.setAllContent(false, getResources().getString(R.string.time_of_fire_inspection), DateUtil.getFormatTime(fasRoom.fire_project_construction_time));
        room20.setAllContent(false, getResources().getString(R.string.fire_fighting_acceptance_certificate_acquisition_time), DateUtil.getFormatTime(fasRoom.certificate_time));
        room21.setAllContent(false, getResources().getString(R.string.time_of_application_for_fire_safety_inspection), DateUtil.getFormatTime(fasRoom.fire_safety_inspection_time));
        room22.setAllContent(false, getResources().getString(R.string.fire_safety_inspection_certificate_acquisition_time), DateUtil.getFormatTime(fasRoom.security_check_time));

        // design1 shows the sum of the two total counts, with an empty value counting as 0; for
        // example, "30" and "12" give 42. Each non-empty value is parsed as an int, so non-numeric
        // text throws NumberFormatException here.
        int design_all = 0;
        if (!TextUtils.isEmpty(designData.total_room_num.design)) {
            design_all = design_all + Integer.parseInt(designData.total_room_num.design);
        }
        if (!TextUtils.isEmpty(designData.total_room_num.pure_design)) {
            design_all = design_all + Integer.parseInt(designData.total_room_num.pure_design);
        }

        tvDesign1.setText(designData.quality);
        tvDesign2.setText(designData.hide_quality);
        design1.setAllContent(false, getResources().getString(R.string.total_number_of_rooms), design_all + "");
        // The sum is set once. Later edits to design2 or design3 do not update it, and confirm
        // does not read it.
        design1.setCancelEdit(false);
        // Rows come in pairs per room type. The first row carries the type title and the design
        // count, and the next has an empty title and the pure_design count. Confirm reads them
        // back in the same pairing.
        design2.setAllContent(false, getResources().getString(R.string.total_number_of_rooms), designData.total_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design3.setAllContent(false, "", designData.total_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design4.setAllContent(false, getResources().getString(R.string.total_number_of_king_rooms), designData.big_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design5.setAllContent(false, "", designData.big_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design6.setAllContent(false, "1.5m" + getResources().getString(R.string.king_rooms), designData.big_s_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design7.setAllContent(false, "", designData.big_s_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design8.setAllContent(false, "1.8m" + getResources().getString(R.string.king_rooms), designData.big_m_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design9.setAllContent(false, "", designData.big_m_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design10.setAllContent(false, "2.0m" + getResources().getString(R.string.king_rooms), designData.big_l_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design11.setAllContent(false, "", designData.big_l_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design12.setAllContent(false, getResources().getString(R.string.total_number_of_double_rooms), designData.double_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design13.setAllContent(false, "", designData.double_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design14.setAllContent(false, "1.2m" + getResources().getString(R.string.double_bed_room), designData.double_s_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design15.setAllContent(false, "", designData.double_s_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design16.setAllContent(false, "1.35m" + getResources().getString(R.string.double_bed_room), designData.double_m_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design17.setAllContent(false, "", designData.double_m_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design18.setAllContent(false, getResources().getString(R.string.total_number_of_suites), designData.deluxe_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design19.setAllContent(false, "", designData.deluxe_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design20.setAllContent(false, "1.8m" + getResources().getString(R.string.suite), designData.deluxe_s_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design21.setAllContent(false, "", designData.deluxe_s_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design22.setAllContent(false, "2.0m" + getResources().getString(R.string.suite), designData.deluxe_m_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design23.setAllContent(false, "", designData.deluxe_m_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        design24.setAllContent(false, getResources().getString(R.string.total_number_of_darkrooms), designData.hide_room_num.design, getResources().getString(R.string.routine_design_rooms));
        design25.setAllContent(false, "", designData.hide_room_num.pure_design, getResources().getString(R.string.clean_design_rooms));
        // Same sum for the scene totals, scene plus pure_scene, with an empty value counting as 0;
        // for example, "20" and "5" show 25 in really1. Non-numeric text throws
        // NumberFormatException.
        int scene_all = 0;
        /**
         * 场景
         */
        if (!TextUtils.isEmpty(sceneData.total_room_num.scene)) {
            scene_all = scene_all + Integer.parseInt(sceneData.total_room_num.scene);
        }
        if (!TextUtils.isEmpty(sceneData.total_room_num.pure_scene)) {
            scene_all = scene_all + Integer.parseInt(sceneData.total_room_num.pure_scene);
        }
        tvReally1.setText(sceneData.quality);
        tvReally2.setText(sceneData.hide_quality);
        really1.setAllContent(false, getResources().getString(R.string.total_number_of_rooms), scene_all + "");
        really1.setCancelEdit(false);
        // Scene rows follow the same pairing as the design rows: title and scene count first, then
        // an untitled pure_scene row.
        really2.setAllContent(false, getResources().getString(R.string.total_number_of_rooms), sceneData.total_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really3.setAllContent(false, "", sceneData.total_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really4.setAllContent(false, getResources().getString(R.string.total_number_of_king_rooms), sceneData.big_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really5.setAllContent(false, "", sceneData.big_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really6.setAllContent(false, "1.5m " + getResources().getString(R.string.king_rooms), sceneData.big_s_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really7.setAllContent(false, "", sceneData.big_s_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really8.setAllContent(false, "1.8m " + getResources().getString(R.string.king_rooms), sceneData.big_m_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really9.setAllContent(false, "", sceneData.big_m_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really10.setAllContent(false, "2.0m " + getResources().getString(R.string.king_rooms), sceneData.big_l_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really11.setAllContent(false, "", sceneData.big_l_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really12.setAllContent(false, getResources().getString(R.string.total_number_of_double_rooms), sceneData.double_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really13.setAllContent(false, "", sceneData.double_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really14.setAllContent(false, "1.2m " + getResources().getString(R.string.double_bed_room), sceneData.double_s_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really15.setAllContent(false, "", sceneData.double_s_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really16.setAllContent(false, "1.35m " + getResources().getString(R.string.double_bed_room), sceneData.double_m_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really17.setAllContent(false, "", sceneData.double_m_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really18.setAllContent(false, getResources().getString(R.string.total_number_of_suites), sceneData.deluxe_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really19.setAllContent(false, "", sceneData.deluxe_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really20.setAllContent(false, "1.8m" + getResources().getString(R.string.suite), sceneData.deluxe_s_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really21.setAllContent(false, "", sceneData.deluxe_s_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really22.setAllContent(false, "2.0m " + getResources().getString(R.string.suite), sceneData.deluxe_m_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really23.setAllContent(false, "", sceneData.deluxe_m_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        really24.setAllContent(false, getResources().getString(R.string.total_number_of_darkrooms), sceneData.hide_room_num.scene, getResources().getString(R.string.number_of_regular_site_rooms));
        really25.setAllContent(false, "", sceneData.hide_room_num.pure_scene, getResources().getString(R.string.number_of_clean_site_rooms));
        // Run once after all rows are filled, so the title action reflects the loaded values
        // before the user changes anything.
        jude();

    }


    /**
     * One click handler for every row that opens a picker or toggles a section. Date rows share
     * showTimeDialog, and fixed-choice rows build their option list inline. Lookup rows fetch
     * their options through the view model and open the dialog from the observer. Each selection
     * is written back by showDialog, showTwoDialog, onLoadJsonData or the multi-select listener,
     * keyed by the clicked view's id.
     */
    @OnClick({R.id.info9, R.id.info8, R.id.info4, R.id.info14, R.id.base2, R.id.info41,
            R.id.base6, R.id.base11, R.id.base10, R.id.base13, R.id.base01, R.id.info82, R.id.info51,
            R.id.img_dialog1, R.id.img_dialog2, R.id.fl_title_info, R.id.fl_title_base, R.id.fl_title_room,
            R.id.change_img_fas_design, R.id.change_img_fas_really, R.id.base14, R.id.base20, R.id.base5, R.id.info15, R.id.info20, R.id.info16, R.id.info161, R.id.info21, R.id.info17, R.id.info18, R.id.info19,
            R.id.room17, R.id.room18, R.id.room19, R.id.room20, R.id.room21, R.id.room22, R.id.img_dialog3, R.id.img_dialog4, R.id.change_img_room_data

    })
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.base5:
            case R.id.base14:
            case R.id.base20:
            case R.id.info15:
            case R.id.info16:
            case R.id.info161:
            case R.id.info17:
            case R.id.info18:
            case R.id.info20:
            case R.id.info21:
            case R.id.room17:
            case R.id.room18:
            case R.id.room19:
            case R.id.room20:
            case R.id.room21:
            case R.id.room22:
                // The view id is passed on so the single date callback knows which row to fill.
                showTimeDialog(view.getId());
                break;
            // Each section header toggles its container between VISIBLE and GONE and swaps the
            // arrow icon: up when open, down when collapsed.
            case R.id.change_img_room_data:
                if (llRoomData.getVisibility() == View.VISIBLE) {
                    llRoomData.setVisibility(View.GONE);
                    changeImgRoomData.setImageResource(R.drawable.down);
                } else {
                    llRoomData.setVisibility(View.VISIBLE);
                    changeImgRoomData.setImageResource(R.drawable.up);
                }
                break;
            case R.id.change_img_fas_really:
                if (llRoomReally.getVisibility() == View.VISIBLE) {
                    llRoomReally.setVisibility(View.GONE);
                    changeImgFasReally.setImageResource(R.drawable.down);
                } else {
                    llRoomReally.setVisibility(View.VISIBLE);
                    changeImgFasReally.setImageResource(R.drawable.up);
                }
                break;
            case R.id.change_img_fas_design:
                if (llRoomDesign.getVisibility() == View.VISIBLE) {
                    llRoomDesign.setVisibility(View.GONE);
                    changeImgFasDesign.setImageResource(R.drawable.down);
                } else {
                    llRoomDesign.setVisibility(View.VISIBLE);
                    changeImgFasDesign.setImageResource(R.drawable.up);
                }
                break;
            case R.id.fl_title_room:
                if (llRoom.getVisibility() == View.VISIBLE) {
                    llRoom.setVisibility(View.GONE);
                    changeImgFasRoom.setImageResource(R.drawable.down);
                } else {
                    llRoom.setVisibility(View.VISIBLE);
                    changeImgFasRoom.setImageResource(R.drawable.up);
                }
                break;
            case R.id.fl_title_base:
                if (llBase.getVisibility() == View.VISIBLE) {
                    llBase.setVisibility(View.GONE);
                    changeImgBase.setImageResource(R.drawable.down);
                } else {
                    llBase.setVisibility(View.VISIBLE);
                    changeImgBase.setImageResource(R.drawable.up);
                }
                break;
            case R.id.fl_title_info:
                if (llInfo.getVisibility() == View.VISIBLE) {
                    llInfo.setVisibility(View.GONE);
                    changeImgInfo.setImageResource(R.drawable.down);
                } else {
                    llInfo.setVisibility(View.VISIBLE);
                    changeImgInfo.setImageResource(R.drawable.up);
                }
                break;

            case R.id.info9://工程经理
                // Marks which library entries are already selected. An entry is checked when its
                // name equals a current manager's username and either both phones are empty or
                // both are non-empty and equal. For example, name A with tel 123 against username
                // A with mobile 123 is checked, but against an empty mobile it is not.
                for (int i = 0; i < responseList.size(); i++) {
                    responseList.get(i).isCheck = false;
                    for (int j = 0; j < managerBeans.size(); j++) {

                        if ((responseList.get(i).name.equals(managerBeans.get(j).username) && TextUtils.isEmpty(responseList.get(i).tel) && TextUtils.isEmpty(managerBeans.get(j).mobile)) ||
                                (responseList.get(i).name.equals(managerBeans.get(j).username) && !TextUtils.isEmpty(responseList.get(i).tel) && !TextUtils.isEmpty(managerBeans.get(j).mobile) && responseList.get(i).tel.equals(managerBeans.get(j).mobile))) {
                            responseList.get(i).isCheck = true;
                        }

                    }
                }
                // The dialog opens with whatever responseList holds at this moment. If getManager
                // has not answered with 200 yet, it gets an empty list.
                mulFragmentDialog = SelectMulFragmentDialog.newInstance(getResources().getString(R.string.engineering_manager), responseList);
                mulFragmentDialog.show(getSupportFragmentManager(), "manager");
                mulFragmentDialog.setListener(new SelectMulFragmentDialog.OnListener() {
                    @Override
                    public void onPick(ArrayList<CNPinyin<ManagerBean>> choiseList) {
                        // A pick replaces the whole selection. Unchecked entries are dropped, and
                        // each checked one becomes a new EngineerUpBean holding the library's name
                        // and tel.
                        managerBeans.clear();
                        for (int i = 0; i < choiseList.size(); i++) {
                            EngineerUpBean b = new EngineerUpBean();
                            if (choiseList.get(i).data.isCheck) {

                                b.mobile = choiseList.get(i).data.tel;
                                b.username = choiseList.get(i).data.name;
                                managerBeans.add(b);
                            }

                        }

                        // setNewData hands the adapter managerBeans itself, so this list is what
                        // rcyManager displays from now on.
                        editManagerAdapter.setNewData(managerBeans);
                    }
                });
                break;

            case R.id.info8://设计单位
                ArrayList<String> list_double_2 = new ArrayList<>();
                list_double_2.add(getResources().getString(R.string.on_line));
                list_double_2.add(getResources().getString(R.string.offline));
                // The selection is handled in showDialog's info8 branch, which also switches
                // between info81 and info82.
                showDialog(list_double_2, getResources().getString(R.string.select_the_name_of_the_design_company), view.getId());


                break;

            case R.id.info82://线上单位
                showLoading();
                // The loading indicator closes for every response, but the dialog opens only on
                // 200. The options are the choice list of the first returned item, so get(0)
                // assumes at least one item in the data.
                viewModel.getCompany().observe(this, arrayListHttpResponse -> {
                    closeLoading();
                    if (arrayListHttpResponse.getCode() == 200) {
                        ArrayList<String> list_double = new ArrayList<>();
                        list_double.addAll(arrayListHttpResponse.getData().get(0).choice);
                        showDialog(list_double, getResources().getString(R.string.select_design_unit), view.getId());
                    }
                });

                break;

            case R.id.info4:
                ArrayList<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.on_line));
                list.add(getResources().getString(R.string.offline));
                showDialog(list, getResources().getString(R.string.select_the_construction_unit), view.getId());
                break;
            case R.id.info14:
                ArrayList<String> list1_is = new ArrayList<>();
                list1_is.add(getResources().getString(R.string.yes));
                list1_is.add(getResources().getString(R.string.no));
                showDialog(list1_is, "请选择是否有勘查报告/评估报告", view.getId());
                break;

            case R.id.info41: //线上施工方
                showLoading();
                // The construction lookup is filtered by base10's current text. The returned list
                // is kept in mConstructionList so the dialog callback can map the chosen name back
                // to an id.
                viewModel.getConstruction(base10.getInfoContent()).observe(this, constructionAllBeanHttpResponse -> {
                    closeLoading();
                    if (constructionAllBeanHttpResponse.getCode() == 200) {
                        ArrayList<String> list_construction = new ArrayList<>();
                        mConstructionList = constructionAllBeanHttpResponse.getData().construction_list;
                        for (ConstructionBean bean : mConstructionList) {
                            list_construction.add(bean.construction_name);
                        }
                        showDialog(list_construction, getResources().getString(R.string.select_the_online_construction_unit), view.getId());
                    }
                });
                break;

            case R.id.info51: //线上施工方负责人
                // Without a construction_id there is nothing to look up, so the click is ignored.
                // The id comes from initView or from picking a company in info41.
                if (TextUtils.isEmpty(mUpdateBean.construction_id)) {
                    return;
                }
                showLoading();

                viewModel.getEngineer(mUpdateBean.construction_id).observe(this, constructionEngineerHttpResponse -> {
                    closeLoading();
                    if (constructionEngineerHttpResponse.getCode() == 200) {
                        ArrayList<String> list_engineer = new ArrayList<>();
                        // The engineer list is kept so showDialog's info51 branch can map the
                        // chosen engineer name to construction_engineer_id.
                        mConstructionEngineerList = constructionEngineerHttpResponse.getData().construction_engineer_list;
                        for (ConstructionBean bean : mConstructionEngineerList) {
                            list_engineer.add(bean.engineer_name);
                        }
                        showDialog(list_engineer, getResources().getString(R.string.select_the_construction_certification_manager), view.getId());
                    }
                });
                break;

            case R.id.base10://产品标准
                showLoading();
                // The options are the ver strings of the returned standards, in response order.
                viewModel.getStandard().observe(this, arrayListHttpResponse -> {
                    closeLoading();
                    if (arrayListHttpResponse.getCode() == 200) {
                        ArrayList<String> list_standard = new ArrayList<>();

                        for (ProjectStandardBean bean : arrayListHttpResponse.getData()) {
                            list_standard.add(bean.ver);
                        }
                        showDialog(list_standard, getResources().getString(R.string.select_product_standard), view.getId());
                    }
                });
                break;
            case R.id.base01:
                // These labels must match the strings confirm compares against when it derives
                // street_verified.
                ArrayList<String> list2 = new ArrayList<>();
                list2.add("未核验");
                list2.add("核验通过");
                list2.add("核验不通过");
                showDialog(list2, getResources().getString(R.string.select), view.getId());
                break;
            case R.id.base11:
                ArrayList<String> list1 = new ArrayList<>();
                // base11 offers two fixed labels, and the chosen text is sent as type.
                list1.add("标准店");
                list1.add("改造店");
                showDialog(list1, getResources().getString(R.string.select_category), view.getId());
                break;
            case R.id.base6://开发部门
                showLoading();
                // Each department's choice list becomes one group of the second picker column. The
                // DepartmentBean list itself is passed as the first column.
                viewModel.getDepartment().observe(this, new Observer<HttpResponse<ArrayList<DepartmentBean>>>() {
                    @Override
                    public void onChanged(HttpResponse<ArrayList<DepartmentBean>> arrayListHttpResponse) {
                        closeLoading();
                        if (arrayListHttpResponse.getCode() == 200) {
                            ArrayList<DepartmentBean> list = arrayListHttpResponse.getData();
                            ArrayList<List<String>> list_option = new ArrayList<>();
                            for (DepartmentBean bean : list) {
                                list_option.add(bean.choice);
                            }
                            showTwoDialog("请选择开发部门", list, list_option, view.getId());
                        }
                    }
                });
                break;

            case R.id.base13: //物业状态
                showLoading();
                viewModel.getPropertyStatus().observe(this, new Observer<HttpResponse<ArrayList<String>>>() {
                    @Override
                    public void onChanged(HttpResponse<ArrayList<String>> arrayListHttpResponse) {
                        closeLoading();
                        if (arrayListHttpResponse.getCode() == 200) {
                            ArrayList<String> list = arrayListHttpResponse.getData();
                            showDialog(list, getResources().getString(R.string.select_the_property_status), view.getId());
                        }
                    }
                });

                break;
            case R.id.base2:
                // loadJsonData reads and parses the bundled region file again on every click
                // before showing the picker.
                loadJsonData();

                break;
            case R.id.img_dialog1:
                // Each info icon opens an EditBaseInfoDialog with a fixed explanation built from
                // two string resources joined by a colon and a line break.
                new EditBaseInfoDialog(this, getResources().getString(R.string.single_to_double_ratio) + "：\n" + getResources().getString(R.string.base_dialog_down)).show();

                break;
            case R.id.img_dialog2:
                new EditBaseInfoDialog(this, getResources().getString(R.string.percentage_of_darkroom) + "：\n" + getResources().getString(R.string.base_dialog_dark_room_down)).show();

                break;
            case R.id.img_dialog3:
                new EditBaseInfoDialog(this, getResources().getString(R.string.single_to_double_ratio) + "：\n" + getResources().getString(R.string.total_number_of_double_roomstotal_number_of_double_roomsntotal_number_of_double_roomstotal_number_of_rooms)).show();

                break;
            case R.id.img_dialog4:
                new EditBaseInfoDialog(this, getResources().getString(R.string.percentage_of_darkroom) + "：\n" + getResources().getString(R.string.total_number_of_darkroomstotal_number_of_rooms)).show();

                break;
        }
    }

    /**
     * Builds the three parallel lists that the three-level picker needs from the raw region JSON.
     * It also records, by name, the wheel positions of the current province, city and area so the
     * picker opens on them.
     */
    public void loadJsonData() {
        ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

        String JsonData = getJson(LanladorApplication.getAppContext());
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the ArrayList<JsonBean> element type, which a
        // plain class literal would lose to erasure.
        Type type = new TypeToken<ArrayList<JsonBean>>() {
        }.getType();
        ArrayList<JsonBean> options1Items = gson.fromJson(JsonData, type);

        // Index i in options1Items, options2Items and options3Items refers to the same province,
        // and index i1 in a city list refers to the same index in its area list. onLoadJsonData
        // relies on this alignment for its nested get calls.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            String name = options1Items.get(i).getName();
            //选中
            if (TextUtils.equals(province, name)) {
                // Every name match during the scan overwrites the stored position, so the last
                // match wins. City and area names are compared in every province's lists, not only
                // under the matched province.
                provincePosition = i;
            }
            for (int i1 = 0; i1 < options1Items.get(i).getCityList().size(); i1++) {
                String cityName = options1Items.get(i).getCityList().get(i1).getName();
                CityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (options1Items.get(i).getCityList().get(i1).getArea() == null
                        || options1Items.get(i).getCityList().get(i1).getArea().size() == 0) {
                    // For example, a city whose area list is null or empty yields [""]. Its third
                    // column then has one blank entry, and picking it sets area to an empty
                    // string.
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(options1Items.get(i).getCityList().get(i1).getArea());
                }
                if (TextUtils.equals(city, cityName)) {
                    cityPosition = i1;
                }
                areaList.add(city_AreaList);
                for (int j = 0; j < city_AreaList.size(); j++) {
                    String areaName = city_AreaList.get(j);
                    if (TextUtils.equals(area, areaName)) {
                        areaPosition = j;
                    }
                }
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(areaList);
        }
        // The picker is shown only after the whole file is parsed and the positions are found.
        onLoadJsonData(options1Items, options2Items, options3Items);
    }

    /**
     * Shows a year-month-day picker and writes the picked string into the row matching viewId.
     * Only base5 and base14 re-run jude, and neither row affects jude's result.
     */
    private void showTimeDialog(final int viewId) {
        DatePickerUtil.showYearMonthDayPicker(EditActivity.this, s -> {
            switch (viewId) {
                case R.id.base5:
                    base5.setInfoContent(s);
                    jude();
                    break;
                case R.id.base14:
                    base14.setInfoContent(s);
                    jude();
                    break;
                case R.id.base20:
                    base20.setInfoContent(s);
                    break;
                case R.id.info15:
                    info15.setInfoContent(s);
                    break;
                case R.id.info20:
                    info20.setInfoContent(s);
                    break;
                case R.id.info16:
                    info16.setInfoContent(s);
                    break;
                case R.id.info161:
                    info161.setInfoContent(s);
                    break;
                case R.id.info21:
                    info21.setInfoContent(s);
                    break;
                case R.id.info17:
                    info17.setInfoContent(s);
                    break;
                case R.id.info18:
                    info18.setInfoContent(s);
                    break;
                case R.id.room17:
                    room17.setInfoContent(s);
                    break;
                case R.id.room18:
                    room18.setInfoContent(s);
                    break;
                case R.id.room19:
                    room19.setInfoContent(s);
                    break;
                case R.id.room20:
                    room20.setInfoContent(s);
                    break;
                case R.id.room21:
                    room21.setInfoContent(s);
                    break;
                case R.id.room22:
                    room22.setInfoContent(s);
                    break;
            }
        }).show();
    }

    /**
     * Two-level picker for grouped choices. It finds the starting wheel positions by searching for
     * the current row text in each group, then writes the picked second-level string back into
     * base6 or info2.
     */
    public void showTwoDialog(String title, ArrayList<DepartmentBean> list1, final ArrayList<List<String>> list2, final int id) {
        // The picker opens on the row's current choice.
        String current = id == R.id.base6 ? base6.getInfoContent() : info2.getInfoContent();
        int start1 = 0, start2 = 0;
        // The last group containing the text wins, and with no match both positions stay 0. For
        // example, groups [[x, y], [z, w]] with current text w give start1 = 1 and start2 = 1.
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).contains(current)) {
                start1 = i;
                start2 = list2.get(i).indexOf(current);
            }
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = list2.get(options1).
                        get(option2);


                // Only the second-level string is stored in the row; which first-column entry it
                // came from is not kept.
                switch (id) {
                    case R.id.base6:
                        base6.setInfoContent(tx);
                        jude();
                        break;
                    case R.id.info2:
                        info2.setInfoContent(tx);
                        break;
                }

            }
        })
                .setTitleBgColor(Color.WHITE)
                .setTitleText(title)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#eb584A"))
                .setDividerColor(Color.parseColor("#d8d8d8"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(16)
                .setSelectOptions(start1, start2, 0)
                .build();
        // With two lists, setPicker links the columns, so the second column shows the group of
        // list2 at the first column's index.
        pvOptions.setPicker(list1, list2);
        pvOptions.show();
    }

    /**
     * Opens the single-choice bottom sheet with the given options and title; the title also serves
     * as the fragment tag. In the callback it writes the chosen text into the row named by id.
     * Where a row drives others, it first updates their visibility or the matching payload id.
     */
    private void showDialog(ArrayList<String> stringArrayList, String title, final int id) {
        SeleteContentFramentDialog selectBottomFragment = new SeleteContentFramentDialog();
        Bundle bundle = new Bundle();
        // The options and title travel to the dialog as fragment arguments under "key" and
        // "title_str".
        bundle.putStringArrayList("key", stringArrayList);
        bundle.putString("title_str", title);
        selectBottomFragment.setArguments(bundle);
        selectBottomFragment.show(getSupportFragmentManager(), title);
        selectBottomFragment.setCallBack(new SeleteContentFramentDialog.CallBack() {
            @Override
            public void onSeleted(SeleteContentFramentDialog.SeleteBean bean) {
                String title_content = bean.getContent();
                switch (id) {
                    case R.id.info8:
                        // The online label shows the info82 picker row, and any other choice shows
                        // the free-text info81 row. Confirm uses the same comparison to choose
                        // which one to read.
                        if (TextUtils.equals(getResources().getString(R.string.on_line), title_content)) {
                            info81.setVisibility(View.GONE);
                            info82.setVisibility(View.VISIBLE);

                        } else {
                            info81.setVisibility(View.VISIBLE);
                            info82.setVisibility(View.GONE);
                        }
                        info8.setInfoContent(title_content);
                        break;
                    case R.id.info82: //设计公司
                        info82.setInfoContent(title_content);
                        break;
                    case R.id.info41: //线上施工方
                        // Maps the chosen name back to its id. With duplicate names the last match
                        // wins, and a name not in the list leaves construction_id unchanged.
                        for (int i = 0; i < mConstructionList.size(); i++) {
                            if (title_content.equals(mConstructionList.get(i).construction_name)) {
                                mUpdateBean.construction_id = mConstructionList.get(i).id;
                            }
                        }
                        info41.setInfoContent(title_content);
                        break;
                    case R.id.info51://线上施工方负责人
                        // Same lookup for the engineer. A match sets construction_engineer_id, and
                        // no match leaves it as it was.
                        for (ConstructionBean bean1 : mConstructionEngineerList) {
                            if (TextUtils.equals(title_content, bean1.engineer_name)) {
                                mUpdateBean.construction_engineer_id = bean1.id;
                            }
                        }
                        info51.setInfoContent(title_content);
                        break;

                    case R.id.info4:
                        // Switching mode swaps which rows are shown and reloads info6 and info7
                        // from the Intent's phone and email for that side. Any text typed into
                        // them before the switch is replaced.
                        if (TextUtils.equals(getResources().getString(R.string.on_line), title_content)) {
                            info41.setVisibility(View.VISIBLE);
                            info42.setVisibility(View.GONE);
                            info5.setVisibility(View.GONE);
                            info51.setVisibility(View.VISIBLE);

                            info6.setVisibility(View.GONE);
                            info7.setVisibility(View.GONE);
                            info6.setAllContent(false, getResources().getString(R.string.contact_phone), infoBean.construction_engineer_phone);
                            info7.setAllContent(false, getResources().getString(R.string.e_mail), infoBean.construction_engineer_email);
                        } else {
                            info41.setVisibility(View.GONE);
                            info42.setVisibility(View.VISIBLE);
                            info5.setVisibility(View.VISIBLE);
                            info51.setVisibility(View.GONE);

                            info6.setVisibility(View.VISIBLE);
                            info7.setVisibility(View.VISIBLE);
                            info6.setAllContent(false, getResources().getString(R.string.contact_phone), infoBean.other_construction_phone);
                            info7.setAllContent(false, getResources().getString(R.string.e_mail), infoBean.other_construction_email);
                        }
                        info4.setInfoContent(title_content);
                        break;
                    case R.id.base01:
                        // Rows whose selection should refresh the title state re-run jude; the
                        // info-section branches below do not.
                        base01.setInfoContent(title_content);
                        jude();
                        break;
                    case R.id.base11:
                        base11.setInfoContent(title_content);
                        jude();
                        break;
                    case R.id.base10:
                        base10.setInfoContent(title_content);
                        jude();
                        break;

                    case R.id.base6:
                        base6.setInfoContent(title_content);
                        jude();
                        break;

                    case R.id.base13:
                        base13.setInfoContent(title_content);
                        jude();
                        break;


                    case R.id.info2:
                        info2.setInfoContent(title_content);
                        break;
                    case R.id.info5:
                        info5.setInfoContent(title_content);
                        break;
                    case R.id.info6: //联系电话
                        info6.setInfoContent(title_content);
                        break;

                    case R.id.info14://是否有勘察报告
                        TextUtils.equals(getResources().getString(R.string.on_line), title_content);
                        info14.setInfoContent(title_content);
                        break;
                }
            }
        });
    }

    //读取 raw/province 省市区数据
    private String getJson(Context context) {
        // Reads the raw province resource line by line and joins the lines without separators. On
        // IOException the stack trace is printed and the text read so far, possibly empty, is
        // returned for Gson in loadJsonData to parse.
        InputStream inputStream = getResources().openRawResource(R.raw.province);
        String result = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Shows the three-level region picker at the positions loadJsonData found. A selection updates
     * province, city and area, which confirm sends, writes them slash-joined into base2 and
     * re-runs jude.
     */
    public void onLoadJsonData(final ArrayList<JsonBean> options1Items, final ArrayList<ArrayList<String>> options2Items, final ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getName();
                city = options2Items.get(options1).get(option2);
                // For example, a city whose area list was padded to [""] gives an empty area, and
                // the row text ends with a slash.
                area = options3Items.get(options1).get(option2).get(options3);
                String tx = String.format("%s/%s/%s", province, city, area);
                base2.setInfoContent(tx);
                jude();

            }
        })
                .setTitleBgColor(Color.WHITE)
                .setTitleText("请选择项目城市")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#FD6835"))
                .setDividerColor(Color.parseColor("#d8d8d8"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(16)
                .setSelectOptions(provincePosition, cityPosition, areaPosition)
                .build();
        // The three lists must have matching shapes, which the blank-area padding in loadJsonData
        // keeps true.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


}
