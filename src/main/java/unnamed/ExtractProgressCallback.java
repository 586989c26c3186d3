/*
 * Connects the extraction engine's callbacks to ExtractingActivity by tracking byte progress and
 * pushing list, label and notification updates. Overwrite and password prompts are posted to the
 * UI thread with runOnUiThread. The extraction thread then waits on this object until
 * answerAskWrite or guiSetPassword sets the matching AtomicBoolean on the activity. After the
 * wait, the answer is read back from activity.overwriteAnswer or from the password field.
 */
package unnamed;

import app.feature.archive_more.ArchiveNotifyMananger;
import app.feature.extract.ExtractingActivity;
import app.utils.LogUtils;

import azip.core.Command;
import azip.core.ExtractCallbackImpl;

public final class ExtractProgressCallback extends ExtractCallbackImpl {

  public final ExtractingActivity activity;
  public long completedSize = 1;
  public long totalSize;
  /**
   * Stays null until guiSetPassword runs; guiIsPasswordSet reports whether it holds a value.
   */
  public String password = null;

  /**
   * Starts at -1 so a first progress of 0 still triggers an update; after that, updates fire only
   * when the percentage rises.
   */
  public int lastProgress = -1;

  public ExtractProgressCallback(final ExtractingActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final long setTotal(final long total) {
    totalSize = total;
    // Resets the count that started at 1, so progress for the new total starts from zero.
    completedSize = 0;
    return 0;
  }

  @Override
  public final long setCompleted(long completed) {
    try {
      completedSize = completed;
      // Avoid a division by zero when the total is still unknown
      if (totalSize == 0)
        totalSize = 1;
      activity.progress = ExtractingActivity.computeProgress(activity, completed, totalSize);
      // Skipping values above 100 and repeats limits UI posts to rising percentages; for example,
      // successive values 12, 12 and 13 post only for 12 and 13.
      if (activity.progress <= 100 && lastProgress < activity.progress) {
        lastProgress = activity.progress;
        // Mode 4 of MultiTaskRunnable redraws the list item and percent label; totalSize has
        // already been raised to at least 1 here, before that mode divides by it.
        activity.runOnUiThread(new MultiTaskRunnable(this,4));
        ArchiveNotifyMananger notifyManager = activity.notifyManager;
        if (notifyManager != null)
          notifyManager.progress(activity.progress, activity.currentName);
        }
    } catch (Exception e) {
      // Any failure while reporting progress is logged and ignored; the engine always gets 0 back.
      e.printStackTrace();
    }
    return 0;
    }

  @Override
  public final long askOverwrite(final String existName, final String newName, final int answer) {
    long result;
    // Only these three stored answers lead to a new prompt; any other stored answer is returned at
    // once without asking the user.
    if (activity.overwriteAnswer == Command.EXTRACT_OVERWRITE_AN_NO || activity.overwriteAnswer == Command.EXTRACT_OVERWRITE_AN_YES || activity.overwriteAnswer == Command.EXTRACT_OVERWRITE_NONE) {
    // Once the activity is destroyed, no dialog is shown and the stored answer is returned.
    if (!activity.destroyed) {
      // Clearing the flag before posting the dialog makes the wait below block until this prompt
      // is answered, not an earlier one.
      activity.overwriteAnswered.set(false);
      activity.runOnUiThread(new RunnableDispatcher(this.activity, newName, this,1));
      // Block the extraction thread until the user has answered on the UI thread
      synchronized (this) {
        // Re-checks the flag after every wakeup, so the thread continues only once answerAskWrite
        // has set overwriteAnswered.
        while (!activity.overwriteAnswered.get()) {
          try {
            this.wait();
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        result = activity.overwriteAnswer;
        return result;
      }
      }
    }

      result = activity.overwriteAnswer;
      return result;
  }

  @Override
  public final String cryptoGetTextPassword(final String password) {
    String result;
    // A destroyed activity cannot show the dialog, so an empty password is returned instead of
    // blocking.
    if (activity.destroyed) {
      result = "";
      return result;
    }
    activity.runOnUiThread(new ExtractPasswordTask(activity, this, 1));
    // Block the extraction thread until the password has been entered on the UI thread
    synchronized (this) {
      // Waits until guiSetPassword sets passwordEntered.
      while (!activity.passwordEntered.get()) {
        try {
          this.wait();
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
      }
    }
    // Returns whatever guiSetPassword stored, which is null if it was given null.
    result = this.password;
    return result;
      }

  @Override
  public final void answerAskWrite() {
    // Only sets the flag; the thread waiting in askOverwrite sees it after this monitor is
    // notified and it wakes.
    activity.overwriteAnswered.set(true);
    LogUtils.logE("answerAskWrite");
  }

  @Override
  public final boolean guiIsPasswordSet() {
    LogUtils.logE("guiSetPassword");
    return this.password != null;
  }

  @Override
  public final void guiSetPassword(final String pass) {
    activity.passwordEntered.set(true);
    this.password = pass;
    LogUtils.logE("guiSetPassword");
  }

  @Override
  public final String guiGetPassword() {
    return this.password;
  }
}
