/*
 * Finds each view ChangeDesignActivity uses inside a root view, stores them in the activity's
 * fields, and wires eight clickable views to the activity's onViewClick through debounced
 * listeners. The constructor does all of this at once. unbind later clears both the activity's
 * fields and those listeners, and it can run only once. The binding keeps its own references to
 * the clicked views because four of them have no field on the activity, so unbind could not reach
 * them otherwise.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.EditText;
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

public class ChangeDesignActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a second unbind call
   * is detected.
   */
  private ChangeDesignActivity target;

  /**
   * Each of these eight view fields keeps one clickable view only so unbind can detach its
   * listener; for iv_keyborad, rl_data, rl_company and rl_reason this is the only reference kept
   * anywhere.
   */
  private View view7f0900b8;

  private View view7f090160;

  private View view7f0903f3;

  private View view7f0907f2;

  private View view7f0902f8;

  private View view7f090520;

  private View view7f09051b;

  private View view7f090542;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set; otherwise
   * the required lookups below fail.
   */
  public ChangeDesignActivity_ViewBinding(ChangeDesignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butterknife throws IllegalStateException if an id is absent from
   * source or the view is not of the stated class. The quoted descriptions are used only in those
   * error messages.
   */
  public ChangeDesignActivity_ViewBinding(final ChangeDesignActivity target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, which is both stored and given a listener, so
    // lookup and cast are done as two steps.
    View view;
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClick'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    view7f0900b8 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous debounced click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClick, so the activity has to tell the views
        // apart by their id.
        target.onViewClick(p0);
      }
    });
    target.relayoutVolice = Utils.findRequiredViewAsType(source, R.id.relayout_volice, "field 'relayoutVolice'", RelativeLayout.class);
    target.soundIv = Utils.findRequiredViewAsType(source, R.id.sound_iv, "field 'soundIv'", ImageView.class);
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sound_iv, "field 'deleteSoundIv' and method 'onViewClick'");
    target.deleteSoundIv = Utils.castView(view, R.id.delete_sound_iv, "field 'deleteSoundIv'", ImageView.class);
    view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.playSoundLl = Utils.findRequiredViewAsType(source, R.id.play_sound_ll, "field 'playSoundLl'", LinearLayout.class);
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", AudioRecordButton.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound' and method 'onViewClick'");
    target.mainBtnPlaySound = Utils.castView(view, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0907f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", ClearEditText.class);
    target.etDrawNo = Utils.findRequiredViewAsType(source, R.id.et_draw_no, "field 'etDrawNo'", EditText.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // These four views only receive a listener; the activity declares no field for them.
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "method 'onViewClick'");
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onViewClick'");
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClick'");
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reason, "method 'onViewClick'");
    view7f090542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Sets target to null before clearing anything, so a repeated call throws at once. After this
   * the activity's bound fields are null and must not be used by code that runs later.
   */
  @Override
  public void unbind() {
    ChangeDesignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiangce = null;
    target.tittleControl = null;
    target.editRemake = null;
    target.btnSpeechInput = null;
    target.relayoutVolice = null;
    target.soundIv = null;
    target.playSoundTimeTv = null;
    target.deleteSoundIv = null;
    target.playSoundLl = null;
    target.btnTalk = null;
    target.llVoice = null;
    target.mainBtnPlaySound = null;
    target.tvSubmit = null;
    target.tittle = null;
    target.etDrawNo = null;
    target.etNo = null;
    target.tvData = null;
    target.tvCompany = null;
    target.tvReason = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views stop
    // reaching the activity.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0907f2.setOnClickListener(null);
    view7f0907f2 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f090542.setOnClickListener(null);
    view7f090542 = null;
  }
}
