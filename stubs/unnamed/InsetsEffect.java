// Stand-in for the Compose foundation's window-insets effect: while a composition reads a view's
// insets holder, the holder follows that view (kind 6), and stops when the effect leaves.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class InsetsEffect implements Callback {
    public final WindowInsetsHolder holder;
    public final android.view.View view;
    public final byte kind;

    public InsetsEffect(WindowInsetsHolder holder, android.view.View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        WindowInsetsHolder holder = this.holder;
        holder.incrementAccessors(this.view);
        return (DisposableEffectResult) () -> holder.decrementAccessors();
    }
}
