/*
 * Do-nothing UpdateCallback: every long method returns 0 and every void method ignores its
 * arguments, so a subclass can override only the calls it needs.
 */
package azip.core;

public class UpdateCallbackImpl implements UpdateCallback {

    @Override
    public long setNumFiles(long numFiles) {
        return 0;
    }

    @Override
    public void onErrorMessage(String message) {

    }


    @Override
    public long getStream(String name, boolean isAnti) {
        return 0;
    }

    @Override
    public void onUpdateComplete(long completeValue) {

    }

    @Override
    public long startArchive(String name, boolean updating) {
        return 0;
    }

    @Override
    public long checkBreak() {
        return 0;
    }

    /**
     * numFiles and numBytes take the places of the interface's complete and total.
     */
    @Override
    public long onCompleted(long numFiles, long numBytes) {
        return 0;
    }

    /**
     * The parameter names differ from UpdateCallback's: the first argument is the interface's
     * level and the second is its message.
     */
    @Override
    public void log(String message, String message2) {

    }

    @Override
    public long scanProgress(long numFolders, long numFiles, String path) {
        return 0;
    }

    @Override
    public long setTotal(long total) {
        return 0;
    }

    @Override
    public long setOperationResult(long operationResult) {
        return 0;
    }

    @Override
    public long openCheckBreak() {
        return 0;
    }
}
