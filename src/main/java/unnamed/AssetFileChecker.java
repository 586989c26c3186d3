package unnamed;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Report;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.utility.AsyncFileUtils;

import java.io.File;

public final class AssetFileChecker implements AsyncFileUtils.FileExistCallback {

    public final File file;
    public final MRAIDAdPresenter presenter;

    public AssetFileChecker(MRAIDAdPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public final void status(boolean exists) {
        // The missing-file branch returns straight after close(), so the load and report steps
        // below run only when the file exists.
        if (!exists) {
            MRAIDAdPresenter.a(this.presenter, new VungleException(27));
            MRAIDAdPresenter.a(this.presenter, new VungleException(10));
            this.presenter.n.close();
            return;
        }
        // The page is shown before the storage lookup, so it stays shown even if a null check
        // below ends the callback early.
        this.presenter.n.showWebsite(StringUtil2.newBuilder("file://").append(this.file.getPath()).toString());
        MRAIDAdPresenter adPresenter = this.presenter;
        Advertisement advertisement = (Advertisement) adPresenter.l.load(adPresenter.h.getId(), Advertisement.class).get();
        // A missing advertisement or report ends the callback without saving anything.
        if (advertisement == null) {
            return;
        }
        Report report = adPresenter.i;
        if (report == null) {
            return;
        }
        report.setAllAssetDownloaded(advertisement.assetsFullyDownloaded);
        adPresenter.l.save(adPresenter.i, adPresenter.t_2, false);
    }
}
