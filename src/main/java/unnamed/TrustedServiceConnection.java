/*
 * Connects to a trusted web activity service and hands the connection to waiting callers.
 * Completers in pendingCallbacks are completed when the binder arrives. Disconnection drops the
 * connection and runs the onDisconnected callback. state is 0 before connecting, 1 once connected
 * and 2 after disconnecting.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.trusted.ITrustedWebActivityService;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TrustedServiceConnection implements ServiceConnection {
    @NonNull
    public final ConnectionLock lock;

    @Nullable
    public TrustedWebActivityServiceConnection serviceConnection;
    @Nullable
    public Exception exception;
    @NonNull
    public final Runnable onDisconnected;
    public int state = 0;

    @NonNull
    public ArrayList pendingCallbacks = new ArrayList();

    @MainThread
    public TrustedServiceConnection(@NonNull Runnable onDisconnected) {
        ConnectionLock connectionLock = new ConnectionLock();
        this.onDisconnected = onDisconnected;
        this.lock = connectionLock;
    }

    @Override // android.content.ServiceConnection
    @MainThread
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        ConnectionLock connectionLock = this.lock;
        Objects.requireNonNull(connectionLock);
        // The raw binder is wrapped together with its component name before any waiter sees it, so
        // every completer gets the same wrapper.
        this.serviceConnection = new TrustedWebActivityServiceConnection(ITrustedWebActivityService.Stub.asInterface(binder), componentName);
        Iterator it = this.pendingCallbacks.iterator();
        while (it.hasNext()) {
            ((CallbackToFutureAdapter.Completer) it.next()).set(this.serviceConnection);
        }
        // The list is cleared after the loop, so no completer is completed twice on a later
        // connection.
        this.pendingCallbacks.clear();
        this.state = 1;
    }

    @Override // android.content.ServiceConnection
    @MainThread
    public final void onServiceDisconnected(ComponentName componentName) {
        // The field is nulled before the callback runs, so the callback sees no live connection.
        this.serviceConnection = null;
        this.onDisconnected.run();
        this.state = 2;
    }

    public static final class ConnectionLock {
    }
}
