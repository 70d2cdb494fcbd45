// Stand-in for the renamed three-argument function type of the Kotlin runtime: a kotlin Function3
// (a ComposableFunction3, the name other callers give the type).
package unnamed;

public interface ThreeArgFunction extends ComposableFunction3 {
    /** invoke under the name the web view client calls it by. */
    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
