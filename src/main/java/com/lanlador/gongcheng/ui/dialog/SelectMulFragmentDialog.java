/*
 * A bottom-sheet dialog for checking several ManagerBean entries, with a letter bar for jumping
 * through the list. newInstance stores the title and the entries in the arguments. onViewCreated
 * reads them back, wraps the entries through CNPinyinFactory into listPin, and shows them through
 * ManagerAdapter. Tapping a row toggles isCheck and refreshes the list. Confirm dismisses and
 * passes the whole listPin, checked and unchecked entries alike, to OnListener, while cancel and
 * the spacer only dismiss. onActivityCreated makes the sheet container transparent and full
 * height, with a fixed peek height.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.charIndex.CharIndexView;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyin;
import com.lanlador.uilibrary.charIndex.stickyheader.CNPinyinFactory;

import java.util.ArrayList;

public class SelectMulFragmentDialog extends BottomSheetDialogFragment implements View.OnClickListener {
  /**
   * 字母索引条
   */
  private CharIndexView ivMain;
  /**
   * Raw entries from the arguments; listPin holds the wrapped copies that are displayed and
   * returned.
   */
  private ArrayList<ManagerBean> list = new ArrayList<>();
  private ArrayList<CNPinyin<ManagerBean>> listPin = new ArrayList<>();
  private ManagerAdapter adapter;
  private OnListener mListener;
  RecyclerView rvList;

  public static SelectMulFragmentDialog newInstance(String title, ArrayList<ManagerBean> contents) {
    SelectMulFragmentDialog fragment = new SelectMulFragmentDialog();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putParcelableArrayList("contents", contents);
    fragment.setArguments(bundle);
    return fragment;
  }

  public void setListener(OnListener listener) {
    mListener = listener;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog_selected_mul, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // Needs the arguments set by newInstance; a fragment created any other way has none.
    String title = getArguments().getString("title");
    list.clear();
    list.addAll(getArguments().getParcelableArrayList("contents"));
    view.findViewById(R.id.cancel).setOnClickListener(this);
    ((TextView) view.findViewById(R.id.tv_title)).setText(title);

    // With no entries, only cancel gets a listener; adapter and ivMain stay null, and the spacer
    // and confirm do nothing.
    if (list.isEmpty()) {
      return;
    }
    // listPin is cleared first, so a new view does not add the entries again.
    listPin.clear();
    listPin.addAll(CNPinyinFactory.createCNPinyinList(list));
    rvList = view.findViewById(R.id.rv_list);
    adapter = new ManagerAdapter(R.layout.select_mul_item, listPin);
    view.findViewById(R.id.spacer).setOnClickListener(this);
    view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    ivMain = (CharIndexView) view.findViewById(R.id.iv_main);
    rvList.setAdapter(adapter);
    // setNewData replaces the adapter's data and refreshes it.
    adapter.setNewData(listPin);
    initListener();
  }

  private void initListener() {
    ivMain.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
      @Override
      public void onCharIndexChanged(char selectCharIndex) {
        // A linear scan that stops at the first entry whose first char matches, in list order; if
        // no entry matches, the list does not scroll.
        for (int i = 0; i < listPin.size(); i++) {
          char c = listPin.get(i).getFirstChar();
          if (c == selectCharIndex) {
            rvList.scrollToPosition(i);
            return;
          }
        }
      }

      @Override
      public void onCharIndexSelected(String index) {
      }
    });

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the flag on the wrapped bean. The refresh below redraws the rows with the new
        // state.
        listPin.get(position).data.isCheck = !listPin.get(position).data.isCheck;
        SelectMulFragmentDialog.this.adapter.setNewData(listPin);
      }
    });
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.cancel:
      case R.id.spacer:
        dismiss();
        break;
      case R.id.tv_confirm:
        // The dialog is dismissed before the callback runs; setListener must have been called, and
        // the listener receives the listPin field itself.
        dismiss();
        mListener.onPick(listPin);
        break;
      default:
        break;
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The parent of the content view is the sheet container that carries the BottomSheetBehavior,
    // and BottomSheetBehavior.from requires it.
    View view = (View) getView().getParent();
    view.setBackground(new ColorDrawable(Color.TRANSPARENT));
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    // Full height lets the sheet expand to fill the screen; the peek height below sets how much is
    // visible when it is collapsed.
    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    BottomSheetBehavior mBehavior = BottomSheetBehavior.from(view);
    mBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dp_360));
  }

  public interface OnListener {

    void onPick(ArrayList<CNPinyin<ManagerBean>> list);

  }
}
