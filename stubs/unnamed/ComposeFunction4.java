// Stand-in for the Kotlin runtime's 4-argument function type under the name composable bodies with two parameters use (the parameters, the composer and the changed flags): a kotlin Function4.
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ComposeFunction4 extends Function4, tb1 {
}
