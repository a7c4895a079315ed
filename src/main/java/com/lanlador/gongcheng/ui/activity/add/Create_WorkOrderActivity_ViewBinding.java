/*
 * Binds Create_WorkOrderActivity's view fields to views found by id under a root view, and sends
 * clicks from seven of those views to the activity's onViewClick. The one-argument constructor
 * uses the window's decor view as the root. Each required lookup throws if the id is not found or
 * the view has the wrong type, and the quoted field name goes into the error message. The seven
 * clickable views are kept in fields so that unbind can detach their listeners. unbind also nulls
 * the activity's fields and may run only once.
 */
package com.lanlador.gongcheng.ui.activity.add;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;

public class Create_WorkOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private Create_WorkOrderActivity target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so unbind can remove that
   * listener later; views that are only assigned to the activity need no such reference.
   */
  private View btnSpeechInputView;

  private View btnSpeechInput2View;

  private View pickerViewView;

  private View ivKeyboradView;

  private View selectStatusView;

  private View seleteNeedChangeView;

  private View seleteEndTimeView;

  public Create_WorkOrderActivity_ViewBinding(Create_WorkOrderActivity target) {
    // Binds against the whole window, so every id below must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public Create_WorkOrderActivity_ViewBinding(final Create_WorkOrderActivity target, View source) {
    this.target = target;

    // Holds each view that also gets a click listener, so the listener is attached to the same
    // object that is cast into the activity's field.
    View view;
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", ClearEditText.class);
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", ClearEditText.class);
    // Lookup and cast are done in two steps here because this view gets a listener as well as a
    // field; the message names both, so a missing id points at either one.
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClick'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    btnSpeechInputView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one activity method can serve all seven views by
        // checking which view it received.
        target.onViewClick(p0);
      }
    });
    target.editRemake2 = Utils.findRequiredViewAsType(source, R.id.edit_remake2, "field 'editRemake2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_speech_input2, "field 'btnSpeechInput2' and method 'onViewClick'");
    target.btnSpeechInput2 = Utils.castView(view, R.id.btn_speech_input2, "field 'btnSpeechInput2'", ImageButton.class);
    btnSpeechInput2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mendian = Utils.findRequiredViewAsType(source, R.id.mendian, "field 'mendian'", TextView.class);
    target.txtWeizhi = Utils.findRequiredViewAsType(source, R.id.txt_weizhi, "field 'txtWeizhi'", TextView.class);
    target.seleteAddress = Utils.findRequiredViewAsType(source, R.id.selete_address, "field 'seleteAddress'", RelativeLayout.class);
    // The activity's field named type holds a TextView, and it is nulled with the rest in unbind.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.problemID = Utils.findRequiredViewAsType(source, R.id.problemID, "field 'problemID'", TextView.class);
    target.problemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.problemRelativeLayout, "field 'problemRelativeLayout'", RelativeLayout.class);
    target.seleteStore = Utils.findRequiredViewAsType(source, R.id.selete_store, "field 'seleteStore'", RelativeLayout.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pickerView, "field 'pickerView' and method 'onViewClick'");
    target.pickerView = Utils.castView(view, R.id.pickerView, "field 'pickerView'", RelativeLayout.class);
    pickerViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", AudioRecordButton.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.llOverTime = Utils.findRequiredViewAsType(source, R.id.ll_over_time, "field 'llOverTime'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    target.txtNeedChange = Utils.findRequiredViewAsType(source, R.id.txt_need_change, "field 'txtNeedChange'", TextView.class);
    target.placehodler2 = Utils.findRequiredViewAsType(source, R.id.placehodler2, "field 'placehodler2'", FrameLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
    // This view is bound only for its click and has no activity field, so only the listener and
    // the local reference are set.
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "method 'onViewClick'");
    ivKeyboradView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_status, "method 'onViewClick'");
    selectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selete_need_change, "method 'onViewClick'");
    seleteNeedChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selete_end_time, "method 'onViewClick'");
    seleteEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Create_WorkOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that the binding no longer points at the activity even
    // while the release is still running.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops referencing the views of
    // its layout.
    target.tittleControl = null;
    target.xiangce = null;
    target.tittle = null;
    target.editRemake = null;
    target.btnSpeechInput = null;
    target.editRemake2 = null;
    target.btnSpeechInput2 = null;
    target.mendian = null;
    target.txtWeizhi = null;
    target.seleteAddress = null;
    target.type = null;
    target.problemID = null;
    target.problemRelativeLayout = null;
    target.seleteStore = null;
    target.storeTv = null;
    target.time = null;
    target.timeTxt = null;
    target.pickerView = null;
    target.btnTalk = null;
    target.llVoice = null;
    target.llStore = null;
    target.llAddress = null;
    target.llProblem = null;
    target.llOverTime = null;
    target.llStatus = null;
    target.llEndTime = null;
    target.txtStatus = null;
    target.txtNeedChange = null;
    target.placehodler2 = null;
    target.llTitle = null;
    target.txtEndTime = null;

    // Listeners are removed before their references are dropped, because each anonymous listener
    // keeps the activity as its target and would otherwise keep it reachable through the view.
    btnSpeechInputView.setOnClickListener(null);
    btnSpeechInputView = null;
    btnSpeechInput2View.setOnClickListener(null);
    btnSpeechInput2View = null;
    pickerViewView.setOnClickListener(null);
    pickerViewView = null;
    ivKeyboradView.setOnClickListener(null);
    ivKeyboradView = null;
    selectStatusView.setOnClickListener(null);
    selectStatusView = null;
    seleteNeedChangeView.setOnClickListener(null);
    seleteNeedChangeView = null;
    seleteEndTimeView.setOnClickListener(null);
    seleteEndTimeView = null;
  }
}
