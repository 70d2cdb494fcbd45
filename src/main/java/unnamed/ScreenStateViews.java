package unnamed;

/** Shows a screen's state as its line of text. */
public final class ScreenStateViews {
    private ScreenStateViews() {
    }

    public static void render(ScreenState state, tc1 composer, int changed) {
        ComposablesKt.BasicText(String.valueOf(state), AppTheme.textStyle(14.0F, 400), AppTheme.contentColor, null, 0.0F, 0,
                (ComposeContext) composer, 0, 56);
    }
}
