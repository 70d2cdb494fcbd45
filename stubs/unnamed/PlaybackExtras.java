// Stand-in for the extras a Media3 player or session hands its listeners: a bundle of values.
package unnamed;

import android.os.Bundle;

public final class PlaybackExtras {
    public final Bundle extras;

    public PlaybackExtras(Bundle extras) {
        this.extras = extras;
    }
}
