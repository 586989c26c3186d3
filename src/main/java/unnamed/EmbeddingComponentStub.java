/*
 * Empty class that implements the window-extensions ActivityEmbeddingComponent interface and adds
 * no members.
 */
package unnamed;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public final class EmbeddingComponentStub implements ActivityEmbeddingComponent {}
