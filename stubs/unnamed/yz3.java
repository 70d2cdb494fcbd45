// Stand-in for the Compose runtime's SnapshotStateMap under a renamed name: a map read by key.
package unnamed;

import java.util.Map;

public interface yz3 extends Map {
}
