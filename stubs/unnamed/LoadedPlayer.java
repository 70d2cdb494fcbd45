// Stand-in for the Kotlin runtime's Triple under the name the player settings give it; Triplet is
// the one class behind it.
package unnamed;

public final class LoadedPlayer extends Triplet {
    public LoadedPlayer(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
