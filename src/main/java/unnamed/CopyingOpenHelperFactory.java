package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * A {@link SupportSQLiteOpenHelper.Factory} that wraps the helper created by the delegate factory
 * in one that copies a prepackaged database from an asset path, a file or an input stream.
 */
public final class CopyingOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
  @Nullable
  public final String copyFromAssetPath;
  @Nullable
  public final File copyFromFile;
  @Nullable
  public final Callable<InputStream> copyFromInputStream;
  @NonNull
  public final SupportSQLiteOpenHelper.Factory delegateFactory;

  /**
   * Creates a new CopyingOpenHelperFactory, all params should be nullable except [delegate].
   */
  public CopyingOpenHelperFactory(@Nullable String copyFromAssetPath,
                           @Nullable File copyFromFile,
                           @Nullable Callable<InputStream> copyFromInputStream,
                           @NonNull SupportSQLiteOpenHelper.Factory delegate) {
    this.copyFromAssetPath = copyFromAssetPath;
    this.copyFromFile = copyFromFile;
    this.copyFromInputStream = copyFromInputStream;
    this.delegateFactory = delegate;
  }

  @NonNull
  @Override
  public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    // The delegate's helper is created first and then wrapped. All three copy sources are passed
    // as given, including nulls, and the copy helper decides among them. The schema version is
    // taken from the configuration's callback.
    return (new androidx.room.SQLiteCopyOpenHelper(
        configuration.context,
        copyFromAssetPath,
        copyFromFile,
        copyFromInputStream,
        configuration.callback.version,
        delegateFactory.create(configuration)));
  }
}
