// Stand-in for the Compose toolkit's ComposedModifierKt (composed, materialize).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    /** modifier followed by an element made by factory when the chain is materialized. */
    public static UiModifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /**
     * The chain with every composed element replaced by the chain its factory makes with this
     * composer (itself materialized); a chain without composed elements comes back as it is.
     */
    public static UiModifier materialize(Object composer, Modifier modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return (UiModifier) modifier;
        }
        Object result = modifier.foldIn(ModifierCompanion.INSTANCE, (acc, element) -> {
            Modifier made = (Modifier) element;
            if (element instanceof ComposedModifier) {
                Modifier produced = (Modifier) ((ComposedModifier) element).factory.invoke(ModifierCompanion.INSTANCE,
                        composer, 0);
                made = materialize(composer, produced);
            }
            return ((Modifier) acc).then(made);
        });
        return (UiModifier) result;
    }
}
