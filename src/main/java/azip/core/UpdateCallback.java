/*
 * Callbacks passed to AzipAPI.c: progress totals, per-file results, error and log text, completion
 * status and break checks.
 */
package azip.core;

public interface UpdateCallback {
    long checkBreak();

    long getStream(String index, boolean isAnti);

    void log(String level, String message);

    long onCompleted(long complete, long total);

    void onErrorMessage(String message);

    void onUpdateComplete(long status);

    long openCheckBreak();

    long scanProgress(long total, long processed, String str);

    long setNumFiles(long total);

    long setOperationResult(long status);

    long setTotal(long total);

    long startArchive(String name, boolean updating);
}
