// Stand-in for the renamed three-argument function type of the Kotlin runtime: a kotlin Function3
// (a ComposableFunction3, the name other callers give the type).
package unnamed;

public interface ThreeArgFunction extends ComposableFunction3 {
}
