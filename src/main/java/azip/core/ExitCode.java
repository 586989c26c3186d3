/*
 * Turns the integer status of a native archive call into a localized message for the user.
 */
package azip.core;

import android.content.Context;

import zip.unrar.R;

public class ExitCode {


    public static final int EXIT_OK = 0;
    public static final int EXIT_WARNING = 1;
    public static final int EXIT_FATAL = 2;
    public static final int EXIT_CMD_ERROR = 7;
    public static final int EXIT_MEMORY_ERROR = 8;
    public static final int EXIT_NOT_SUPPORT = 255;
    public static final int OUT_PUT_FOLDER_NULL = 243;


    /**
     * isAdd matters only for EXIT_FATAL, where it chooses the compress or the extract error text,
     * so getMessage(ctx, 2, true) gives the compress error. Codes without a case, such as
     * OUT_PUT_FOLDER_NULL (243), return an empty string without touching context.
     */
    static public String getMessage(Context context, int res, boolean isAdd) {
        String result;
        switch (res) {
            case EXIT_OK: {
                result = context.getString(R.string.exit_code_oke);
                break;
            }
            case EXIT_WARNING: {
                result = context.getString(R.string.exit_code_warning);
                break;
            }
            case EXIT_FATAL: {
                if (isAdd) {
                    result = context.getString(R.string.compress_file_error);
                } else {
                    result = context.getString(R.string.extract_file_error);
                }
                break;
            }
            case EXIT_CMD_ERROR: {
                result = context.getString(R.string.exit_code_cmd);
                break;
            }
            case EXIT_MEMORY_ERROR: {
                result = context.getString(R.string.exit_code_memory);
                break;
            }
            case EXIT_NOT_SUPPORT: {
                result = context.getString(R.string.exit_code_not_support);
                break;
            }
            default:
                result = "";
                break;
        }
        return result;
    }
}
