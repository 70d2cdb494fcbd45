// Stand-in for compiled Compose layout steps under the holder some composables name: the node's
// key hash update, the closing of nested groups and a remembered int state.
package unnamed;

public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void applyKeyHash(int hash, tc1 composer, ya0 setter, tc1 sameComposer) {
        as1.I(setter, composer, Integer.valueOf(hash));
    }

    /** Ends three groups in turn; a true flag ends a node's group. */
    public static void endGroups(ComposeContext composer, boolean first, boolean second, boolean third) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
    }

    /** remember { mutableIntStateOf(value) } on a first pass: a new int state kept in the composer's slot. */
    public static IntState rememberIntState(int value, ComposeContext composer) {
        IntState state = new IntState(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /**
     * A loading line: a small spinner and text, in color (0: the secondary text colour), over the
     * modifier (null, or bit 1 of defaults: none).
     */
    public static void loadingLabel(String text, Modifier modifier, Object style, long color, UiComposer composer, int changed,
            int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        composer.startReplaceGroup(-1540335101);
        Layouts.start(composer, base, new RowMeasurePolicy(new ColumnScopeShape(8.0F, true, new Log2((byte) 5)), VerticalBias.CENTER));
        ComposeNodes.progressIndicator(IndicatorSize.Inline, null, null, null, false, composer, 0, 2);
        Widgets.text(text, style instanceof ra4 ? (ra4) style : AppTheme.textStyle(13.5F, 400), color != 0L ? color : Theme.TEXT_SECONDARY,
                null, 0.0F, 1, composer, 0, 24);
        Layouts.end(composer);
        composer.endReplaceGroup();
    }

    /** A spinning progress indicator of size (modifier null: none). */
    public static void spinner(IndicatorSize size, Modifier modifier, Object color, Float progress, boolean drawOption,
            UiComposer composer, int changed, int defaults) {
        ComposeNodes.progressIndicator(size, modifier, color, progress, drawOption, composer, changed, defaults);
    }
}
