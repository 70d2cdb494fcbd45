// Stand-in for the renamed StringBuilder helpers of the Kotlin runtime.
package unnamed;

public final class Builder {
    /** Appends every part in order and returns the whole text. */
    public static String appendAll(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends the number and the closing text and returns the whole text. */
    public static String appendAndClose(StringBuilder sb, int value, String close) {
        return sb.append(value).append(close).toString();
    }
}
