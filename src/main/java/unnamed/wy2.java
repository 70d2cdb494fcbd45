package unnamed;

/**
 * A composable registered to be drawn elsewhere (a sheet on the sheet layer): b holds its latest
 * content, so the layer draws what the registering composition gave last.
 */
public abstract class wy2 {
    public final MutableValue b = new MutableValue(null);
}
