// Stand-in for the renamed shared constants of the Kotlin runtime: its empty list.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ColorDefaults {
    public static final List EMPTY = CollectionsKt.emptyList();
    /** The same list under the name the chat line view reads it by. */
    public static final List EMPTY_LIST = EMPTY;
    /** The same list under the name a window layout's empty feature list is read by. */
    public static final List DEFAULT = EMPTY;
}
