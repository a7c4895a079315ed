/*
 * Wires the views of a submit-design-report screen into fields of a SubmitDesignReportActivity and
 * later releases them. The constructor looks up each required view by id under a source view,
 * casts it to the declared type and stores it in the activity. For five clickable views it also
 * installs a listener that forwards to the activity's onViewClick. Those five views are kept here
 * so that unbind, which may be called only once, can clear every activity field and detach the
 * listeners.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.shop.view.ImageRecycleView;
import com.lanlador.gongcheng.ui.view.AudioButton;
import com.lanlador.gongcheng.widget.ClearEditText;

public class SubmitDesignReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; set by the constructor and nulled by unbind, which treats
   * null as proof of a second call.
   */
  private SubmitDesignReportActivity target;

  /**
   * This and the other four ...ClickView fields hold the views that got a click listener, only so
   * unbind can remove it.
   */
  private View addressBookClickView;

  private View btnSpeechInputClickView;

  private View mainBtnPlaySoundClickView;

  private View deleteSoundIvClickView;

  private View ivKeyboradClickView;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set,
   * or the first required lookup fails.
   */
  public SubmitDesignReportActivity_ViewBinding(SubmitDesignReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type, so binding
   * stops at the first bad view with an exception naming the field from the description string.
   */
  public SubmitDesignReportActivity_ViewBinding(SubmitDesignReportActivity target, View source) {
    this.target = target;

    target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", NestedScrollView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.add_address_book, "field 'addressBook' and method 'onViewClick'");
    target.addressBook = Utils.castView(view, R.id.add_address_book, "field 'addressBook'", ImageView.class);
    addressBookClickView = view;
    // The debouncing listener drops rapid repeat clicks; the anonymous class captures the
    // constructor's target parameter, not the field, so only removing the listener in unbind
    // releases that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.imageRecycleView1 = Utils.findRequiredViewAsType(source, R.id.imageRecycleView1, "field 'imageRecycleView1'", ImageRecycleView.class);
    target.imageRecycleView2 = Utils.findRequiredViewAsType(source, R.id.imageRecycleView2, "field 'imageRecycleView2'", ImageRecycleView.class);
    // Same pattern as add_address_book: cast, remember the view for unbind, and forward clicks
    // with the clicked view, so one onViewClick handler covers all five views.
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClick'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    btnSpeechInputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", ClearEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.soundIv = Utils.findRequiredViewAsType(source, R.id.sound_iv, "field 'soundIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound' and method 'onViewClick'");
    target.mainBtnPlaySound = Utils.castView(view, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    mainBtnPlaySoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sound_iv, "field 'deleteSoundIv' and method 'onViewClick'");
    target.deleteSoundIv = Utils.castView(view, R.id.delete_sound_iv, "field 'deleteSoundIv'", ImageView.class);
    deleteSoundIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.playSoundLl = Utils.findRequiredViewAsType(source, R.id.play_sound_ll, "field 'playSoundLl'", LinearLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.edit1 = Utils.findRequiredViewAsType(source, R.id.edit1, "field 'edit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "field 'ivKeyborad' and method 'onViewClick'");
    target.ivKeyborad = Utils.castView(view, R.id.iv_keyborad, "field 'ivKeyborad'", ImageView.class);
    ivKeyboradClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", AudioButton.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and then nulls the field before clearing anything, so a second call finds null and
    // throws instead of touching the activity again.
    SubmitDesignReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they no longer point into this layout after
    // unbinding.
    target.slRoot = null;
    target.tittle = null;
    target.addressBook = null;
    target.ok = null;
    target.imageRecycleView1 = null;
    target.imageRecycleView2 = null;
    target.btnSpeechInput = null;
    target.editRemake = null;
    target.llInput = null;
    target.soundIv = null;
    target.mainBtnPlaySound = null;
    target.playSoundTimeTv = null;
    target.deleteSoundIv = null;
    target.playSoundLl = null;
    target.type = null;
    target.edit1 = null;
    target.ivKeyborad = null;
    target.btnTalk = null;
    target.llVoice = null;

    // Each listener still holds the activity through its captured parameter, so it is detached
    // before the stored view is forgotten.
    addressBookClickView.setOnClickListener(null);
    addressBookClickView = null;
    btnSpeechInputClickView.setOnClickListener(null);
    btnSpeechInputClickView = null;
    mainBtnPlaySoundClickView.setOnClickListener(null);
    mainBtnPlaySoundClickView = null;
    deleteSoundIvClickView.setOnClickListener(null);
    deleteSoundIvClickView = null;
    ivKeyboradClickView.setOnClickListener(null);
    ivKeyboradClickView = null;
  }
}
