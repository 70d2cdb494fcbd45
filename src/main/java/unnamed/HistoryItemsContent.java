/*
 * Fills a lazy list from a mixed list. Each HistoryItem becomes a row of its formatted time, two
 * spaces and its text. Any other entry is cast to String and shown as a smaller bold header, in
 * the same position it holds in items.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** The history list (kind 0): day headers (strings) and messages with their time, in the given order. */
public final class HistoryItemsContent implements Callback {
    public final List items;
    public final MessageHistoryModel model;
    public final byte kind;

    public HistoryItemsContent(List items, MessageHistoryModel model, byte kind) {
        this.items = items;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        LazyListScope list = (LazyListScope) receiver;
        for (int i = 0; i < this.items.size(); i++) {
            Object entry = this.items.get(i);
            if (entry instanceof HistoryItem) {
                HistoryItem item = (HistoryItem) entry;
                // Keyed by the message id, so a row keeps its identity when entries before it are
                // added or removed.
                list.item(item.id, (scope, composer, changed) -> {
                    String time = DateFormats.timeFormat.format(new java.util.Date(item.timestamp));
                    Widgets.text(time + "  " + item.text, AppTheme.textStyle(14.0F, 400), AppTheme.textColor,
                            Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 4.0F), 0.0F, 0, (tc1) composer, 0, 48);
                    return Unit.INSTANCE;
                });
            } else {
                // Any entry that is not a HistoryItem is cast here, so an entry of another type
                // throws ClassCastException.
                String header = (String) entry;
                // Headers have no id of their own, so their position makes the key; for example, a
                // header at index 3 gets the key header#3.
                list.item("header#" + i, (scope, composer, changed) -> {
                    Widgets.text(header, AppTheme.textStyle(11.0F, 700), AppTheme.secondaryTextColor,
                            Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 8.0F), 0.0F, 1, (tc1) composer, 0, 48);
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }
}
