// Stand-in for CameraX (androidx.camera.lifecycle): binds use cases to a lifecycle; there is no real camera. Not the real library.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfoUnavailableException;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One per process. Keeps the bound use cases; a back and a front camera are taken to exist. */
public final class ProcessCameraProvider {

    private static ProcessCameraProvider instance;

    private final List<UseCase> bound = new ArrayList<>();
    private final Camera camera = new Camera() {
    };

    private ProcessCameraProvider() {
    }

    /** A future that is already done with the provider. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new ImmediateFuture<>(instance);
    }

    /**
     * Unlike CameraX, the lifecycle owner and the selector are ignored here. Use cases stay bound
     * after the owner is destroyed, until unbind or unbindAll, and every selector gets the same
     * Camera back.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
        return camera;
    }

    public void unbind(UseCase... useCases) {
        bound.removeAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    public boolean hasCamera(CameraSelector cameraSelector) throws CameraInfoUnavailableException {
        int facing = cameraSelector.getLensFacing();
        return facing == CameraSelector.LENS_FACING_BACK || facing == CameraSelector.LENS_FACING_FRONT;
    }
}
