/*
 * Shows the staff of one selected user type, grouped under sticky headers by first character, with
 * a side character index for jumping. init injects routed arguments. initView wires the list, its
 * adapter and every listener, and observes the view model's user-type data; when that arrives, the
 * first type is selected and loaded. The search key, clearing the search box, and picking a type
 * in the dialog each update keyword or userType and call getPersonList. getPersonList refills the
 * shared contactList and refreshes the adapter, the empty view and the total. Tapping an entry
 * offers to dial its mobile number, and a long press copies its email.
 */
package com.lanlador.gongcheng.ui.activity.messge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.messge.bean.ManagerStoreBean;
import com.lanlador.gongcheng.ui.activity.messge.bean.UserTypeListBean;
import com.lanlador.gongcheng.ui.activity.messge.holder.HeaderHolder;
import com.lanlador.gongcheng.ui.activity.messge.model.PerSonnalViewModel;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.dialog.ProjectVersionDialogFragment;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UiUtils;
import com.lanlador.uilibrary.charIndex.CharIndexView;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderAdapter;
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class PersonnalManagementActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_main)
    RecyclerView rv_main;

    @BindView(R.id.iv_main)
    CharIndexView iv_main;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.addressBook)
    ImageView addressBook;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.no_data_view)
    View noDataView;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Set by ARouter injection in init from the "project_id" Intent extra.
     */
    String project_id;

    /**
     * Job names of the user types, in the same order as typeList, so one dialog position indexes
     * both lists.
     */
    private List<String> verList = new ArrayList<>();
    private List<UserTypeListBean.ListBean> typeList = new ArrayList<>();
    private ProjectVersionDialogFragment versionDialog;
    private ContactAdapter adapter;
    /**
     * The adapter is given this same instance, so getPersonList mutates it in place and calls
     * notifyDataSetChanged. Assigning a new list here would leave the adapter showing the old one,
     * and click positions would stop matching.
     */
    private ArrayList<CNPinyin<ManagerStoreBean.ResultBean>> contactList = new ArrayList<>();
    /**
     * Position last picked in the type dialog. It starts at 0, matching the first type that is
     * selected by default.
     */
    private int verPosition;
    /**
     * Vertical offset handed to the type dialog through setTop, computed once in initView.
     */
    private int top;
    private PerSonnalViewModel perSonnalViewModel = new PerSonnalViewModel();
    /**
     * Search text; null means no filter.
     */
    private String keyword;
    /**
     * job_id of the selected user type. The initial 1 is replaced by the first type's job_id when
     * the type list arrives.
     */
    private int userType = 1;
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Must run before anything reads project_id, which stays unset until this call.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tittle.setText(getResources().getString(R.string.personnel_management));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager);
        // The sum of the title bar height, the head bar height and 10; for example 120 + 80 + 10 =
        // 210.
        top = UiUtils.getViewHeight(rlTitle, true) + UiUtils.getViewHeight(llHead, true)+10;
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The addressBook icon just closes this screen.
                finish();
            }
        });
        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char c) {
                // Linear scan for the first entry whose first character matches, which is then
                // scrolled to the top with offset 0. For example, picking 'C' with first chars [A,
                // A, C, D] scrolls to position 2. With no match, the list does not move.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar() == c) {
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String s) {

            }
        });
        adapter = new ContactAdapter(R.layout.personnal_managet_activity_item, contactList);
        rv_main.setAdapter(adapter);
        // The decoration draws headers through the adapter's StickyHeaderAdapter methods below.
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes contactList directly, which is valid because it is the
                // adapter's own data list. The mobile number is both shown in the dialog and
                // dialled.
                String userId = contactList.get(position).data.mobile;
                ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(userId);
                confirmDialogFragment.setPositiveButton(getResources().getString(R.string.call));
                confirmDialogFragment.setCancelable(false);
                confirmDialogFragment.setOnConfirmClickListener(() -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + userId);
                    intent.setData(data);
                    startActivity(intent);
                });
                confirmDialogFragment.show(getSupportFragmentManager(), "skip");
            }
        });
        // Fetched once and captured by the long-press listener.
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the entry's email. Returning true consumes the long press, so the click
                // listener does not also fire.
                ClipData text = ClipData.newPlainText("text", contactList.get(position).data.email);
                clip.setPrimaryClip(text);
                ToastUtils.showShort("复制成功");
                return true;
            }
        });

        perSonnalViewModel.getUserTypeList().observe(this, new Observer<UserTypeListBean>() {
            @Override
            public void onChanged(UserTypeListBean userTypeListBean) {
                // The first type is marked checked and its job_id becomes the filter; then the
                // list loads for it. Job names are copied into verList in the same order for the
                // dialog.
                typeList.addAll(userTypeListBean.result);
                typeList.get(0).isCheck = true;
                // 默认选中第一个类型
                userType = typeList.get(0).job_id;
                getPersonList();
                tvHeadTitle.setText(typeList.get(0).job);
                for (int i = 0; i < typeList.size(); i++) {
                    verList.add(typeList.get(i).job);
                }
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是“搜索”键,IME_ACTION_SEARCH数值为3
            if (actionId == 3) {
                keyword = etSearch.getText().toString().trim();
                getPersonList();
                //点击搜索后关闭软键盘
                hideKeyboard(etSearch.getWindowToken());
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box reloads, resetting to the unfiltered list. Typed text is
                // applied only when the search key is pressed.
                if (TextUtils.isEmpty(s)) {
                    keyword = null;
                    getPersonList();
                }
            }
        });
        initListener();
    }


    private void initListener() {
        tvHeadTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built once with verList and top. Later taps only update the
                // highlighted position and show it again.
                if (versionDialog == null) {
                    versionDialog = new ProjectVersionDialogFragment();
                    versionDialog.setData(verList);
                    versionDialog.setTop(top);
                }
                versionDialog.setClickPos(verPosition);
                versionDialog.show(getSupportFragmentManager(), "ver");
                // The callback is set again on every show, so the latest one handles the choice.
                versionDialog.setCallBack(new ProjectVersionDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int pos, String data) {
                        // pos indexes typeList the same way it indexes verList, because both were
                        // filled in the same order.
                        verPosition = pos;
                        tvHeadTitle.setText(data);
                        userType = typeList.get(pos).job_id;
                        getPersonList();
                    }
                });
            }
        });
    }

    private void getPersonList() {
        // Paired with closeLoading in the observer below.
        showLoading();
        perSonnalViewModel.getUserList(keyword, userType).observe(this, new Observer<List<CNPinyin<ManagerStoreBean.ResultBean>>>() {
            @Override
            public void onChanged(List<CNPinyin<ManagerStoreBean.ResultBean>> resultBeans) {
                closeLoading();
                // Cleared before refilling, so a null result leaves the list empty. The empty view
                // then shows and the total reads 0.
                contactList.clear();
                if (resultBeans != null) {
                    contactList.addAll(resultBeans);
                }
                // 无信息时展示view
                noDataView.setVisibility(contactList.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                // 全部信息人数
                int size = contactList.size();
                // With 12 entries this reads total_all + "12" + personal.
                tvTotal.setText(getResources().getString(R.string.total_all) + size + getResources().getString(R.string.personal));
            }
        });

    }

    /**
     * Binds each pinyin-wrapped person to a row and supplies header ids and header views for
     * StickyHeaderDecoration. Its mData is the activity's contactList.
     */
    private class ContactAdapter extends BaseQuickAdapter<CNPinyin<ManagerStoreBean.ResultBean>, BaseViewHolder>
            implements StickyHeaderAdapter<HeaderHolder> {

        public ContactAdapter(int layoutResId, @Nullable List<CNPinyin<ManagerStoreBean.ResultBean>> data) {
            super(layoutResId, data);
        }

        @Override
        public long getHeaderId(int position) {
            // The header id is the first character's code, so entries sharing a first character
            // share an id; for example, 'Z' gives 90.
            return mData.get(position).getFirstChar();
        }

        @Override
        public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.personnalmanager_item_header, parent, false);
            return new HeaderHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderHolder headerViewHolder, int pos) {
            // The header label is that same first character.
            headerViewHolder.tv_header.setText(String.valueOf(mData.get(pos).getFirstChar()));
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CNPinyin<ManagerStoreBean.ResultBean> cnPinyin) {
            ManagerStoreBean.ResultBean resultBean = cnPinyin.data;

            // The engineering-manager job gets a fixed two-line label; every other job shows its
            // own text.
            if (resultBean.job.equals(getResources().getString(R.string.engineering_manager))) {
                baseViewHolder.setText(R.id.iv_header, "工程\n经理");
            } else {
                baseViewHolder.setText(R.id.iv_header, resultBean.job);
            }
            baseViewHolder.setText(R.id.tv_title, resultBean.username);
            baseViewHolder.setText(R.id.phone, resultBean.mobile);
            TextView tvEmail = baseViewHolder.getView(R.id.email);
            // Visibility is set in both branches because a recycled row may still carry the state
            // from an earlier item.
            if (TextUtils.isEmpty(resultBean.email)) {
                tvEmail.setVisibility(View.GONE);
            } else {
                tvEmail.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.email, resultBean.email);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource for this screen.
        return R.layout.persoalmangement_layout;
    }
}
