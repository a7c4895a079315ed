// Stand-in for CameraX (androidx.camera.core): camera information could not be read. Not the real library.
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {

    public CameraInfoUnavailableException(String message) {
        super(message);
    }
}
