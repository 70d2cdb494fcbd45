package unnamed;

/**
 * The link the app is to open in a custom tab and how the last try went: a pending link stays
 * until it opens; openFailed tells the screen to offer another way.
 */
public final class CustomTabState {
    public static final DeferredValue lazyInstance = new DeferredValue(new ServiceFactory((byte) 13));

    public final MutableValue pendingLink = new MutableValue(null);
    public final MutableValue openFailed = new MutableValue(Boolean.FALSE);
    public final MutableValue opened = new MutableValue(Boolean.FALSE);

    public static CustomTabState getInstance() {
        return (CustomTabState) lazyInstance.getValue();
    }

    // A new link starts with no outcome yet.
    public final void setPending(PendingLink link) {
        this.pendingLink.setValue(link);
        this.openFailed.setValue(Boolean.FALSE);
        if (link != null) {
            this.opened.setValue(Boolean.FALSE);
        }
    }
}
