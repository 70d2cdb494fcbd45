// Stand-in for the renamed StringBuilder helper of the Kotlin runtime that a data class's toString
// ends with: appends the last value and the closing text.
package unnamed;

public final class StringBuilderUtil {
    /** Appends the value and the end, and returns the whole text. */
    public static String appendTail(StringBuilder sb, Object value, String end) {
        return MathUtils.finish(sb, value, end);
    }
}
