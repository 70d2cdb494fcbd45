// Stand-in for the Compose foundation's RowScopeInstance under another renamed name: the receiver a
// row's content is composed with.
package unnamed;

public final class RowScopeRef implements RowScope {
    public static final RowScopeRef INSTANCE = new RowScopeRef();

    private RowScopeRef() {
    }

    /** Modifier.weight(weight, fill) in a row. */
    public UiModifier weight(Modifier modifier, float weight, boolean fill) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new WeightModifier(Math.min(weight, Float.MAX_VALUE), fill));
    }
}
