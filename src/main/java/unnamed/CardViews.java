package unnamed;

/** The plain list rows the cards, links and messages are shown in. */
public final class CardViews {
    private CardViews() {
    }

    /** A column with a bold title and, when there is one, a muted line under it; a tap runs onClick. */
    public static void titledRow(String title, String subtitle, Modifier modifier, kotlin.jvm.functions.Function0 onClick, UiComposer composer) {
        Modifier row = onClick == null ? modifier : BufferUtil.onClick(modifier, true, title, null, onClick, 14);
        Layouts.start(composer, row, ColumnMeasurePolicy.DEFAULT);
        ComposablesKt.BasicText(title == null ? "" : title, AppTheme.textStyle(14.5F, 600), AppTheme.contentColor, null, 0.0F, 1, composer, 0, 24);
        if (subtitle != null && subtitle.length() != 0) {
            ComposablesKt.BasicText(subtitle, AppTheme.textStyle(12.5F, 400), AppTheme.hintColor, null, 0.0F, 2, composer, 0, 24);
        }
        Layouts.end(composer);
    }

    /** A link card: the page's title over its address; a tap opens it. */
    public static void linkCard(LinkModel link, ContentLambda2 onOpen, Composer composer, int changed) {
        titledRow(link.title != null ? link.title : link.url, link.url, ModifierCompanion.INSTANCE, onOpen, composer);
    }

    /** A message in the given modifier: the sender's name over the text. */
    public static void message(MessageModel message, Modifier modifier, Composer composer, int changed) {
        titledRow(message.author, String.valueOf(message.text), modifier, null, composer);
    }
}
