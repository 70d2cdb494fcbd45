// Stand-in for the renamed math helpers object of the Kotlin runtime (kotlin.math's MathKt): the
// instance a caller reads before its rounding.
package unnamed;

public final class MathHelper {
    public static final MathHelper INSTANCE = new MathHelper();

    private MathHelper() {
    }
}
