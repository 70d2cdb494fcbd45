// Stand-in for the renamed scatter map of the Compose runtime, as the remember dispatcher keeps the
// paused scopes: a scope to what it remembered while paused.
package unnamed;

import java.util.HashMap;

public final class KeyMap extends HashMap<LookupKey, KeyedEntry> {
}
