// Stand-in for the Compose foundation's SpacerKt under its obfuscated name.
package unnamed;

public final class nr1 {
    private nr1() {
    }

    /** Spacer(modifier): an empty node that only takes the size its modifier gives it. */
    public static void d(tc1 composer, Modifier modifier) {
        Layouts.leaf(composer, modifier, SpacerMeasurePolicy.INSTANCE);
    }

    /**
     * LazyColumn(modifier, state, ..., content): the content fills a LazyListScope, then every item
     * is composed in order in one column node, each in a group keyed by its key. With no pixels
     * there is nothing off screen to leave out.
     */
    public static void b(Modifier modifier, ListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll,
            kotlin.jvm.functions.Function1 content, tc1 composer, int changed, int defaults) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        Layouts.start(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier, ColumnMeasurePolicy.DEFAULT);
        ItemsHolder itemScope = new ItemsHolder();
        for (int i = 0; i < scope.contents.size(); i++) {
            composer.c0(-1, scope.keys.get(i) == null ? i : scope.keys.get(i));
            scope.contents.get(i).d(itemScope, composer, 0);
            composer.r(false);
        }
        Layouts.end(composer);
    }
}
