/*
 * Runs once an interstitial ad finishes showing. It keeps the activity holder, selected paths and
 * overwrite flag so the archive-name step can start after the ad.
 */
package unnamed;

import app.feature.FileHandlingUtils;
import app.feature.compress.CmdAddUtils;

import com.prirara.ad.interstitialAd.ShowAdsListener;

public final class ArcNameAdCallback implements ShowAdsListener {
  public final FileHandlingUtils utils;
  public final String[] paths;
  public final boolean overwrite;

  public ArcNameAdCallback(FileHandlingUtils utils, String[] paths, boolean overwrite) {
    this.utils = utils;
    this.paths = paths;
    this.overwrite = overwrite;
  }

  @Override
  public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
    FileHandlingUtils utils = this.utils;
    String[] paths = this.paths;
    boolean overwrite = this.overwrite;
    // The code type is ignored, so every outcome of the ad leads to getArcName, with an empty
    // string as the third argument.
    CmdAddUtils.getArcName(utils.activity, paths, "", overwrite);
  }
}
