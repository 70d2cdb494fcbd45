// Stand-in for the renamed three-argument function type of the Kotlin runtime under another name;
// ThreeArgFunction (a kotlin Function3) is the one type behind it.
package unnamed;

public interface TriFunction extends ThreeArgFunction {
}
