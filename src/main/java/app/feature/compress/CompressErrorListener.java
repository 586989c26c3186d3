/*
 * Connects the compression error dialog to the compressing screen, so that closing the dialog
 * finishes the activity that opened it.
 */
package app.feature.compress;

import app.feature.archive_more.ExtractErrorListDialog;

public final class CompressErrorListener
  implements  ExtractErrorListDialog.OnErrorDialogListener
{

  public final CompressingActivity activity;

  public CompressErrorListener(final CompressingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClose() {
    activity.finish();
  }

  @Override
  public final void onTryAgain() {

  }
}
