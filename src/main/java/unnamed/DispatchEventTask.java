/*
 * Task named dispatchEvent that, when run, writes or reads its TaskEntry according to the kind its
 * DispatchSource reports. The type, entry and source are fixed at construction and never change.
 * run checks only that the type is non-null, then passes the entry either to FileWriter2.write or
 * to FileReader.read. The source is asked for its kind each time run is called.
 */
package unnamed;

import java.util.Objects;

import sdk.lib.base.core.event.dispatch.DispatchSource;
import sdk.lib.base.core.event.dispatch.DispatchType;
import sdk.lib.base.core.event.dispatch.handler.file.FileReader;
import sdk.lib.base.core.event.dispatch.handler.file.FileWriter2;
import sdk.lib.base.core.event.dispatch.model.TaskEntry;
import sdk.lib.base.core.event.dispatch.task.DispatchTaskBase;

public final class DispatchEventTask extends DispatchTaskBase {
    public final DispatchType type;
    public final TaskEntry entry;
    public final DispatchSource source;

    public DispatchEventTask(DispatchType type, TaskEntry entry, DispatchSource source) {
        super("dispatchEvent");
        this.type = type;
        this.entry = entry;
        this.source = source;
    }

    @Override
    public final void run() {
        DispatchType dispatchType = this.type;
        TaskEntry taskEntry = this.entry;
        // Kind 0 writes the task entry and kind 1 reads it. Other kinds do nothing, and a null
        // type throws.
        int kind = source.getKind();

        DispatchType defaultType = DispatchType.DEFAULT;
        
        Objects.requireNonNull(dispatchType);
        if (kind == 0) {
            FileWriter2.write(taskEntry);
        } else if (kind == 1) {
            FileReader.read(taskEntry);
        }
    }
}
