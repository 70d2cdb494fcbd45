// Stand-in for the Compose UI toolkit's AlignmentLine: a line (a baseline, say) a layout reports to
// its parent; lines are told apart by identity.
package unnamed;

public class AlignmentLine {
}
