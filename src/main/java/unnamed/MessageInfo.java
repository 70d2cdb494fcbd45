package unnamed;

/**
 * Holds the default message, an encoded schema string and an object table. The constructor unpacks
 * a flags integer from the leading chars of the string, and getSyntax reads bits of those flags.
 */
public final class MessageInfo
{
    public final ProtoLiteMessage tag;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;
    
    public MessageInfo(final ProtoLiteMessage tag, final String encodedInfo, final Object[] objects) {
        this.tag = tag;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        final char charAt = encodedInfo.charAt(0);
        // A first char below 0xD800 is the whole value.
        if (charAt < '\ud800') {
            this.flags = charAt;
        }
        else {
            // Chars from 0xD800 upwards carry 13 bits each and continue into the next char
            int value = charAt & '\u1fff';
            int shift = 13;
            int index = 1;
            char next;
            while (true) {
                final int nextIndex = index + 1;
                next = encodedInfo.charAt(index);
                if (next < '\ud800') {
                    break;
                }
                value |= (next & '\u1fff') << shift;
                shift += 13;
                index = nextIndex;
            }
            this.flags = (value | next << shift);
        }
    }
    
    /**
     * Bit 0 takes precedence over bit 2: flags 16385 gives 1, flags 4 gives 3, and flags 0 gives
     * 2.
     */
    public final int getSyntax() {
        final int flags = this.flags;
        if ((flags & 0x1) != 0x0) {
            return 1;
        }
        int syntax;
        if ((flags & 0x4) == 0x4) {
            syntax = 3;
        }
        else {
            syntax = 2;
        }
        return syntax;
    }
}
