// Stand-in for iFlytek MSC (com.iflytek.cloud): a recognition error. Not the real library.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /**
     * There is no getErrorCode here, unlike iFlytek's SpeechError.
     */
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }


}
