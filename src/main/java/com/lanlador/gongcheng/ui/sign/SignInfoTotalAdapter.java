/*
 * Renders one row per signatory group, showing the group name above a nested list of that group's
 * entries. A tap on an entry is posted on the EventBus as a SignInfoEvent, and
 * SettingSignInfoActivity receives it to open the editor for that entry.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEntity;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignInfoTotalAdapter extends BaseQuickAdapter<SignInfoEntity.SignatoryBean, BaseViewHolder> {
    /**
     * Overwritten on every bind, so it refers to the adapter of the most recently bound row.
     */
    private SignInfoAdapter adapter;

    public SignInfoTotalAdapter(int layoutResId, List<SignInfoEntity.SignatoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SignInfoEntity.SignatoryBean item) {

        helper.setText(R.id.tv_title_name,item.name);

        RecyclerView rcy=helper.getView(R.id.rcy);
         adapter=new SignInfoAdapter(R.layout.sign_two_item,item.data);
        rcy.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is read at click time rather than bind time, so it still
                // matches the group's index in the activity's list after rows move.
                int one = helper.getLayoutPosition();

                SignInfoEvent signInfoEvent=new SignInfoEvent(one,position,item.data.get(position).username,item.data.get(position).mobile);
                EventBus.getDefault().post(signInfoEvent);

            }
        });



    }
}
