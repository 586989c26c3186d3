/*
 * Static helpers whose only shared state is the extension table, built once when the class loads.
 * Type detection runs through getMimeTypeDefault: the last extension of a name, lower-cased, is
 * looked up in the table from buildMapFormat. The resulting type code then picks an icon in
 * getMineTypeIcon or decides isArchiveAvail. Default folders are built under the external storage
 * root, each ending with a slash. The other methods wrap system services and intents. Several hand
 * off to GUtil, and many catch exceptions, print the stack trace and return null, 0 or "" instead
 * of throwing.
 */
package app.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.file_advanced.StrF;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ListItem;

import com.prirara.ad.adoption.cos.GUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import zip.unrar.R;

/**
 * App-wide helpers: default folders, the extension-to-type table and its icons, sizes, keyboard,
 * network, store/link/share intents and analytics events.
 *
 * File types used across the app: 1 image, 2 video, 3 audio, 4 apk, 5 pdf, 6 word, 7 excel,
 * 8 powerpoint, 9 text, 13 zip, 14 rar, 19 other archive, 30 folder; 0 is unknown.
 */
public class AppUtil {
    public static final String TAG = "AppUtil";
    /**
     * Authority passed to FileProvider.getUriForFile in createUri; it has to match the
     * FileProvider authority registered for the app, or getUriForFile throws.
     */
    public static final String FILE_PROVIDER = "com.azip.unrar.unzip.extractfile.lite.provider";
    public static final String FOLDER_APP = "Zip Unrar";

    /**
     * The shared extension table; getMapFormat hands out copies of it.
     */
    public static final Map<String, Integer> integerHashMap = buildMapFormat();

