// Stand-in for the Compose UI toolkit's empty Modifier (Modifier.Companion) under another renamed name.
package unnamed;

/** The empty modifier as some callers name it; the one object is ModifierCompanion's. */
public interface BaseModifier extends UiModifier {
    ModifierCompanion a = ModifierCompanion.INSTANCE;
    ModifierCompanion EMPTY = ModifierCompanion.INSTANCE;
}
