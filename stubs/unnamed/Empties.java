// Stand-in for the Compose runtime's Composer.Empty under the holder name the channel sheets give
// it: the marker rememberedValue gives for a slot that holds nothing yet.
package unnamed;

public final class Empties {
    public static final i15 EMPTY = vb0.a;

    private Empties() {
    }
}
