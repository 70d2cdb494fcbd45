package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the replay's chat: the comment at the index, its text as the chat shows it.
 */
public final class CommentRow implements Function4 {
    public final List items;

    public CommentRow(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        tc1 composer = (tc1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 0x93) != 0x92)) {
            VisibleComment comment = (VisibleComment) items.get((Integer) index);
            AppTextKt.AppText(comment.content.toString(), Theme.textStyle(13.0F, 400), Theme.TEXT_PRIMARY, null, 0.0F, Integer.MAX_VALUE, composer, 0, 24);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
