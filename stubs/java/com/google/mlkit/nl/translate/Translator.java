// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translator. No served package can
// translate, so translate() completes with the input text marked with the target language's code
// ("[ur] Hello"), visibly not a translation, and fails when the pair names a language outside the
// ML Kit codes the app's language list uses or, as ML Kit's does, when a model of the pair is not
// downloaded. downloadModelIfNeeded() records the pair's models in the stand-in
// RemoteModelManager, as ML Kit's download does.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Translator {

    // The TranslateLanguage codes of the app's language list.
    private static final Set<String> LANGUAGES = new HashSet<>(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it",
            "ja", "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt",
            "ro", "ru", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "zh"));

    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        String source = options.getSourceLanguage();
        String target = options.getTargetLanguage();
        if (!LANGUAGES.contains(source) || !LANGUAGES.contains(target)) {
            return Tasks.forException(new IllegalArgumentException(
                    "Unsupported language pair: " + source + " -> " + target));
        }
        RemoteModelManager manager = RemoteModelManager.getInstance();
        for (String language : new String[] {source, target}) {
            if (!manager.isModelDownloaded(new TranslateRemoteModel.Builder(language).build()).getResult()) {
                return Tasks.forException(new IllegalStateException("Translation model not downloaded: " + language));
            }
        }
        return Tasks.forResult("[" + target + "] " + text);
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        RemoteModelManager manager = RemoteModelManager.getInstance();
        TranslateRemoteModel source = new TranslateRemoteModel.Builder(options.getSourceLanguage()).build();
        TranslateRemoteModel target = new TranslateRemoteModel.Builder(options.getTargetLanguage()).build();
        return Tasks.whenAll(manager.download(source, conditions), manager.download(target, conditions));
    }

    // ML Kit's close() releases the client's native resources; this stand-in holds none.
    public void close() {
    }
}
