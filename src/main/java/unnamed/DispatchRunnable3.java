/*
 * Runnable that dispatches on kind to an action on target, casting target to the type that kind
 * expects. Kind 1 shows a short no-external-storage toast on an Activity; the other kinds pass
 * target to static methods of WorkInitializer or ShowOperationState.
 */
package unnamed;

import android.app.Activity;

import app.utils.ToastUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import zip.unrar.R;

/**
 * 分发 Runnable#run 到目标对象的对应方法上
 */
public final class DispatchRunnable3 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // library-internal code (Room's query-callback statement), can't be reached from here
                break;
            case 1:
                ToastUtils.toastShort((Activity) target, R.string.no_external_storage);
                break;
            case 2:
                WorkInitializer.b((WorkInitializer) target);
                break;
            // Any kind other than 0, 1 or 2 falls here, so target must then be a
            // ShowOperationState.
            default:
                ShowOperationState.c((ShowOperationState) target);
        }
    }
}
