/*
 * Do-nothing ExtractCallback for the native extract, list and test calls in AzipAPI. Every long
 * method returns 0, every boolean method false and every String method null, and every void method
 * ignores its arguments. A subclass overrides only the calls it needs and inherits these replies
 * for the rest.
 */
package azip.core;

public class ExtractCallbackImpl implements ExtractCallback {
    @Override
    public long thereAreNoFiles() {
        return 0;
    }

    @Override
    public boolean open_WasPasswordAsked() {
        return false;
    }

    @Override
    public void open_ClearPasswordWasAskedFlag() {

    }

    @Override
    public long open_CryptoGetTextPassword(String pass) {
        return 0;
    }

    @Override
    public long open_SetTotal(long files, long bytes) {
        return 0;
    }

    @Override
    public long open_GetPasswordIfAny(String pass) {
        return 0;
    }

    @Override
    public long open_SetCompleted(long files, long bytes) {
        return 0;
    }

    @Override
    public long open_CheckBreak() {
        return 0;
    }

    @Override
    public long setPassword(String pass) {
        return 0;
    }

    /**
     * Progress calls such as this one and setCompleted keep no count, so nothing tracks progress
     * unless a subclass overrides them.
     */
    @Override
    public long setCurrentFilePath(String path, long numFilesCur) {
        return 0;
    }

    @Override
    public long showMessage(String msg) {
        return 0;
    }

    @Override
    public long setNumFiles(long numFiles) {
        return 0;
    }

    @Override
    public long prepareOperation(String name, boolean isFolder, int askExtractMode, long position) {
        return 0;
    }

    @Override
    public long setCompleted(long compressValue) {
        return 0;
    }

    @Override
    public long setRatioInfo(long inSize, long outSize) {
        return 0;
    }


    @Override
    public void answerAskWrite() {

    }

    @Override
    public long askOverwrite(String existName, String newName, int answer) {

        return 0L;
    }


    @Override
    public long setTotal(long val) {
        return 0;
    }

    @Override
    public long setOperationResult(int operationResult, long numFilesCur, boolean encrypted) {
        return 0L;
    }

    /**
     * Both password getters return null and guiIsPasswordSet returns false, so by default no
     * password is ever supplied. A subclass that handles encrypted archives overrides these
     * together.
     */
    @Override
    public String cryptoGetTextPassword(String password) {
        return null;
    }

    @Override
    public void guiSetPassword(String pass) {

    }

    @Override
    public void extractResult(long result) {

    }

    @Override
    public String guiGetPassword() {
        return null;
    }

    @Override
    public boolean guiIsPasswordSet() {
        return false;
    }

    @Override
    public long messageError(String error) {
        return 0;
    }

    /**
     * Like askOverwrite, returns 0L whatever writeAnswer it is given.
     */
    @Override
    public long askWrite(String srcPath, int srcIsFolder,
                         long srcTime, long srcSize,
                         String destPathRequest,
                         String destPathResult,
                         int writeAnswer) {
        return 0L;
    }

    @Override
    public void openResult(String name, long result, boolean encrypted) {

    }

    @Override
    public void addErrorMessage(String msg) {

    }

    @Override
    public void beforeOpen(String name) {

    }
}
