// Stand-in for the Compose UI toolkit's empty Modifier (Modifier.Companion), under every name its
// callers read it by.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierCompanion implements EmptyModifier, em2, BaseModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion $$INSTANCE = INSTANCE;
    public static final ModifierCompanion emptyModifier = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }

    /** The empty chain followed by other is other. */
    @Override
    public UiModifier then(Modifier other) {
        return other == null ? this : (UiModifier) other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
