package unnamed;

import app.feature.event.UpdateFileEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts an UpdateFileEvent of the given type, which the file lists subscribe to.
 */
public final class EventPoster {
    public static void post(int type, EventBus eventBus) {
        eventBus.post(new UpdateFileEvent(type));
    }

    public static void postEvent(int type, EventBus eventBus) {
        post(type, eventBus);
    }
}
