// Stand-in for CameraX (androidx.camera.core): the image analysis use case; no frames are analysed. Not the real library.
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {

    private final int targetAspectRatio;

    private ImageAnalysis(int targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder() {
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetAspectRatio);
        }
    }
}
