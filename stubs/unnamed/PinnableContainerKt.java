// Stand-in for Compose's LocalPinnableContainer: the composition local through which a lazy item
// finds the pinnable item it is composed in (null outside any).
package unnamed;

public final class PinnableContainerKt {
    private PinnableContainerKt() {
    }

    public static final CompositionLocalKey LocalPinnableContainer = new DynamicLocal(() -> null, (byte) 0);
}
