/*
 * Keeps link navigation inside the same WebView. The request-based callback loads the requested
 * URL into the view itself, while the string-based callback returns true without loading.
 * onPageStarted adds nothing to the default behavior.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkWebViewClient extends WebViewClient {

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs reaching this legacy callback are swallowed without loading
        Uri uri = Uri.parse(url);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();

        // Returning true after loadUrl tells the WebView the app has handled this navigation, so
        // the view does not also load it on its own.
        view.loadUrl(uri.toString());
        return true;
    }
}
