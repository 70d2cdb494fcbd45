package unnamed;

/**
 * A modifier word: the word as typed, the service it belongs to, the effect it names and whether
 * the effect is kept for users allowed to use it. The send path also keeps whether the word was
 * typed exactly as the effect's own spelling (otherwise it is rewritten).
 */
public final class EmoteMatch {
    public final String word;
    public final EmoteProvider provider;
    public final String effect;
    public final boolean restricted;
    public final boolean exact;

    public EmoteMatch(String word, EmoteProvider provider, String effect, boolean restricted) {
        this(provider, effect, word, true, restricted);
    }

    public EmoteMatch(EmoteProvider provider, String effect, String word, boolean exact, boolean restricted) {
        this.word = word;
        this.provider = provider;
        this.effect = effect;
        this.exact = exact;
        this.restricted = restricted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmoteMatch)) {
            return false;
        }
        EmoteMatch match = (EmoteMatch) other;
        return word.equals(match.word) && provider == match.provider && effect.equals(match.effect)
                && restricted == match.restricted && exact == match.exact;
    }

    @Override
    public int hashCode() {
        int hash = word.hashCode();
        hash = hash * 31 + provider.hashCode();
        hash = hash * 31 + effect.hashCode();
        hash = hash * 31 + Boolean.hashCode(restricted);
        return hash * 31 + Boolean.hashCode(exact);
    }

    @Override
    public String toString() {
        return "EmoteMatch(word=" + word + ", provider=" + provider + ", effect=" + effect + ", restricted="
                + restricted + ", exact=" + exact + ")";
    }
}
