package unnamed;

import azip.master.jni.PasswordAcceptListener;

import java.io.File;

/**
 * kind 1: after a wrong password, asks for the archive's password again; the task thread is still
 * waiting.
 */
public final class PasswordRetryRunnable implements Runnable {
    public final PasswordAcceptListener listener;
    public final File file;
    public final int kind;

    public PasswordRetryRunnable(PasswordAcceptListener listener, File file, int kind) {
        this.listener = listener;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                listener.asyncTask.showPasswordDialog(file);
                break;
            default:
                break;
        }
    }
}
