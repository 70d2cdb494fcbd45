/*
 * Declares a three-argument Kotlin function type taking and returning untyped Objects.
 */
package unnamed;

import kotlin.Function;

public interface Function3 extends Function {
    Object invoke(Object p0, Object p1, Object p2);
}
