/*
 * Lists the organizations (brands) the user can switch to, filters them by a search keyword, and
 * switches the active one. initData creates the SwichModel and calls serchTxt with an empty
 * keyword to fill the list; the search box calls serchTxt with the typed words. Tapping a row
 * moves the is_select flag onto that item, redraws the list and opens a confirm dialog. Confirming
 * sends selete_Org_Info, and on code 200 writes the new org name and id into the UserBean cached
 * in MMKV, posts refresh events on EventBus and LiveDataBus, and closes the screen.
 * currrentSwich_Data is the selection that the list, the adapter and both confirm paths share.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.ProjectBoardEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.fragment.main.event.ReFreshEvent;
import com.lanlador.gongcheng.ui.mine.event.MineEvent;
import com.lanlador.gongcheng.ui.mine.model.SwichModel;
import com.lanlador.gongcheng.ui.view.SerchTextView;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换品牌的页面
 */
public class Switch_MineActivity extends BaseTopBarActivity {
    /**
     * These fields are filled by Switch_MineActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    SwipeRecyclerView rv;
    @BindView(R.id.serch_zu_zhi)
    SerchTextView serchZuZhi;


    private Swich_DataAdapter swich_DataAdapter;
    /**
     * The adapter is built on this same instance, so serchTxt clears and refills it in place
     * rather than replacing it.
     */
    private ArrayList<Swich_Data> swich_DataList= new ArrayList<>();
    /**
     * Created in initData; serchTxt and both confirm paths dereference it, so they depend on
     * initData having run.
     */
    private SwichModel swichModel;


    /**
     * Right-button path: it stores only the new org name and posts only MineEvent, while the
     * dialog path also stores show_id and posts the shop, refresh and project-board events.
     */
    @Override
    protected void setRightButtonListener(){
        if(currrentSwich_Data == null){
            ToastUtils.showShort("请先选择品牌");
            return;
        }
        swichModel.selete_Org_Info(currrentSwich_Data).observe(Switch_MineActivity.this, new Observer<HttpResponse<ArrayList<Swich_Data>>>() {
            @Override
            public void onChanged(HttpResponse<ArrayList<Swich_Data>> arrayListHttpResponse) {
                // Only code 200 is acted on; any other code leaves the screen open with no
                // message.
                if(arrayListHttpResponse.getCode() == 200){
                    // The cached user is read, changed and written back under the same "USERBEAN"
                    // key, so other screens that decode that key see the new brand name.
                    UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN",UserBean.class);
                    userBean.setOrg_name(currrentSwich_Data.getOrg_name());
                    MMKV.defaultMMKV().encode("USERBEAN",userBean);
                    EventBus.getDefault().post(new MineEvent());
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Switch_MineActivity.this);
        rv.setLayoutManager(linearLayoutManager);
        // The right button is labelled, then hidden below; switching is confirmed through the
        // dialog opened by a row tap.
        setRightText(getResources().getString(R.string.confirm));
        serchZuZhi.setGoSerchContent(new SerchTextView.GoSerchContent() {
            @Override
            public void GoSerchContent(String words) {
               serchTxt(words);
            }
        });

        tvRight.setVisibility(View.GONE);
        swich_DataAdapter = new Swich_DataAdapter(R.layout.activity_swich_main_item,swich_DataList);
        swich_DataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old flag first so that only one row shows the check mark; both rows
                // change, hence the full notifyDataSetChanged.
                if(currrentSwich_Data!=null){
                    currrentSwich_Data.setIs_select(false);
                }
                currrentSwich_Data = swich_DataList.get(position);
                currrentSwich_Data.setIs_select(true);
                swich_DataAdapter.notifyDataSetChanged();
                // The selection is already moved before the user confirms, and nothing here resets
                // it if the dialog is dismissed.
                showDialog();
            }
        });
        rv.setAdapter(swich_DataAdapter);
    }
    /**
     * Stays null until a row is tapped or a loaded item arrives with is_select set.
     */
    private Swich_Data currrentSwich_Data;

