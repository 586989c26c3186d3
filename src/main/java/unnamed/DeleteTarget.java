package unnamed;

import app.feature.compress.config.ConfigCompress;

/**
 * What ActivityCallbacks kind 0 deletes: the archive its owner's compress options name.
 */
public final class DeleteTarget {
    public final Owner owner;

    public DeleteTarget(ConfigCompress options) {
        this.owner = new Owner(options);
    }

    public static final class Owner {
        public final ConfigCompress options;

        public Owner(ConfigCompress options) {
            this.options = options;
        }
    }
}
