/*
 * Callback contract reporting a file path with a compress type, and a visibility toggle.
 */
package app.feature.compress.config;

public interface EventUpdateProfile {
    void onChangeProfile(String pathFile, int compressType);

    void onAdvancedShow(boolean isShowUp);
}
