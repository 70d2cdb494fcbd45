package unnamed;

/**
 * A modifier word: the word as typed, the service it belongs to, the effect it names and whether
 * the effect is kept for users allowed to use it.
 */
public final class EmoteMatch {
    public final String word;
    public final EmoteProvider provider;
    public final String effect;
    public final boolean restricted;

    public EmoteMatch(String word, EmoteProvider provider, String effect, boolean restricted) {
        this.word = word;
        this.provider = provider;
        this.effect = effect;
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
                && restricted == match.restricted;
    }

    @Override
    public int hashCode() {
        int hash = word.hashCode();
        hash = hash * 31 + provider.hashCode();
        hash = hash * 31 + effect.hashCode();
        return hash * 31 + Boolean.hashCode(restricted);
    }

    @Override
    public String toString() {
        return "EmoteMatch(word=" + word + ", provider=" + provider + ", effect=" + effect + ", restricted="
                + restricted + ")";
    }
}
