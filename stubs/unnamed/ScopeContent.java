// Stand-in for a composable block with a layout scope (the Compose foundation's ColumnScope content):
// a kotlin Function3 of the scope, the composer and its changed flags.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ScopeContent extends Function3 {
}
