// Stand-in for the Compose foundation's RowScopeInstance: the receiver a row's content is composed
// with.
package unnamed;

public final class RowScopeInstance implements ContentScope, RowArea, RowScope, ButtonRowScope, RowContentScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    /** Modifier.weight(weight, fill) in a row, under the obfuscated name the Kotlin callers use. */
    public UiModifier a(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }

    @Override
    public UiModifier weight(Modifier modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }
}
