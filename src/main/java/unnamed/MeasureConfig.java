package unnamed;

/** Two counts kept together, both starting where the lazy holder that makes it says (0 and 0). */
public class MeasureConfig {
    public int first;
    public int second;

    // As a lazy list's state (first visible item and its offset), what the list's modifiers take.
    /** The items kept composed while pinned (a focused item); none are, as every item is composed. */
    public final java.util.ArrayList pinnedItems = new java.util.ArrayList();
    /** Asks the list to measure again; nothing is measured here, so it adds nothing. */
    public final Modifier remeasureModifier = ModifierCompanion.INSTANCE;
    /** Waits for the list's first layout; there is none to wait for, so it adds nothing. */
    public final Modifier awaitLayoutModifier = ModifierCompanion.INSTANCE;
    /** The items composed beyond the visible bounds for a focus search (all are). */
    public final java.util.ArrayList beyondBoundsInfo = new java.util.ArrayList();
    /** Where the list's drag and scroll interactions are reported. */
    public final Object interactionSource = new Object();
    /** The items to compose ahead; nothing is, as every item is composed. */
    public final java.util.ArrayList prefetchState = new java.util.ArrayList();

    /** The last measure pass's result (its density), as the list's scrolls read it. */
    public final androidx.compose.runtime.MutableState<ListLayoutInfo> settings =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new ListLayoutInfo(null),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public MeasureConfig(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /** How many items are still to be composed ahead (prefetchState); none, as every item is composed. */
    public int getPendingCount() {
        return prefetchState.size();
    }

    /** The item placement animations' size override, handed to each measured item. */
    public final DensityHolder density = new DensityHolder((byte) 0);

    /** The list's pinned items, kept composed while scrolled out of view. */
    public final PinnedItemList scope = new PinnedItemList();
}
