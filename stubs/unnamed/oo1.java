// Stand-in for the Compose text toolkit's TextRange factory under its obfuscated name: start and end
// packed into one long (i).
package unnamed;

public final class oo1 {
    private oo1() {
    }

    public static long i(int start, int end) {
        return TaskLogger.range(start, end);
    }
}
