// Stand-in for Media3's TrackGroup under the renamed name track selections use: the formats (qa1)
// of one content, and where a format sits among them.
package unnamed;

public final class uc4 {
    public final qa1[] d;

    public uc4(qa1... formats) {
        this.d = formats;
    }

    /** indexOf: the index of format in the group, by identity; -1 when it is not there. */
    public final int b(qa1 format) {
        for (int i = 0; i < d.length; i++) {
            if (d[i] == format) {
                return i;
            }
        }
        return -1;
    }
}
