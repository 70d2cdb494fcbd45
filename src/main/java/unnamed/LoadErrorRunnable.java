package unnamed;

import java.io.IOException;

/**
 * A failed playlist load, on the main thread: the player's status names it (the HTTP code when
 * there is one), so the stats show why the stream does not start.
 */
public final class LoadErrorRunnable implements Runnable {
    public final StreamPlayer owner;
    public final Integer responseCode;
    public final IOException error;

    public LoadErrorRunnable(StreamPlayer owner, Integer responseCode, IOException error) {
        this.owner = owner;
        this.responseCode = responseCode;
        this.error = error;
    }

    @Override
    public final void run() {
        this.owner.channelName = this.responseCode != null
                ? "playlist HTTP " + this.responseCode
                : "playlist " + this.error.getClass().getSimpleName();
    }
}
