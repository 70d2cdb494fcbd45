package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The web player: its view (currentView, made once) and the frame that shows it (container). A
 * new frame takes the view over from the old one.
 */
public final class StreamPlayerState {
    public Object container;
    public Object currentView;

    public final void setView(StreamView view) {
        this.container = view;
        View current = (View) this.currentView;
        if (current == null || current.getParent() == view) {
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent != null) {
            parent.removeView(current);
        }
        view.addView(current);
    }

    // Whether the web player reports that its player is ready to play.
    public final MutableValue ready = new MutableValue(Boolean.FALSE);

    /** Set once the web player is let go; the poll skips it from then on. */
    public boolean released;
    /** Whether the web player's video plays muted. */
    public boolean muted;
    /** Script for the page that the next poll runs after its own checks; "" when none is queued. */
    public String pendingScript = "";

    /** The web player's view while it is a WebView, else null. */
    public final android.webkit.WebView getWebView() {
        Object view = this.currentView;
        return view instanceof android.webkit.WebView ? (android.webkit.WebView) view : null;
    }

    /** The queued script for the page; take empties the queue, so it runs once. */
    public final String buildScript(boolean take) {
        String script = this.pendingScript;
        if (take) {
            this.pendingScript = "";
        }
        return script;
    }
}
