// Stand-in for CameraX (androidx.camera.core): the picture use case; a picture is a plain placeholder JPEG. Not the real library.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * There is no camera here: takePicture writes a small solid grey JPEG to the output file and then
 * calls onImageSaved (or onError when the file can't be written) on the given executor.
 */
public final class ImageCapture extends UseCase {

    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;

    public static final int ERROR_FILE_IO = 1;

    private static final int PLACEHOLDER_WIDTH = 64;
    private static final int PLACEHOLDER_HEIGHT = 48;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions extends OutputFile.Options {

        OutputFileOptions(File file) {
            super(file);
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Its getSavedUri is a file: Uri of the saved picture. */
    public static final class OutputFileResults extends OutputFile.Results {

        OutputFileResults(Uri savedUri) {
            super(savedUri);
        }
    }

    private final int captureMode;
    private final int targetAspectRatio;
    private final int targetRotation;

    private ImageCapture(int captureMode, int targetAspectRatio, int targetRotation) {
        this.captureMode = captureMode;
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    /**
     * Unlike CameraX, which fails with an error when the use case is not bound to a camera, this
     * works whether or not it is bound. It ignores the capture mode, aspect ratio and rotation. It
     * also encodes and writes the file on the calling thread, and only then posts the callback to
     * the executor.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File file = options.getFile();
        Bitmap bitmap = Bitmap.createBitmap(PLACEHOLDER_WIDTH, PLACEHOLDER_HEIGHT, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try {
            OutputFile.save(file, out -> {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("JPEG encoding failed");
                }
            }, executor, savedUri -> callback.onImageSaved(new OutputFileResults(savedUri)),
                    e -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "cannot save picture to " + file, e)));
        } finally {
            bitmap.recycle();
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;
        private int targetRotation;

        public Builder() {
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, targetAspectRatio, targetRotation);
        }
    }
}
