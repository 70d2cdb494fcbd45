// Stand-in for the UI kit's spinner sizes under the holder name the channel screens give them.
package unnamed;

public final class Spinners {
    public static final IndicatorSize SMALL = IndicatorSize.Inline;

    private Spinners() {
    }
}
