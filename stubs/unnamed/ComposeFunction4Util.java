// Stand-in for the Compose foundation's LazyColumn and the app's loading indicator under one renamed
// holder: ListComposables.lazyColumn and CommonUtilsKt.LoadingIndicator.
package unnamed;

public final class ComposeFunction4Util {
    private ComposeFunction4Util() {
    }

    public static void LoadingIndicatorList(Modifier modifier, ListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll, Callback content,
            Composer composer, int changed, int defaults) {
        ListComposables.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                reverseLayout, overscroll, content, composer, changed, defaults);
    }

    public static void LoadingIndicator(Composer composer, Modifier modifier) {
        CommonUtilsKt.LoadingIndicator(composer, (UiModifier) modifier);
    }
}
