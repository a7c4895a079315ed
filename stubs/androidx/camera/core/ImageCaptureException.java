// Stand-in for CameraX (androidx.camera.core): a picture could not be taken or saved. Not the real library.
package androidx.camera.core;

public class ImageCaptureException extends Exception {

    /**
     * Unlike CameraX, this stub has no getImageCaptureError, so the code stored here cannot be
     * read back.
     */
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

}
