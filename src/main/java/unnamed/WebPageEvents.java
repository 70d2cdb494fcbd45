package unnamed;

/** What a finished page load tells the web view's owner. */
public final class WebPageEvents {
    private WebPageEvents() {
    }

    /**
     * Hands the owner's page-finished callback the load error recorded for this page (null when
     * the load went through). A web view without such a callback is left alone.
     */
    public static void notifyPageFinished(Callback onFinished, MutableValue loadError) {
        if (onFinished != null) {
            onFinished.invoke(loadError.getValue());
        }
    }
}
