package unnamed;

import app.database.ArchivingOptions;
import app.feature.compress.config.GetArcNameActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Keeps the compression profiles loaded from the database for GetArcNameActivity's profile list.
 */
public final class ProfileLoadConsumer implements Consumer<List<ArchivingOptions>> {
    public final GetArcNameActivity activity;

    public ProfileLoadConsumer(GetArcNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<ArchivingOptions> profiles) {
        activity.listProfile.addAll(profiles);
    }
}
