// Stand-in for the Compose runtime's Composer.Empty under a readable renamed holder.
package unnamed;

public final class Remembered {
    /** What rememberedValue gives for a slot that holds nothing yet. */
    public static final i15 EMPTY = Composer.Empty;

    private Remembered() {
    }
}
