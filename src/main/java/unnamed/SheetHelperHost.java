package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The sheet layer's registry: the open sheets in the order they opened (a snapshot list, so the
 * layer is composed again when one opens or closes) and the next sheet id.
 */
public final class SheetHelperHost {
    public static final SnapshotStateList list = new SnapshotStateList();
    public static int nextId;

    private SheetHelperHost() {
    }
}
