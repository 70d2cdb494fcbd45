// Stand-in for the Compose foundation's RowScope.weight under a renamed holder.
package unnamed;

public final class RowScopes {
    private RowScopes() {
    }

    /** RowScope.weight(weight, fill = true) on modifier. */
    public static UiModifier weightOf(RowScopeRef rowScope, Modifier modifier, float weight) {
        return rowScope.weight(modifier, weight, true);
    }
}
