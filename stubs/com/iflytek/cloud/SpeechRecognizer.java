// Stand-in for iFlytek MSC (com.iflytek.cloud): a dictation recogniser with no speech service behind it. Not the real library.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * No speech can be recognised here. Creating one reports onInit(0) on the main looper.
 * startListening reports, on the main looper, onBeginOfSpeech and then onError with
 * {@link #NO_RECOGNIZER_ERROR}; no result ever comes. Parameters are kept.
 */
public class SpeechRecognizer {

    public static final int NO_RECOGNIZER_ERROR = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mainHandler.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    /** Sets a parameter; a null value removes it. */
    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        mainHandler.post(() -> {
            listener.onBeginOfSpeech();
            listener.onError(new SpeechError(NO_RECOGNIZER_ERROR, "no speech recogniser is available"));
        });
        return 0;
    }

    /** The session has already ended with an error, so there is nothing to stop. */
    public void stopListening() {
    }
}
