// Stand-in for the Compose runtime's SnapshotStateList as a text state keeps its transformations: the list, in the order they run.
package unnamed;

import java.util.ArrayList;

public final class ObservableList extends ArrayList<Object> {
}
