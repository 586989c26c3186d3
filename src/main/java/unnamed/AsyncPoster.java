/*
 * Delivers EventBus events on the bus's executor. enqueue adds a pending post under the poster's
 * lock and submits run() only when running is false. run() keeps polling the shared queue and
 * passes each post to invokeSubscriber. It returns, clearing running, once a second poll also
 * finds nothing.
 */
package unnamed;

import java.util.logging.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Poster;

public final class AsyncPoster implements Runnable, Poster {
    public final EventBus eventBus;
    public final PendingPostQueue queue = new PendingPostQueue();
    public volatile boolean running;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override // org.greenrobot.eventbus.Poster
    public final void enqueue(Subscription2 subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        synchronized (this) {
            this.queue.enqueue(pendingPost);
            if (!this.running) {
                this.running = true;
                this.eventBus.executorService.execute(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            try {
                while (true) {
                    PendingPostQueue queue = this.queue;
                    PendingPost pendingPost;
                    // wait up to one second for a post before checking again under the poster lock
                    synchronized (queue) {
                        if (queue.head == null) {
                            queue.wait(1000);
                        }
                        pendingPost = queue.poll();
                    }
                    // The second poll holds the same lock as enqueue, so no post is left waiting.
                    // A post added after the first poll is either found here, or its enqueue sees
                    // running false and schedules a new run.
                    if (pendingPost == null) {
                        synchronized (this) {
                            pendingPost = this.queue.poll();
                            if (pendingPost == null) {
                                this.running = false;
                                return;
                            }
                        }
                    }
                    this.eventBus.invokeSubscriber(pendingPost);
                }
            } catch (InterruptedException e) {
                this.eventBus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
            }
        } finally {
            // This also runs after an interrupt, so a later enqueue can start a fresh run.
            this.running = false;
        }
    }
}
