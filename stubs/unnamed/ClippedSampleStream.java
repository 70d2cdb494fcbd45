// Stand-in for Media3's ClippingMediaPeriod.ClippingSampleStream under its renamed name: a child
// period's stream seen through the clipping period, which may still owe its reader an initial
// discontinuity or an end of stream at the clip end.
package unnamed;

public final class ClippedSampleStream implements SampleStream {
    public final ClippingMediaPeriod parent;
    public final SampleStream childStream;
    public final boolean pendingInitialDiscontinuity;
    public boolean sentEndOfStream;

    public ClippedSampleStream(ClippingMediaPeriod parent, SampleStream childStream, boolean pendingInitialDiscontinuity) {
        this.parent = parent;
        this.childStream = childStream;
        this.pendingInitialDiscontinuity = pendingInitialDiscontinuity;
    }
}
