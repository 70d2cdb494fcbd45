// Stand-in for the renamed three-argument function type of the Kotlin runtime under another name;
// ThreeArgFunction (a kotlin Function3) is the one type behind it.
package unnamed;

public interface TriFunction extends ThreeArgFunction {
    /** Implementers give the body as apply or as invoke; the other hands on to it. */
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return apply(first, second, third);
    }
}
