// Stand-in for the Compose foundation's text Selection under its obfuscated name: the selected range
// of one text (start and end offsets) and whether its handles are crossed (c: end before start).
package unnamed;

public final class zp3 {
    public final int start;
    public final int end;
    public final boolean c;

    public zp3(int start, int end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.c = handlesCrossed;
    }
}
