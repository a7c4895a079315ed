/*
 * Shows a supplier address book for one project version, grouped by a top-level name and then by
 * category, with a side list of group titles, a character index and a keyword search. initData
 * asks the view model for the versions, and the first reply sets showId and the version label.
 * serchPerson then fetches suppliers for that showId and flattens them into contactList, filling
 * tittleList, tittleData and positionList as it goes. The side list and the character index scroll
 * rv_main to a group's first row through positionList, while the version dialog and the search box
 * call serchPerson again. ContactAdapter picks each row's headers by comparing the row with the
 * one above it in contactList.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.response.ProductEntity;
import com.lanlador.gongcheng.ui.activity.messge.model.PerSonnalViewModel;
import com.lanlador.gongcheng.ui.activity.projectkanban.bean.SupplierBean;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.dialog.ProjectVersionDialogFragment;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UiUtils;
import com.lanlador.uilibrary.charIndex.CharIndexTextView;

import java.util.ArrayList;
import java.util.List;

public class SupplierProjectPersonnalManagementActivity extends BaseActivity {

    @BindView(R.id.rv_main)
    RecyclerView rv_main;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.tittle)
    TextView tittle;

    @BindView(R.id.addressBook)
    ImageView addressBook;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.selete_shopName)
    RecyclerView seleteShopName;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Main list adapter; it reads contactList directly, so serchPerson refills that list in place
     * before notifying it.
     */
    private ContactAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Flat rows in display order; the same object backs ContactAdapter, so it is cleared and
     * refilled, never replaced.
     */
    private ArrayList<ContactSupplier> contactList = new ArrayList<>();
    @BindView(R.id.char_IndexTextView)
    CharIndexTextView charIndexTextView;
    /**
     * Maps a top-level name to the index of its first row in contactList, so a title click or
     * index change can jump straight to that group.
     */
    ArrayMap<String, Integer> positionList = new ArrayMap<>();
    private LinearLayoutManager manager;
    /**
     * Side list adapter over tittleList, kept in a field so the click handler and serchPerson can
     * redraw it.
     */
    private BaseQuickAdapter baseQuickAdapter;
    private List<TittleBean> tittleList = new ArrayList<>();
    /**
     * Top-level names, one per group in reply order, handed to the character index.
     */
    private List<String> tittleData = new ArrayList<>();
    /**
     * show_id of the chosen version, sent with every supplier query.
     */
    private String showId;
    private ProjectVersionDialogFragment versionDialog;
    /**
     * Version labels in the same order as productList, so one dialog position indexes both lists;
     * verPosition is the last chosen index.
     */
    private List<String> verList = new ArrayList<>();
    private int verPosition;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Height of rlTitle, measured in initView and passed to the version dialog.
     */
    private int top;
    /**
     * Version entries from the last good reply; the dialog callback reads show_id from here by
     * position.
     */
    private List<ProductEntity> productList = new ArrayList<>();
    /**
     * The highlighted title, kept so a click can clear it before marking the new one.
     */
    private TittleBean tittleBeanCurrent;

    @Override
    protected void initView() {
        super.initView();
        manager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager);
        tittle.setText(getResources().getString(R.string.supplier_address_book));
        // Side list of group titles; a row gets one text colour when its TittleBean is selected
        // and another otherwise.
        seleteShopName.setAdapter(baseQuickAdapter = new BaseQuickAdapter<TittleBean, BaseViewHolder>(R.layout.supplier_tittle_txt_item, tittleList) {
            @Override
            protected void convert(BaseViewHolder helper, TittleBean item) {
                if (item.isSeleted()) {
                    ((TextView) helper.getView(R.id.txt1)).setTextColor(Color.parseColor("#ffFD6835"));
                } else {
                    ((TextView) helper.getView(R.id.txt1)).setTextColor(Color.parseColor("#ff8e8e8e"));
                }
                helper.setText(R.id.txt1, item.getTittle());
                // A click moves the selection, scrolls to the group and redraws the whole side
                // list so the old and new rows change colour together.
                helper.getView(R.id.liner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tittleBeanCurrent != null) {
                            tittleBeanCurrent.setSeleted(false);
                        }
                        item.setSeleted(true);
                        tittleBeanCurrent = item;
                        // Looks up the first row of this group. serchPerson stores an entry under
                        // this title text only when the group has at least one contact.
                        Integer i = positionList.get(item.getTittle());
                        if (i != null) {
                            // Offset 0 puts the group's first row at the top of rv_main rather
                            // than only bringing it into view.
                            manager.scrollToPositionWithOffset(i, 0);
                        }
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        seleteShopName.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContactAdapter(R.layout.personnal_managet_activity_item1, contactList);
        adapter.bindToRecyclerView(rv_main);
        // The no_order layout replaces the rows whenever contactList is empty, e.g. before the
        // first reply or after a search with no matches.
        View inflate = View.inflate(this, R.layout.no_order, null);
        adapter.setEmptyView(inflate);
        rv_main.setAdapter(adapter);
        initListener();
        // Pull-to-refresh is off; serchPerson still calls finishRefresh after each rebuild.
        smartRefreshLayout.setEnableRefresh(false);
        top = UiUtils.getViewHeight(rlTitle, true);

    }


    /**
     * Set in initData; serchPerson calls through it, so queries work only after initData has run.
     */
    private PerSonnalViewModel perSonnalViewModel;

    @Override
    protected void initData() {
        super.initData();

        perSonnalViewModel = ViewModelProviders.of(this).get(PerSonnalViewModel.class);
        // The observer stays registered for the activity's lifetime; each code-200 reply with data
        // resets showId and the label to its first version, appends its labels to verList and
        // reloads suppliers.
        perSonnalViewModel.productEntityData.observe(this, listResponse -> {
            if (listResponse.getCode() == 200) {
                // Code 200 with no data leaves the screen as it is; any other code shows the
                // reply's info text as a toast.
                if (listResponse.getData() != null && listResponse.getData().size() > 0) {
                    // The first version is the default, matching verPosition's initial 0.
                    showId = listResponse.getData().get(0).getShow_id();
                    tvVersion.setText(listResponse.getData().get(0).getVer());
                    for (int i = 0; i < listResponse.getData().size(); i++) {
                        verList.add(listResponse.getData().get(i).getVer());
                    }
                    productList.clear();
                    productList.addAll(listResponse.getData());
                    serchPerson("");
                }

            } else {
                ToastUtils.showShort(listResponse.getInfo());
            }
        });
        // Starts the version request; its reply arrives through the observer above.
        perSonnalViewModel.getProductLis(1);
    }

    private void initListener() {
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once, so verList is handed over only then, while the
                // selected position is refreshed on every open.
                if (versionDialog == null) {
                    versionDialog = new ProjectVersionDialogFragment();
                    versionDialog.setData(verList);
                    versionDialog.setTop(top);
                }
                versionDialog.setClickPos(verPosition);
                versionDialog.show(getSupportFragmentManager(), "ver");
                // The callback is set again on each open, replacing the previous one.
                versionDialog.setCallBack(new ProjectVersionDialogFragment.OnCallBack() {
                    @Override
                    public void onBuildSlected(int position, String ver) {
                        verPosition = position;
                        // position indexes productList, which holds the same entries in the same
                        // order as verList.
                        showId = productList.get(position).getShow_id();
                        tvVersion.setText(ver);
                        // Loads the new version's suppliers with an empty keyword, whatever text
                        // the search box still holds.
                        serchPerson("");
                    }
                });
            }
        });
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The addressBook icon closes the screen.
                finish();
            }
        });

        charIndexTextView.setOnCharIndexChangedListener(new CharIndexTextView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(String charIndex) {
                // Same lookup as the title click: the list scrolls only when charIndex matches a
                // top-level name stored in positionList.
                Integer i = positionList.get(charIndex);
                if (i != null) {
                    manager.scrollToPositionWithOffset(i, 0);
                }

            }

            @Override
            public void onCharIndexSelected(String charIndex) {

            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query; returning true consumes it, and
            // other actions fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = etSearch.getText().toString().trim();
                serchPerson(searchStr);
                // 隐藏软键盘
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
                // Emptying the box reloads the full list; other edits query nothing until search
                // is pressed.
                if (TextUtils.isEmpty(s)) {
                    serchPerson("");
                }
            }
        });
    }

    /**
     * Queries suppliers of showId matching key and rebuilds all list state from a code-200 reply;
     * any other code leaves the screen unchanged. Each call observes the LiveData that supply_list
     * returns, with this activity as owner.
     */
    private void serchPerson(String key) {
        perSonnalViewModel.supply_list(showId, key).observe(this, listResponse -> {
            if (listResponse.getCode() == 200) {
                // Rows, titles, index names and group positions are rebuilt from scratch on each
                // result.
                contactList.clear();
                tittleList.clear();
                tittleData.clear();
                positionList.clear();
                List<SupplierBean> data = listResponse.getData();
                List<ContactSupplier> contactSuppliers = new ArrayList<>();
                String top_name = null;
                int postion = 0;
                int tittleP = 0;

                // Example: group A with category c1 holding two suppliers and c2 holding one, then
                // group B with c3 holding one, gives rows 0 A/c1, 1 A/c1, 2 A/c2, 3 B/c3,
                // positionList {A:0, B:3}, and only row 1 flagged as a subtitle.
                for (SupplierBean supplierBean : data) {
                    List<SupplierBean.CategorysGsonCityBean> categorys = supplierBean.getCategorys();
                    String top_name1 = supplierBean.getTop_name();
                    tittleData.add(top_name1);
                    TittleBean tittleBean = new TittleBean();
                    // The first group's title is selected on each rebuild; if the reply has no
                    // groups, tittleBeanCurrent keeps its old object.
                    if (tittleP == 0) {
                        tittleBean.setSeleted(true);
                        tittleBeanCurrent = tittleBean;
                    }
                    tittleBean.setTittle(top_name1);
                    tittleList.add(tittleBean);
                    tittleP++;
                    // A group whose categories hold no suppliers still gets a title and an index
                    // entry, but no positionList key.
                    int size = categorys.size();
                    for (int i = 0; i < size; i++) {
                        SupplierBean.CategorysGsonCityBean categorysGsonCityBean = categorys.get(i);
                        List<SupplierBean.CategorysGsonCityBean.SupplysGsonCityBean> supplys = categorysGsonCityBean.getSupplys();
                        for (int i1 = 0; i1 < supplys.size(); i1++) {
                            ContactSupplier supplier = new ContactSupplier();
                            SupplierBean.CategorysGsonCityBean.SupplysGsonCityBean supplysGsonCityBean = supplys.get(i1);
                            supplier.setTittle_small(categorysGsonCityBean.getCategory_name());
                            supplier.setCompany_name(supplysGsonCityBean.getCompany_name());
                            supplier.setEmail(supplysGsonCityBean.getEmail());
                            supplier.setUsername(supplysGsonCityBean.getUsername());
                            supplier.setPhone(supplysGsonCityBean.getMobile());
                            supplier.setName(supplierBean.getTop_name());
                            // top_name holds the group last recorded, so only the first supplier
                            // row of each group stores its position.
                            if (!top_name1.equals(top_name) || top_name == null) {
                                positionList.put(top_name1, postion);
                                top_name = top_name1;
                            }

                            //第一个是大标题
                            if (i1 == 0) {
                                supplier.setSubtittle(false);
                            } else {
                                supplier.setSubtittle(true);
                            }

                            // postion counts rows added so far, so it equals each row's index in
                            // contactList after the addAll below.
                            postion++;
                            contactSuppliers.add(supplier);
                        }
                    }
                    // top_name ends on this group even when the group added no rows.
                    top_name = top_name1;
                }

                smartRefreshLayout.finishRefresh();
                // Rows are gathered in a separate list and added in one step after the loop.
                contactList.addAll(contactSuppliers);
                charIndexTextView.addListData(tittleData);
                adapter.notifyDataSetChanged();
                baseQuickAdapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.supplypersoalmangement_layout;
    }

    /**
     * Binds one supplier row: group header, category header, company, phone numbers as tappable
     * links, email and username.
     */
    private class ContactAdapter extends BaseQuickAdapter<ContactSupplier, BaseViewHolder> {
        public ContactAdapter(int layoutResId, @Nullable List<ContactSupplier> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactSupplier item) {
            // ContactSupplier does not override equals, so indexOf finds this exact object; i is
            // the previous row's index, or -1 for the first row.
            int i = contactList.indexOf(item) - 1;
            if (i >= 0) {
                ContactSupplier supplier = contactList.get(i);
                // Same top-level name and category as the previous row: both headers are hidden,
                // so rows in one category read as one block.
                if (supplier.getName().equals(item.getName()) && supplier.getTittle_small().equals(item.getTittle_small())) {
                    helper.getView(R.id.tv_header).setVisibility(View.GONE);
                    helper.getView(R.id.tv_header_samll).setVisibility(View.GONE);
                } else {
                    // With the rows from serchPerson's example, row 0 shows both headers, row 1
                    // hides both, row 2 shows only the category, and row 3 shows both.
                    if (supplier.getName().equals(item.getName())) {
                        helper.getView(R.id.tv_header).setVisibility(View.GONE);
                        helper.getView(R.id.tv_header_samll).setVisibility(View.VISIBLE);
                    } else if (item.isSubtittle()) {
                        helper.getView(R.id.tv_header).setVisibility(View.GONE);
                        helper.getView(R.id.tv_header_samll).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_header).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_header_samll).setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // The first row always shows its category header.
                helper.getView(R.id.tv_header_samll).setVisibility(View.VISIBLE);
                if (item.isSubtittle()) {
                    helper.getView(R.id.tv_header).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.tv_header).setVisibility(View.VISIBLE);
                }
            }
            helper.setText(R.id.tv_header, item.getName());
            helper.setText(R.id.tv_header_samll, item.getTittle_small());
            helper.setText(R.id.company_name, item.getCompany_name());
            TextView phone = helper.getView(R.id.phone);
            // A null phone is treated as empty text.
            String phoneText = item.getPhone() == null ? "" : item.getPhone();
            // Comma-separated numbers each become their own tappable span, e.g. "111,222" gives
            // spans over 0–3 and 4–7, each placed at the first occurrence of its piece.
            String[] tels = phoneText.split(",");
            SpannableStringBuilder style = new SpannableStringBuilder(phoneText);
            for (int i1 = 0; i1 < tels.length; i1++) {
                String tel = tels[i1];
                int telStart = phoneText.indexOf(tel);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // A tap asks for confirmation first; with setCancelable(false) the dialog
                        // closes only through its buttons, not by back or an outside touch.
                        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance(tel);
                        fragment.setPositiveButton(getResources().getString(R.string.call));
                        fragment.setCancelable(false);
                        fragment.setOnConfirmClickListener(() -> {
                            // ACTION_DIAL opens the dialer with the number filled in; it does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + tel);
                            intent.setData(data);
                            startActivity(intent);
                        });
                        fragment.show(getSupportFragmentManager(), "skip");
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // 去掉下划线
                        textPaint.setUnderlineText(false);
                    }
                };
                TextView email = helper.getView(R.id.email);
                // The email view is hidden when the row has no email and shown with the address
                // otherwise.
                if (TextUtils.isEmpty(item.email)) {
                    email.setVisibility(View.GONE);
                } else {
                    email.setVisibility(View.VISIBLE);
                    helper.setText(R.id.email, item.email);
                }
                style.setSpan(clickableSpan, telStart, telStart + tel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            phone.setText(style);
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the
            // numbers would show but not react. The transparent highlight hides the tap
            // background.
            phone.setMovementMethod(LinkMovementMethod.getInstance());
            phone.setHighlightColor(Color.TRANSPARENT);
            helper.setText(R.id.email, item.getEmail());
            helper.setText(R.id.iv_header, item.getUsername());
        }
    }

    /**
     * One display row: name is the group's top-level name, tittle_small its category, phone a
     * possibly comma-separated string, and isSubtittle is false for the first supplier of each
     * category. id is 100 for every row.
     */
    public static class ContactSupplier {
        private String name;
        private String username;

        private String mobile;

        private String company_name;

        private String email;

        private String tittle_small;
        private int imgUrl;
        private long id = 100;

        private boolean isSubtittle = false;
        private String phone;

        public String getName() {
            return name;
        }

        public long getId() {
            return id;
        }


        public void setName(String name) {
            this.name = name;
        }

        public boolean isSubtittle() {
            return isSubtittle;
        }

        public void setSubtittle(boolean subtittle) {
            isSubtittle = subtittle;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTittle_small() {
            return tittle_small;
        }

        public void setTittle_small(String tittle_small) {
            this.tittle_small = tittle_small;
        }


        public int getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(int imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * One side-list entry; isSeleted picks its text colour, and a click sets it here while
     * clearing it on tittleBeanCurrent.
     */
    public static class TittleBean {
        private String tittle;
        private boolean isSeleted;

        public String getTittle() {
            return tittle;
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
        }

        public boolean isSeleted() {
            return isSeleted;
        }

        public void setSeleted(boolean seleted) {
            isSeleted = seleted;
        }
    }
}
