// Stand-in for the renamed data-class helpers of the Kotlin runtime: the steps of a generated
// hashCode and toString.
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** One step of a data class's hashCode: adds the field's hash and multiplies for the next field. */
    public static int combineHash(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** The start of a data class's toString: the first two fields with their labels. */
    public static StringBuilder startToString(String start, float first, String second, float secondValue,
            String third) {
        StringBuilder sb = new StringBuilder(start);
        sb.append(first);
        sb.append(second);
        sb.append(secondValue);
        sb.append(third);
        return sb;
    }
}
