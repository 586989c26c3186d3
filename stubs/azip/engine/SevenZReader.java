// Replacement for the native azip engine (not served), written from its callers: 7z archives,
// single or split (.7z.001...), AES included, read with commons-compress.
package azip.engine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.commons.compress.utils.MultiReadOnlySeekableByteChannel;

public class SevenZReader extends Reader {
    private final File[] volumes;
    private SevenZFile file;
    private final List<SevenZArchiveEntry> raw = new ArrayList<>();

    public SevenZReader(File[] volumes, String password) throws IOException {
        this.volumes = volumes;
        this.password = password;
        try {
            file = openFile(password);
        } catch (PasswordRequiredException e) {
            throw new PasswordNeeded(false, e);
        } catch (IOException e) {
            if (password == null) throw e;
            // headers that fail to decode with a password: wrong if they need one at all
            try {
                openFile(null).close();
            } catch (PasswordRequiredException e2) {
                throw new PasswordNeeded(true, e);
            } catch (IOException ignored) {
            }
            throw e;
        }
        for (SevenZArchiveEntry e : file.getEntries()) {
            if (e.isAntiItem()) continue;
            Entry entry = new Entry();
            entry.path = Entry.normalize(e.getName() == null ? "" : e.getName());
            entry.dir = e.isDirectory();
            entry.size = e.isDirectory() ? 0 : e.getSize();
            entry.mtime = e.getHasLastModifiedDate() ? e.getLastModifiedDate().getTime() : 0;
            Iterable<? extends SevenZMethodConfiguration> methods = null;
            try {
                methods = e.getContentMethods();
            } catch (RuntimeException ignored) {
            }
            if (methods != null) {
                for (SevenZMethodConfiguration m : methods) {
                    if (m.getMethod() == SevenZMethod.AES256SHA256) entry.encrypted = true;
                    if ((m.getMethod() == SevenZMethod.LZMA || m.getMethod() == SevenZMethod.LZMA2)
                            && m.getOptions() instanceof Number) {
                        entry.dictSize = ((Number) m.getOptions()).longValue();
                    }
                }
            }
            raw.add(e);
            entries.add(entry);
        }
    }

    private SevenZFile openFile(String pw) throws IOException {
        SeekableByteChannel ch = volumes.length == 1
                ? Files.newByteChannel(volumes[0].toPath())
                : MultiReadOnlySeekableByteChannel.forFiles(volumes);
        try {
            SevenZFile.Builder b = SevenZFile.builder().setSeekableByteChannel(ch)
                    .setDefaultName(volumes[0].getName());
            if (pw != null) b.setPassword(pw.toCharArray());
            return b.get();
        } catch (IOException | RuntimeException e) {
            ch.close();
            throw e;
        }
    }

    @Override
    public void setPassword(String password) throws IOException {
        if (password != null && password.equals(this.password)) return;
        this.password = password;
        file.close();
        file = openFile(password);
        // entries of the reopened file, in the same order
        raw.clear();
        for (SevenZArchiveEntry e : file.getEntries()) {
            if (!e.isAntiItem()) raw.add(e);
        }
    }

    @Override
    public void extract(int i, OutputStream out) throws IOException {
        Entry entry = entries.get(i);
        if (entry.dir) return;
        try (InputStream in = file.getInputStream(raw.get(i))) {
            copy(in, out);
        } catch (PasswordRequiredException e) {
            throw new PasswordNeeded(false, e);
        } catch (IOException e) {
            if (entry.encrypted && !(e instanceof Abort)) throw new PasswordNeeded(true, e);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
