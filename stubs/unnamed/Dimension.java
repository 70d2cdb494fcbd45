// Stand-in for the Compose toolkit's Dp: a length in density-independent pixels, boxed, with the
// helpers the compiled code calls on the raw float.
package unnamed;

public class Dimension implements Comparable<Dimension> {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    /** Dp equality: the raw floats compared, so two unspecified (NaN) lengths are equal. */
    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static boolean same(float first, float second) {
        return isEqual(first, second);
    }

    public static boolean c(float first, float second) {
        return isEqual(first, second);
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(Dimension other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && isEqual(((Dimension) other).value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
