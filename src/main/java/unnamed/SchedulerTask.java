/*
 * One object that serves two callback interfaces, so the meaning of its three fields depends on
 * which method is used. execute() hands them to DefaultScheduler.b as scheduler, TransportContext
 * and EventInternal. invoke() passes them, together with its argument, to a_2.l. Each field must
 * hold the type the called method casts it to, or that method throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class SchedulerTask implements com.applovin.exoplayer2.l.p.a_2, SynchronizationGuard.CriticalSection {
    public final Object event;
    public final Object target;
    public final Object context;

    public SchedulerTask(Object target, Object context, Object event) {
        this.target = target;
        this.context = context;
        this.event = event;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.context, (EventInternal) this.event);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object argument) {
        com.applovin.exoplayer2.a.a_2.l((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.v) this.context,
                (com.applovin.exoplayer2.c.h) this.event, (com.applovin.exoplayer2.a.b_2) argument);
    }
}
