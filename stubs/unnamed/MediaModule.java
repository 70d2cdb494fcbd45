// Stand-in for the Compose runtime's CompositionLocalProvider and the foundation's
// padding(horizontal, vertical)$default, under the renamed holder some composables call them by.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

public final class MediaModule {
    private MediaModule() {
    }

    /** CompositionLocalProvider(values, content): content reads each local as bound here. */
    public static void provideLocals(LocalBinding[] bindings, Function2 content, tc1 composer, int changed) {
        ProvidedValue[] values = new ProvidedValue[bindings.length];
        for (int i = 0; i < bindings.length; i++) {
            values[i] = bindings[i].value;
        }
        CompositionLocalKt.CompositionLocalProvider(values, Composer.content(content), ((Composer) composer).real, changed);
    }

    /** Modifier.padding(horizontal, vertical)$default: bit 1 of mask for horizontal, 2 for vertical. */
    public static UiModifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Spacing.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }
}
