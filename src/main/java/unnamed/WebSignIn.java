package unnamed;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The sign-in sheet's web page and its open-in-browser button. */
public final class WebSignIn {
    private WebSignIn() {
    }

    /** An icon button that opens the sign-in page in the browser; it does nothing until the page is there. */
    public static void browserButton(boolean enabled, ContentLambda2 onClick, Composer composer, int changed) {
        UiModifier button = BufferUtil.onClick(SizeModifiers.size(ModifierCompanion.INSTANCE, 40.0F), enabled, null, null, onClick, 14);
        CoreUtils.icon("external", 15.0F, enabled ? AppTheme.contentColor : AppTheme.hintColor, button, null, composer, 54, 24);
    }

    /**
     * The sign-in page in a web view: each address it is sent to is offered to shouldOverride first
     * (true keeps it from loading: the redirect back to the app), an HTTP error of the page itself
     * goes to onHttpError (view, address, status), and each address it finishes goes to onPageFinished.
     */
    public static void webView(String url, Modifier modifier, Callback shouldOverride, ThreeArgFunction onHttpError, Callback onPageFinished,
            Composer composer, int changed, int defaults) {
        ViewInterop.hostView(context -> {
            WebView view = new WebView((Context) context);
            view.getSettings().setJavaScriptEnabled(true);
            view.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    return (Boolean) shouldOverride.invoke(request.getUrl().toString());
                }

                @Override
                public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
                    if (request.isForMainFrame()) {
                        onHttpError.invoke(webView, request.getUrl().toString(), response.getStatusCode());
                    }
                }

                @Override
                public void onPageFinished(WebView webView, String address) {
                    onPageFinished.invoke(address);
                }
            });
            view.loadUrl(url);
            return view;
        }, modifier, view -> kotlin.Unit.INSTANCE, composer, 0, 0);
    }
}
