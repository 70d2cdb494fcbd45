package unnamed;

/** The live list's plain text line, as its cards and rows show names and categories. */
public final class ListTexts {
    private ListTexts() {
    }

    public static void line(String text, float size, int weight, Object composer) {
        ComposablesKt.BasicText(text, AppTheme.textStyle(size, weight), AppTheme.contentColor, ModifierCompanion.INSTANCE, 0f, 1,
                (ComposeContext) composer, 0, 16);
    }

    /** A channel's name, then its category when it has one and showGame says so. */
    public static void channel(ChannelItem channel, boolean showGame, Object composer) {
        line(channel.name, 15f, 500, composer);
        if (showGame && channel.game != null && channel.game.name != null) {
            line(channel.game.name, 13f, 400, composer);
        }
    }
}
