// Stand-in for the Compose runtime's SnapshotStateList as the insets values keep the display cutout
// rulers: one Side per cutout rect, in the rects' order.
package unnamed;

import java.util.ArrayList;

public final class SnapshotList extends ArrayList<Object> {
}
