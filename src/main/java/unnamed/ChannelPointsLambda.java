package unnamed;

import kotlin.Unit;

/**
 * Closes the slide-in page (kind 0: the back key, kind 1: its own close): once only, the page
 * slides out to the right and then onDismiss runs.
 */
public final class ChannelPointsLambda implements ContentLambda2 {
    public final TaskScope scope;
    public final Lazy dismissing;
    public final ClickHandler offset;
    public final float width;
    public final ContentLambda2 onDismiss;
    public final byte kind;

    public ChannelPointsLambda(TaskScope scope, Lazy dismissing, ClickHandler offset, float width, ContentLambda2 onDismiss, byte kind) {
        this.scope = scope;
        this.dismissing = dismissing;
        this.offset = offset;
        this.width = width;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) this.dismissing.getValue()) {
            this.dismissing.setValue(Boolean.TRUE);
            CoroutineLauncher.launch(this.scope, null, new SlideOutTask(this.offset, this.width, this.onDismiss, null), 3);
        }
        return Unit.INSTANCE;
    }
}
