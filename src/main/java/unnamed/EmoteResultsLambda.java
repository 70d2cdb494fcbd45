/*
 * Draws one entry of the picker's result list. The entry is the item of source at the given index,
 * shown as its string form. A tap passes that item to onEmoteSelected and then sets visibleState
 * to false.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

/** One emote of the picker's results (scope, index, composer, changed): its name, which picks it and closes the picker. */
public final class EmoteResultsLambda implements Function4 {
    public final ArrayList source;
    public final tq2 queryState;
    public final EmotePickerViewModel vm;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Callback onEmoteSelected;
    public final tq2 visibleState;

    public EmoteResultsLambda(ArrayList source, tq2 queryState, EmotePickerViewModel vm, kotlinx.coroutines.CoroutineScope scope,
            Callback onEmoteSelected, tq2 visibleState) {
        this.source = source;
        this.queryState = queryState;
        this.vm = vm;
        this.scope = scope;
        this.onEmoteSelected = onEmoteSelected;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        // The index arrives boxed as a Number and must lie within source's range. String.valueOf
        // gives both the shown text and the click label.
        Object emote = source.get(((Number) index).intValue());
        String name = String.valueOf(emote);
        // The callback receives the item itself, not its name. The picker is hidden only after the
        // callback has run.
        UiModifier row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, name, null, () -> {
            onEmoteSelected.invoke(emote);
            visibleState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, 14);
        ComposablesKt.BasicText(name, AppTheme.textStyle(15f, 500), AppTheme.contentColor, row, 0f, 1, (ComposeContext) composer, 0, 16);
        return kotlin.Unit.INSTANCE;
    }
}
