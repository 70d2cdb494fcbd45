package unnamed;

import java.util.Comparator;

/** Orders the emote ranges of a line by where they start, so the text between them is cut in order. */
public final class RangeComparator implements Comparator<EmoteReference> {
    // The kind byte of the shared comparator; the line's emote ranges are the only kind used here.
    public final byte kind;

    public RangeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(EmoteReference first, EmoteReference second) {
        return Integer.compare(first.start, second.start);
    }
}
