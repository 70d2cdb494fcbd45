// Stand-in for the renamed per-sample-description box a track keeps in an array (Media3's
// track encryption box): whether samples are encrypted, the per-sample IV size (0 when a constant
// IV is used) and that constant IV.
package unnamed;

public final class MatchBlock {
    public final boolean enabled;
    public final int size;
    public final byte[] bytes;

    public MatchBlock(boolean enabled, int size, byte[] bytes) {
        this.enabled = enabled;
        this.size = size;
        this.bytes = bytes;
    }
}
