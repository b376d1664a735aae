// Stand-in for CameraX's androidx.camera.core.CameraSelector: names the back camera to bind;
// there is no camera device here.
package androidx.camera.core;

public class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
