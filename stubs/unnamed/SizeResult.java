// Stand-in for the Compose toolkit's window size as the window-size read gives it: the size in
// pixels (two ints packed, width high) and in dp (two floats packed, width high).
package unnamed;

public final class SizeResult {
    public final long sizePx;
    public final long sizeDp;

    public SizeResult(long sizePx, long sizeDp) {
        this.sizePx = sizePx;
        this.sizeDp = sizeDp;
    }
}
