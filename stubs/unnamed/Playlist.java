// Stand-in for Media3's HlsPlaylist: a playlist that can be copied keeping only some of its streams.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
    /** The stream keys the playlist offers. */
    public final List streams;

    public Playlist(List streams) {
        this.streams = streams;
    }

    /** A copy with only the streams listed in keep (HlsPlaylist.copy(streamKeys)). */
    public Playlist filtered(List keep) {
        ArrayList kept = new ArrayList(streams);
        kept.retainAll(keep);
        return new Playlist(kept);
    }
}
