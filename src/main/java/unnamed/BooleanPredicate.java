/*
 * Tests a ChatItem for a flag: invoke casts its argument to ChatItem and returns whether the flag
 * at index is set, boxed as a Boolean.
 */
package unnamed;

public final class BooleanPredicate implements Callback {
    public final byte kind;
    public final byte index;

    public BooleanPredicate(int i, byte b) {
        this.kind = b;
        this.index = (byte) i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        byte b2 = this.index;
        ChatItem chatItem = (ChatItem) obj;
        // Every kind makes the same hasFlag call, so kind does not change the result.
        switch (b) {
            case 1:
                return Boolean.valueOf(chatItem.hasFlag(b2));
            case 2:
                return Boolean.valueOf(chatItem.hasFlag(b2));
            default:
                return Boolean.valueOf(chatItem.hasFlag(b2));
        }
    }
}
