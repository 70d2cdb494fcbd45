/*
 * Zero-argument action, bound to a PagedCursor and a coroutine scope, that moves the cursor in a
 * way chosen by kind. Kinds 0 and 2 step forward and kinds 1 and 3 step back. Each starts an
 * AdjacentItemContinuation only if the cursor has an item in that direction, and returns whether
 * it did. Kind 4 and all other kinds start a ScrollToCoroutine to the index one before or one
 * after the current one, and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredActionRunner implements ContentLambda2 {
    public final byte kind;
    public final PagedCursor controller;
    public final CoroutineScope scope;
    public DeferredActionRunner(PagedCursor controller, CoroutineScope scope, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.scope = scope;
    }
    @Override
    public final Object invoke() {
        // Result for kinds 0 to 3. It stays false when the cursor cannot move, and that value
        // reaches the final return.
        boolean hasPrevious = false;
        switch (this.kind) {
            case 0:
                PagedCursor cursor = this.controller;
                boolean hasNext = cursor.hasNext();
                if (!hasNext) {
                    break;
                }

                CoroutineScope scope = this.scope;
                // Direction byte 0 is paired with the hasNext check and byte 1 with the
                // hasPrevious check.
                AppUtils2.startCoroutine(scope, null, new AdjacentItemContinuation(cursor, null, (byte) 0), 3);
                hasPrevious = true;
                return Boolean.valueOf(hasPrevious);
            case 1:
                PagedCursor cursor2 = this.controller;
                hasNext = cursor2.hasPrevious();
                if (!hasNext) {
                    break;
                }

                CoroutineScope scope2 = this.scope;
                AppUtils2.startCoroutine(scope2, null, new AdjacentItemContinuation(cursor2, null, (byte) 1), 3);
                hasPrevious = true;
                return Boolean.valueOf(hasPrevious);
            case 2:
                PagedCursor cursor3 = this.controller;
                hasNext = cursor3.hasNext();
                if (!hasNext) {
                    break;
                }

                CoroutineScope scope3 = this.scope;
                AppUtils2.startCoroutine(scope3, null, new AdjacentItemContinuation(cursor3, null, (byte) 0), 3);
                hasPrevious = true;
                return Boolean.valueOf(hasPrevious);
            case 3:
                PagedCursor cursor4 = this.controller;
                hasNext = cursor4.hasPrevious();
                if (!hasNext) {
                    break;
                }

                CoroutineScope scope4 = this.scope;
                AppUtils2.startCoroutine(scope4, null, new AdjacentItemContinuation(cursor4, null, (byte) 1), 3);
                hasPrevious = true;
                return Boolean.valueOf(hasPrevious);
            case 4:
                PagedCursor cursor5 = this.controller;
                int index = cursor5.getIndex();
                // At index 0 there is no earlier item, so the action reports through Diagnostics
                // instead of scrolling to -1.
                boolean remaining = index > 0;
                if (!remaining) {
                    Diagnostics.report();
                    return Unit.INSTANCE;
                }

                int i = cursor5.getIndex() + -1;
                CoroutineScope scope5 = this.scope;
                AppUtils2.startCoroutine(scope5, null, new ScrollToCoroutine(cursor5, i, null, (byte) 1), 3);
                return Unit.INSTANCE;
            default:
                PagedCursor cursor6 = this.controller;
                // The target is the current index plus one, so from index 4 it scrolls to 5.
                int nextIndex = cursor6.getIndex() + 1;

                CoroutineScope scope6 = this.scope;
                AppUtils2.startCoroutine(scope6, null, new ScrollToCoroutine(cursor6, nextIndex, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
        return Boolean.valueOf(hasPrevious);
    }
}
