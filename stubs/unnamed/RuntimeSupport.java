// Stand-in for Kotlin and Compose runtime helpers under another renamed holder: closeFinally and
// rememberComposableLambda.
package unnamed;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** closeFinally: closes the resource after a block; a failure in close is added to the block's one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        bg2.r(resource, cause);
    }

    /** rememberComposableLambda(key, block): the slot's composable block, given the newest body. */
    public static RememberedLambda rememberLambda(int key, Object block, UiComposer composer) {
        return Lambdas.remember(key, block, composer);
    }
}
