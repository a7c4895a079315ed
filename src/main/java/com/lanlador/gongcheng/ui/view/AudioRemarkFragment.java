/*
 * Bottom dialog that records an audio remark with an AudioRecordButton and passes the seconds and
 * file path to an OnConfirmListener. In no-confirm mode a finished recording goes straight to the
 * listener and the dialog closes; otherwise the record button gives way to a row where tapping the
 * duration plays the clip and confirm sends the stored result. setListener must be called before
 * recording starts, because the recording callbacks call mListener without a null check.
 */
package com.lanlador.gongcheng.ui.view;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.widget.audio.AudioRecordButton;
import com.lanlador.gongcheng.manager.MediaManager;

/*******************************************************
 * 音频备注Dialog
 *******************************************************/
public class AudioRemarkFragment extends DialogFragment implements View.OnClickListener {

    private AudioRecordButton btnTalk;
    private ImageView cancel;
    private TextView tvRecordingTime;
    private RelativeLayout rlRadio;
    private Button btnConfirm;
    /**
     * Set only by a recording that returned a non-empty path; confirm refuses to report while
     * either is empty.
     */
    private String mSeconds, mAudioPath;
    private OnConfirmListener mListener;
    /**
     * Public, so a caller can set it directly; onViewCreated overwrites it only when arguments
     * exist, which the no-argument newInstance() does not supply.
     */
    public boolean isNoConfirm = false;


    public static AudioRemarkFragment newInstance() {
        AudioRemarkFragment fragment = new AudioRemarkFragment();
        return fragment;
    }

    public static AudioRemarkFragment newInstance(boolean isNoConfirm) {
        AudioRemarkFragment fragment = new AudioRemarkFragment();
        Bundle b = new Bundle();
        // Kept in the arguments Bundle, so the mode survives the fragment being recreated.
        b.putBoolean("noConfirm", isNoConfirm);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_remark, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            isNoConfirm = getArguments().getBoolean("noConfirm", false);
        }
        initView(view);
    }

    // 初始化View
    private void initView(View view) {

        cancel = view.findViewById(R.id.cancel);
        btnTalk = view.findViewById(R.id.btn_talk);
        tvRecordingTime = view.findViewById(R.id.tv_recording_time);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        rlRadio = view.findViewById(R.id.rl_radio);

        btnTalk.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                if (isNoConfirm) {
                    // No-confirm mode forwards the result at once, even an empty path; seconds are
                    // truncated, so 2.9 becomes 2.
                    mListener.onAudioFinish(String.valueOf((int) seconds), filePath);
                    dismiss();
                    return;
                }
                if (!TextUtils.isEmpty(filePath)) {
                    mSeconds = String.valueOf((int) seconds);
                    mAudioPath = filePath;
                    // The label shows 1 second when seconds is zero or less, else the truncated
                    // value: 0 gives 1秒 while mSeconds stays 0, and 3.7 gives 3秒.
                    tvRecordingTime.setText(seconds <= 0 ? "1秒" : (int) seconds + "秒");
                    btnTalk.setVisibility(View.GONE);
                    rlRadio.setVisibility(View.VISIBLE);
                } else {
                    // An empty path keeps the record button visible and the playback row hidden,
                    // leaving any earlier result in place.
                    btnTalk.setVisibility(View.VISIBLE);
                    rlRadio.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStart() {
                mListener.onStart();
            }
        });

        tvRecordingTime.setOnClickListener(this);
        cancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        super.onActivityCreated(savedInstanceState);
        // Fully transparent background and full-width layout, with the window anchored to the
        // bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
    }

    public void setListener(OnConfirmListener listener) {
        mListener = listener;
    }

    public interface OnConfirmListener {

        void onStart();

        void onAudioFinish(String seconds, String audioPath);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_recording_time:
                // Assumes the label's left compound drawable is an AnimationDrawable; it animates
                // while MediaManager plays the stored path.
                AnimationDrawable animation = (AnimationDrawable) tvRecordingTime.getCompoundDrawables()[0];
                animation.start();
                MediaManager.playSound(mAudioPath, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (tvRecordingTime != null) {
                            // Putting a fresh play_anim drawable back replaces the running
                            // animation when playback completes.
                            tvRecordingTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.play_anim, 0, 0, 0);
                        }
                    }
                });
                break;
            case R.id.btn_confirm:
                // With no valid recording, a toast says there is no sound and the dialog stays
                // open.
                if (TextUtils.isEmpty(mSeconds) || TextUtils.isEmpty(mAudioPath)) {
                    ToastUtils.showShort("没有声音");
                    return;
                }
                if (mListener != null) {
                    // Unlike the recording callbacks, this path checks the listener for null.
                    mListener.onAudioFinish(mSeconds, mAudioPath);
                }
                dismiss();
                break;
        }
    }

}
