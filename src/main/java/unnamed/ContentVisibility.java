package unnamed;

/**
 * Reports visibility as whether the host's layout node is attached. The stored model and resources
 * play no part in that answer.
 */
public final class ContentVisibility implements AttachedCheck
{
    public final LayoutHost host;
    public final ResourceSet resources;
    public SessionSource model;
    
    public ContentVisibility(final SessionSource model, final LayoutHost host, final ResourceSet resources) {
        this.model = model;
        this.host = host;
        this.resources = resources;
    }
    
    @Override
    public final boolean isVisible() {
        return this.host.getNode().isAttached();
    }
}
