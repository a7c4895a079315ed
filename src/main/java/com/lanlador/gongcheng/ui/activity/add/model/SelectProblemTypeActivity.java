/*
 * Lets the user pick one problem tag and hands it back to the calling screen. Tags of type "2" for
 * app_type "2" are loaded through AddModel into lableTxtList, with a "0" placeholder put first
 * that is drawn as a custom-problem row. Tapping a normal row moves the single selection held in
 * currentTex. Tapping the placeholder opens a dialog whose text replaces it, becomes the selection
 * and is sent to add_tag. The ok button returns the selected LableTxt in the result Intent, while
 * the back icon closes without a result.
 */
package com.lanlador.gongcheng.ui.activity.add.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.fragment.main.EditConfimDialogFragment;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题标签选择
 */
public class SelectProblemTypeActivity extends BaseActivity {

    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.serch_txt)
    EditText serchTxt;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.address_book)
    ImageView addressBook;
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Backing list shared with the adapter; once tags load, index 0 holds the custom row.
     */
    private ArrayList<LableTxt> lableTxtList = new ArrayList<>();
    private AddModel addModel = new AddModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_problem_type;
    }

    /**
     * The single selected entry; it stays null until a row is tapped, and the ok button refuses to
     * close while it is null.
     */
    private LableTxt currentTex;

    @Override
    protected void initView() {
        super.initView();
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectProblemTypeActivity.this.finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTex == null) {
                    ToastUtils.showShort("请先选择标签");
                    return;
                }
                Intent i = new Intent();
                // LableTxt is Parcelable, so the whole entry, text plus its isSeleted flag,
                // travels in the Intent under the key "LableTxt".
                i.putExtra("LableTxt", currentTex);
                // Result code 0 has the same value as Activity.RESULT_CANCELED; the caller takes
                // the choice from the extra.
                setResult(0, i);
                finish();
            }
        });
        // The observer uses baseQuickAdapter, which is assigned further down, so that assignment
        // must be in place before the first response reaches it.
        addModel.get_pic_tag("2", "2").observe(this, new Observer<HttpResponse<List<String>>>() {
            @Override
            public void onChanged(HttpResponse<List<String>> listHttpResponse) {
                // Only code 200 fills the list; any other code, including an error response from
                // ExceptionEngine, leaves it empty.
                if (listHttpResponse.getCode() == 200) {
                    for (String lable : listHttpResponse.getData()
                    ) {
                        LableTxt lableTxt = new LableTxt();
                        lableTxt.setLableTxt(lable);
                        lableTxtList.add(lableTxt);
                    }
                    // "0" marks the leading custom-problem entry
                    LableTxt lableTxt = new LableTxt();
                    lableTxt.setLableTxt("0");
                    // Inserted at index 0 after the server tags, so tags [A, B] give the list
                    // ["0", A, B].
                    lableTxtList.add(0, lableTxt);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });

        baseQuickAdapter = new BaseQuickAdapter<LableTxt, BaseViewHolder>(R.layout.selete_lable_item, lableTxtList) {
            @Override
            protected void convert(BaseViewHolder helper, LableTxt item) {
                // Any entry whose text is "0" is drawn as the custom row with its check mark
                // hidden; other entries show their text and a check mark only when isSeleted is
                // true.
                if (item.getLableTxt() != null && item.getLableTxt().equals("0")) {
                    helper.setVisible(R.id.selete_image, false);
                    helper.setText(R.id.txt, "自定义问题");
                } else {
                    helper.setText(R.id.txt, item.getLableTxt());
                    if (item.isSeleted) {
                        helper.setVisible(R.id.selete_image, true);
                    } else {
                        helper.setVisible(R.id.selete_image, false);
                    }
                }

            }
        };
        recycleView.setAdapter(baseQuickAdapter);
        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        baseQuickAdapter.setOnItemClickListener((a, v, position) -> {
            // The dialog opens only while row 0 still holds "0"; once custom text has replaced it,
            // tapping row 0 just selects it like any other row.
            if (position == 0 && TextUtils.equals(lableTxtList.get(position).getLableTxt(), "0")) {
                EditConfimDialogFragment editConfimDialogFragment = new EditConfimDialogFragment();
                editConfimDialogFragment.setListener(str -> {
                    // The typed text overwrites the placeholder in place, so the custom row keeps
                    // index 0 and becomes the selection.
                    lableTxtList.get(0).setLableTxt(str);
                    // Clearing the old flag before setting the new one keeps at most one row
                    // marked.
                    if (currentTex != null) {
                        currentTex.setSeleted(false);
                    }
                    currentTex = lableTxtList.get(position);
                    currentTex.setSeleted(true);
                    baseQuickAdapter.notifyDataSetChanged();
                    // The custom text is also sent to the server as a tag of type 2 for app_type
                    // "2".
                    addModel.add_tag(currentTex.getLableTxt(), 2, "2");
                });
                editConfimDialogFragment.show(getSupportFragmentManager(), "addDoorway");
            } else {
                if (currentTex != null) {
                    currentTex.setSeleted(false);
                }
                currentTex = lableTxtList.get(position);
                currentTex.setSeleted(true);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

    }


    //问题类型
    public final static class LableTxt implements Parcelable {
        private String lableTxt;
        private boolean isSeleted;

        public LableTxt() {
        }

        public String getLableTxt() {
            return lableTxt;
        }

        public void setLableTxt(String lableTxt) {
            this.lableTxt = lableTxt;
        }

        public boolean isSeleted() {
            return isSeleted;
        }

        public void setSeleted(boolean seleted) {
            isSeleted = seleted;
        }

        /**
         * Reads fields in the order writeToParcel writes them, the string and then a 0/1 byte;
         * changing one side requires changing the other to match.
         */
        protected LableTxt(Parcel in) {
            lableTxt = in.readString();
            isSeleted = in.readByte() != 0;
        }

        public static final Creator<LableTxt> CREATOR = new Creator<LableTxt>() {
            @Override
            public LableTxt createFromParcel(Parcel in) {
                return new LableTxt(in);
            }

            @Override
            public LableTxt[] newArray(int size) {
                return new LableTxt[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(lableTxt);
            dest.writeByte((byte) (isSeleted ? 1 : 0));
        }
    }
}
