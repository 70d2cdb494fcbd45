// Stand-in for androidx.collection's shared empty IntObjectMap under its obfuscated name.
package unnamed;

public final class ts1 {
    public static final MeasureCache a = new MeasureCache();

    private ts1() {
    }
}
