// Stand-in for Media3's LoadErrorHandlingPolicy.FallbackSelection under its obfuscated name: fall
// back by type (1 location, 2 track), excluding the failed one for exclusionDurationMs.
package unnamed;

public final class d52 {
    public final int type;
    public final long exclusionDurationMs;

    public d52(int type, long exclusionDurationMs) {
        this.type = type;
        this.exclusionDurationMs = exclusionDurationMs;
    }
}
