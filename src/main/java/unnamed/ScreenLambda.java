/*
 * Captures the arguments of one ApiFactory.content call so the same call can be replayed with a
 * Composer; invoke uses its integer argument only to check its type.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenLambda implements TwoArgFunction {
    public final ChatRoom room;
    public final Modifier modifier;
    public final String text;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int changed;
    public final byte defaults;

    public ScreenLambda(ChatRoom chatRoom, Modifier modifier, String text, boolean primaryFlag, boolean secondaryFlag, int changed, int defaults) {
        this.room = chatRoom;
        this.modifier = modifier;
        this.text = text;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in changed before Ints.updateChangedFlags adjusts it; defaults is
        // passed through, already narrowed to a byte by the constructor, so only its low 8 bits
        // survive.
        ApiFactory.content(this.room, this.modifier, this.text, this.primaryFlag, this.secondaryFlag, composer, Ints.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
