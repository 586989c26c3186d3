/*
 * Captures four values at construction and forwards them, with the argument each callback
 * receives, to a static function. onActivityCreated treats them as debugger UI objects, while then
 * treats them as a fetch handler, two tasks and a date, so an instance fits only one of the two
 * roles.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public final class DebuggerCallbackWrapper implements com.applovin.impl.sdk.utils.b_2.a_2, Continuation {

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public DebuggerCallbackWrapper(Object first, Object second, Object third, Object fourth) {
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The incoming activity is cast to MaxDebuggerAdUnitDetailActivity, so creation of any
        // other activity type throws here.
        com.applovin.impl.mediation.debugger.ui.a.a_2.c((com.applovin.impl.mediation.debugger.ui.d.c) this.firstArg, (com.applovin.impl.mediation.debugger.b.a.a_2) this.secondArg, (com.applovin.impl.mediation.debugger.b.a.b_2) this.thirdArg, (com.applovin.impl.sdk.o) this.fourthArg, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final Object then(Task task) {
        // The completed task becomes a fifth argument, and the function's return value becomes the
        // continuation's result.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.firstArg, (Task) this.secondArg, (Task) this.thirdArg, (Date) this.fourthArg, task);
    }
}
