/*
 * Runs one of two calls chosen by type, casting the stored target and argument to the types that
 * call needs.
 */
package unnamed;

import com.applovin.exoplayer2.m.n;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class DispatchRunnable4 implements Runnable {
   public final Object argument;
   public final int type;
   public final Object target;

   public DispatchRunnable4(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
   }

   @Override
   public final void run() {
       switch (type) {
           case 0: {
               n.a_2.d((n.a_2) this.target, (com.applovin.exoplayer2.c.e) this.argument);
               break;
           }
           // Any type other than 0 takes this branch, and a target or argument of the wrong type
           // fails with ClassCastException when run.
           default: {
               FirebaseMessaging.j((FirebaseMessaging) target, (TaskCompletionSource) this.argument);
           }
       }

   }
}
