// Stand-in for Compose foundation composables under the holder name the settings screens give them: an empty placeholder box and the LazyColumn (nr1.b).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListComposables {
    private ListComposables() {
    }

    /** Box(modifier) with no content: the space an image takes while it loads. */
    public static void placeholderBox(tc1 composer, Modifier modifier) {
        Layouts.leaf(composer, modifier, Boxes.measurePolicy(Alignments.TOP_START, false));
    }

    public static void lazyColumn(Modifier modifier, ListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Function1 content,
            tc1 composer, int changed, int defaults) {
        nr1.b(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content,
                composer, changed, defaults);
    }
}
