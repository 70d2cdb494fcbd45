// Stand-in for a renamed helper class of the Compose UI toolkit that the compiled code calls for
// Modifier.composed and the materializing of a modifier before a layout node takes it.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ColorMath {
    private ColorMath() {
    }

    /** See ComposedModifierKt.materialize. */
    public static UiModifier materialize(Object composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** materialize under another name its callers give it. */
    public static UiModifier materializeModifier(Object composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** materialize under its obfuscated name. */
    public static UiModifier k0(Object composer, Modifier modifier) {
        return ComposedModifierKt.materialize(composer, modifier);
    }

    /** See ComposedModifierKt.composed. */
    public static UiModifier composed(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, factory);
    }
}