    /**
     * Keys are lower-case extensions without the dot, and no key appears twice, so no later put
     * overwrites an earlier one. "001" maps to 19, so a numbered volume such as "a.7z.001" counts
     * as an archive.
     */
    private static HashMap<String, Integer> buildMapFormat() {
        HashMap<String, Integer> map = new HashMap<>();
        for (String ext : new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"}) map.put(ext, 1);
        for (String ext : new String[]{"mp4", "mkv", "avi", "mov", "3gp", "webm", "flv", "wmv", "m4v", "ts"}) map.put(ext, 2);
        for (String ext : new String[]{"mp3", "wav", "ogg", "m4a", "aac", "flac", "amr", "wma", "opus"}) map.put(ext, 3);
        map.put("apk", 4);
        map.put("pdf", 5);
        for (String ext : new String[]{"doc", "docx", "odt", "rtf"}) map.put(ext, 6);
        for (String ext : new String[]{"xls", "xlsx", "ods", "csv"}) map.put(ext, 7);
        for (String ext : new String[]{"ppt", "pptx", "odp"}) map.put(ext, 8);
        for (String ext : new String[]{"txt", "md", "log", "xml", "json", "html"}) map.put(ext, 9);
        for (String ext : new String[]{"zip", "zipx", "jar"}) map.put(ext, 13);
        map.put("rar", 14);
        for (String ext : new String[]{"7z", "tar", "gz", "tgz", "bz2", "tbz2", "xz", "txz", "lz", "lzma", "z", "arj", "cab", "iso", "wim", "001"}) map.put(ext, 19);
        return map;
    }

    /**
     * Each call returns a fresh copy, so a caller may change it without touching the shared table.
     */
    public static HashMap<String, Integer> getMapFormat() {
        return new HashMap<>(integerHashMap);
    }

    /**
     * Type of a file by the extension of its name in map: no name or no extension gives 0, as
     * does an extension the map lacks.
     */
    public static int getMimeTypeDefault(String path, String name, HashMap<String, Integer> map) {
        // With no name, the last segment of path is used, e.g. (path "/x/a.zip", name "") gives
        // "a.zip".
        if (TextUtils.isEmpty(name)) {
            name = path == null ? null : new File(path).getName();
        }
        if (TextUtils.isEmpty(name) || map == null) return 0;
        int iPoint = name.lastIndexOf('.');
        // A dot at index 0, as in ".zip", or no dot at all, gives no type.
        if (iPoint <= 0) return 0;
        // The case is lowered before the lookup: "Photo.JPG" gives "jpg", type 1. "a.tar.gz" uses
        // only "gz", type 19.
        Integer type = map.get(name.substring(iPoint + 1).toLowerCase(Locale.ROOT));
        return type == null ? 0 : type;
    }

    public static int getMimeTypeByName(String name) {
        // The cast holds because buildMapFormat builds a HashMap. The shared table is passed as it
        // is, not copied, and getMimeTypeDefault only reads it.
        return getMimeTypeDefault(null, name, (HashMap<String, Integer>) integerHashMap);
    }

    public static int getMineTypeIcon(int type) {
        // Types 5 to 9 share one document icon; any code not listed, including 0, gets the
        // unknown-file icon.
        switch (type) {
            case 1:
                return R.drawable.ic_file_image;
            case 2:
                return R.drawable.ic_file_video;
            case 3:
                return R.drawable.ic_header_music;
            case 4:
                return R.drawable.ic_file_apk;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return R.drawable.ic_header_docs;
            case 13:
                return R.drawable.ic_file_zip;
            case 14:
                return R.drawable.ic_file_rar;
            case 19:
                return R.drawable.ic_file_archive;
            case 30:
                return R.drawable.ic_folder;
            default:
                return R.drawable.ic_file_unknow;
        }
    }

    public static int getMineTypeIcon(String name) {
        return getMineTypeIcon(getMimeTypeByName(name));
    }

    public static int getMineTypeIcon(ListItem item) {
        return getMineTypeIcon(item.type);
    }

    /**
     * An archive the engine can open, judged by the file's extension.
     */
    public static boolean isArchiveAvail(String path) {
        // A folder never counts, even when its name ends in ".zip".
        if (TextUtils.isEmpty(path) || new File(path).isDirectory()) return false;
        int type = getMimeTypeByName(new File(path).getName());
        return type == 13 || type == 14 || type == 19;
    }

    /**
     * The icon of an apk file, or null when it can't be read.
     */
    public static Drawable getApkIcon(Context context, String path) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(path, 0);
            if (info == null || info.applicationInfo == null) return null;
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source dirs at the apk file lets loadIcon read the icon from the file
            // rather than from an installed package.
            appInfo.sourceDir = path;
            appInfo.publicSourceDir = path;
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String convertBytes(long bytes) {
        return StrF.getShortSize(bytes);
    }

    public static long bytesToGigabyte(long bytes) {
        // Integer division truncates: 1.5 GiB (1610612736 bytes) gives 1, and anything under
        // 1073741824 bytes gives 0.
        return bytes / (1024L * 1024L * 1024L);
    }

    public static long getAvailableStorage(Context context) {
        try {
            // Measured on the external storage root; any failure reports 0 bytes free.
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            return statFs.getAvailableBytes();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Default folders; each ends with a slash.

    public static String getFolderDataAppDefault() {
        // Ends with a slash so that subfolder names can be appended directly, as the three methods
        // below do.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + FOLDER_APP + "/";
    }

    public static String getFolderExtractedDefault() {
        return getFolderDataAppDefault() + "Extracted/";
    }

    public static String getFolderCompressedDefault() {
        return getFolderDataAppDefault() + "Compressed/";
    }

    public static String getFolderCloudDefault() {
        return getFolderDataAppDefault() + "Cloud/";
    }

    /**
     * Where cloud files are staged before an upload or after a download; under the app's own
     * external files folder.
     */
    public static String getFolderCloudTemp() {
        File home = AZIPApplication.ctx().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // folder is used then.
        if (home == null) home = AZIPApplication.ctx().getFilesDir();
        return home.getAbsolutePath() + "/CloudTemp/";
    }

    /**
     * Splits a folder path into its parent (with an end slash) and its last name, e.g.
     * "/sd/Zip Unrar/Extracted/" gives ("/sd/Zip Unrar/", "Extracted"). getFolderPath joins them again.
     */
    public static Pair<String, String> splitPathFile(Context context, String path) {
        if (path == null) path = "";
        // One trailing slash is dropped unless the path is "/" itself. "/" gives ("/", "") and
        // "abc" gives ("", "abc").
        String p = path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        int i = p.lastIndexOf('/');
        if (i < 0) return new Pair<>("", p);
        return new Pair<>(p.substring(0, i + 1), p.substring(i + 1));
    }

    public static String getFolderPath(Pair<String, String> pair) {
        if (pair == null) return "";
        // Only the name part is trimmed, so " New " under "/a/" gives "/a/New". A null part counts
        // as "".
        return (pair.first == null ? "" : pair.first) + (pair.second == null ? "" : pair.second.trim());
    }

    /**
     * True when the name holds a character that file names can't have.
     */
    public static boolean isFileNameInvalid(String name) {
        if (name == null) return true;
        // Each of these characters is checked anywhere in the name. An empty name is not flagged.
        for (char c : new char[]{'/', '\\', ':', '*', '?', '"', '<', '>', '|'}) {
            if (name.indexOf(c) >= 0) return true;
        }
        return name.equals(".") || name.equals("..");
    }

    public static Uri getContentTable() {
        // The "external" volume of the MediaStore Files table, which lists files of every media
        // type in shared storage.
        return MediaStore.Files.getContentUri("external");
    }

    // Keyboard

    public static void hideKeyboard(Context context) {
        // Only an Activity has a focused view to take a window token from; other contexts are
        // ignored.
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        // Falls back to the decor view so that a window token exists even when nothing has focus.
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        hideKeyboard(view.getContext(), view);
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        if (context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so a call while the keyboard is open can close
        // it.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showKeyboard(View view) {
        if (view == null) return;
        // Focus comes first because showSoftInput acts on the view that has focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard when the search action (or done) is pressed.
     */
    public static TextView.OnEditorActionListener closeKeyboardInputDone() {
        return (v, actionId, event) -> {
            // Returning true consumes the action. Any other action returns false and keeps its
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v);
                v.clearFocus();
                return true;
            }
            return false;
        };
    }

    /**
     * Hides the keyboard as soon as the list is touched; the touch itself goes on to the list.
     */
    public static RecyclerView.OnItemTouchListener closeKeyboardOntouch(Context context) {
        return new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Acting only on ACTION_DOWN hides the keyboard once per gesture. Returning false
                // never steals the touch from the list.
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard(context, rv);
                }
                return false;
            }
        };
    }

