/*
 * Shows a bottom-sheet list of choices and reports the one the user picks through CallBack.
 * initData reads the KEY argument, which is either a list of strings or a list of SeleteBean,
 * turns it into dataList, and remembers the first pre-checked item. A row tap, or the ok button,
 * marks one item checked, clears dataList, passes the item to the callback, then closes the dialog
 * with its animation. When no FROM argument was given, tapping the row whose text equals the
 * special label first opens an edit dialog, and the typed text becomes that item's content.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.main.EditConfimDialogFragment;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SeleteContentFramentDialog extends CusTomBottomDialogFrament {

    @BindView(R.id.root)
    View root;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    private SeleteAdapter seleteAdapter;
    /**
     * Backing list shared with the adapter; it is cleared before each callback and on cancel, so
     * the list empties as the dialog closes.
     */
    private ArrayList<SeleteBean> dataList = new ArrayList<>();
    /**
     * The item now shown as checked, or null if none; it holds the bean itself, not a row index.
     */
    private SeleteBean current_Position;
    /**
     * FROM argument; when it is null or empty, tapping the special label row opens the edit dialog
     * instead of selecting at once.
     */
    private String from;
    private CallBack callBack;
    public static final String KEY = "key";
    public static final String FROM = "from";

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selete_content;
    }

    /**
     * Selectable entry that can travel in a Bundle; writeToParcel and the Parcel constructor must
     * keep the same order: content, showId, then the checked flag as one byte.
     */
    public static final class SeleteBean implements Parcelable {
        private String content;
        private String showId;
        private boolean isChecked;

        public SeleteBean() {
        }

        /**
         * Leaves showId null.
         */
        public SeleteBean(String content, boolean isChecked) {
            this.content = content;
            this.isChecked = isChecked;
        }

        protected SeleteBean(Parcel in) {
            content = in.readString();
            showId = in.readString();
            // A byte of 0 reads back as false, any other value as true.
            isChecked = in.readByte() != 0;
        }

        public static final Creator<SeleteBean> CREATOR = new Creator<SeleteBean>() {
            @Override
            public SeleteBean createFromParcel(Parcel in) {
                return new SeleteBean(in);
            }

            @Override
            public SeleteBean[] newArray(int size) {
                return new SeleteBean[size];
            }
        };

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(showId);
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }


    private void initData() {
        // Without arguments there is nothing to show, so the dialog closes at once.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        // A raw get is used because KEY may hold an ArrayList of String or of SeleteBean.
        Object o = getArguments().get(KEY);
        from = getArguments().getString(FROM);
        String title = getArguments().getString("title_str");
        if (!TextUtils.isEmpty(title))
            tittle.setText(title);
        ArrayList<String> data = null;
        ArrayList<SeleteBean> data1 = null;
        // The first element decides the type: a list whose first element is a String is read as
        // strings, and any other ArrayList, an empty one included, as SeleteBean; an empty list
        // adds nothing either way.
        if (o instanceof ArrayList) {
            if (((ArrayList) o).size() > 0 && ((ArrayList) o).get(0) instanceof String) {
                data = (ArrayList<String>) o;
            } else {
                data1 = (ArrayList<SeleteBean>) o;
            }
        }
        if (data1 == null) {
            if (data != null) {
                // Each string becomes an unchecked bean with a null showId.
                for (String datum : data) {
                    SeleteBean s = new SeleteBean();
                    s.setContent(datum);
                    dataList.add(s);
                }
            }
        } else {
            dataList.addAll(data1);
        }
        // Only the first checked item becomes current_Position; any later checked items stay
        // checked in the list.
        for (SeleteBean s : dataList) {
            if (s.isChecked) {
                this.current_Position = s;
                break;
            }
        }
        LinearLayoutManager linearLayoutManagerList = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvMain.setLayoutManager(linearLayoutManagerList);
        seleteAdapter = new SeleteAdapter(R.layout.selete_content_item, dataList);
        rvMain.setAdapter(seleteAdapter);
        seleteAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the special label row, with no FROM given, asks for free text; every other tap
            // selects directly.
            if (TextUtils.isEmpty(from) && TextUtils.equals(dataList.get(position).getContent(),"其他")) {
                EditConfimDialogFragment fragment = new EditConfimDialogFragment();
                // Runs once text is confirmed: the typed text replaces the label, the old choice
                // is unchecked and this row becomes the choice.
                fragment.setListener(s -> {
                    dataList.get(position).setContent(s);
                    if (current_Position != null) {
                        current_Position.setChecked(false);
                    }
                    current_Position = dataList.get(position);
                    current_Position.setChecked(true);
                    if (callBack != null) {
                        // The list is emptied before the callback, but the chosen bean is still
                        // passed because current_Position keeps its own reference.
                        dataList.clear();
                        callBack.onSeleted(current_Position);
                    }
                    dissmissAnimal();
                    seleteAdapter.notifyDataSetChanged();
                });
                fragment.show(getChildFragmentManager(), "addDoorway");
            } else {
                if (current_Position != null) {
                    current_Position.setChecked(false);
                }
                SeleteBean s =dataList.get(position);
                s.setChecked(true);
                current_Position = s;
                if (callBack != null) {
                    dataList.clear();
                    callBack.onSeleted(current_Position);
                }
                dissmissAnimal();
                // The bean is unchecked again after the callback, so an object the callback kept
                // reads isChecked false afterward; the edit branch above leaves it checked.
                current_Position.setChecked(false);
                seleteAdapter.notifyDataSetChanged();
            }


        });
    }


    /**
     * Cancel and the backdrop root close without calling back; ok needs a prior choice and reports
     * it.
     */
    @OnClick({R.id.quixiao, R.id.root, R.id.ok})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.quixiao:
            case R.id.root:
                dissmissAnimal();
                dataList.clear();
                seleteAdapter.notifyDataSetChanged();
                break;
            case R.id.ok:
                // Ok with nothing chosen shows a toast and keeps the dialog open.
                if (current_Position == null) {
                    ToastUtils.showShort("请先选择内容");
                    return;
                }
                if (callBack != null) {
                    dataList.clear();
                    callBack.onSeleted(current_Position);
                }
                dissmissAnimal();
                current_Position.setChecked(false);
                seleteAdapter.notifyDataSetChanged();
                break;
        }
    }

    private class SeleteAdapter extends BaseQuickAdapter<SeleteBean, BaseViewHolder> {

        public SeleteAdapter(int layoutResId, @Nullable List<SeleteBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeleteBean item) {
            // Checked rows show the check image and the orange text color; other rows hide it and
            // use dark grey.
            if (item.isChecked) {
                helper.setVisible(R.id.selete_image, true);
                helper.setTextColor(R.id.txt, Color.parseColor("#ffFD6835"));
            } else {
                helper.setVisible(R.id.selete_image, false);
                helper.setTextColor(R.id.txt, Color.parseColor("#ff333333"));
            }
            helper.setText(R.id.txt, item.getContent());

        }
    }

    public interface CallBack {
        void onSeleted(SeleteBean selete);
    }
}
