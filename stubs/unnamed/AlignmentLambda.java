// Stand-in for a renamed lambda class of the Compose foundation under the name the stream panels
// give it; SpacingAlignment is the one class behind it (kind 5: the start alignment
// Arrangement.spacedBy gives its group).
package unnamed;

public final class AlignmentLambda extends SpacingAlignment {
    public AlignmentLambda(byte kind) {
        super(kind);
    }
}
