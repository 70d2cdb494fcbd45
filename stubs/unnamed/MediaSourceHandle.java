// Stand-in for Media3's HLS media source under a renamed name: it reads the item's playlist through
// the data source on a worker thread, retries as the load error policy says, and tells its
// listeners of the load on their handlers; a load it gives up on fails the player that prepared it,
// as Media3's source refresh error does. It decodes nothing.
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MediaSourceHandle {
    public final MediaEntry mediaItem;
    public final v4 dataSourceFactory;
    public final SourceHook loadErrorPolicy;
    public final boolean allowChunklessPreparation;
    public final List<Object[]> listeners = new ArrayList<>();
    // The playlist last read, null until a load completes.
    public volatile byte[] playlist;

    public MediaSourceHandle(MediaEntry mediaItem, v4 dataSourceFactory, SourceHook loadErrorPolicy,
            boolean allowChunklessPreparation) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.loadErrorPolicy = loadErrorPolicy;
        this.allowChunklessPreparation = allowChunklessPreparation;
    }

    public void addEventListener(Handler handler, LoadEventListener2 listener) {
        synchronized (listeners) {
            listeners.add(new Object[] {handler, listener});
        }
    }

    // Starts reading the playlist for player; the listeners hear how it went.
    public void prepareSource(PlayerEngine player) {
        Thread thread = new Thread(() -> loadPlaylist(player), "hls-playlist");
        thread.setDaemon(true);
        thread.start();
    }

    public void loadPlaylist(PlayerEngine player) {
        if (mediaItem.uri == null) {
            return;
        }
        String url = mediaItem.uri.toString();
        MediaLoadData data = new MediaLoadData(MediaLoadData.DATA_TYPE_MANIFEST, -1,
                -9223372036854775807L, -9223372036854775807L);
        int errorCount = 0;
        while (true) {
            long start = SystemClock.elapsedRealtime();
            try {
                byte[] body = dataSourceFactory.createDataSource().read(url);
                long end = SystemClock.elapsedRealtime();
                playlist = body;
                LoadEventInfo info = new LoadEventInfo(mediaItem.uri, end, end - start, body.length);
                dispatch(listener -> listener.onLoadCompleted(0, null, info, data));
                return;
            } catch (IOException e) {
                errorCount++;
                long end = SystemClock.elapsedRealtime();
                long retryDelayMs = loadErrorPolicy != null
                        ? loadErrorPolicy.retryDelayMs(e, errorCount) : -9223372036854775807L;
                boolean retry = retryDelayMs != -9223372036854775807L
                        && errorCount <= SourceHook.MIN_LOADABLE_RETRY_COUNT;
                LoadEventInfo info = new LoadEventInfo(mediaItem.uri, end, end - start, 0L);
                dispatch(listener -> listener.onLoadError(0, null, info, data, e, false));
                if (!retry) {
                    // Media3's codes: a bad HTTP status, else a failed connection.
                    PlaybackException error = new PlaybackException("Source error", e, e instanceof HttpErrorException ? 2004 : 2001);
                    new Handler(player.applicationLooper).post(() -> {
                        if (player.mediaSource == this) {
                            player.fail(error);
                        }
                    });
                    return;
                }
                SystemClock.sleep(retryDelayMs);
            }
        }
    }

    private void dispatch(java.util.function.Consumer<LoadEventListener2> event) {
        List<Object[]> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (Object[] entry : copy) {
            LoadEventListener2 listener = (LoadEventListener2) entry[1];
            ((Handler) entry[0]).post(() -> event.accept(listener));
        }
    }
}
