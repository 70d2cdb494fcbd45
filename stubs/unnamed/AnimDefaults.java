// Stand-in for the Compose animation toolkit's Offset.VectorConverter under the holder name the
// timer status gives it.
package unnamed;

public final class AnimDefaults {
    public static final AnimSpec defaultSpec = new AnimSpec("Offset");

    private AnimDefaults() {
    }
}
