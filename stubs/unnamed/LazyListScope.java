// Stand-in for the Compose foundation's LazyListScope: the list content's item calls, kept in order (key and content) for the list composable to compose.
package unnamed;

import java.util.ArrayList;

public final class LazyListScope {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<yb1> contents = new ArrayList<>();

    /** item(key) { content }: content is called with the item scope, the composer and the changed flags. */
    public void item(Object key, yb1 content) {
        keys.add(key);
        contents.add(content);
    }

    /**
     * items(count, key, contentType) { index -> content }: one item a position, keyed by key(index);
     * content is called with the item scope, the index, the composer and the changed flags.
     */
    public void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, ComposableLambdaImpl content) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            item(key != null ? key.invoke(index) : index, (scope, composer, changed) -> content.invoke(scope, index, composer, changed));
        }
    }

    /** item(key, contentType, content)$default as compiled callers call it (mask says which are defaulted). */
    public static void addItem(LazyListScope scope, Object key, Object content, int mask) {
        scope.item(key, (yb1) content);
    }

    /**
     * items(count, key, contentType, itemContent) with the item content as a composable lambda of
     * (scope, index, composer, changed).
     */
    public void addItems(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object content) {
        for (int i = 0; i < count; i++) {
            final int index = i;
            item(key != null ? key.invoke(index) : index,
                    (scope, composer, changed) -> ((ComposableLambdaImpl) content).invoke(scope, index, composer, changed));
        }
    }
}
