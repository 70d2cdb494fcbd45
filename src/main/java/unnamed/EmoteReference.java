/*
 * Value object for an emote that covers the text range from start to end; two references are equal
 * only with the same start, the same end and equal emotes, and hashCode mixes all three so equal
 * references hash alike.
 */
package unnamed;

public final class EmoteReference {
    public final Emote emote;
    public final int end;
    public final int start;

    public EmoteReference(int start, int end, Emote emote) {
        this.start = start;
        this.end = end;
        this.emote = emote;
    }

    /**
     * The same object short-circuits to true; any other type, or a differing start, end or emote,
     * gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmoteReference) {
                EmoteReference emoteReference = (EmoteReference) obj;
                if (this.start != emoteReference.start || this.end != emoteReference.end || !this.emote.equals(emoteReference.emote)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.emote.hashCode() + MathUtils.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Builder.start("R(s=", this.start, ", e=", this.end, ", emote=");
        builder.append(this.emote);
        builder.append(")");
        return builder.toString();
    }
}
