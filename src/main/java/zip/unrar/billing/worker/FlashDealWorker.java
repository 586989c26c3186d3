/*
 * A WorkManager job that, when run, calls showNotification with the application context; that
 * method only writes an error-level log message and returns, and the job then reports success.
 */
package zip.unrar.billing.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.utils.LogUtils;

public class FlashDealWorker extends Worker {

  public FlashDealWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  public static void showNotification(@NonNull Context context) {
    try {
      LogUtils.logE("not allow show showNotification");
      return;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NonNull @Override
  public Result doWork() {
    showNotification(getApplicationContext());
    // Success is returned whatever showNotification did, so WorkManager treats the run as finished
    // and does not retry it.
    return Result.success();
  }
}
