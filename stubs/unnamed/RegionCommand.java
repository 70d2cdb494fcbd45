// Stand-in for the Compose text toolkit's SetComposingRegionCommand: marks the characters from start to end as the composing region.
package unnamed;

public final class RegionCommand implements ImeCommand {
    public final int start;
    public final int end;

    public RegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
