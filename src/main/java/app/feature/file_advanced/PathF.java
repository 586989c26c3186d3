package app.feature.file_advanced;

import java.io.File;
import java.util.Locale;

/**
 * Path and name helpers on plain strings, with "/" as the separator.
 */
public class PathF {

    // The archive formats the app opens by name (the list OpenExternalFile.listMimeTypes shows).
    static final String[] ARC_EXTS = {"rar", "zip", "zipx", "7z", "arj", "tar", "gz", "tgz", "bz2", "xz", "z"};

    /**
     * The part after the last slash, e.g. "/a/b.zip" gives "b.zip"; a name without a slash is
     * returned as it is.
     */
    public static String pointToName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Adds a trailing slash when there is none. An empty path stays empty, so a name joined to
     * it stays relative (the root of an archive is "").
     */
    public static String addEndSlash(String path) {
        if (path == null || path.isEmpty() || path.endsWith("/")) return path;
        return path + "/";
    }

    /**
     * Drops one trailing slash, but keeps the root "/".
     */
    public static String removeEndSlash(String path) {
        if (path == null || path.length() <= 1 || !path.endsWith("/")) return path;
        return path.substring(0, path.length() - 1);
    }

    /**
     * The folder part without a trailing slash, e.g. "/a/b.zip" gives "/a" and "/b.zip" gives "/".
     * A name without a slash gives "".
     */
    public static String removeNameFromPath(String path) {
        int pos = path.lastIndexOf('/');
        if (pos < 0) return "";
        if (pos == 0) return "/";
        return path.substring(0, pos);
    }

    public static boolean isFullPath(String path) {
        return path != null && path.startsWith("/");
    }

    /**
     * The text after the last dot of the name part, without the dot: "a/b.tar.gz" gives "gz",
     * "a.d/b" and ".zip" give "".
     */
    public static String getExt(String path) {
        String name = pointToName(path);
        int pos = name.lastIndexOf('.');
        if (pos <= 0) return "";
        return name.substring(pos + 1);
    }

    /**
     * Replaces the extension, or adds one when there is none. A null ext removes the extension
     * with its dot: ("a.part1.rar", null) gives "a.part1", ("x.rev", "rar") gives "x.rar".
     */
    public static String setExt(String path, String ext) {
        String name = pointToName(path);
        int pos = name.lastIndexOf('.');
        String base = pos <= 0 ? path : path.substring(0, path.length() - name.length() + pos);
        if (ext == null || ext.isEmpty()) return base;
        return base + "." + ext;
    }

    /**
     * True when the extension equals ext, ignoring case.
     */
    public static boolean cmpExt(String path, String ext) {
        return getExt(path).equalsIgnoreCase(ext);
    }

    /**
     * True for a name with one of the archive extensions, ignoring case.
     */
    public static boolean isArcNameDefault(String path) {
        if (path == null) return false;
        String ext = getExt(path).toLowerCase(Locale.US);
        for (String arcExt : ARC_EXTS) {
            if (arcExt.equals(ext)) return true;
        }
        return false;
    }

    /**
     * Archive extensions and also volume names: "a.r00" to "a.r99" and numbered volumes like
     * "a.7z.001".
     */
    public static boolean isArcName(String path) {
        if (isArcNameDefault(path)) return true;
        if (path == null) return false;
        String ext = getExt(path);
        return ext.matches("[rR]\\d\\d") || ext.matches("\\d{3}");
    }

    /**
     * True when path lies directly in the folder parent, e.g. ("/a/", "/a/b") is true and
     * ("/a", "/a/b/c") is false. In an archive the root folder is "", so ("", "b") is true.
     */
    public static boolean isParent(String parent, String path) {
        return removeEndSlash(removeNameFromPath(path)).equals(removeEndSlash(parent));
    }

    /**
     * The folder a typed path stands for: an existing folder itself, otherwise the folder part
     * of the path.
     */
    public static String getPath(String path) {
        if (new File(path).isDirectory()) return removeEndSlash(path);
        return removeNameFromPath(path);
    }
}
