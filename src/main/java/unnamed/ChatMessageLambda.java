/*
 * Composes the stored label as one text element when the composer's check on the flags passes, and
 * otherwise calls Y; kind is stored but not read here.
 */
package unnamed;

import kotlin.Unit;

/**
 * A chip's content in the chat status panel: kind 2 shows one active chat-mode label.
 */
public final class ChatMessageLambda implements ThreeArgFunction {
    public final String label;
    public final byte kind;

    public ChatMessageLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // flags & 0x11 differs from 16 unless bit 4 is set and bit 0 clear: flags 16 gives false,
        // flags 17 gives true.
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            cn2.f(this.label, null, 0L, null, 0.0f, 0, composer, 0, 62);
        } else {
            composer.Y();
        }
        return Unit.INSTANCE;
    }
}
