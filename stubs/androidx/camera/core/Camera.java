// Stand-in for CameraX (androidx.camera.core): the camera that use cases were bound to. Not the real library.
package androidx.camera.core;

/** The app only keeps this handle; it calls nothing on it. */
public interface Camera {
}
