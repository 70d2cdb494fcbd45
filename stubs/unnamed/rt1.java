// Stand-in for Compose runtime helpers under an obfuscated name: the automatic Saver (v), which keeps
// a value as it is.
package unnamed;

public final class rt1 {
    /** autoSaver(): saves and restores the value unchanged. */
    public static final gc3 v = new gc3(value -> value, value -> value);

    private rt1() {
    }
}
