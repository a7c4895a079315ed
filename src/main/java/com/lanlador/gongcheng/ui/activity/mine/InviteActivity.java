/*
 * A screen with a title, a back button and a vertical list driven by InviteAdapter. In initView
 * the adapter is given the activity's data list; initData adds no entries, so the list starts
 * empty. The back button is wired through the generated binding and finishes the activity with
 * supportFinishAfterTransition.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.adapter.user.InviteAdapter;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.InviteBean;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<InviteBean> data = new ArrayList<>();
    private InviteAdapter adapter;

    @Override
    protected void initView() {
        super.initView();
        titleTv.setText("推荐好友");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new InviteAdapter(this, data);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // supportFinishAfterTransition runs any shared-element exit transition before finishing,
        // and falls back to a plain finish when there is none.
        supportFinishAfterTransition();
    }
}
