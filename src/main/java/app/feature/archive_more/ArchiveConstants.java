/*
 * Shared extraction status codes and preference key strings used by the archive screens.
 */
package app.feature.archive_more;

public interface ArchiveConstants {
    int EXTRACT_START = 0;
    int EXTRACT_COMPLETE = 101;
    int EXTRACT_WARNING = -1;
    int EXTRACT_QUEUE_COMPLETE = 9999;
    String KEY_CHECK_FILE_BROWSER = "key_check_file_browser";

    String KEY_CONFIG_COMPRESS = "key_config_compress";
    String KEY_CONFIG_EXTRACT = "key_config_extract";
}
