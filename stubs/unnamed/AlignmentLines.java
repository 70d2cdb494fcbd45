// Stand-in for the Compose UI toolkit's AlignmentLinesOwner's computed lines: the alignment lines a
// node reported, by line; a null value means the line is unavailable.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLines {
    public final HashMap<AlignmentLine, Integer> lines = new HashMap<>();

    public Map<AlignmentLine, Integer> lines() {
        return this.lines;
    }

    // As an owner's lines calculation: the owner they are gathered for, whether they must be
    // gathered again, and the lines gathered last (values, the same map as lines).
    public LinesOwner owner;
    public boolean dirty;
    public final HashMap values = this.lines;

    /**
     * addAlignmentLine: the line at position in coordinator, moved into the owner's coordinator
     * by the offsets of the coordinators between; the first position a line gets is kept.
     */
    public void add(AlignmentLine line, int position, Playback coordinator) {
        int moved = position;
        Playback top = owner != null ? owner.coordinator() : null;
        for (Playback p = coordinator; p != null && p != top; p = p.parent) {
            moved += p.offset;
        }
        if (!this.lines.containsKey(line)) {
            this.lines.put(line, moved);
        }
    }

    /** The lines the coordinator itself reports. */
    public Map<AlignmentLine, Integer> linesOf(Playback coordinator) {
        return coordinator.lines;
    }

    /** The line's position in the coordinator (Integer.MIN_VALUE when it has none). */
    public int positionOf(Playback coordinator, AlignmentLine line) {
        Integer position = coordinator.lines.get(line);
        return position != null ? position : Integer.MIN_VALUE;
    }
}
