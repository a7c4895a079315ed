/*
 * Looks up every view PendingLogActivity needs in one view tree, casts each to the type its field
 * holds and stores it on the activity, then sends clicks on eight of those views to the activity's
 * single onViewClicked(View). The constructor does all of this at once, in layout order, and
 * unbind undoes it by clearing every field it set on the target and detaching every click listener
 * it attached. The eight View fields exist only so unbind can reach the views whose listeners must
 * be removed. A binding can be unbound once; a second unbind throws.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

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
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;

/**
 * Binds the views of PendingLogActivity and routes its clicks. Written by hand in the generated
 * style, as the annotation processor does not run here.
 */
public class PendingLogActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set in the constructor and cleared by unbind, which uses
   * null here to detect a repeated call.
   */
  private PendingLogActivity target;

  /**
   * This field and the seven below keep the views that get a click listener, so unbind can remove
   * those listeners; each is set once in the constructor and nulled by unbind.
   */
  private View btnSpeechInput2View;

  private View btnSpeechInputView;

  private View mainBtnPlaySoundView;

  private View deleteSoundIvView;

  private View mainBtnPlaySound2View;

  private View deleteSoundIv2View;

  private View ivKeyboradView;

  private View imgAddView;

  /**
   * Binds against the activity's window decor view, so the content must already be in the window,
   * or the first required lookup throws.
   */
  public PendingLogActivity_ViewBinding(PendingLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; an id missing from it makes ButterKnife's required
   * lookup throw with the description string in its message, so the layout and this list must
   * match.
   */
  public PendingLogActivity_ViewBinding(final PendingLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts; a view of another class under the id also
    // throws, naming the field from the description.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.rcyWork = Utils.findRequiredViewAsType(source, R.id.rcy_work, "field 'rcyWork'", RecyclerView.class);
    target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
    // This id is cast to TextView, so any TextView subclass in the layout satisfies it.
    target.etTomorrowInput = Utils.findRequiredViewAsType(source, R.id.et_tomorrow_input, "field 'etTomorrowInput'", TextView.class);
    target.rcyTomorrow = Utils.findRequiredViewAsType(source, R.id.rcy_tomorrow, "field 'rcyTomorrow'", RecyclerView.class);
    // Views with a click handler are looked up untyped first and then cast for the field, so the
    // same instance serves the field, the listener and the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_speech_input2, "field 'btnSpeechInput2' and method 'onViewClicked'");
    target.btnSpeechInput2 = Utils.castView(view, R.id.btn_speech_input2, "field 'btnSpeechInput2'", ImageButton.class);
    btnSpeechInput2View = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's posted
    // re-enable has run, across all debounced views, so a fast double tap reaches onViewClicked
    // once; the activity tells the buttons apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", EditText.class);
    target.placehodler = Utils.findRequiredViewAsType(source, R.id.placehodler, "field 'placehodler'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClicked'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    btnSpeechInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShigong = Utils.findRequiredViewAsType(source, R.id.tv_shigong, "field 'tvShigong'", TextView.class);
    target.etInputToday = Utils.findRequiredViewAsType(source, R.id.et_input_today, "field 'etInputToday'", EditText.class);
    target.rcyPerson = Utils.findRequiredViewAsType(source, R.id.rcy_person, "field 'rcyPerson'", RecyclerView.class);
    target.tvJianli = Utils.findRequiredViewAsType(source, R.id.tv_jianli, "field 'tvJianli'", TextView.class);
    target.editRemake2 = Utils.findRequiredViewAsType(source, R.id.edit_remake2, "field 'editRemake2'", EditText.class);
    target.placehodler2 = Utils.findRequiredViewAsType(source, R.id.placehodler2, "field 'placehodler2'", FrameLayout.class);
    target.rcyPic = Utils.findRequiredViewAsType(source, R.id.rcy_pic, "field 'rcyPic'", RecyclerView.class);
    // btnTalk only gets its field; no click listener is attached to it here.
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", AudioRecordButton.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound' and method 'onViewClicked'");
    target.mainBtnPlaySound = Utils.castView(view, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    mainBtnPlaySoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.soundIv = Utils.findRequiredViewAsType(source, R.id.sound_iv, "field 'soundIv'", ImageView.class);
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sound_iv, "field 'deleteSoundIv' and method 'onViewClicked'");
    target.deleteSoundIv = Utils.castView(view, R.id.delete_sound_iv, "field 'deleteSoundIv'", ImageView.class);
    deleteSoundIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playSoundLl = Utils.findRequiredViewAsType(source, R.id.play_sound_ll, "field 'playSoundLl'", LinearLayout.class);
    target.relayoutVolice = Utils.findRequiredViewAsType(source, R.id.relayout_volice, "field 'relayoutVolice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound2, "field 'mainBtnPlaySound2' and method 'onViewClicked'");
    target.mainBtnPlaySound2 = Utils.castView(view, R.id.main_btn_play_sound2, "field 'mainBtnPlaySound2'", FrameLayout.class);
    mainBtnPlaySound2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.soundIv2 = Utils.findRequiredViewAsType(source, R.id.sound_iv2, "field 'soundIv2'", ImageView.class);
    target.playSoundTimeTv2 = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv2, "field 'playSoundTimeTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_sound_iv2, "field 'deleteSoundIv2' and method 'onViewClicked'");
    target.deleteSoundIv2 = Utils.castView(view, R.id.delete_sound_iv2, "field 'deleteSoundIv2'", ImageView.class);
    deleteSoundIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playSoundLl2 = Utils.findRequiredViewAsType(source, R.id.play_sound_ll2, "field 'playSoundLl2'", LinearLayout.class);
    target.relayoutVolice2 = Utils.findRequiredViewAsType(source, R.id.relayout_volice2, "field 'relayoutVolice2'", RelativeLayout.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.tvVoiceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_voice_title1, "field 'tvVoiceTitle1'", TextView.class);
    target.tvVoiceTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_voice_title2, "field 'tvVoiceTitle2'", TextView.class);
    // iv_keyborad and img_add only get a click handler: no field on the target is set for them, so
    // ivKeyboradView and imgAddView are the only references unbind has.
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "method 'onViewClicked'");
    ivKeyboradView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copies target to a local and nulls the field before any clearing, so a second call finds null
   * and throws instead of clearing a second time.
   */
  @Override
  public void unbind() {
    PendingLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so the activity holds no views after
    // unbinding; a field added to the constructor must be cleared here as well.
    target.tittleControl = null;
    target.tvWeather = null;
    target.rcyWork = null;
    target.tvProcess = null;
    target.etTomorrowInput = null;
    target.rcyTomorrow = null;
    target.btnSpeechInput2 = null;
    target.editRemake = null;
    target.placehodler = null;
    target.btnSpeechInput = null;
    target.tvShigong = null;
    target.etInputToday = null;
    target.rcyPerson = null;
    target.tvJianli = null;
    target.editRemake2 = null;
    target.placehodler2 = null;
    target.rcyPic = null;
    target.btnTalk = null;
    target.mainBtnPlaySound = null;
    target.soundIv = null;
    target.playSoundTimeTv = null;
    target.deleteSoundIv = null;
    target.playSoundLl = null;
    target.relayoutVolice = null;
    target.mainBtnPlaySound2 = null;
    target.soundIv2 = null;
    target.playSoundTimeTv2 = null;
    target.deleteSoundIv2 = null;
    target.playSoundLl2 = null;
    target.relayoutVolice2 = null;
    target.llVoice = null;
    target.tvVoiceTitle1 = null;
    target.tvVoiceTitle2 = null;

    // Each listener is detached before its view reference is dropped; the anonymous listeners
    // capture target, so leaving them on the views would keep the activity reachable from its view
    // tree.
    btnSpeechInput2View.setOnClickListener(null);
    btnSpeechInput2View = null;
    btnSpeechInputView.setOnClickListener(null);
    btnSpeechInputView = null;
    mainBtnPlaySoundView.setOnClickListener(null);
    mainBtnPlaySoundView = null;
    deleteSoundIvView.setOnClickListener(null);
    deleteSoundIvView = null;
    mainBtnPlaySound2View.setOnClickListener(null);
    mainBtnPlaySound2View = null;
    deleteSoundIv2View.setOnClickListener(null);
    deleteSoundIv2View = null;
    ivKeyboradView.setOnClickListener(null);
    ivKeyboradView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
