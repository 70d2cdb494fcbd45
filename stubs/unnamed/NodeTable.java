// Stand-in for the Compose collection MutableScatterMap as a content keeps its entries: key to entry.
package unnamed;

import java.util.HashMap;

public final class NodeTable extends HashMap<Object, Object> {
}
