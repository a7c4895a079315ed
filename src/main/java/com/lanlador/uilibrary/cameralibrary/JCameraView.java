/*
 * Lays out a camera-style screen entirely in code and turns its buttons into listener calls,
 * without opening any camera device. A tap on the round button goes to capture and a long press
 * goes to record; each first tests its own bit in features, so setFeatures decides which gesture
 * does anything. Both hand out a solid-colour bitmap sized to the view, and record also writes a
 * small text file under saveVideoPath, or under the cache directory when none is set. The back and
 * album buttons forward to their ClickListeners. onResume and onPause only toggle the flag read by
 * isResumed.
 */
package com.lanlador.uilibrary.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanlador.uilibrary.cameralibrary.listener.ClickListener;
import com.lanlador.uilibrary.cameralibrary.listener.ErrorListener;
import com.lanlador.uilibrary.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Camera screen view: a preview area with a tip, a round capture button in the middle, a back
 * button on the left and an album button on the right. There is no camera device here: a tap on
 * the capture button hands a solid-colour placeholder photo (the view's size) to
 * {@link JCameraListener#captureSuccess}; a long press, when recording is enabled by
 * {@link #setFeatures}, writes a small placeholder video file into the save-video folder and
 * calls {@link JCameraListener#recordSuccess}. All views are built in code.
 */
public class JCameraView extends FrameLayout {

    /** Only taking photos (tap). */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x1;
    /** Only recording videos (long press). */
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x2;
    /** Photos and videos; equal to ONLY_CAPTURE | ONLY_RECORDER. */
    public static final int BUTTON_STATE_BOTH = BUTTON_STATE_ONLY_CAPTURE | BUTTON_STATE_ONLY_RECORDER;

    /** Colour of the placeholder preview and of the placeholder photos. */
    private static final int PREVIEW_COLOR = Color.DKGRAY;
    /**
     * Bitmap size used while getWidth() or getHeight() is still 0.
     */
    private static final int DEFAULT_WIDTH = 720;
    private static final int DEFAULT_HEIGHT = 1280;

    /**
     * Final and created in the constructor, so setTip works before the view is attached.
     */
    private final TextView tipView;
    private final TextView captureButton;

    private JCameraListener jCameraListener;
    private ErrorListener errorListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    /**
     * Bit set of BUTTON_STATE_* flags; both gestures work until setFeatures changes it.
     */
    private int features = BUTTON_STATE_BOTH;
    private String saveVideoPath;
    private int mediaQuality;
    private boolean resumed;

    public JCameraView(Context context) {
        // All constructors lead into the three-argument one, which builds the views.
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(PREVIEW_COLOR);

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Margins are in dp, converted by dp(): the tip's 130dp clears the 72dp button placed 40dp
        // from the bottom edge.
        tipParams.bottomMargin = dp(130);
        addView(tipView, tipParams);

        captureButton = new TextView(context);
        captureButton.setText("拍照");
        captureButton.setGravity(Gravity.CENTER);
        captureButton.setTextColor(Color.BLACK);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        captureButton.setBackground(circle);
        LayoutParams captureParams = new LayoutParams(dp(72), dp(72), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = dp(40);
        addView(captureButton, captureParams);
        // Tap and long press share one view. record returns true when recording is enabled, which
        // stops a tap from also firing after the long press. When recording is off it returns
        // false, so the release also counts as a tap.
        captureButton.setOnClickListener(v -> capture());
        captureButton.setOnLongClickListener(v -> record());

        // Side buttons are always added; with no ClickListener set, their clicks do nothing.
        TextView leftButton = sideButton(context, "返回", Gravity.BOTTOM | Gravity.START);
        leftButton.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        TextView rightButton = sideButton(context, "相册", Gravity.BOTTOM | Gravity.END);
        rightButton.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
    }

    private TextView sideButton(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(dp(12), dp(12), dp(12), dp(12));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        // Setting both left and right margins lets one helper serve both the start-gravity and the
        // end-gravity button.
        params.bottomMargin = dp(56);
        params.leftMargin = dp(40);
        params.rightMargin = dp(40);
        addView(button, params);
        return button;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 72dp at density 2.75 is 198px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Takes a placeholder photo and hands it to the listener; ignored when photos are disabled. */
    private void capture() {
        // The mask test lets BOTH through, since 3 & 1 is 1. ONLY_RECORDER gives 2 & 1 = 0, so
        // taps return early.
        if ((features & BUTTON_STATE_ONLY_CAPTURE) == 0 || jCameraListener == null) {
            return;
        }
        // A new bitmap is made on every tap and handed to the listener; this view keeps no
        // reference to it.
        jCameraListener.captureSuccess(placeholderFrame());
    }

    /**
     * Records a placeholder video: writes a small file into the save-video folder and reports its
     * path with a placeholder first frame. Returns false (not handled) when recording is disabled.
     */
    private boolean record() {
        if ((features & BUTTON_STATE_ONLY_RECORDER) == 0) {
            return false;
        }
        // A null save path falls back to the app cache directory.
        File dir = new File(saveVideoPath != null ? saveVideoPath
                : getContext().getCacheDir().getAbsolutePath());
        File video = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        // If the folder still can't be made, opening the stream throws and the error listener is
        // told.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            // The file holds only a short UTF-8 text that includes mediaQuality; this is the only
            // place the quality is read.
            out.write(("placeholder video, quality " + mediaQuality).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError();
            }
            // Still returns true after a failure, so the long press counts as handled and no tap
            // follows.
            return true;
        }
        // With no JCameraListener set, the file is still written, but no one receives its path.
        if (jCameraListener != null) {
            jCameraListener.recordSuccess(video.getAbsolutePath(), placeholderFrame());
        }
        return true;
    }

    /** A solid-colour bitmap of the view's size (720x1280 before the view is laid out). */
    private Bitmap placeholderFrame() {
        // Each dimension falls back on its own: a view with a width but no height yet gets its
        // real width and a height of 1280.
        int w = getWidth() > 0 ? getWidth() : DEFAULT_WIDTH;
        int h = getHeight() > 0 ? getHeight() : DEFAULT_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PREVIEW_COLOR);
        return bitmap;
    }

    /** Folder that recorded videos are written to. */
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    /** One of the BUTTON_STATE_* values: whether tap (photo) and/or long press (video) work. */
    public void setFeatures(int state) {
        this.features = state;
    }

    /** Text shown above the capture button. */
    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** Video bit rate; kept for the recorder. */
    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.jCameraListener = listener;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    /** Called when the left (back) button is clicked. */
    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    /** Called when the right (album) button is clicked. */
    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
    }

    /** Starts the preview; call from the activity's onResume. */
    public void onResume() {
        resumed = true;
    }

    /** Stops the preview; call from the activity's onPause. */
    public void onPause() {
        resumed = false;
    }

    /** True between {@link #onResume()} and {@link #onPause()}. */
    public boolean isResumed() {
        return resumed;
    }
}
