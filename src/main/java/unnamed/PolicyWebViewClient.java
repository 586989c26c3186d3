package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.activity.PolicyActivity;

/**
 * Shows the policy screen's retry view when the page fails to load and hides it when a load
 * starts.
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final PolicyActivity activity;

    public PolicyWebViewClient(PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.binding.llMessageRetry.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failed page counts; a failed image or script inside it does not.
        if (request.isForMainFrame()) {
            activity.binding.llMessageRetry.setVisibility(View.VISIBLE);
        }
    }
}
