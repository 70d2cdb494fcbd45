// Stand-in for the Kotlin runtime's Unit under a renamed name: hands on its one value.
package unnamed;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
