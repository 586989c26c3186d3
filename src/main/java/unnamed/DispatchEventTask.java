package unnamed;

import java.util.Objects;

import sdk.lib.base.core.event.dispatch.DispatchSource;
import sdk.lib.base.core.event.dispatch.DispatchType;
import sdk.lib.base.core.event.dispatch.handler.file.FileReader;
import sdk.lib.base.core.event.dispatch.handler.file.FileWriter2;
import sdk.lib.base.core.event.dispatch.model.TaskEntry;
import sdk.lib.base.core.event.dispatch.task.DispatchTaskBase;

public final class DispatchEventTask extends DispatchTaskBase {
    public final DispatchType dispatcher;
    public final TaskEntry listener;
    public final DispatchSource event;

    public DispatchEventTask(DispatchType dispatcher, TaskEntry listener, DispatchSource event) {
        super("dispatchEvent");
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        DispatchType dispatchType = this.dispatcher;
        TaskEntry taskEntry = this.listener;
        // Kind 0 writes the task entry and kind 1 reads it. Other kinds do nothing, and a null
        // dispatcher throws.
        int kind = event.getKind();

        DispatchType defaultType = DispatchType.DEFAULT;
        
        Objects.requireNonNull(dispatchType);
        if (kind == 0) {
            FileWriter2.write(taskEntry);
        } else if (kind == 1) {
            FileReader.read(taskEntry);
        }
    }
}
