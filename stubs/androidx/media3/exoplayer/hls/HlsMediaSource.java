// Stand-in for Media3's HlsMediaSource: its factory makes a source for an HLS item that reads the
// playlist through the app's HTTP client and reports the load; it decodes nothing.
package androidx.media3.exoplayer.hls;

import unnamed.MediaEntry;
import unnamed.MediaSourceHandle;
import unnamed.SourceHook;
import unnamed.v4;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    public static final class Factory {
        public final v4 dataSourceFactory;
        // The load error policy (Media3's setLoadErrorHandlingPolicy).
        public SourceHook f;
        // Media3's setAllowChunklessPreparation.
        public boolean k;

        public Factory(v4 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        // Media3's createMediaSource.
        public MediaSourceHandle c(MediaEntry mediaItem) {
            return new MediaSourceHandle(mediaItem, dataSourceFactory, f, k);
        }
    }
}
