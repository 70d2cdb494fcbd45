package unnamed;

import kotlin.Unit;

/**
 * A draw-behind block (kind 11, the shared-bans note's): it fills the note's area in a soft danger
 * tone behind its text.
 */
public final class TypeMapper implements Callback {
    public final byte kind;

    public TypeMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        scope.drawRect(Colors.fromArgb(0x33FF6B6BL), 0L, scope.getSize());
        return Unit.INSTANCE;
    }
}
