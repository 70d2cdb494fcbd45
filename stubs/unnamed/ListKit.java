// Stand-in for the UI kit's full-screen surface and lazy item grid under the holder name the channel
// screens give them: nodes composed in place; no scrolling or pixels here.
package unnamed;

import java.util.List;

public final class ListKit {
    private ListKit() {
    }

    /** A surface over the whole window with content composed in it. */
    public static void fullScreen(Modifier modifier, RememberedLambda content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1540335098);
        Layouts.start(composer, modifier, BoxLayouts.measurePolicy(BiasAlignment.TOP_START, false));
        content.g(composer, Integer.valueOf(0));
        Layouts.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * The items in rows of layout.columns (one column for a list, or for a layout that is not a
     * ChannelLayout), spacing dp apart; each item is composed by itemContent(item, composer,
     * changed), keyed by its position.
     */
    public static void itemGrid(List items, Object layout, float spacing, Object itemContent, UiComposer composer,
            int changed, int defaults) {
        int columns = layout instanceof ChannelLayout ? Math.max(1, ((ChannelLayout) layout).columns) : 1;
        composer.startReplaceGroup(-1540335099);
        Layouts.start(composer, ModifierCompanion.INSTANCE, new ColumnMeasurePolicy(new ColumnScopeShape(spacing, true, new Log2((byte) 5)),
                HorizontalBias.START));
        for (int row = 0; row * columns < items.size(); row++) {
            composer.startReplaceGroup(row);
            Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    new RowMeasurePolicy(new ColumnScopeShape(spacing, true, new Log2((byte) 5)), VerticalBias.TOP));
            for (int i = row * columns; i < Math.min(items.size(), (row + 1) * columns); i++) {
                ((kotlin.jvm.functions.Function3) itemContent).invoke(items.get(i), composer, Integer.valueOf(0));
            }
            Layouts.end(composer);
            composer.endReplaceGroup();
        }
        Layouts.end(composer);
        composer.endReplaceGroup();
    }
}