    // Views

    public static void expand(FrameLayout view) {
        view.setVisibility(View.VISIBLE);
        // The height is reset to wrap content in case it was set to a fixed value; collapse only
        // hides the view and leaves the height as it is.
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.requestLayout();
    }

    public static void collapse(FrameLayout view) {
        view.setVisibility(View.GONE);
    }

    // System state

    public static boolean isNetworkConnected(Context context) {
        return GUtil.isNetworkAvailable(context);
    }

    /**
     * The stored appearance mode decides; following the system (or battery saver) reads the
     * current configuration.
     */
    public static boolean isNightMode(Context context) {
        int mode = AppPreference.getInstance().getAppearanceMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) return true;
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) return false;
        // Only for modes other than forced night or forced day: the night bits of the current
        // uiMode decide.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isInstalledPackage(String packageName, Context context) {
        return GUtil.isInstalledPackage(packageName, context);
    }

    public static void openAppFromPackage(Context context, String packageName) {
        GUtil.openAppFromPackage(context, packageName);
    }

    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Options for the app's PendingIntents; from Android 14 they may start the activity from
     * the background.
     */
    public static Bundle getActivityOptionsBundle() {
        ActivityOptions options = ActivityOptions.makeBasic();
        // setPendingIntentBackgroundActivityStartMode exists only from API 34, so older versions
        // get the basic options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options.toBundle();
    }

    // Intents

    public static void openLink(Context context, String link) {
        GUtil.openLink(context, link);
    }

    public static void openMarket(Context context) {
        openMarket(context, context.getPackageName());
    }

    public static void openMarket(Context context, String appPackage) {
        GUtil.openMarket(context, appPackage);
    }

    /**
     * Opens the system page where the user grants all-files access to this app; the result comes
     * back to the activity with requestCode.
     */
    public static void requestManageStoragePermission(Activity activity, int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            // The "package:" uri opens this app's own page. If that fails, the catch opens the
            // general page that lists every app.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void requestManageStoragePermission(Activity activity) {
        // Uses a fixed request code; a result handler has to compare against that same code.
        requestManageStoragePermission(activity, 199);
    }

    public static Uri createUri(Context context, String path) {
        return FileProvider.getUriForFile(context, FILE_PROVIDER, new File(path));
    }

    /**
     * Shares the given content uris with any app that takes them.
     */
    public static void sendfile(Activity activity, ArrayList<Uri> uris) {
        if (uris == null || uris.isEmpty()) return;
        Intent intent;
        // One uri goes out with ACTION_SEND; several go out as a list with ACTION_SEND_MULTIPLE.
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an e-mail to the support address with info as its body.
     */
    public static void sendFeedback(Activity activity, String info) {
        String email = AZIPApplication.ctx().getEmailSupport();
        // A null support address still opens a "mailto:" with no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (email == null ? "" : email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, info);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a file that is not an archive with the app the system picks for its type.
     */
    public static void openNomarlFile(Context context, ListItem item) {
        try {
            String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(item.path)).toString());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext == null ? "" : ext.toLowerCase(Locale.ROOT));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(createUri(context, item.path), mime == null ? "*/*" : mime);
            // NEW_TASK lets a non-Activity context start the viewer. Any failure, such as no app
            // for the type or a path that getUriForFile rejects, ends in the toast.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.toastShort(context, context.getString(R.string.no_app_to_open, item.name));
        }
    }

    /**
     * Restarts the screen: a new cls activity replaces this one without animation.
     */
    public static void refreshActivity(Activity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // overridePendingTransition(0, 0) follows both finish and startActivity, so neither the
        // exit nor the enter animation plays.
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Analytics event; logged here, the app has no analytics backend of its own.
     */
    public static void logEvent(Context context, String event) {
        // Written to logcat only, at debug level under TAG.
        Log.d(TAG, "event: " + event);
    }
}
