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

    /** One step of a data class's hashCode: adds the text's hash, then multiplies. */
    public static int mixHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** The same step as mixHash, under the name other callers use. */
    public static int combine(int hash, int multiplier, String text) {
        return mixHash(hash, multiplier, text);
    }
}
