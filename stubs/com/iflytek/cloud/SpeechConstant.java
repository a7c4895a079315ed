// Stand-in for iFlytek MSC (com.iflytek.cloud): parameter names and values used by the app. Not the real library.
package com.iflytek.cloud;

/** Names match the literal parameter names that other callers in the app pass. */
public final class SpeechConstant {

    public static final String APPID = "appid";
    public static final String CLOUD_GRAMMAR = "cloud_grammar";
    public static final String SUBJECT = "subject";
    public static final String RESULT_TYPE = "result_type";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";

    private SpeechConstant() {
    }
}
