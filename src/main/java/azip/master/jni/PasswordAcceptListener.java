/*
 * Handles the user's answer from a password dialog for an archive that a background task is
 * opening. Accepting tries InArchive.open with the password. On success the password is stored in
 * the fragment's command data and in OpenExternalFile.passSet, and the task's passwordListener is
 * updated and woken with notifyAll so that code waiting on it can continue. A PasswordException
 * shows an error toast and posts a PasswordRetryRunnable to the UI thread without waking the
 * waiter. Other archive errors, and onSkip, set the archive to null and wake the waiter the same
 * way.
 */
package azip.master.jni;

import app.dialog.PasswordDialog;
import app.feature.file_advanced.OpenExternalFile;
import app.utils.ToastUtils;

import azip.core.ss.ArchiveException;
import azip.core.ss.InArchive;
import azip.core.ss.PasswordException;

import java.io.File;

import unnamed.PasswordRetryRunnable;

import zip.unrar.R;

public final class PasswordAcceptListener implements PasswordDialog.OnPasswordDialogListener {
    public final BackgroundFragment.BackgroundAsyncTask asyncTask;
    public final File        archiveFile;

    public PasswordAcceptListener(final BackgroundFragment.BackgroundAsyncTask asyncTask, final File archiveFile) {
        this.asyncTask   = asyncTask;
        this.archiveFile = archiveFile;
    }

    @Override
    public final void onAccept(String password) {
        try {
            asyncTask.archive = InArchive.open(archiveFile, password);
            asyncTask.fragment.cmdData.passwordStr = password;
            OpenExternalFile.passSet = password;
            asyncTask.passwordListener.updatePassword();
            // notifyAll needs the listener's monitor, so it runs inside a block synchronized on
            // that same listener.
            synchronized (asyncTask.passwordListener) { asyncTask.passwordListener.notifyAll(); }
        } catch (ArchiveException e) {
            asyncTask.archive = null;
            if (e instanceof PasswordException) {
                e.printStackTrace();
                ToastUtils.toastShort(asyncTask.fragment.requireActivity(), R.string.set_password_extract_error);
                asyncTask.fragment.requireActivity().runOnUiThread(new PasswordRetryRunnable(this, archiveFile, 1));
            } else {
                e.printStackTrace();
                asyncTask.passwordListener.updatePassword();
                synchronized (asyncTask.passwordListener) { asyncTask.passwordListener.notifyAll(); }
            }
        }
    }

    @Override
    public final void onSkip() {
        asyncTask.archive = null;
        asyncTask.passwordListener.updatePassword();
        OpenExternalFile.passSet = "";
        synchronized (asyncTask.passwordListener) { asyncTask.passwordListener.notifyAll(); }
    }
}
