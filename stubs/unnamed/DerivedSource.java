// Stand-in for the calculation a derivedStateOf reads: invoke gives the current derived value.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface DerivedSource extends Function0 {
}
