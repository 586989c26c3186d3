/*
 * Drives a fetch job's retry loop from its handler: each message attempts one load, posts the
 * bytes to the shared handler on success, and otherwise re-sends message 1 after the job's delay
 * until the retry limit is reached.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import vendor.sdk.core.common.util.thread.ThreadManager;
import vendor.sdk.core.loader.FetchThread;
import vendor.sdk.core.loader.LoaderConfig;
import vendor.sdk.core.loader.ResultTask;
import vendor.sdk.core.loader.source.DataSource;

public final class DownloadRetryHandler implements Handler.Callback {

    public final FetchThread task;

    public DownloadRetryHandler(FetchThread job) {
        this.task = job;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        FetchThread job = this.task;
        // Give up once the maximum number of attempts has been reached
        if (job.retryCount >= job.maxRetries) {
            // With maxRetries 3, loads run at counts 0, 1 and 2, and the fourth message finds 3
            // and stops, resetting the count so the job can start over.
            job.retryCount = 0;
            job.quit();
            LoaderConfig.interval = 500;
            return false;
        }
        byte[] imageData = null;
        try {
            // Any throwable from the load is swallowed and treated like a null result, which leads
            // to another retry.
            imageData = DataSource.load(job.source, job.options);
        } catch (Throwable ignored) { }
        if (imageData != null) {
            job = this.task;
            ThreadManager.getInstance().getHandler().post(new ResultTask(imageData, job.listener, job));
            return true;
        }
        // Schedule another attempt after the retry delay
        job = this.task;
        job.handler.sendEmptyMessageDelayed(1, job.retryDelay * 1);
        ++this.task.retryCount;
        return false;
    }
}
