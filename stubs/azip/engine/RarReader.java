// Replacement for the native azip engine (not served), written from its callers: rar 4 and 5
// archives (passwords, encrypted headers, volumes) read with junrar. junrar writes no rar.
package azip.engine;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import com.github.junrar.Archive;
import com.github.junrar.exception.CrcErrorException;
import com.github.junrar.exception.RarException;
import com.github.junrar.exception.UnsupportedRarEncryptedException;
import com.github.junrar.exception.UnsupportedRarMethodException;
import com.github.junrar.exception.UnsupportedRarVersionException;
import com.github.junrar.exception.WrongPasswordException;
import com.github.junrar.rarfile.FileHeader;

public class RarReader extends Reader {
    private final File file;
    private Archive archive;
    private final List<FileHeader> headers = new ArrayList<>();

    public RarReader(File file, String password) throws IOException {
        this.file = file;
        this.password = password;
        archive = openArchive(password);
        boolean headersEncrypted;
        try {
            headersEncrypted = archive.isEncrypted();
        } catch (RarException e) {
            throw new IOException(e.getMessage(), e);
        }
        for (FileHeader h : archive.getFileHeaders()) {
            if (h.isSplitBefore()) continue;
            Entry entry = new Entry();
            entry.path = Entry.normalize(h.getFileName());
            entry.dir = h.isDirectory();
            entry.size = h.isDirectory() || h.isUnpSizeUnknown() ? 0 : h.getFullUnpackSize();
            entry.packSize = h.getFullPackSize();
            entry.mtime = h.getMTime() == null ? 0 : h.getMTime().getTime();
            entry.encrypted = h.isEncrypted() || headersEncrypted;
            if (h.isRar5Family()) entry.dictSize = h.getRar5WinSize();
            headers.add(h);
            entries.add(entry);
        }
    }

    private Archive openArchive(String pw) throws IOException {
        try {
            Archive a = new Archive(file, pw);
            if (a.isEncrypted() && a.getFileHeaders().isEmpty()) {
                a.close();
                throw new PasswordNeeded(pw != null, null);
            }
            return a;
        } catch (WrongPasswordException | UnsupportedRarEncryptedException e) {
            throw new PasswordNeeded(pw != null, e);
        } catch (UnsupportedRarMethodException | UnsupportedRarVersionException e) {
            throw new Unsupported(e.getMessage(), e);
        } catch (RarException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void setPassword(String password) throws IOException {
        if (password != null && password.equals(this.password)) return;
        this.password = password;
        archive.close();
        archive = openArchive(password);
        List<FileHeader> fresh = new ArrayList<>();
        for (FileHeader h : archive.getFileHeaders()) {
            if (!h.isSplitBefore()) fresh.add(h);
        }
        headers.clear();
        headers.addAll(fresh);
    }

    @Override
    public void extract(int i, OutputStream out) throws IOException {
        Entry entry = entries.get(i);
        if (entry.dir) return;
        if (entry.encrypted && password == null) throw new PasswordNeeded(false, null);
        try {
            archive.extractFile(headers.get(i), out);
        } catch (WrongPasswordException e) {
            throw new PasswordNeeded(true, e);
        } catch (CrcErrorException e) {
            if (entry.encrypted) throw new PasswordNeeded(true, e);
            throw new IOException("CRC error", e);
        } catch (UnsupportedRarMethodException | UnsupportedRarVersionException e) {
            throw new Unsupported(e.getMessage(), e);
        } catch (RarException e) {
            if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
            if (entry.encrypted) throw new PasswordNeeded(true, e);
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void close() throws IOException {
        archive.close();
    }
}
