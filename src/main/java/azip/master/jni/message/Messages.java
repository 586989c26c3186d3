package azip.master.jni.message;

import app.feature.file_advanced.StrF;

import zip.unrar.R;

/**
 * Message codes the archive engine reports through AzipCore.addMessage, by ordinal. The order
 * matters: errors first, then plain messages from UIMSG_FIRST, wait requests from UIWAIT_FIRST and
 * progress events from UIEVENT_FIRST.
 */
public enum Messages {
    UIERROR_SYSERRMSG,
    UIERROR_INCERRCOUNT,
    UIERROR_CHECKSUM,
    UIERROR_CHECKSUMENC,
    UIERROR_BADPSW,
    UIERROR_FILEOPEN,
    UIERROR_FILECOPY,
    UIERROR_DIRCREATE,

    UIMSG_FIRST,

    UIWAIT_FIRST,
    UIWAIT_BADPSW,

    UIEVENT_FIRST,
    UIEVENT_SEARCHDUPFILESSTART,
    UIEVENT_DELADDEDSTART,
    UIEVENT_DELADDEDFILE,
    UIEVENT_FILESFOUND,
    UIEVENT_FILESUMSTART,
    UIEVENT_FILESUMPROGRESS,
    UIEVENT_FILESUMEND,
    UIEVENT_PROTECTSTART,
    UIEVENT_PROTECTEND,
    UIEVENT_TESTADDEDSTART,
    UIEVENT_TESTADDEDEND,
    UIEVENT_RRTESTINGSTART,
    UIEVENT_RRTESTINGEND,
    UIEVENT_NEWARCHIVE;

    // Starts a line that carries the system's own error text under the error before it.
    public static final String SYS_ERR_PREFIX = "  ";

    private static final Messages[] ITEMS = values();

    /**
     * The lookups below don't depend on the constant they are called on.
     */
    public static Messages getInstance() {
        return UIERROR_SYSERRMSG;
    }

    /**
     * Null for a code outside the list.
     */
    public Messages getItem(int code) {
        if (code < 0 || code >= ITEMS.length)
            return null;
        return ITEMS[code];
    }

    /**
     * The text shown for a message code, built from its parameters; null when there is nothing
     * to show.
     */
    public String getMsgStr(int code, String[] params, int[] values) {
        Messages item = getItem(code);
        String first = (params != null && params.length > 0) ? params[0] : "";
        String second = (params != null && params.length > 1) ? params[1] : "";
        if (item == null)
            return join(params);
        switch (item) {
            case UIERROR_SYSERRMSG:
                return first.isEmpty() ? null : SYS_ERR_PREFIX + first;
            case UIERROR_INCERRCOUNT:
                return null;
            case UIERROR_CHECKSUM:
            case UIERROR_CHECKSUMENC:
                return String.format(StrF.st(R.string.error_bad_archive), first);
            case UIERROR_BADPSW:
            case UIWAIT_BADPSW:
                return StrF.st(R.string.set_password_extract_error) + (first.isEmpty() ? "" : ": " + first);
            case UIERROR_FILEOPEN:
                return String.format(StrF.st(R.string.error_file_open), first);
            case UIERROR_FILECOPY:
                return String.format(StrF.st(R.string.error_file_copy), first, second);
            case UIERROR_DIRCREATE:
                return String.format(StrF.st(R.string.error_folder_create), first);
            case UIEVENT_FILESFOUND:
            case UIEVENT_FILESUMPROGRESS:
                // The count or percent comes in values.
                if (values != null && values.length > 0)
                    return first.isEmpty() ? String.valueOf(values[0]) : first + " " + values[0];
                return join(params);
            default:
                return join(params);
        }
    }

    private static String join(String[] params) {
        if (params == null || params.length == 0)
            return null;
        return String.join(" ", params);
    }
}
