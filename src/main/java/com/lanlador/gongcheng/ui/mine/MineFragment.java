/*
 * Reads the saved user from the default MMKV store, not from the server, and writes avatar, name
 * and organisation into three views held from initView on. The screen refreshes when it resumes
 * and whenever a MineEvent arrives on the main thread; the subscription lives from onCreate to
 * onDestroy, longer than the views, so showUser checks tvName before touching them. Every row only
 * starts an ARouter route; nothing here waits for a result.
 */
package com.lanlador.gongcheng.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.mine.event.MineEvent;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Personal-centre tab of the main screen: the saved user (avatar, name, organisation) and rows to
 * the account screens. It shows the user again when it resumes and on MineEvent (posted after the
 * user or the organisation changed).
 */
public class MineFragment extends BaseFragment {

    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvOrg;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus requires a @Subscribe method, here
        // onMineEvent, or register throws.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ivAvatar = view.findViewById(R.id.iv_mine_avatar);
        tvName = view.findViewById(R.id.tv_mine_name);
        tvOrg = view.findViewById(R.id.tv_mine_org);
        route(view, R.id.ll_mine_user, "/lanlador/userinfo_page");
        route(view, R.id.tv_mine_info, "/lanlador/userinfo_page");
        route(view, R.id.tv_mine_switch, "/SWITCH_/MINEACTIVITY");
        route(view, R.id.tv_mine_message, "/lanlador/message/sys_message");
        route(view, R.id.tv_mine_finger, "/lanlador/finger_print_page");
        route(view, R.id.tv_mine_share, "/user/share_page");
        route(view, R.id.tv_mine_invite, "/lanlador/invite_page");
        route(view, R.id.tv_mine_about, "/user/about_us_page");
        route(view, R.id.tv_mine_setting, "/lanlador/sys_settings_page");
        // UserSignNameActivity tells its callers apart by "from": "mine" stays to show the result.
        view.findViewById(R.id.tv_mine_sign).setOnClickListener(v ->
                ARouter.getInstance().build("/user/sign_name").withString("from", "mine").navigation(getActivity()));
    }

    /**
     * Ties a view under root to a route by path; the id must be in the layout, or
     * setOnClickListener is called on null.
     */
    private void route(View root, int id, String path) {
        root.findViewById(id).setOnClickListener(v -> ARouter.getInstance().build(path).navigation(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /** Shows the user saved under "USERBEAN"; nothing changes when none is saved. */
    private void showUser() {
        // tvName is null before initView and after onDestroyView, while events can still arrive;
        // the other views are set alongside it in initView, so it stands for all three.
        if (tvName == null) {
            return;
        }
        // The bean is rebuilt from the stored bytes on each call, so changes saved elsewhere show
        // on the next resume or event.
        UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (bean == null) {
            return;
        }
        GlideImageLoader.loadImage(getContext(), bean.getAvatar(), ivAvatar);
        tvName.setText(bean.getUsername());
        tvOrg.setText(bean.getOrg_name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineEvent(MineEvent event) {
        showUser();
    }

    @Override
    public void onDestroyView() {
        // Only tvName is cleared, as it is the field showUser checks before using any view.
        tvName = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the register in onCreate; without it the default bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
