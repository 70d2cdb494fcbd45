/*
 * Callback on a PointsViewModel whose kind picks the action: kind 0, given a query string,
 * increments the view model's generation counter and resets both items and snapshot to
 * ColorDefaults.EMPTY, while any other kind sorts the given list with ItemComparator and stores it
 * in snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class FilterStateAction implements SuspendCallback {
    public final PointsViewModel state;
    public final byte kind;

    public FilterStateAction(PointsViewModel pointsViewModel, byte kind) {
        this.kind = kind;
        this.state = pointsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String query = (String) obj;
                int next = this.state.generation + 1;
                this.state.generation = next;
                PointsViewModel pointsViewModel = this.state;
                pointsViewModel.items.setValue(ColorDefaults.EMPTY);
                pointsViewModel.snapshot.setValue(ColorDefaults.EMPTY);
                return Unit.INSTANCE;
            default:
                List sorted = ListUtils.sortedWith((List) obj, new ItemComparator((byte) 28));
                MutableState mutableState = this.state.snapshot;
                // List equality compares contents, so a re-sort of unchanged data leaves snapshot
                // as it is.
                if (!sorted.equals(mutableState.getValue())) {
                    mutableState.setValue(sorted);
                }
                return Unit.INSTANCE;
        }
    }
}
