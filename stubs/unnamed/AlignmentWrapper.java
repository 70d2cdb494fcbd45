// Stand-in for the Compose foundation's wrapper of an Alignment.Horizontal that a cross-axis
// alignment places by.
package unnamed;

public final class AlignmentWrapper {
    public final HorizontalAlignment alignment;

    public AlignmentWrapper(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }
}
