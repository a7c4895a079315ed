/*
 * Shows a completed order's "other special notes" section. reFreshData parses the item array into
 * OtherBean objects and puts the content of the first two entries into two text views as hint
 * text.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.OtherBean;
import com.lanlador.gongcheng.ui.view.TittleView;

import java.util.ArrayList;

/**
 * 其他特殊说明
 */

public class Already_OtherActivity extends WorkOrderBaseActivity {
    @BindView(R.id.tittle_control) TittleView tittleControl;
    @BindView(R.id.txt1) TextView txt1;
    @BindView(R.id.txt2) TextView txt2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alreater_peding_other;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setTxtCenter("其他特殊说明");
        tittleControl.setRightGone();

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void reFreshData(JsonArray item) {
        // Gson maps the whole array into a typed list through TypeToken. Each element must match
        // OtherBean's shape for getValue().getContent() to work below.
        ArrayList<OtherBean> otherBeans = new Gson().fromJson(item.toString(), new TypeToken<ArrayList<OtherBean>>() {}.getType());

        // Only indexes 0 and 1 are used, and they fill txt1 and txt2. Any further entries are
        // ignored, and with fewer than two entries the unused view keeps its old hint.
        for (int i = 0 ;i<otherBeans.size();i++){
                 if (i==0){
                     txt1.setHint(otherBeans.get(i).getValue().getContent());
                 }else if (i==1){
                     txt2.setHint(otherBeans.get(i).getValue().getContent());

                 }
        }
    }
}
