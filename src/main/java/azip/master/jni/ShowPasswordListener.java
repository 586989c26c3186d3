package azip.master.jni;

import azip.core.ss.InArchive;

import java.io.File;

public interface ShowPasswordListener {
    /**
     * Returns the archive opened after the user has supplied a password.
     */
    InArchive needShowPassword(File file);

    /**
     * Call this when a successful password update should release 'needShowPassword
     */
    void updatePassword();
}
