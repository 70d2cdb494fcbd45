// Stand-in for the Kotlin runtime's Unit under another renamed name: hands on its one value.
package unnamed;

import kotlin.Unit;

public final class EmptyResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
