// Stand-in for the Compose text toolkit's TextUnitType under its obfuscated name: equality of two
// unit types (a), which are packed longs.
package unnamed;

public final class va4 {
    private va4() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
