// Stand-in for the Compose UI toolkit's AlignmentLines of a layout pass: whether the parent read the
// child's alignment lines while laying out, now and in the pass before.
package unnamed;

public final class AlignmentLinesState {
    public boolean usedDuringLayout;
    public boolean previousUsedDuringLayout;
}
