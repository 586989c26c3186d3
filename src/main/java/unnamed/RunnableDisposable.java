/*
 * A disposable that holds a Runnable, which the dispose hook runs.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public final class RunnableDisposable extends ReferenceDisposable {
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void onDispose(@NonNull Object runnable) {
        ((Runnable) runnable).run();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces text such as "RunnableDisposable(disposed=false, r)", where r is the string
        // form of whatever get() returns.
        sb.append("RunnableDisposable(disposed=");
        sb.append(isDisposed());
        sb.append(", ");
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }
}
