package unnamed;

/** The follow screen's fixed composable contents: button labels and a channel grid cell. */
public final class ContentBlocks {
    /** "Confirm" on the plus verification notice. */
    public static final ComposableLambdaImpl SHIELD_BUTTON_CONTENT = new ComposableLambdaImpl(-1705140287, false,
            AccountSheets.label("\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u044c"));
    /** "Sign in" on the login prompt card. */
    public static final ComposableLambdaImpl LOGIN_PROMPT_BUTTON_CONTENT = new ComposableLambdaImpl(-1705140288, false,
            AccountSheets.label("\u0412\u043e\u0439\u0442\u0438"));
    /** "Sign in" on the one-row login hint. */
    public static final ComposableLambdaImpl LOGIN_HINT_BUTTON_CONTENT = new ComposableLambdaImpl(-1705140289, false,
            AccountSheets.label("\u0412\u043e\u0439\u0442\u0438"));
    /** A live channel (the item) as a grid cell: its row, with its category. */
    public static final ComposableLambdaImpl CHANNEL_GRID_ITEM = new ComposableLambdaImpl(-1705140290, false,
            (kotlin.jvm.functions.Function3) (item, composer, changed) -> {
                ChannelFollowKt.ChannelRowItem((Stream) item, true, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });

    private ContentBlocks() {
    }
}
