package app.utils;

public class AppKeyConstant {

    /**
     * Which password the engine asks for; the engine passes the ordinal.
     */
    public enum UIPASSWORD_TYPE {
        UIPASSWORD_GLOBAL,
        UIPASSWORD_FILE,
        UIPASSWORD_ARCHIVE
    }
}
