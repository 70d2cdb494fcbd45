/*
 * Drives a WebView's shared page state and decides which links leave it. Page start sets
 * loadingState and bumps navigationCount. Page finish clears loadingState, notifies WebPageEvents
 * with urlFilter and loadErrorState, then flushes cookies. Main-frame HTTP errors go to
 * errorListener, and a lost renderer sets loadingState and bumps crashCount. Navigation checks
 * urlBlocker first, lets web schemes load in place and hands any other scheme to the system as an
 * intent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

public final class ChromeWebViewClient extends WebViewClient {
    public final MutableValue loadingState;
    public final Counter navigationCount;
    public final Callback urlFilter;
    public final MutableValue loadErrorState;
    public final ThreeArgFunction errorListener;
    public final Callback urlBlocker;
    public final Counter crashCount;

    public ChromeWebViewClient(MutableValue loadingState, Counter navigationCount, Callback urlFilter, MutableValue loadErrorState, ThreeArgFunction errorListener, Callback urlBlocker, Counter crashCount) {
        this.loadingState = loadingState;
        this.navigationCount = navigationCount;
        this.urlFilter = urlFilter;
        this.loadErrorState = loadErrorState;
        this.errorListener = errorListener;
        this.urlBlocker = urlBlocker;
        this.crashCount = crashCount;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.loadingState.setValue(Boolean.FALSE);
        WebPageEvents.notifyPageFinished(this.urlFilter, this.loadErrorState);
        TwitchCookies.flushCookies();
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.loadingState.setValue(Boolean.TRUE);
        Counter counter = this.navigationCount;
        // Counts every page start, so observers of navigationCount see a new value each time a
        // load begins.
        counter.setValue(counter.getValue() + 1);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only main-frame failures reach errorListener. Failed subresources are ignored, as are
        // calls with a null view or request.
        if (webView != null && webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            ThreeArgFunction threeArgFunction = this.errorListener;
            if (threeArgFunction != null) {
                String uri = webResourceRequest.getUrl().toString();
                // getClass throws NullPointerException if toString gave null, before the listener
                // is called.
                uri.getClass();
                // A missing response is still reported, with status 0.
                threeArgFunction.apply(webView, uri, webResourceResponse != null ? webResourceResponse.getStatusCode() : 0);
            }
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        if (renderProcessGoneDetail != null) {
            renderProcessGoneDetail.didCrash();
        }
        // A lost renderer sets loadingState to true and grows crashCount. Returning true tells the
        // platform the app handled the loss, so the app process is not killed.
        this.loadingState.setValue(Boolean.TRUE);
        Counter counter = this.crashCount;
        counter.setValue(counter.getValue() + 1);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intent parseUri;
        if (webResourceRequest != null) {
            Uri url = webResourceRequest.getUrl();
            // A request without a URL is left for the WebView to load.
            if (url == null) {
                return false;
            }
            if (webResourceRequest.isForMainFrame()) {
                // urlBlocker is consulted only for main-frame navigations. A true result consumes
                // the navigation without opening anything.
                Callback callback = this.urlBlocker;
                if (callback != null) {
                    String uri = url.toString();
                    uri.getClass();
                    // The blocker's result is unboxed, so it must return a non-null Boolean.
                    if ((Boolean) callback.test(uri)) {
                        return true;
                    }
                }
            }
            String scheme = url.getScheme();
            // Lower-casing with Locale.ROOT makes "HTTPS" match "https" under any device locale. A
            // URL without a scheme skips the switch and takes the intent path.
            String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            // schemes the WebView loads itself
            if (lowerCase != null) {
                switch (lowerCase) {
                    case "blob":
                    case "data":
                    case "http":
                    case "about":
                    case "https":
                        return false;
                    default:
                        break;
                }
            }
            try {
                // An intent: URL is parsed into the Intent it describes. Any other scheme, such as
                // mailto:, becomes a VIEW intent with the URL as its data.
                if (Intrinsics.areEqual(lowerCase, "intent")) {
                    parseUri = Intent.parseUri(url.toString(), 1);
                } else {
                    parseUri = new Intent("android.intent.action.VIEW", url);
                }
                parseUri.addCategory("android.intent.category.BROWSABLE");
                // Clearing component and selector drops any explicit target the parsed URL named.
                // The system then picks a handler from action, data and the BROWSABLE category.
                parseUri.setComponent(null);
                parseUri.setSelector(null);
                parseUri.addFlags(268435456);
                if (webView != null) {
                    Context context = webView.getContext();
                    if (context != null) {
                        context.startActivity(parseUri);
                    }
                }
            } catch (Throwable th) {
            }
            return true;
        }
        // A null request falls through here, and the WebView loads normally.
        return false;
    }
}
