/*
 * Declares the calls made while an archive is opened, listed, tested or extracted: progress
 * counts, per-item paths and results, overwrite questions and password requests. Most return a
 * long status code; the password methods exchange strings and booleans instead.
 */
package azip.core;

/**
 * Callback passed to AzipAPI.e, e2, l and t. The long return values are handed back to the native
 * side; ExtractCallbackImpl is the no-op base.
 */
public interface ExtractCallback {
    long thereAreNoFiles();

    boolean open_WasPasswordAsked();

    void open_ClearPasswordWasAskedFlag();

    long open_CryptoGetTextPassword(String pass);

    long open_SetTotal(long files, long bytes);

    long open_GetPasswordIfAny(String pass);

    long open_SetCompleted(long files, long bytes);

    long open_CheckBreak();

    long setPassword(String pass);

    long setCurrentFilePath(String path, long numFilesCur);

    long showMessage(String msg);

    long setNumFiles(long numFiles);

    long prepareOperation(String name, boolean isFolder, int askExtractMode, long position);

    long setCompleted(long completeValue);

    long setRatioInfo(long inSize, long outSize);

    void answerAskWrite();

    long askOverwrite(String existName, String newName, int answer);

    long setTotal(long total);

    long setOperationResult(int operationResult, long numFilesCur, boolean encrypted);

    /**
     * Unlike setPassword, which returns a status code, this returns the password text itself.
     */
    String cryptoGetTextPassword(String password);

    void guiSetPassword(String pass);

    void extractResult(long result);

    String guiGetPassword();

    boolean guiIsPasswordSet();

    long messageError(String error);

    long askWrite(String srcPath, int srcIsFolder, long srcTime, long srcSize,
                  String destPathRequest, String destPathResult, int writeAnswer);

    void openResult(String name, long result, boolean encrypted);

    void addErrorMessage(String msg);

    void beforeOpen(String name);
}
