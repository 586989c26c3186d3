package zip.unrar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * The device's media store under Robolectric, which has none (queries of the "media" authority
 * answer null): one table of rows that a test inserts through the ContentResolver into
 * MediaStore.Images/Video/Audio/Files; the app's own queries, with their selections, read them back.
 */
public final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    /** Registers the provider for the "media" authority. */
    public static void register() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT,"
                + " date_modified INTEGER, mime_type TEXT, duration INTEGER, bucket_display_name TEXT,"
                + " bucket_id TEXT, media_type INTEGER)");
        return true;
    }

    /** 1 images, 2 audio, 3 video, 0 any row (the Files table). */
    private static int mediaType(Uri uri) {
        String path = uri.getPath();
        if (path.contains("/images/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (path.contains("/audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        if (path.contains("/video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        int type = mediaType(uri);
        if (type != 0) {
            selection = "media_type=?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] all = new String[1 + (args == null ? 0 : args.length)];
            all[0] = String.valueOf(type);
            if (args != null) System.arraycopy(args, 0, all, 1, args.length);
            args = all;
        }
        return db.query("files", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("media_type")) row.put("media_type", mediaType(uri));
        return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
