// Stand-in for CameraX (androidx.camera.core): base of what can be bound to a camera. Not the real library.
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
