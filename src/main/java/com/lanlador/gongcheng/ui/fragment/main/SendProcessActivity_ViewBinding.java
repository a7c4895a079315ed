/*
 * Connects SendProcessActivity's @BindView fields and its onViewClick handler to the views in its
 * layout. The constructor finds each view by id under a root view and casts it to the field's
 * type. For the six clickable ids it also installs a DebouncingOnClickListener that forwards the
 * click to onViewClick. unbind reverses all of this by nulling every bound field and detaching
 * each stored listener, and it may run only once.
 */
package com.lanlador.gongcheng.ui.fragment.main;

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

public class SendProcessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private SendProcessActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners. iv_keyborad, rl_status
   * and rl_address have no field in the activity and are held only here.
   */
  private View view7f0900b8;

  private View view7f090160;

  private View view7f0903f3;

  private View view7f0902f8;

  private View view7f090558;

  private View view7f090516;

  public SendProcessActivity_ViewBinding(SendProcessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public SendProcessActivity_ViewBinding(final SendProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is of
    // another type. The layout and the field declarations must therefore stay in step.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.editRemake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'editRemake'", ClearEditText.class);
    // A view used for both a field and onViewClick is found once and then cast. The description
    // string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_speech_input, "field 'btnSpeechInput' and method 'onViewClick'");
    target.btnSpeechInput = Utils.castView(view, R.id.btn_speech_input, "field 'btnSpeechInput'", ImageButton.class);
    view7f0900b8 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound' and method 'onViewClick'");
    target.mainBtnPlaySound = Utils.castView(view, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btnTalk = Utils.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", AudioRecordButton.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    // This view has no field; only its listener is installed, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_keyborad, "method 'onViewClick'");
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClick'");
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClick'");
    view7f090516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind finds
    // null and throws IllegalStateException.
    SendProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets callbacks that check them, such as the play-completion check on
    // soundIv, avoid touching released views.
    target.tittleControl = null;
    target.xiangce = null;
    target.editRemake = null;
    target.btnSpeechInput = null;
    target.relayoutVolice = null;
    target.soundIv = null;
    target.playSoundTimeTv = null;
    target.deleteSoundIv = null;
    target.playSoundLl = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.mainBtnPlaySound = null;
    target.btnTalk = null;
    target.llVoice = null;

    // Listeners are detached from the stored views so that those views no longer reach the
    // activity through target.
    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
    view7f090160.setOnClickListener(null);
    view7f090160 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f090516.setOnClickListener(null);
    view7f090516 = null;
  }
}
