// Stand-in for ML Kit's com.google.mlkit.common.model.DownloadConditions: the download conditions
// the app builds (none set); the stand-in downloads ignore them.
package com.google.mlkit.common.model;

public class DownloadConditions {

    private DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
