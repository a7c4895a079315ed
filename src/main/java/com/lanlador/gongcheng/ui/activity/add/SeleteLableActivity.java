/*
 * Lets the user pick one image label and returns it to the calling screen. initView wires the back
 * and confirm buttons and loads tag strings from AddModel.get_pic_tag into lableTxtList. These are
 * shown in a RecyclerView with a placeholder row at index 0 for a user-typed label. Selection
 * lives in currentTex and each item's isSeleted flag, and at most one item is selected because
 * every tap clears the previous item first. Confirm packs currentTex into the "LableTxt" extra,
 * which the editing screen reads in onActivityResult.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.fragment.main.EditConfimDialogFragment;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SeleteLableActivity extends BaseActivity {
    @Override
    protected void initView() {
        super.initView();
        addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing chosen shows a short toast and keeps the screen open.
                if (currentTex == null) {
                    ToastUtils.showShort("请先选择标签");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("LableTxt", currentTex);
                // The caller reads the extra under the same "LableTxt" key; the result code passed
                // here is 0.
                setResult(0, intent);
                finish();
            }
        });

        // Only a 200 response fills the list. Each string becomes an unselected LableTxt, and then
        // a sentinel "0" item is inserted at index 0, so three tags produce four rows with the
        // custom row first.
        addModel.get_pic_tag().observe(this, new Observer<HttpResponse<List<String>>>() {
            @Override
            public void onChanged(HttpResponse<List<String>> response) {
                if (response.getCode() == 200) {
                    for (String s : response.getData()) {
                        LableTxt lableTxt = new LableTxt();
                        lableTxt.setLableTxt(s);
                        lableTxtList.add(lableTxt);
                    }
                    LableTxt lableTxt = new LableTxt();
                    lableTxt.setLableTxt("0");
                    lableTxtList.add(0, lableTxt);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });
        baseQuickAdapter = new BaseQuickAdapter<LableTxt, BaseViewHolder>(R.layout.selete_lable_item, lableTxtList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, LableTxt item) {
                // The "0" sentinel renders as the custom-label row with no check mark; every other
                // row shows its text, with a check mark only while isSeleted is true.
                if (item.getLableTxt() != null && item.getLableTxt().equals("0")) {
                    helper.setVisible(R.id.selete_image, false);
                    helper.setText(R.id.txt, "自定义标签");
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

        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // If row 0 still holds the sentinel, tapping it opens an edit dialog instead of
            // selecting. Once the typed text replaces "0", later taps on row 0 take the ordinary
            // selection path below.
            if (position == 0 && TextUtils.equals(lableTxtList.get(position).getLableTxt(), "0")) {
                EditConfimDialogFragment editConfimDialogFragment = new EditConfimDialogFragment();
                editConfimDialogFragment.setListener((edit) -> {
                    // The typed text overwrites the sentinel in place, and that row becomes the
                    // only selected item.
                    lableTxtList.get(0).setLableTxt(edit);
                    if (currentTex != null) {
                        currentTex.setSeleted(false);
                    }
                    currentTex = lableTxtList.get(position);
                    currentTex.setSeleted(true);

                    baseQuickAdapter.notifyDataSetChanged();
                });
                editConfimDialogFragment.show(getSupportFragmentManager(), "addDoorway");
                return;
            }
            // Clearing the old item before marking the new one keeps a single check mark visible.
            if (currentTex != null) {
                currentTex.setSeleted(false);
            }
            currentTex = lableTxtList.get(position);
            currentTex.setSeleted(true);
            baseQuickAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * The selected item, or null until the first tap; the confirm button refuses to return while
     * it is null.
     */
    private LableTxt currentTex;

    private ArrayList<LableTxt> lableTxtList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selete_lable;
    }

    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.serch_txt)
    EditText serchTxt;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.addressBookButton)
    ImageView addressBook;

    private BaseQuickAdapter baseQuickAdapter;
    private AddModel addModel = new AddModel();


    /**
     * Label text plus a selection flag, made Parcelable so it can travel in the result intent.
     */
    public final static class LableTxt implements Parcelable {
        private String lableTxt;
        private boolean isSeleted;

        public LableTxt() {

        }

        /**
         * Reads fields in the same order that writeToParcel writes them: the string, then one byte
         * where any nonzero value means selected.
         */
        protected LableTxt(Parcel in) {
            lableTxt = in.readString();
            isSeleted = in.readByte() != 0;
        }

        /**
         * Android needs this static CREATOR to rebuild LableTxt objects from a Parcel, as
         * getParcelableExtra does on the receiving side.
         */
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
