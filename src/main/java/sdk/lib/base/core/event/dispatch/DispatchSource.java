package sdk.lib.base.core.event.dispatch;

public class DispatchSource {
    // 0 writes the task entry, 1 reads it
    public int kind;

    public DispatchSource(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }
}
