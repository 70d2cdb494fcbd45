// Stand-in for a pointerInput handler of the Compose foundation (kind 1): when the node's pointer
// input starts, the state takes the derived value it tracks.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final TaskScope scope;
    public final MutableValue state;
    public final MutableValue derived;
    public final byte kind;

    public PointerInputLambda(TaskScope scope, MutableValue state, MutableValue derived, byte kind) {
        this.scope = scope;
        this.state = state;
        this.derived = derived;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerScope pointerScope, Continuation continuation) {
        this.state.setValue(this.derived.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
