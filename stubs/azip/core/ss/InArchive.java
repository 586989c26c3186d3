// Replacement for the azip.core.ss wrapper (a7zip-style, native, not served), written from its
// callers: opens an archive with the readers of azip.engine and holds its entry list.
package azip.core.ss;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import azip.engine.Entry;
import azip.engine.PasswordNeeded;
import azip.engine.Reader;

public class InArchive {
    private final List<Entry> entries;
    private boolean closed;

    private InArchive(List<Entry> entries) {
        this.entries = entries;
    }

    public static InArchive open(File file) throws ArchiveException {
        return open(file, null);
    }

    /** With a password, a wrong one gives PasswordException, checked on the smallest encrypted file. */
    public static InArchive open(File file, String password) throws ArchiveException {
        try (Reader reader = Reader.open(file, password)) {
            if (password != null) {
                int smallest = -1;
                for (int i = 0; i < reader.entries.size(); i++) {
                    Entry e = reader.entries.get(i);
                    if (e.encrypted && !e.dir && (smallest < 0 || e.size < reader.entries.get(smallest).size)) {
                        smallest = i;
                    }
                }
                if (smallest >= 0) {
                    reader.extract(smallest, OutputStream.nullOutputStream());
                }
            }
            return new InArchive(reader.entries);
        } catch (PasswordNeeded e) {
            throw new PasswordException(e.getMessage(), e);
        } catch (IOException | RuntimeException e) {
            throw new ArchiveException(String.valueOf(e.getMessage()), e);
        }
    }

    public int getNumberOfEntries() {
        return entries.size();
    }

    public String getEntryPath(int index) {
        return entries.get(index).path;
    }

    public boolean getEntryBooleanProperty(int index, PropID propID) {
        Entry e = entries.get(index);
        switch (propID) {
            case IS_DIR:
                return e.dir;
            case ENCRYPTED:
                return e.encrypted;
            default:
                return false;
        }
    }

    public int getEntryIntProperty(int index, PropID propID) {
        // DICTIONARY_SIZE in KiB
        if (propID == PropID.DICTIONARY_SIZE) return (int) (entries.get(index).dictSize / 1024);
        return (int) getEntryLongProperty(index, propID);
    }

    public long getEntryLongProperty(int index, PropID propID) {
        Entry e = entries.get(index);
        switch (propID) {
            case SIZE:
                return Math.max(0, e.size);
            case PACK_SIZE:
                return e.packSize;
            case M_TIME:
                return e.mtime;
            case DICTIONARY_SIZE:
                return e.dictSize / 1024;
            default:
                return 0;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }
}
