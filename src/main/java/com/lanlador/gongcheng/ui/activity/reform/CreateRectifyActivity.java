/*
 * Adds a required related item to the create flow of CreateWorkRectifyActivity. A tap on the
 * relation row opens a search dialog built in code. Each keyword change runs searchItem and
 * refills the list, and picking an item fills the relation fields inherited from the parent, which
 * are sent with the entry. submit refuses to go on until an item is picked, and then runs the
 * parent's checks.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.FanSearchBean;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifySearchAdapter;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Route "/CREATE/PROJECT" (string extras type, project_id, logo): a new rectification like
 * CreateWorkRectifyActivity, tied to one item of the project of the given type (an inspection, an
 * acceptance, ...). The item is searched with "reform/searchItem" (project_id, type, keyword) and
 * sent as relation_item_id / relation_table_name / relation_name with the rectification.
 */
public class CreateRectifyActivity extends CreateWorkRectifyActivity {

    /**
     * Read from the extras and passed to every searchItem call, so the search covers only items of
     * this type.
     */
    private String type;
    private TextView tvRelation;

    @Override
    protected void initView() {
        super.initView();
        // This runs after the parent's initView, which has already set up the camera and the card.
        type = getIntent().getStringExtra("type");
        tittleControl.setTxtCenter("新建整改");
        findViewById(R.id.rl_relation).setVisibility(View.VISIBLE);
        tvRelation = findViewById(R.id.tv_relation);
        findViewById(R.id.rl_relation).setOnClickListener(v -> showSearch());
    }

    /** A search box over the project's items of this type; a tap picks the item. */
    private void showSearch() {
        // A padding of 12 dp and a list 320 dp high, converted to pixels for the views made in
        // code.
        int pad = DisplayUtil.dipTopx(this, 12);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, 0);
        EditText etSearch = new EditText(this);
        etSearch.setHint("搜索");
        etSearch.setSingleLine(true);
        content.addView(etSearch);
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        content.addView(rv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dipTopx(this, 320)));
        RectifySearchAdapter adapter = new RectifySearchAdapter(R.layout.item_rectify_search, new ArrayList<>());
        // Starts with an empty key, the same keyword as the first search below.
        adapter.setKey("");
        rv.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("选择关联项").setView(content)
                .setNegativeButton(R.string.cancel, null).create();
        // A tap copies item_id, table_name and label into the inherited relation fields, shows the
        // label in the row and closes the dialog.
        adapter.setOnItemClickListener((a, v, position) -> {
            FanSearchBean bean = adapter.getData().get(position);
            relationItemId = bean.item_id;
            relationTableName = bean.table_name;
            relationName = bean.label;
            tvRelation.setText(bean.label);
            dialog.dismiss();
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
                // Every text change sends a new searchItem with the trimmed keyword.
                search(adapter, s.toString().trim());
            }
        });
        dialog.show();
        // An empty keyword fills the list as soon as the dialog opens.
        search(adapter, "");
    }

    private void search(RectifySearchAdapter adapter, String keyword) {
        // Observed with this activity's lifecycle; a failed or empty reply leaves the current list
        // as it is.
        reformCreateModel.searchItem(projectId, type, keyword).observe(this, response -> {
            if (response != null && response.getCode() == 200 && response.getData() != null) {
                // The key is set only together with new data, so it always matches the list shown.
                adapter.setKey(keyword);
                adapter.setNewData(response.getData());
            }
        });
    }

    @Override
    protected void submit() {
        // The related item is checked before the parent's checks of pictures and fields, so its
        // toast comes first.
        if (TextUtils.isEmpty(relationItemId)) {
            ToastUtils.showShort("请选择关联项");
            return;
        }
        super.submit();
    }
}
