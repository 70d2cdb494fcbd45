// Stand-in for the Compose runtime's rememberComposableLambda under the holder name the stream
// panels give it.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, block): one lambda kept across compositions, given the newest block. */
    public static RememberedLambda rememberLambda(int key, Object block, UiComposer composer) {
        return RuntimeSupport.rememberLambda(key, block, composer);
    }
}
