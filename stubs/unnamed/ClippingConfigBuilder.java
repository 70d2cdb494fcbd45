// Stand-in for the builder of Media3's clipping settings under a renamed name: where a clip starts
// and ends and how it may change; the defaults clip nothing.
package unnamed;

public final class ClippingConfigBuilder {
    public long startPositionUs;
    // Long.MIN_VALUE (C.TIME_END_OF_SOURCE): to the end of the source.
    public long endPositionUs = Long.MIN_VALUE;
    public boolean relativeToDefaultPosition;
    public boolean dynamicUpdates;
    public boolean allowUnseekable;
    public boolean initialDiscontinuity = true;
}
