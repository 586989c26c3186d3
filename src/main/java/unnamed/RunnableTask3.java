/*
 * Runnable whose type picks the action: 0 passes the target as a Context to AppCompatDelegate.e,
 * and any other value passes it to i.a; the target must match that cast.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public final class RunnableTask3 implements Runnable {
    public final Object target;
    public final int type;

    public RunnableTask3(Object resolver, int index) {
        this.type = index;
        this.target = resolver;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                AppCompatDelegate.e((Context)this.target);
                break;
            default:
                com.applovin.exoplayer2.m.a.i.a((com.applovin.exoplayer2.m.a.i) target);
        }
    }
}
