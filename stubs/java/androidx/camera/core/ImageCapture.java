// Stand-in for CameraX's androidx.camera.core.ImageCapture. The device is absent here, so taking a
// picture hands back the image file that the system property "camera.picture" names: it is copied
// to the output file and reported through the executor as saved. When the property is unset, or
// the copy fails, onError gets an ImageCaptureException.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {

    private ImageCapture() {
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor,
            OnImageSavedCallback imageSavedCallback) {
        String picture = System.getProperty("camera.picture");
        if (picture == null) {
            // 2 is ImageCapture.ERROR_CAPTURE_FAILED
            ImageCaptureException error = new ImageCaptureException(2,
                    "No camera here: the property camera.picture names no picture", null);
            executor.execute(() -> imageSavedCallback.onError(error));
            return;
        }
        File file = outputFileOptions.file;
        try {
            Files.copy(new File(picture).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            // 1 is ImageCapture.ERROR_FILE_IO
            ImageCaptureException error = new ImageCaptureException(1, "Failed to save the picture", e);
            executor.execute(() -> imageSavedCallback.onError(error));
            return;
        }
        OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
        executor.execute(() -> imageSavedCallback.onImageSaved(results));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        private OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
