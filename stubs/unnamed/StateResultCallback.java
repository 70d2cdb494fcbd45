// Stand-in for AndroidX Activity Compose's launcher callback: hands each result on to the latest
// onResult block, which the composition keeps in a state.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateResultCallback implements ResultCallback {
    public final StateValue state;
    public final byte kind;

    public StateResultCallback(StateValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    public final void onResult(Object result) {
        ((Function1) this.state.getValue()).invoke(result);
    }

    @Override
    public final void onResult(Object result, CallbackContext context) {
        onResult(result);
    }
}
