// Stand-in for the Compose runtime's rememberComposableLambda under a readable renamed holder
// (bg2.V): the slot's composable block, given the caller's newest body at each recomposition.
package unnamed;

public final class NumberUtils {
    private NumberUtils() {
    }

    /** Animatable(initialValue): a float animatable (its visibility threshold is 0.01, as for Float). */
    public static ClickHandler createAnimatable(float initialValue) {
        return new ClickHandler(initialValue, null, 0.01F);
    }

    /** The same under the short name the channel sheet calls (bg2.V). */
    public static RememberedLambda V(int key, Object block, UiComposer composer) {
        return Lambdas.remember(key, block, composer);
    }

    /** composableLambda(key, block, composer): the remembered block of this slot. */
    public static RememberedLambda composableLambda(int key, Object block, UiComposer composer) {
        return Lambdas.remember(key, block, composer);
    }
}
