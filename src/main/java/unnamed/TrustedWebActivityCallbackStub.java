/*
 * Binder stub that receives extra callbacks across processes. It passes the name and bundle
 * unchanged to the wrapped TrustedWebActivityCallback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.trusted.ITrustedWebActivityCallback;

import androidx.browser.trusted.TrustedWebActivityCallback;

public final class TrustedWebActivityCallbackStub extends ITrustedWebActivityCallback.Stub {

	public final TrustedWebActivityCallback callback;

	public TrustedWebActivityCallbackStub(TrustedWebActivityCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public final void onExtraCallback(String callbackName, Bundle bundle) throws RemoteException {
		callback.onExtraCallback(callbackName, bundle);
	}
}
