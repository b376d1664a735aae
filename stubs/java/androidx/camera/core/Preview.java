// Stand-in for CameraX's androidx.camera.core.Preview: the preview use case. There is no camera
// device here, so no frame ever reaches the surface provider.
package androidx.camera.core;

public class Preview extends UseCase {

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public interface SurfaceProvider {
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
