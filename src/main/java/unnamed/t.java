package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The overlay host's effect on its remembered content holder (kind 10): the holder is marked
 * attached while the host is in the composition, and detached when it leaves or is replaced.
 */
public final class t implements jb1 {
    public final cn holder;
    public final int kind;

    public t(cn holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        cn target = holder;
        target.attached = true;
        return (DisposableEffectResult) () -> target.attached = false;
    }
}
