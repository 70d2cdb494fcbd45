// Stand-in for a DisposableEffect body of the Compose foundation (kind 14): when the effect leaves
// the composition, the state it owns is cleared.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class SetValueLambda implements Callback1 {
    public final MutableValue state;
    public final byte kind;

    public SetValueLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> this.state.setValue(null);
    }
}
