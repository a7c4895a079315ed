/*
 * Lists the comments passed in through the intent and lets the user delete a comment with a long
 * press. Only comments flagged `can_delete` open a confirmation dialog. On confirm, the `from`
 * extra picks between the project-comment and the rectification-comment delete calls. A response
 * code of 200 removes that comment from the shared list and refreshes the adapter. Only the
 * rectification path also posts a `Reform_Event` on EventBus.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyCommentAdapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentListActivity extends BaseActivity {
    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.rcy)
    RecyclerView rcy;

    private RectifyCommentAdapter commentAdapter;
    private ArrayList<ReFormListBean.CommentsBean> list = new ArrayList<>();
    private ReFormListModel reFormListModel;
    /**
     * Overwritten by the "from" extra in `initView`, and becomes null when that extra is absent.
     */
    private String from="";

    @Override
    protected void initData() {
        super.initData();
        // The view model is fetched through `ViewModelProviders`, so the instance is scoped to
        // this activity.
        reFormListModel = ViewModelProviders.of(this).get(ReFormListModel.class);

    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter("消息通知");
        tittleControl.setRightGone();
        // The field is replaced by the intent's list, and the adapter is built on that same
        // object, so later removals from `list` change the adapter's data too.
        list = getIntent().getParcelableArrayListExtra("list");
        from = getIntent().getStringExtra("from");
        commentAdapter = new RectifyCommentAdapter(R.layout.rectify_comment_list_item, list);
        rcy.setAdapter(commentAdapter);
        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The comment is taken when the dialog opens and removed by identity, so rows
                // shifted by an earlier deletion do not change which comment is deleted.
                final ReFormListBean.CommentsBean comment = list.get(position);
                // Comments without `can_delete` ignore the long press entirely; no dialog opens.
                if (comment.can_delete) {
                    new CommonDialog(CommentListActivity.this,
                            "取消",
                            "确定",
                            "确认删除这条评论",
                            new CommonDialog.ButtonClickCallback() {
                                @Override
                                public void clickConfirm() {
                                    // The constant is compared first so a null `from` does not
                                    // throw; null or any value other than "project" takes the
                                    // `delComment` branch.
                                    if("project".equals(from)){

                                        reFormListModel.delProjectComment(comment.comment_id).observe(CommentListActivity.this, new Observer<HttpResponse<Object>>() {
                                            @Override
                                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                                // Only code 200 removes the row; any other code
                                                // leaves the list unchanged and shows no message.
                                                if (objectHttpResponse.getCode()==200){
                                                    ToastUtils.showShort("删除成功");
                                                    list.remove(comment);
                                                    // `setNewData` is given the list just edited, which
                                                    // makes the adapter redraw without the removed
                                                    // comment.
                                                    commentAdapter.setNewData(list);

                                                }
                                            }
                                        });
                                    }else{

                                        reFormListModel.delComment(comment.comment_id).observe(CommentListActivity.this, new Observer<HttpResponse<Object>>() {
                                            @Override
                                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                                if (objectHttpResponse.getCode()==200){
                                                    ToastUtils.showShort("删除成功");
                                                    list.remove(comment);
                                                    commentAdapter.setNewData(list);
                                                    // Only this branch posts `Reform_Event`, so
                                                    // listeners hear about rectification comment
                                                    // deletions but not project ones.
                                                    EventBus.getDefault().post(new Reform_Event());
                                                }
                                            }
                                        });
                                    }



                                }

                            }).show();
                }
                // Returning false reports the long press as not consumed, whether or not a dialog
                // was opened.
                return false;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }
}
