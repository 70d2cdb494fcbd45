// Stand-in for the Compose UI toolkit's Modifier.semantics under a readable renamed holder.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    /** Modifier.semantics(properties): the block writes the node's semantics. */
    public static UiModifier semantics(Modifier modifier, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(false, properties));
    }
}
