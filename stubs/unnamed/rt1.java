// Stand-in for Compose runtime helpers under an obfuscated name: the automatic Saver (v), which keeps
// a value as it is, and animation-core's float vector converter (x).
package unnamed;

public final class rt1 {
    /** autoSaver(): saves and restores the value unchanged. */
    public static final gc3 v = new gc3(value -> value, value -> value);

    /** Float.VectorConverter: a float to and from its one-float animation vector (ld). */
    public static final gc3 x = new gc3(value -> new ld((Float) value), vector -> ((ld) vector).a);

    private rt1() {
    }
}
