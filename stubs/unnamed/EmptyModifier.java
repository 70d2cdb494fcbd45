// Stand-in for the Compose UI toolkit's empty Modifier under another renamed name.
package unnamed;

/** The type of the empty modifier as some callers name it; the one object is ModifierCompanion's. */
public interface EmptyModifier extends UiModifier {
    ModifierCompanion INSTANCE = ModifierCompanion.INSTANCE;
}
