package unnamed;

/** A word that is an emote modifier; it is attached to a neighbouring emote or shown as text. */
public final class EmoteToken implements Token {
    public final EmoteMatch match;

    public EmoteToken(EmoteMatch match) {
        this.match = match;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmoteToken && match.equals(((EmoteToken) other).match);
    }

    @Override
    public int hashCode() {
        return match.hashCode();
    }

    @Override
    public String toString() {
        return "Modifier(" + match + ")";
    }
}
