// Stand-in for the Compose UI host's insets values by type: each insets type with its InsetsValues.
package unnamed;

import java.util.HashMap;

public final class Listener extends HashMap<Object, Object> {
}
