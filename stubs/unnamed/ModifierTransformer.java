// Stand-in for the renamed library interface (first named Transformer, a name taken here by the
// scope-mapping one) that extends a modifier by a node it is given.
package unnamed;

public interface ModifierTransformer {
    /** modifier followed by what source adds. */
    Modifier apply(Modifier modifier, Source source);
}
