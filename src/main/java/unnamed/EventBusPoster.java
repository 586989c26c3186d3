/*
 * Hands each event to the bus's executor. enqueue stores a pending post and schedules this
 * runnable once, and each run takes one post and delivers it through the bus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Poster;

public final class EventBusPoster implements Runnable, Poster {
    public final EventBus eventBus;
    public final PendingPostQueue queue;

    public EventBusPoster(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PendingPostQueue();
    }

    @Override
    public void enqueue(Subscription2 subscription, Object event) {
        this.queue.enqueue(PendingPost.obtain(subscription, event));
        // The post is queued before scheduling so that the run triggered here finds it.
        this.eventBus.j.execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = this.queue.poll();
        if (pendingPost != null) {
            this.eventBus.b(pendingPost);
            return;
        }
        // A run that finds the queue empty throws instead of delivering.
        throw new IllegalStateException("No pending post available");
    }
}
