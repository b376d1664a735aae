// Stand-in for CameraX's androidx.camera.core.Camera: what the stand-in ProcessCameraProvider's
// binding returns. There is no camera device here.
package androidx.camera.core;

public interface Camera {
}
