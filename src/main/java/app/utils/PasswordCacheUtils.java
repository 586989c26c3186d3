package app.utils;

import azip.master.jni.ExFile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Password Cache Utils
 * Password is kept in memory.
 */
public enum PasswordCacheUtils {
    INSTANCE;
    /**
     * Global password - applied for all archives.
     */
    public static final String GLOBAL_PASSWORD = "*";

    /**
     * Default time to expire (for a password).
     * In milliseconds (one minute).
     */
    public static final long DEFAULT_TIME_TO_EXPIRE = 60 * 1000;
    /**
     * XOR key used to scramble cached passwords.
     */
    public int xorKey;
    /**
     * Entries.
     */
    public ArrayList<PasswordEntry> entries;

    /**
     * Constructor.
     */
    PasswordCacheUtils() {
        entries = new ArrayList<>();
    }

    /**
     * Get instance.
     */
    public static PasswordCacheUtils getInstance() {
        // Assigns a time-based key only while xorKey holds -1; any other value is kept as is.
        if (INSTANCE.xorKey == -1) {
            INSTANCE.xorKey = (int) System.currentTimeMillis();
        }
        return INSTANCE;
    }

    /**
     * Scramble (or unscramble) a password in place with XOR.
     */
    public final void scramble(char[] ch) {
        try {
            // Only the low 16 bits of xorKey are used. Adding the index gives each position its
            // own mask, so repeated characters scramble differently. XOR undoes itself, so calling
            // this twice restores the input.
            char xorVal = (char) xorKey;
            for (int i = 0; i < ch.length; i++) {
                ch[i] ^= ((char) i) + xorVal;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add entry to cache.
     */
    public void addPassword(String path, char[] password, long expirationTime) {
        try {
            // Expired entries are pruned first, so the list does not grow with stale passwords.
            deleteOld();

            // Password entry.
            PasswordEntry entry = new PasswordEntry();

            // The global entry records no file details and matches every path in getPassword.
            if (!path.equals(GLOBAL_PASSWORD)) {
                // Non global password.
                // For individual file we check if it exists.
                ExFile f = new ExFile(path);
                // A missing archive gets no entry.
                if (!f.exists()) {
                    return;
                }
                // Modified time and size are stored so the password stops matching once the file
                // changes.
                entry.fileModified = f.lastModified();
                entry.fileSize = f.length();
            }
            // Post process of entry.
            entry.path = path;
            // Clone password.
            entry.password = password.clone();
            entry.lastAccess = System.currentTimeMillis();
            entry.timeout = expirationTime;
            // Scramble password.
            scramble(entry.password);

            // Duplicates are not replaced; getPassword returns the first live match in insertion
            // order.
            entries.add(entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clear old entries.
     */
    public void deleteOld() {
        try {
            long currentTime = System.currentTimeMillis();
            Iterator<PasswordEntry> iterator = entries.iterator();
            while (iterator.hasNext()) {
                final PasswordEntry entry = iterator.next();
                // Expired when the elapsed time reaches timeout, so a timeout of 0 expires on the
                // next call. Characters are zeroed before removal.
                if (currentTime - entry.lastAccess >= entry.timeout) {
                    // This access is expired.
                    Arrays.fill(entry.password, (char) 0);
                    // Remove it.
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get password.
     */
    public char[] getPassword(String path) {
        try {
            // Both stay 0 for a missing file, so that path can match only the global entry.
            long lastModified = 0, fileLen = 0;
            {
                ExFile f = new ExFile(path);
                if (f.exists()) {
                    lastModified = f.lastModified();
                }
                if (f.exists()) {
                    fileLen = f.length();
                }
            }

            long currentTime = System.currentTimeMillis();
            for (PasswordEntry entry : entries) {
                // Expired entries are skipped here but removed only by deleteOld or reset.
                if (currentTime - entry.lastAccess < entry.timeout) {
                    //Access is within timeout.

                    if (
                            entry.path.equals(GLOBAL_PASSWORD) || // Global archive.
                                    (entry.path.equals(path) && // Individual archive - check if it matches.
                                            entry.fileModified == lastModified &&
                                            entry.fileSize == fileLen)
                    ) {
                        // A hit restarts the timeout, so expiry is measured from the last use.
                        entry.lastAccess = currentTime;
                        // Unscrambles a copy; the stored array stays scrambled and the caller owns
                        // the result. Returns null when nothing matches.
                        char[] r = entry.password.clone();
                        scramble(r);
                        return r;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reset.
     */
    public void reset() {
        try {
            // Zeroes each password before dropping the references.
            for (PasswordEntry entry : entries) {
                // Nullify array passwords.
                Arrays.fill(entry.password, (char) 0);
            }
            // Clear array list.
            entries.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remember global password.
     */
    public void remember(char[] password, int minutes) {
        // minutes * 60 * 1000 is int arithmetic, widened to long only afterwards, so values above
        // 35791 minutes wrap.
        addPassword(PasswordCacheUtils.GLOBAL_PASSWORD,
                password,
                minutes * 60 * 1000);
    }

    /**
     * Entry.
     */
    public final class PasswordEntry {
        /**
         * Archive path.
         */
        public String path;
        /**
         * Password stored as scrambled char array.
         */
        public char[] password;
        /**
         * Last access time.
         */
        public long lastAccess;
        /**
         * Password is valid only within (in milliseconds).
         */
        public long timeout;
        /**
         * Archive file last modified (needs to be the same).
         */
        public long fileModified;
        /**
         * File size.
         */
        public long fileSize;
    }
}
