// Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModelManager: no models are fetched,
// but the books are real and kept in memory for the process: download() records the model,
// isModelDownloaded() and getDownloadedModels() read them and deleteDownloadedModel() removes one. Results
// come as real play-services Tasks.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class RemoteModelManager {

    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private final Set<RemoteModel> downloaded = new LinkedHashSet<>();

    private RemoteModelManager() {
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        downloaded.add(model);
        return Tasks.forResult(null);
    }

    public Task<Boolean> isModelDownloaded(RemoteModel model) {
        return Tasks.forResult(downloaded.contains(model));
    }

    public <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelType) {
        Set<T> models = new LinkedHashSet<>();
        for (RemoteModel model : downloaded) {
            if (modelType.isInstance(model)) {
                models.add(modelType.cast(model));
            }
        }
        return Tasks.forResult(models);
    }

    public Task<Void> deleteDownloadedModel(RemoteModel model) {
        downloaded.remove(model);
        return Tasks.forResult(null);
    }
}
