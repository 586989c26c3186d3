/*
 * Dialog button listener that, for any button, tells the SslErrorHandler to proceed with loading
 * despite the reported SSL error.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;


    public SslProceedListener(final SslErrorHandler sslErrorHandler) {
        handler = sslErrorHandler;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        handler.proceed();
    }
}
