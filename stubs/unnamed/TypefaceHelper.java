// Stand-in for androidx.core's TypefaceCompat: the implementation it hands typeface work to.
package unnamed;

public final class TypefaceHelper {
    public static final FontSupport impl = new FontSupport();

    private TypefaceHelper() {
    }
}
