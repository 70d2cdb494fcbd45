/*
 * Serves two uses chosen by constructor. kind 0 handles drag events for reordering a keyed list;
 * kind 1 composes one gif item with the stored arguments. While dragging, an accumulated offset is
 * kept in a MutableFloatState. Whenever it passes half an item height, the dragged item moves one
 * position, the new list goes to onReorder, and the offset is corrected by one item height.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReorderAction implements SuspendFunction {
    public final byte kind;
    public final float itemHeight;
    public final Callback onReorder;
    public final Object layoutState;
    public final Object itemKey;
    public final Object items;

    /**
     * processCallback is accepted but not stored.
     */
    public ReorderAction(GiphyGif layoutState, float itemHeight, GifSearchController itemKey, Set items, Callback onReorder, int processCallback) {
        this.kind = 1;
        this.layoutState = layoutState;
        this.itemHeight = itemHeight;
        this.itemKey = itemKey;
        this.items = items;
        this.onReorder = onReorder;
    }

    public ReorderAction(float itemHeight, Callback onReorder, MutableFloatState layoutState, Lazy itemKey, ListItem items) {
        this.kind = 0;
        this.itemHeight = itemHeight;
        this.onReorder = onReorder;
        this.layoutState = layoutState;
        this.itemKey = itemKey;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p, Object i) {
        byte b = this.kind;
        Unit returnVal;
        if (b == 0) {
            PointerInputChange wHandler = (PointerInputChange) p;
            LongValue delta = (LongValue) i;
            MutableFloatState listState = (MutableFloatState) this.layoutState;
            Lazy listStateObj = (Lazy) this.itemKey;
            ListItem gifResponse = (ListItem) this.items;
            // The pointer change is consumed so other handlers do not also act on this drag.
            wHandler.consume();
            // The low 32 bits of the packed delta are read as a float and added to the running
            // offset.
            float toInt = listState.getFloatValue() + Float.intBitsToFloat((int) (delta.value & 0xFFFFFFFFL));
            listState.setFloatValue(toInt);
            // The dragged item is found by key in the current list each time. A key not found
            // gives -1, which blocks both moves below.
            List list = (List) listStateObj.getValue();
            int size = 0;
            Iterator iterator = list.iterator();
            // Index of the dragged item, -1 if it is no longer in the list
            while (true) {
                if (!iterator.hasNext()) {
                    size = -1;
                    break;
                }
                ListItem item = (ListItem) iterator.next();
                String string = item.key;
                String str = gifResponse.key;
                if (Intrinsics.areEqual(string, str)) {
                    break;
                }
                size += 1;
            }
            int size2 = size;
            float intValue = listState.getFloatValue();
            float itemHeight = this.itemHeight;
            float floatValue = intValue - (itemHeight / 2);
            // Moves down only when the offset exceeds half an item and the item is not last. For
            // example, with itemHeight 40 and offset 25, an item at index 2 of 5 moves to 3 and
            // the offset becomes -15. At most one step happens per event.
            if (floatValue > 0 && size2 >= 0 && size2 < list.size() - 1) {
                List newList = new ArrayList(list);
                newList.add(size2 + 1, newList.remove(size2));
                this.onReorder.invoke((List) newList);
                listState.setFloatValue(listState.getFloatValue() - itemHeight);
            } else {
                float floatValue2 = listState.getFloatValue();
                float itemHeight2 = this.itemHeight;
                // Moving up needs the offset below minus half an item and an index above 0. Adding
                // itemHeight back keeps the pointer's position relative to the moved item.
                if (floatValue2 < (-itemHeight2) / 2 && size2 > 0) {
                    List newList = new ArrayList(list);
                    newList.add(size2 - 1, newList.remove(size2));
                    this.onReorder.invoke((List) newList);
                    listState.setFloatValue(listState.getFloatValue() + itemHeight2);
                }
            }
            returnVal = Unit.INSTANCE;
        } else {
            Composer composer = (Composer) p;
            GiphyGif layoutState = (GiphyGif) this.layoutState;
            float itemHeight = this.itemHeight;
            GifSearchController itemKey = (GifSearchController) this.itemKey;
            Set items = (Set) this.items;
            Callback onReorder = this.onReorder;
            // The changed flags are fixed at 513, not taken from a stored mask, and the second
            // invoke argument is ignored.
            int x = Ints.updateChangedFlags(513);
            
            ChatComposeUtilsKt.gifItem(layoutState, itemHeight, itemKey, items, onReorder, composer, x);

            returnVal = Unit.INSTANCE;
        }
        return returnVal;
    }
}
