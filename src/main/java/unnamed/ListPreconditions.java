package unnamed;

import java.util.List;

/** A channel list sheet's body: its tag label over the list's content. */
public final class ListPreconditions {
    private ListPreconditions() {
    }

    /** The tag's text (when there is one), then the content, which composes the channels. */
    public static void show(List channels, TagLabel tag, float spacing, ComposableLambdaImpl content, UiComposer composer, int changed, int defaults) {
        if (tag != null) {
            ComposablesKt.BasicText(tag.text, AppTheme.textStyle(12.0F, 600), AppTheme.contentColor, null, 0.0F, 1, composer, 0, 24);
        }
        content.render(composer, 0);
    }

    /** The Compose runtime's updateChangedFlags under the name restart blocks call it by. */
    public static int mergeFlags(int flags) {
        return Ints.updateChangedFlags(flags);
    }
}
