// Stand-in for the Compose runtime's rememberComposableLambda under a readable renamed holder.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    /** The composable block of this slot, made once and given the caller's newest body each time. */
    public static RememberedLambda remember(int key, Object block, UiComposer composer) {
        Object slot = composer.rememberedValue();
        RememberedLambda lambda;
        if (slot == Composer.Empty) {
            lambda = new RememberedLambda(key, block);
            composer.updateRemembered(lambda);
        } else {
            lambda = (RememberedLambda) slot;
            lambda.update(block);
        }
        return lambda;
    }
}
