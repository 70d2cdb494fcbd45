package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable contents of the chat status panel, by kind: 5 is the chat modes sheet's body (the
 * room's mode settings), 6 the held-messages chip's label (how many messages wait for review).
 */
public final class ContentBlock implements Function2, ThreeArgFunction {
    public final Object target;
    public final byte kind;

    public ContentBlock(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** As a sheet's content: (composer, changed). */
    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.V(flags & 1, (flags & 3) != 2)) {
            ComposeUtils2.SettingsSection((ChatRoom) this.target, composer, 0);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /** As a chip's content: (row scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        if (this.kind == 5) {
            return invoke(composerArg, flagsArg);
        }
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            ModerationChannel channel = (ModerationChannel) this.target;
            cn2.f(String.valueOf(((java.util.List) channel.heldMessages.getValue()).size()), null, 0L, null, 0.0f, 0, composer, 0, 62);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }

    /** The chip's content composed with its receiver, under the short name its restart block calls. */
    public void a(Object receiver, Composer composer, int changed) {
        invoke(receiver, composer, changed);
    }

    /** Composes the block as a sheet's content, its arguments the other way round. */
    public void render(int changed, tc1 composer) {
        invoke(composer, changed);
    }
}
