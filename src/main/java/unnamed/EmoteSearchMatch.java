package unnamed;

/**
 * An emote found by the picker's search: how well its name matches (0 exact, 1 prefix, 2 inside)
 * and its place among all distinct emotes, which breaks ties.
 */
public final class EmoteSearchMatch {
    public final Emote emote;
    public final int rank;
    public final int index;

    public EmoteSearchMatch(Emote emote, int rank, int index) {
        this.emote = emote;
        this.rank = rank;
        this.index = index;
    }
}
