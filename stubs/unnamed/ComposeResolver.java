// Stand-in for the Compose runtime's composableLambda under the holder the moderation screen names: the remembered composable block of this slot.
package unnamed;

public final class ComposeResolver {
    private ComposeResolver() {
    }

    public static RememberedLambda composableLambda(int key, Object block, UiComposer composer) {
        return Lambdas.remember(key, block, composer);
    }
}
