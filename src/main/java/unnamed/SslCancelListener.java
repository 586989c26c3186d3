/*
 * Dialog listener that ignores which button was pressed and always cancels the held WebView
 * SslErrorHandler, so the load that hit the certificate error does not proceed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Dialog click listener that cancels the SSL error handler.
 */
public final class SslCancelListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslCancelListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
    }
}
