package unnamed;

import app.feature.extract.ExtractQueueAdapter;

/**
 * Shared stateless callbacks. EXTRACTOR_FACTORY is the one ExtractorAdapter (a library-internal
 * copy left out of the build) also served: a tap on an extract queue row does nothing.
 */
public final class CallbackInstances {
    public static final ExtractQueueAdapter.Callback EXTRACTOR_FACTORY = position -> {
    };

    private CallbackInstances() {
    }
}
