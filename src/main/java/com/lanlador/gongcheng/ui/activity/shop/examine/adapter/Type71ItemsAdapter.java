/*
 * Lets the user edit Type71 items in place: each bound row gets three EditTexts for drawing
 * number, doubt and reply. Each EditText gets a fresh TextWatcher that writes the typed text back
 * into the item at the row's current position in the adapter's data list, then notifies the
 * optional check callback. The watcher is stored as a view tag so the next bind of a recycled row
 * can detach it before attaching a new one.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

import java.util.List;

public class Type71ItemsAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type71.ItemsBean, BaseViewHolder> {

    /**
     * Optional listener fired after every edit in any of the three fields; null means edits are
     * only written to the items.
     */
    protected BaseImageAdapter.CheckCallBack checkCallBack;

    public void setCheckCallBack(BaseImageAdapter.CheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    public Type71ItemsAdapter(int layoutResId, List<WorkOrderBaseActivity.Type71.ItemsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type71.ItemsBean bean) {
        // The watchers look items up in this list by layout position when text changes, not
        // through the captured bean, so the write goes to whatever item the row shows at that
        // moment.
        List list = getData();
        // Taps on the delete icon go to the adapter's child-click listener; removal itself happens
        // there, not in this adapter.
        helper.addOnClickListener(R.id.img_del);

        final EditText etNO = helper.getView(R.id.et_no);

        // Each row view is reused across positions, so the watcher left by the previous bind must
        // be detached; otherwise typing here would also overwrite the earlier item.
        if (etNO.getTag(R.id.et_no) instanceof TextWatcher) {
            etNO.removeTextChangedListener((TextWatcher) etNO.getTag(R.id.et_no));
        }
        if (etNO.getTag(R.id.et_no) instanceof TextWatcher) {
            etNO.removeTextChangedListener((TextWatcher) etNO.getTag(R.id.et_no));
        }
        TextWatcher no_mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs for user typing and for any later programmatic change, e.g. entering "A-12"
            // sets drawing_no to "A-12" on the item at getLayoutPosition(), then fires the
            // callback.
            @Override
            public void afterTextChanged(Editable s) {
                ((WorkOrderBaseActivity.Type71.ItemsBean) (list.get(helper.getLayoutPosition()))).drawing_no = s.toString();
                if (checkCallBack != null) {
                    checkCallBack.CheckCallBack();
                }
            }
        };
        // The text is set while no watcher is attached, so showing the stored value neither writes
        // it back nor fires the callback.
        helper.setText(R.id.et_no, bean.drawing_no);
        etNO.addTextChangedListener(no_mWatcher);
        // The tag key is the view's own id, which is where the removal step above looks on the
        // next bind.
        etNO.setTag(R.id.et_no, no_mWatcher);


        final EditText etDoubt = helper.getView(R.id.et_doubt);

        if (etDoubt.getTag(R.id.et_doubt) instanceof TextWatcher) {
            etDoubt.removeTextChangedListener((TextWatcher) etDoubt.getTag(R.id.et_doubt));
        }
        if (etDoubt.getTag(R.id.et_doubt) instanceof TextWatcher) {
            etDoubt.removeTextChangedListener((TextWatcher) etDoubt.getTag(R.id.et_doubt));
        }
        TextWatcher d_mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((WorkOrderBaseActivity.Type71.ItemsBean) (list.get(helper.getLayoutPosition()))).doubt = s.toString();
                if (checkCallBack != null) {
                    checkCallBack.CheckCallBack();
                }
            }
        };
        // Same ordering as the drawing number: set the text first, then attach the watcher, so
        // binding is silent.
        helper.setText(R.id.et_doubt, bean.doubt);
        etDoubt.addTextChangedListener(d_mWatcher);
        etDoubt.setTag(R.id.et_doubt, d_mWatcher);

        final EditText etReply = helper.getView(R.id.et_reply);

        if (etReply.getTag(R.id.et_reply) instanceof TextWatcher) {
            etReply.removeTextChangedListener((TextWatcher) etReply.getTag(R.id.et_reply));
        }
        if (etReply.getTag(R.id.et_reply) instanceof TextWatcher) {
            etReply.removeTextChangedListener((TextWatcher) etReply.getTag(R.id.et_reply));
        }
        TextWatcher r_mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((WorkOrderBaseActivity.Type71.ItemsBean) (list.get(helper.getLayoutPosition()))).reply = s.toString();
                if (checkCallBack != null) {
                    checkCallBack.CheckCallBack();
                }
            }
        };
        // Same ordering again, this time for the reply field.
        helper.setText(R.id.et_reply, bean.reply);
        etReply.addTextChangedListener(r_mWatcher);
        etReply.setTag(R.id.et_reply, r_mWatcher);

    }
}
