package azip.core;

/**
 * Thin static bridge to the native "azip" library.
 */
public class AzipAPI {
    static {
        // Loads the library when the class is first used. If it cannot be found, that first use
        // throws UnsatisfiedLinkError.
        System.loadLibrary("azip");
    }

    // Opens the archive at the given path
    public static native int d(String path_7z);

    /**
     * All methods are static, so they share one native state per process. Nothing here coordinates
     * calls from different threads.
     */
    public static native void close();

    // Extracts a whole archive
    public static native int e(String archivePath_7z, String outPath, String password, boolean overwrite, ExtractCallback callback);

    // Extracts only the given entries of an archive
    public static native int e2(String inputFile, String outputDirList, String[] fileNeedExtract, int pathMode, String password, boolean includNameFolder, ExtractCallback callback);

    // Lists the entries of an archive
    public static native int l(String archivePath_7z, ExtractCallback openCallback);

    // Tests the integrity of an archive
    public static native int t(String archivePath_7z, ExtractCallback openCallback);

    // Creates or updates an archive from the given inputs
    public static native int c(String input, String[] outPut, int level, String extension, String password, String folder, boolean remove, UpdateCallback callback);
}
