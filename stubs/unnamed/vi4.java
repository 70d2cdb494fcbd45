// Stand-in for the Kotlin runtime's Unit under a renamed name: hands on its one value.
package unnamed;

import kotlin.Unit;

public final class vi4 {
    public static final Unit a = Unit.INSTANCE;
}
