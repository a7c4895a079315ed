/*
 * Shows a project's contact list. getPersonList fetches contacts for project_id, optionally
 * filtered by a keyword, into contactList, which the adapter, the character index and the fetch
 * callback all share. The adapter groups rows under sticky headers keyed by each entry's first
 * character, and the side index scrolls to the first entry with a chosen character. Submitting a
 * search refetches with the typed keyword, and clearing the box refetches without one. Tapping a
 * contact that has a mobile number asks for confirmation and then opens the dialer with that
 * number.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.messge.bean.Contact;
import com.lanlador.gongcheng.ui.activity.messge.holder.HeaderHolder;
import com.lanlador.gongcheng.ui.activity.messge.model.PerSonnalViewModel;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.uilibrary.charIndex.CharIndexView;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderAdapter;
import com.lanlador.uilibrary.charIndex.stickyheader.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录管理
 */
public class ProjectPersonnalManagementActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.address_book)
    ImageView addressBook;
    /**
     * This is the same list instance the adapter is built with. An in-place clear and addAll
     * followed by notifyDataSetChanged is what refreshes the rows.
     */
    private ArrayList<CNPinyin<Contact>> contactList = new ArrayList<>();

    private ContactAdapter adapter;
    private PerSonnalViewModel perSonnalViewModel = new PerSonnalViewModel();

    @Autowired
    String project_id;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_main)
    RecyclerView rv_main;
    @BindView(R.id.iv_main)
    CharIndexView iv_main;
    @BindView(R.id.tv_index)
    TextView tv_index;
    @BindView(R.id.no_data_view)
    View noDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.persoalmangement_store_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tittle.setText(getResources().getString(R.string.address_book));
        // The manager is kept as a final local so the index listener below can scroll through it.
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager);
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char c) {//C[联系人1，联系人2，联系人3]
                // A linear scan finds the first entry whose initial equals c and places it at the
                // top with offset 0; if no entry has that initial, nothing scrolls. For example,
                // initials A, C, C with c = 'C' scroll to index 1.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar() == c) {
                        manager.scrollToPositionWithOffset(i,
                                0);
                        break;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String s) {
            }
        });


        adapter = new ContactAdapter(R.layout.personnal_managet_activity_item, contactList);
        rv_main.setAdapter(adapter);
        // The decoration reads header ids and header views from the adapter, so it is added only
        // after the adapter exists.
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));
        // Initial load, with no keyword.
        getPersonList(null);

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action fetches. Returning true consumes that action,
            // while any other action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getPersonList(etSearch.getText().toString().trim());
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
                // Typing alone does not refetch. Only emptying the box reloads the unfiltered
                // list, so filtered results do not linger once the text is cleared.
                if (TextUtils.isEmpty(s)) {
                    getPersonList(null);
                }
            }
        });
    }

    private void getPersonList(String keyword) {
        // Each call starts a new observation. Its callback closes the loader, replaces the list
        // contents, treats a null result as empty, and shows the no-data view when nothing
        // remains.
        showLoading();
        perSonnalViewModel.getPersonList(project_id, keyword).observe(this, contacts -> {
            closeLoading();
            contactList.clear();
            if (contacts != null) {
                contactList.addAll(contacts);
            }
            noDataView.setVisibility(contactList.isEmpty() ? View.VISIBLE:View.GONE);

            adapter.notifyDataSetChanged();
        });
    }

    private class ContactAdapter extends BaseQuickAdapter<CNPinyin<Contact>, BaseViewHolder> implements StickyHeaderAdapter<HeaderHolder> {

        public ContactAdapter(int layoutResId, List<CNPinyin<Contact>> data) {
            super(layoutResId, data);
        }

        @Override
        public long getHeaderId(int position) {
            // The header id is the first character's code, so neighbouring rows with the same
            // initial share one header; for example, 'Z' gives 90.
            return mData.get(position).getFirstChar();
        }


        @Override
        public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.personnalmanager_item_header, parent, false);
            return new HeaderHolder(itemView);
        }

        @Override
        public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
            // The header label is that same character, so a header's id and its text come from one
            // value.
            holder.tv_header.setText(String.valueOf(mData.get(position).getFirstChar()));
        }

        @Override
        protected void convert(BaseViewHolder helper, CNPinyin<Contact> contactCNPinyin) {
            final Contact data = contactCNPinyin.data;
            helper.setText(R.id.iv_header, data.job);
            helper.setText(R.id.tv_title, data.username);
            helper.setText(R.id.phone, data.mobile);
            TextView email = helper.getView(R.id.email);

            // Visibility is set in both branches because rows are recycled. Otherwise a row that
            // once hid its email would stay hidden for a contact that has one.
            if (TextUtils.isEmpty(data.email)) {
                email.setVisibility(View.GONE);
            } else {
                email.setVisibility(View.VISIBLE);
                helper.setText(R.id.email, data.email);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String phone = data.mobile;
                    // Contacts without a mobile number ignore taps.
                    if (TextUtils.isEmpty(phone)) return;
                    ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance(phone);
                    confirmDialog.setPositiveButton(getResources().getString(R.string.call));
                    // Back presses and outside touches do not dismiss this dialog.
                    confirmDialog.setCancelable(false);
                    confirmDialog.setOnConfirmClickListener(() -> {
                        // ACTION_DIAL opens the dialer with the number filled in, and the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    });
                    confirmDialog.show(getSupportFragmentManager(), "skip");

                }
            });
        }
    }
}
