// Stand-in for Baidu Speech SDK (com.baidu.speech): a recogniser with no microphone or speech service. Not the real library.
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * No speech can be heard or recognised here. On "asr.start" it writes half a second of silent
 * 16 kHz 16-bit PCM to the "outfile" named in the start parameters (if any), then reports, on the
 * main looper, "asr.finish" with an error and no result, followed by "asr.exit".
 * Other commands ("asr.stop", "asr.cancel") do nothing.
 */
final class NoRecognizerEventManager implements EventManager {

    static final int NO_RECOGNIZER_ERROR = 1;
    /**
     * The real recogniser saves the recorded audio to outfile, but this stub writes zeros: 16000
     * bytes are 8000 16-bit samples, which is half a second at 16 kHz.
     */
    private static final int SILENT_PCM_BYTES = 16000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        if (!"asr.start".equals(name)) {
            return;
        }
        writeSilence(params);
        String finish;
        try {
            finish = new JSONObject()
                    .put("error", NO_RECOGNIZER_ERROR)
                    .put("desc", "no speech recogniser is available")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent("asr.finish", finish, null, 0, 0);
            }
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent("asr.exit", "{}", null, 0, 0);
            }
        });
    }

    private static void writeSilence(String params) {
        if (params == null) {
            return;
        }
        String outfile;
        try {
            outfile = new JSONObject(params).optString("outfile", "");
        } catch (JSONException e) {
            return;
        }
        if (outfile.isEmpty()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(outfile)) {
            out.write(new byte[SILENT_PCM_BYTES]);
        } catch (IOException e) {
            // Saving the audio is best effort; the finish event is reported either way.
        }
    }

    @Override
    public void registerListener(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }
}
