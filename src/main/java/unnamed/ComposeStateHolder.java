package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * The rows a builder put together for one pass (composable blocks, in order), composed one under
 * another; the builder fills items afresh each pass.
 */
public final class ComposeStateHolder {
    public final ArrayList<Function2> items = new ArrayList<>();

    public void add(Function2 row) {
        items.add(row);
    }

    /** Composes the rows in a column, each in a group keyed by its place; scope is where their tasks run. */
    public void render(ScopeHolder scope, Composer composer, int changed) {
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceableGroupWith(-1380553427, i);
            items.get(i).invoke(composer, 0);
            composer.r(false);
        }
        Layouts.end(composer);
    }
}
