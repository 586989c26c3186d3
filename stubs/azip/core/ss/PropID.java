// Replacement for the azip.core.ss wrapper (a7zip-style, native, not served), written from its
// callers: the entry properties they read.
package azip.core.ss;

public enum PropID {
    IS_DIR,
    SIZE,
    PACK_SIZE,
    M_TIME,
    ENCRYPTED,
    DICTIONARY_SIZE
}
