// Stand-in for the Compose foundation's ColumnScopeInstance under its renamed name: the one column
// scope (a) that column content is composed with.
package unnamed;

public final class v80 implements ScopeReceiver {
    public static final v80 a = new v80();

    private v80() {
    }

    /** weight(1f) in this column: the child takes the column's free height. */
    public static UiModifier a() {
        return SizeModifiers.weight(ModifierCompanion.INSTANCE, 1.0F);
    }
}
