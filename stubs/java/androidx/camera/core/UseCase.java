// Stand-in for CameraX's androidx.camera.core.UseCase: the base of Preview and ImageCapture, which
// the stand-in ProcessCameraProvider binds. There is no camera device here.
package androidx.camera.core;

public abstract class UseCase {
}
