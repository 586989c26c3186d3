/*
 * Lifecycle callback that schedules a CacheBustJob on start and cancels it on stop. On stop it
 * keeps the part of the current period already elapsed in e, so the next start waits only for the
 * rest of that period.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.vungle.warren.CacheBustManager;
import com.vungle.warren.tasks.CacheBustJob;
import com.vungle.warren.utility.ActivityManager;

public final class CacheBustLifecycle extends ActivityManager.LifeCycleCallback{
    public final CacheBustManager manager;

    public CacheBustLifecycle(final CacheBustManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStart() {
        super.onStart();
        CacheBustManager manager = this.manager;
        // Flag f stops a second start from scheduling again, and nothing is scheduled while b is
        // 0.
        if (manager.f == 0 && manager.b != 0) {
            this.manager.f = 1;
            Bundle bundle = new Bundle();
            bundle.putLong("cache_bust_interval", this.manager.b);
            long nextCacheBust = SystemClock.elapsedRealtime() + manager.b;
            bundle.putLong("next_cache_bust", nextCacheBust);
            // The first run waits b minus e: with b = 60000 and e = 20000 the delay is 40000 ms.
            this.manager.a.execute(CacheBustJob.makeJobInfo().setDelay(this.manager.b - this.manager.e).setReschedulePolicy(this.manager.b, 0).setExtras(bundle));
            this.manager.e = 0L;
            this.manager.d = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CacheBustManager manager = this.manager;
        long interval = this.manager.b;
        if (interval != 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long elapsedStartTime = manager.d;
            // Example: if d was set 130000 ms ago and b = 60000, then e = 10000.
            manager.e = (elapsedRealtime - elapsedStartTime) % interval;
        }
        manager.a.cancelPendingJob(CacheBustJob.TAG);
        this.manager.f = 0;
    }
}
