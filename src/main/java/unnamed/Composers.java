package unnamed;

/**
 * Content composed where a reveal has nothing else to show yet: the app's loading indicator.
 */
public final class Composers {
    private Composers() {
    }

    public static void content(int changed, Composer composer) {
        CommonUtilsKt.LoadingIndicator(composer, EmptyModifier.INSTANCE);
    }
}
