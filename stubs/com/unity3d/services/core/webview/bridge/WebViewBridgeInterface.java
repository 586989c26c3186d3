// Stand-in for Unity Ads internals (not served): a name that project files name; it does nothing.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxy replyProxy) {
    }
}