    void showDialog(){
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        confirmDialogFragment.show(getSupportFragmentManager(),"confirmDialogFragment");
        confirmDialogFragment.setMessage(getResources().getString(R.string.confirm_to_switch_brands));
        confirmDialogFragment.setOnConfirmClickListener(new ConfirmDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {

                // Checked again because the callback runs later, after the dialog is answered.
                if(currrentSwich_Data == null){
                    ToastUtils.showShort("请先选择品牌");
                    return;
                }
                swichModel.selete_Org_Info(currrentSwich_Data).observe(Switch_MineActivity.this, new Observer<HttpResponse<ArrayList<Swich_Data>>>() {
                    @Override
                    public void onChanged(HttpResponse<ArrayList<Swich_Data>> arrayListHttpResponse) {
                        if(arrayListHttpResponse.getCode() == 200){
                            UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN",UserBean.class);
                            userBean.setOrg_name(currrentSwich_Data.getOrg_name());
                            // show_id is kept as the text form of the numeric id, so id 42 is
                            // stored as "42".
                            userBean.setShow_id(currrentSwich_Data.getId()+"");
                            MMKV.defaultMMKV().encode("USERBEAN",userBean);
                            // Each event tells a different screen to reload: mine, the shop
                            // fragment, the main list, and the project board through LiveDataBus
                            // keyed by the simple class name "ProjectBoardEvent".
                            EventBus.getDefault().post(new MineEvent());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                            EventBus.getDefault().post(new ReFreshEvent());
                            ProjectBoardEvent event = new ProjectBoardEvent();
                            LiveDataBus.get().post(event.getClass().getSimpleName(),event);
                            finish();
                        }
                    }
                });

            }
        });
    }




    /**
     * Runs on start with an empty keyword and on every search; on code 200 it swaps the list
     * contents and takes the first item flagged is_select as the current selection. If no item is
     * flagged, currrentSwich_Data keeps its earlier value, which may be an object from the
     * previous result.
     */
    void serchTxt(String keyword){
        swichModel.org_info(keyword).observe(this, new Observer<HttpResponse<ArrayList<Swich_Data>>>() {
            @Override
            public void onChanged(HttpResponse<ArrayList<Swich_Data>> arrayListHttpResponse) {
                if(arrayListHttpResponse.getCode() == 200){
                    // s1 and getData() are the same list; addAll copies its item references into
                    // the adapter's list.
                    ArrayList<Swich_Data> s1 = arrayListHttpResponse.getData();
                    swich_DataList.clear();
                    swich_DataList.addAll(arrayListHttpResponse.getData());
                    swich_DataAdapter.notifyDataSetChanged();
                    for (Swich_Data swich_data:s1) {
                        if(swich_data.is_select){
                            currrentSwich_Data = swich_data;
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        // Must be created before serchTxt, whose first line uses it.
        swichModel = new SwichModel();
        serchTxt("");
    }

    @Override
    protected String getTopBarTitle() {
        return getResources().getString(R.string.switch_brands);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_mine;
    }

    /**
     * convert needs a non-empty org_name, since the header text is its first character: "Alpha"
     * shows "A". The check-mark view is shown or hidden on every bind, so recycled rows never keep
     * a stale mark.
     */
    private final class Swich_DataAdapter extends BaseQuickAdapter<Swich_Data, BaseViewHolder>{


        public Swich_DataAdapter(int layoutResId, List<Swich_Data> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper,  Swich_Data item) {
            helper.setText(R.id.iv_header,item.getOrg_name().substring(0,1));
            helper.setText(R.id.tv_name,item.getOrg_name());
            if(item.is_select){
                helper.setVisible(R.id.sleted_img,true);
            }else {
                helper.setVisible(R.id.sleted_img,false);
            }
        }
    }
    /**
     * Row model parsed from the server; is_select comes from the response and is then toggled
     * locally by row taps.
     */
    public static final class Swich_Data implements Parcelable {

        private int id;
        private String show_id;
        private int add_time;
        private int upd_time;
        private int user_id;
        private String org_name;
        private boolean is_select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShow_id() {
            return show_id;
        }

        public void setShow_id(String show_id) {
            this.show_id = show_id;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getUpd_time() {
            return upd_time;
        }

        public void setUpd_time(int upd_time) {
            this.upd_time = upd_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getOrg_name() {
            return org_name;
        }

        public void setOrg_name(String org_name) {
            this.org_name = org_name;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the Parcel constructor, field by field.
            dest.writeInt(this.id);
            dest.writeString(this.show_id);
            dest.writeInt(this.add_time);
            dest.writeInt(this.upd_time);
            dest.writeInt(this.user_id);
            dest.writeString(this.org_name);
            // The boolean is stored as a byte: 1 for true, 0 for false; reading treats any
            // non-zero byte as true.
            dest.writeByte(this.is_select ? (byte) 1 : (byte) 0);
        }

        public Swich_Data() {
        }

        protected Swich_Data(Parcel in) {
            this.id = in.readInt();
            this.show_id = in.readString();
            this.add_time = in.readInt();
            this.upd_time = in.readInt();
            this.user_id = in.readInt();
            this.org_name = in.readString();
            this.is_select = in.readByte() != 0;
        }

        /**
         * Android requires this static CREATOR to rebuild Swich_Data objects and arrays from a
         * Parcel.
         */
        public static final Creator<Swich_Data> CREATOR = new Creator<Swich_Data>() {
            @Override
            public Swich_Data createFromParcel(Parcel source) {
                return new Swich_Data(source);
            }

            @Override
            public Swich_Data[] newArray(int size) {
                return new Swich_Data[size];
            }
        };
    }
}
