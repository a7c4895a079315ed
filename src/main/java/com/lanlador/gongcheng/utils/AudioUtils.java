/*
 * Two independent helpers. pcmToWav streams a raw PCM file into a new file behind a 44-byte WAV
 * header built from the format constants. parseIatResult flattens one recognizer JSON result into
 * plain text. The constants must match how the PCM was recorded, because the header only declares
 * them and the samples are copied unchanged.
 */
package com.lanlador.gongcheng.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Audio helpers: raw PCM to WAV, and the text of a speech-recognition result. */
public class AudioUtils {

    /** The recognizer records 16 kHz, 16-bit, mono PCM. */
    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNELS = 1;
    public static final int BITS_PER_SAMPLE = 16;

    /**
     * Writes {@code wavPath} as a WAV file holding the raw PCM samples of {@code pcmPath}
     * (16 kHz, 16-bit, mono). Nothing is written when the PCM file can't be read.
     */
    public void pcmToWav(String pcmPath, String wavPath) {
        if (pcmPath == null || wavPath == null) {
            return;
        }
        File pcm = new File(pcmPath);
        if (!pcm.isFile()) {
            return;
        }
        File wav = new File(wavPath);
        // The header's data size is the PCM file's length, taken before the copy starts.
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            writeWavHeader(out, pcm.length());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            wav.delete();
        }
    }

    private static void writeWavHeader(OutputStream out, long dataLength) throws IOException {
        // 16000 * 1 * 16 / 8 = 32000 bytes per second, and block align is 1 * 16 / 8 = 2 bytes per
        // sample frame.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        int blockAlign = CHANNELS * BITS_PER_SAMPLE / 8;
        // The RIFF size counts everything after its own 8-byte field, that is 36 header bytes plus
        // the data; e.g. 1 s of audio (32000 bytes) gives 32036.
        long riffLength = dataLength + 36;
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putIntLE(h, 4, (int) riffLength);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putIntLE(h, 16, 16);            // size of the fmt chunk
        putShortLE(h, 20, 1);           // PCM
        putShortLE(h, 22, CHANNELS);
        putIntLE(h, 24, SAMPLE_RATE);
        putIntLE(h, 28, byteRate);
        putShortLE(h, 32, blockAlign);
        putShortLE(h, 34, BITS_PER_SAMPLE);
        putAscii(h, 36, "data");
        putIntLE(h, 40, (int) dataLength);
        out.write(h);
    }

    /**
     * Writes one byte per char, so it is meant only for the four-letter ASCII chunk tags.
     */
    private static void putAscii(byte[] b, int off, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[off + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Little-endian, as WAV stores numbers: 16000 (0x3E80) is written as 0x80, 0x3E, 0x00, 0x00.
     */
    private static void putIntLE(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) (v >> 16);
        b[off + 3] = (byte) (v >> 24);
    }

    private static void putShortLE(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >> 8);
    }

    /**
     * The recognized text of one iFlytek dictation result: the first candidate word of every
     * entry of "ws" joined, e.g. {"ws":[{"cw":[{"w":"你好"}]},{"cw":[{"w":"。"}]}]} gives
     * "你好。". Unreadable JSON gives "".
     */
    public static String parseIatResult(String json) {
        StringBuilder sb = new StringBuilder();
        if (json == null) {
            return "";
        }
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                // A non-object entry throws and turns the whole result into ""; an entry with no
                // or empty cw adds nothing, and a missing w adds "".
                JSONArray cw = words.getJSONObject(i).optJSONArray("cw");
                if (cw != null && cw.length() > 0) {
                    sb.append(cw.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            return "";
        }
        return sb.toString();
    }
}
