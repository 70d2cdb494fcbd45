// Stand-in for the Compose UI toolkit's Modifier.semantics under a readable renamed holder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    /** contentDescription = text in a semantics block (kept as a one-element list, as the toolkit does). */
    public static void describe(ProfileEvent receiver, String text) {
        receiver.set(SemanticKeys.CONTENT_DESCRIPTION, java.util.Collections.singletonList(text));
    }

    /** Modifier.semantics(properties): the block writes the node's semantics. */
    public static UiModifier semantics(Modifier modifier, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(false, properties));
    }
}
