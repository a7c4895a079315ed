/*
 * Shows an editable list of WorkBean rows (name, phone, remark, and a checkbox tied to workOut)
 * and writes edits straight back into the list that getData returns. Each view holder attaches its
 * watchers and click listeners once, in its constructor, and looks up the row by position when an
 * event fires, so a recycled holder writes to whichever row it is bound to. When the phone field
 * holds 11 or more characters that differ from the text before the change, the adapter posts a
 * FindUserEvent on LiveDataBus. The isEdit flag, fixed at construction, locks the name, phone and
 * checkbox and hides the remove button; selection and delete taps go to an
 * OnSelectContactListener.
 */
package com.lanlador.gongcheng.adapter.user;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.WorkBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.FindUserEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加人员的适配
 */

public class AddPersonnelAdapter extends RecyclerView.Adapter<AddPersonnelAdapter.AddPersonnelViewHolder> {

    /**
     * Keyed by adapter position: the phone text captured just before each change, so
     * afterTextChanged can compare old and new text for that row.
     */
    private Map<Integer, String> map = new HashMap<>();

    /**
     * Held by reference and may be null until addData creates it; every watcher edits these beans
     * in place.
     */
    private List<WorkBean> mData;
    private Context context;
    // 选择联系人监听接口
    private OnSelectContactListener listener;

    /**
     * Read once per holder, in its constructor, to lock or unlock the inputs.
     */
    private boolean isEdit = false;

    /**
     * The list is not copied, so the caller's list sees every edit and insertion.
     */
    public AddPersonnelAdapter(Context context, List<WorkBean> data, boolean isEdit) {
        this.context = context;
        this.mData = data;
        this.isEdit = isEdit;
    }

    /**
     * 更新某一项
     */
    public void updateData(int position) {
        // Rebinding runs updateUi, whose setText calls fire the row's text watchers again.
        notifyItemChanged(position);
    }

    /**
     * 添加联系人
     */
    public void addData(WorkBean bean) {
        // Lets the adapter start from a null list.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // New contacts go on top, so every existing row moves down by one position.
        mData.add(0, bean);
        notifyItemInserted(0);
    }

    /**
     * 获取数据
     */
    public List<WorkBean> getData() {
        // Returns the same list the adapter edits, not a snapshot.
        return mData;
    }

    @NonNull
    @Override
    public AddPersonnelViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params, but the row is not attached to it; RecyclerView does
        // that.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_worker, viewGroup, false);
        return new AddPersonnelViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull AddPersonnelViewHolder viewHolder, int i) {
        WorkBean worker = mData.get(i);
        viewHolder.updateUi(worker);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public class AddPersonnelViewHolder extends RecyclerView.ViewHolder {
        EditText etName, etPhone, etMarks;
        ImageView ivRemove, ivChoose;
        CheckBox cbHelp;

        public AddPersonnelViewHolder(@NonNull View itemView) {
            super(itemView);
            etName = itemView.findViewById(R.id.et_name);
            etPhone = itemView.findViewById(R.id.et_phone);
            etMarks = itemView.findViewById(R.id.et_marks);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            ivChoose = itemView.findViewById(R.id.iv_choose);
            cbHelp = itemView.findViewById(R.id.cb_help);
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Uses the adapter position at the moment of the edit, so the name lands in
                    // whichever bean the holder currently shows.
                    String name = etName.getText().toString().trim();
                    mData.get(getAdapterPosition()).setRealName(name);
                }
            });

            etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    // Runs before every change, including the setText in updateUi, so the map
                    // always holds the text as it was just before the change.
                    String nowPhone = etPhone.getText().toString().trim();
                    map.put(AddPersonnelViewHolder.this.getAdapterPosition(), nowPhone);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String phone = etPhone.getText().toString().trim();
                    String before = map.get(AddPersonnelViewHolder.this.getAdapterPosition());
                    // Only a phone of 11 or more characters is stored and looked up. Cutting the
                    // row's stored number short clears the name field, which in turn clears the
                    // bean's name through the name watcher; a name typed beside a short number,
                    // or bound with one, stays.
                    if (phone.length() >= 11) {
                        // A shorter number is never written to the bean, so the username keeps the
                        // last value of 11 or more characters.
                        mData.get(getAdapterPosition()).setUsername(phone);
                        // Posts only on a real change. For example, typing the 11th digit turns
                        // "1380000000" into "13800000000"; the before text has 10 characters and
                        // differs, so an event goes out.
                        if (!phone.equals(before)) {
                            // The event carries the layout position and the number under the
                            // channel named after FindUserEvent.
                            LiveDataBus.get().post(FindUserEvent.class.getSimpleName(), new FindUserEvent(getLayoutPosition(), phone));

                        }
                    } else if (before != null && before.length() >= 11 && before.equals(mData.get(getAdapterPosition()).getUsername())) {
                        etName.setText("");
                    }
                }
            });

            etMarks.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Remarks are saved on every keystroke and stay editable in both modes,
                    // because isEdit never disables etMarks.
                    mData.get(getLayoutPosition()).setRemark(s.toString().trim());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Only remove, phone, name and the checkbox depend on the mode; the choose button and
            // remarks work in both.
            if (isEdit) {
                ivRemove.setVisibility(View.GONE);
                etPhone.setEnabled(false);
                etName.setEnabled(false);
                cbHelp.setEnabled(false);
            } else {
                ivRemove.setVisibility(View.VISIBLE);
                etPhone.setEnabled(true);
                etName.setEnabled(true);
                cbHelp.setEnabled(true);
            }

            ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside edit mode the row is removed here; in edit mode the deletion is left
                    // to the listener.
                    if (!isEdit) {
                        int adapterPosition = getAdapterPosition();
                        // Removes by adapter position; a holder already being removed reports
                        // NO_POSITION (-1) and is ignored.
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Removing and then notifying shifts every later row up by one position.
                        mData.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                    } else {
                        if (listener != null) {
                            // Passes the adapter position, which is -1 if the holder is already
                            // being removed.
                            listener.onDelete(ivRemove, getAdapterPosition());
                        }
                    }
                }
            });

            ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the layout position so the listener can find the row on screen.
                        listener.onClick(ivChoose, getLayoutPosition());
                    }
                }
            });

            cbHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    WorkBean worker = mData.get(adapterPosition);
                    // Checked maps to workOut 0 and unchecked to 1, the same mapping updateUi
                    // reads back.
                    if (cbHelp.isChecked()) {
                        worker.setWorkOut(0);
                    } else {
                        worker.setWorkOut(1);
                    }
                    // Puts the same bean back, then rebinds the row so the checkbox is redrawn
                    // from the bean.
                    mData.set(adapterPosition, worker);
                    notifyItemChanged(adapterPosition);
                }
            });

        }

        /**
         * 更新某一项的显示
         */
        public void updateUi(WorkBean worker) {
            // These setText calls fire the watchers above, so binding also writes the name and
            // remark back and may post a phone lookup.
            etName.setText(worker.getRealName());
            etPhone.setText(worker.getUsername());
            etMarks.setText(worker.getRemark());
            cbHelp.setChecked(worker.getWorkOut() == 0);
        }
    }

    // 选择联系人的自定义监听器
    public interface OnSelectContactListener {
        /**
         * Position of the row whose choose button was tapped.
         */
        void onClick(View view, int position);

        /**
         * Called only when the remove button is tapped in edit mode.
         */
        void onDelete(View view, int position);
    }

    // 设置选择联系人的监听
    public void setOnSelectContactListener(OnSelectContactListener onSelectContactListener) {
        // May be null; taps are then ignored.
        this.listener = onSelectContactListener;
    }

}
