/*
 * Connects Create_AfterReformActivity to its layout. The constructor looks up each view by
 * resource ID, stores it in the activity's fields and attaches click handlers, and unbind reverses
 * all of that. Five views (speech input, play sound, delete sound, picker and keyboard) send their
 * clicks to the activity's single onViewClick method, which must tell them apart by the view it
 * receives. The constructor must run after the activity's content view is set, because every
 * lookup is required. Unbind may run only once, and afterwards the activity's view fields are
 * null.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class Create_AfterReformActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, and unbind
   * uses its null state to detect a second call.
   */
  private Create_AfterReformActivity target;

  /**
   * Clickable views are kept in fields of their own so unbind can still remove their listeners
   * after the activity's fields have been cleared.
   */
  private View speechInputClickView;

  private View playSoundClickView;

  private View deleteSoundClickView;

  private View pickerClickView;

  private View keyboardClickView;

  /**
   * Uses the window's decor view as the search root, so the whole activity hierarchy is searched.
   * The window must already hold the inflated layout.
   */
  public Create_AfterReformActivity_ViewBinding(Create_AfterReformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Create_AfterReformActivity_ViewBinding(final Create_AfterReformActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the ID is
    // absent from source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here, not later.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", ClearEditText.class);
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", ClearEditText.class);
    View view;
    // Clickable views are found untyped first so that the same View can be cast into the field,
    // stored for unbind and given a listener. The message names both the field and the handler for
    // error reporting.
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClick'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    speechInputClickView = view;
    // The debouncing listener lets one click through and drops further clicks that arrive before
    // the main thread re-enables it, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.relayoutVolice = Utils.findRequiredViewAsType(source, R.id.relayout_volice, "field 'relayoutVolice'", RelativeLayout.class);
    target.soundIv = Utils.findRequiredViewAsType(source, R.id.sound_iv, "field 'soundIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound' and method 'onViewClick'");
    target.mainBtnPlaySound = Utils.castView(view, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    playSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sound_iv, "field 'deleteSoundIv' and method 'onViewClick'");
    target.deleteSoundIv = Utils.castView(view, R.id.delete_sound_iv, "field 'deleteSoundIv'", ImageView.class);
    deleteSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.playSoundLl = Utils.findRequiredViewAsType(source, R.id.play_sound_ll, "field 'playSoundLl'", LinearLayout.class);
    target.mendian = Utils.findRequiredViewAsType(source, R.id.mendian, "field 'mendian'", TextView.class);
    target.txtWeizhi = Utils.findRequiredViewAsType(source, R.id.txt_weizhi, "field 'txtWeizhi'", TextView.class);
    target.mendianIconArrow = Utils.findRequiredViewAsType(source, R.id.mendian_icon_arrow, "field 'mendianIconArrow'", ImageView.class);
    target.seleteAddress = Utils.findRequiredViewAsType(source, R.id.selete_address, "field 'seleteAddress'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.problemID = Utils.findRequiredViewAsType(source, R.id.problem_ID, "field 'problemID'", TextView.class);
    target.typeIconArrow = Utils.findRequiredViewAsType(source, R.id.type_icon_arrow, "field 'typeIconArrow'", ImageView.class);
    target.problemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.problem_RelativeLayout, "field 'problemRelativeLayout'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.timeIconArrow = Utils.findRequiredViewAsType(source, R.id.time_icon_arrow, "field 'timeIconArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pickerView, "field 'pickerView' and method 'onViewClick'");
    target.pickerView = Utils.castView(view, R.id.pickerView, "field 'pickerView'", RelativeLayout.class);
    pickerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "field 'ivKeyborad' and method 'onViewClick'");
    target.ivKeyborad = Utils.castView(view, R.id.iv_keyborad, "field 'ivKeyborad'", ImageView.class);
    keyboardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btnTalk is bound as an AudioRecordButton, and no click listener is attached to it here.
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", AudioRecordButton.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // reach the activity while a repeat call sees null.
    Create_AfterReformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the activity's layout, and any later use
    // of them fails fast with NullPointerException.
    target.tittleControl = null;
    target.xiangce = null;
    target.tittle = null;
    target.editRemake = null;
    target.btnSpeechInput = null;
    target.relayoutVolice = null;
    target.soundIv = null;
    target.mainBtnPlaySound = null;
    target.playSoundTimeTv = null;
    target.deleteSoundIv = null;
    target.playSoundLl = null;
    target.mendian = null;
    target.txtWeizhi = null;
    target.mendianIconArrow = null;
    target.seleteAddress = null;
    target.type = null;
    target.problemID = null;
    target.typeIconArrow = null;
    target.problemRelativeLayout = null;
    target.time = null;
    target.timeTxt = null;
    target.timeIconArrow = null;
    target.pickerView = null;
    target.ivKeyborad = null;
    target.btnTalk = null;
    target.llVoice = null;

    // Listeners are detached before the references are dropped. Otherwise a view that outlives the
    // binding would still call back into the activity through its anonymous listener.
    speechInputClickView.setOnClickListener(null);
    speechInputClickView = null;
    playSoundClickView.setOnClickListener(null);
    playSoundClickView = null;
    deleteSoundClickView.setOnClickListener(null);
    deleteSoundClickView = null;
    pickerClickView.setOnClickListener(null);
    pickerClickView = null;
    keyboardClickView.setOnClickListener(null);
    keyboardClickView = null;
  }
}
