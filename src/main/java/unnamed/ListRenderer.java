/*
 * Holds the arguments of one ChatUserList call, so invoking it with a ComposerImpl repeats that
 * call with the same users, content, modifier and flags.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ListRenderer implements SuspendFunction {
    public final byte changed;
    public final byte defaultFlags;
    public final ContentLambda2 content;
    public final Modifier modifier;
    public final List users;

    public ListRenderer(List list, ContentLambda2 contentLambda2, Modifier modifier, int i, int i2) {
        this.users = list;
        this.content = contentLambda2;
        this.modifier = modifier;
        this.changed = (byte) i;
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // changed is OR'd with 1 before Ints.updateChangedFlags, defaultFlags passes through
        // unchanged, and the second invoke argument is ignored.
        ComposeUtils.ChatUserList(this.users, this.content, this.modifier, composerImpl, Ints.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
