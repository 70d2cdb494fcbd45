// Stand-in for a composable block's four-argument function type (two parameters, the composer and
// the changed flags): a kotlin Function4.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Composable3 extends Function4 {
}
