// Stand-in for the Compose UI toolkit's empty Modifier (Modifier.Companion) under the holder name
// the channel sheets give it.
package unnamed;

public final class UiModifiers {
    public static final ModifierCompanion EMPTY = ModifierCompanion.INSTANCE;

    private UiModifiers() {
    }
}
