/*
 * Shows one message through the background fragment's host activity, tagging it with the
 * fragment's failed files and selected indices. When more than one archive is being processed, a
 * header line with the archive name comes before the first message of each new archive. It is a
 * Runnable, so it can be queued onto a thread or handler.
 */
package unnamed;

import azip.master.jni.BackgroundAPI;
import azip.master.jni.BackgroundFragment;

public final class AddMessageRunnable implements Runnable {
   public final BackgroundAPI backgroundApi;
   public final String arcName;
   public final int msgType;
   public final String message;
   public final boolean flag;

   @Override
   public final void run() {
      BackgroundAPI backgroundApi = this.backgroundApi;
      String arcName = this.arcName;
      int msgType = this.msgType;
      String message = this.message;
      boolean flag = this.flag;
      // With no host activity there is nowhere to show text, so the message is dropped rather than
      // kept for later.
      if (backgroundApi.fragment.hostActivity != null) {
         // with several archives, the archive name is shown once before its messages
         if (backgroundApi.archiveCount > 1 && arcName != null && !backgroundApi.lastMsgArcName.equals(arcName)) {
            // The name is stored before the header is sent, so later messages for the same archive
            // skip the header. A null arcName never changes it.
            backgroundApi.lastMsgArcName = arcName;
            if (backgroundApi.msgArcNameCount + 1 > 0) {
               BackgroundFragment fragment = backgroundApi.fragment;
               fragment.hostActivity.addMessage(-1, fragment.failedFiles, fragment.selectedIndices, "", false);
            }
            BackgroundFragment fragment = backgroundApi.fragment;
            // The header uses type -1 and flag false, unlike the real message below, which carries
            // the caller's type and flag.
            fragment.hostActivity.addMessage(-1, fragment.failedFiles, fragment.selectedIndices, arcName, false);
         }
         BackgroundFragment fragment = backgroundApi.fragment;
         fragment.hostActivity.addMessage(msgType, fragment.failedFiles, fragment.selectedIndices, message, flag);
      }
   }

   public AddMessageRunnable(BackgroundAPI backgroundApi, String arcName, int msgType, String message, boolean flag) {
      this.backgroundApi = backgroundApi;
      this.arcName = arcName;
      this.msgType = msgType;
      this.message = message;
      this.flag = flag;
   }
}
