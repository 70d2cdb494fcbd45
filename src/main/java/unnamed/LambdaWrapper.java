/*
 * Carries the captured arguments of one of two composable calls and replays it when invoked with a
 * Composer. kind is 0 for the chat bubble row and 1 for the section header. The generic fields are
 * reused with different meanings per kind, so each constructor fixes both kind and the layout that
 * invoke casts back. The second invoke argument is ignored, and the changed mask is ORed with 1
 * before updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class LambdaWrapper implements SuspendFunction {
    public final byte kind;
    public final Object value;
    public final boolean enabled;
    public final Object payload;
    public final Object secondary;
    public final kotlin.Function tertiary;
    public final ContentLambda2 slot;
    public final int changed;

    public LambdaWrapper(ChatRoom context, PlayerEventListener node, ContentLambda2 block, boolean enabled, ContentLambda2 onWatch, ContentLambda2 onPiP, int changed) {
        this.kind = 0;
        this.value = context;
        this.payload = node;
        // For kind 0, slot holds block, secondary holds onWatch and tertiary holds onPiP.
        this.slot = block;
        this.enabled = enabled;
        this.secondary = onWatch;
        this.tertiary = onPiP;
        this.changed = changed;
    }

    public LambdaWrapper(String title, boolean enabled, DismissAction onDismiss, Modifier modifier, ThreeArgFunction textStyle, ContentLambda2 content, int changed) {
        this.kind = 1;
        this.value = title;
        this.enabled = enabled;
        this.payload = onDismiss;
        this.secondary = modifier;
        this.tertiary = textStyle;
        // For kind 1, payload is the dismiss action, secondary the modifier, tertiary the text
        // style and slot the content.
        this.slot = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte b = this.kind;
        if (b == 0) {
            Composer $composer = (Composer) arg0;
            ChatRoom context = (ChatRoom) this.value;
            PlayerEventListener node = (PlayerEventListener) this.payload;
            // The locals block and onWatch are read from secondary and tertiary, so they hold the
            // constructor's onWatch and onPiP. The constructor's block is passed as this.slot,
            // third in the call.
            ContentLambda2 block = (ContentLambda2) this.secondary;
            ContentLambda2 onWatch = (ContentLambda2) this.tertiary;
            boolean enabled = this.enabled;
            int $changed = Ints.updateChangedFlags(this.changed | 1);
            AppUtils2.showChatBubbleRow(context, node, this.slot, enabled, block, onWatch, $composer, $changed);
        } else {
            Composer $composer = (Composer) arg0;
            String title = (String) this.value;
            DismissAction onDismiss = (DismissAction) this.payload;
            Modifier modifier = (Modifier) this.secondary;
            ThreeArgFunction textStyle = (ThreeArgFunction) this.tertiary;
            ContentLambda2 content = this.slot;
            boolean enabled = this.enabled;
            int $changed = Ints.updateChangedFlags(this.changed | 1);
            SectionsKt.sectionHeader(title, enabled, onDismiss, modifier, textStyle, content, $composer, $changed);
        }
        return Unit.INSTANCE;
    }
}
