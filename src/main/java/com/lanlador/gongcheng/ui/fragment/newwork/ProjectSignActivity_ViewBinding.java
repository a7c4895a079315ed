/*
 * Looks up the views of a ProjectSignActivity's layout into its fields and routes the clicks of
 * five views to its onViewClick method. The constructor finds every view by id under a source
 * view, failing with an exception if one is missing or of the wrong type. It keeps each clickable
 * view in its own field so unbind can later detach that view's listener. unbind clears the
 * activity's fields and those listeners, and can run only once for each binding.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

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

public class ProjectSignActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and uses that null to detect a
   * second call.
   */
  private ProjectSignActivity target;

  /**
   * Clickable views are held apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View btnSpeechInputView;

  private View deleteSoundIvView;

  private View mainBtnPlaySoundView;

  private View tvSubmitView;

  private View ivKeyboradView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this runs, or the required lookups throw.
   */
  public ProjectSignActivity_ViewBinding(ProjectSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSignActivity_ViewBinding(final ProjectSignActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent under source
    // or the view is not of the given class; the quoted text names the field in that message.
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClick'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    btnSpeechInputView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a double tap reaches onViewClick once; that flag is shared
    // by every such listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click views call the same onViewClick, which must tell them apart by the view
        // passed in.
        target.onViewClick(p0);
      }
    });
    target.relayoutVolice = Utils.findRequiredViewAsType(source, R.id.relayout_volice, "field 'relayoutVolice'", RelativeLayout.class);
    target.soundIv = Utils.findRequiredViewAsType(source, R.id.sound_iv, "field 'soundIv'", ImageView.class);
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sound_iv, "field 'deleteSoundIv' and method 'onViewClick'");
    target.deleteSoundIv = Utils.castView(view, R.id.delete_sound_iv, "field 'deleteSoundIv'", ImageView.class);
    deleteSoundIvView = view;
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
    mainBtnPlaySoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", ClearEditText.class);
    // iv_keyborad has no field in the activity: it is looked up only to attach the click listener,
    // and is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "method 'onViewClick'");
    ivKeyboradView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSignActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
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

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    btnSpeechInputView.setOnClickListener(null);
    btnSpeechInputView = null;
    deleteSoundIvView.setOnClickListener(null);
    deleteSoundIvView = null;
    mainBtnPlaySoundView.setOnClickListener(null);
    mainBtnPlaySoundView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivKeyboradView.setOnClickListener(null);
    ivKeyboradView = null;
  }
}
