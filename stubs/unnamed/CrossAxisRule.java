// Stand-in for the Compose foundation's CrossAxisAlignment.horizontal: a column child placed
// across the column by a horizontal alignment.
package unnamed;

public final class CrossAxisRule {
    public final AlignmentWrapper alignment;

    public CrossAxisRule(AlignmentWrapper alignment) {
        this.alignment = alignment;
    }
}
