// Stand-in for Media3's CueGroup under its renamed name: the subtitle cues shown at one time.
package unnamed;

import java.util.List;

public final class SubtitleCues {
    public final List cues;
    public final long presentationTimeUs;

    public SubtitleCues(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
