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

    /**
     * Plays the channel's page: the view is made once, its page reporting through C7Web (state),
     * which the poll (PlayerPollingTask kind 0) asks each second.
     */
    public final void open(String login) {
        android.webkit.WebView view = getWebView();
        if (view == null) {
            view = new android.webkit.WebView(AppContextProvider.getAppContext());
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setMediaPlaybackRequiresUserGesture(false);
            view.addJavascriptInterface(this, "C7Web");
            this.currentView = view;
            if (this.container != null) {
                setView((StreamView) this.container);
            }
            CoroutineLauncher.launch(com.jalnonex.plus.App.scope, null, new PlayerPollingTask((byte) 0, this), 3);
        }
        this.released = false;
        this.ready.setValue(Boolean.FALSE);
        view.loadUrl("https://player.twitch.tv/?channel=" + login + "&parent=twitch.tv");
    }

    /** Lets the page go (a blank one stops its sound); the view stays for the next stream. */
    public final void release() {
        android.webkit.WebView view = getWebView();
        if (view != null && !this.released) {
            this.released = true;
            this.ready.setValue(Boolean.FALSE);
            view.loadUrl("about:blank");
        }
    }

    /** The page's report, "playing|width|ad|readyState|visibility": ready once its video can play (readyState 3 or more). */
    @android.webkit.JavascriptInterface
    public final void state(String report) {
        String[] fields = report.split("\\|");
        this.ready.setValue(fields.length > 3 && Integer.parseInt(fields[3]) >= 3);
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
