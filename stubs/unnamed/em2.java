// Stand-in for the Compose UI toolkit's empty Modifier (Modifier.Companion) under its obfuscated name.
package unnamed;

/** The empty modifier as some callers name it; the one object is ModifierCompanion's. */
public interface em2 extends UiModifier {
    ModifierCompanion a = ModifierCompanion.INSTANCE;
}
