package unnamed;

import android.widget.TextView;

import app.feature.file_advanced.PathF;

import azip.master.jni.BackgroundAPI;
import azip.master.jni.TaskActivity;

import zip.unrar.R;

/**
 * Shows the command title and the archive name in the subtitle of the task screen and clears the
 * file line. Kind 0 is the only kind BackgroundAPI posts.
 */
public final class ArchiveTitleRunnable implements Runnable {
    public final BackgroundAPI backgroundApi;
    public final String title;
    public final String arcName;
    public final int kind;

    public ArchiveTitleRunnable(BackgroundAPI backgroundApi, String title, String arcName, int kind) {
        this.backgroundApi = backgroundApi;
        this.title = title;
        this.arcName = arcName;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TaskActivity activity = backgroundApi.fragment.hostActivity;
        // The activity may have gone between the post and the run.
        if (activity == null)
            return;
        // Counts the archives whose title was shown; a test reports success only after one.
        backgroundApi.titleCount++;
        TextView subtitle = activity.findViewById(R.id.bckcmd_subtitle);
        if (subtitle != null) {
            // "Extracting from a.zip"; a command without an archive shows only its title.
            subtitle.setText(arcName.isEmpty() ? title : title + " " + PathF.pointToName(arcName));
        }
        TextView fileName = activity.findViewById(R.id.bckcmd_filename);
        if (fileName != null)
            fileName.setText("");
    }
}
