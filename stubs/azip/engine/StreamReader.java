// Replacement for the native azip engine (not served), written from its callers: tar and the other
// stream archives (ar, cpio, arj), plain or inside gz, bz2, xz, lzma or Z, and a lone compressed
// file as one entry named after it; read with commons-compress + xz, names with the charset chosen
// in Settings.
package azip.engine;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import azip.master.jni.CharToWide;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveException;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.compressors.CompressorException;
import org.apache.commons.compress.compressors.CompressorStreamFactory;

/**
 * Detects a compressor and then an archive format from the file's leading bytes, and lists every
 * entry; a file that is compressed but holds no detected archive becomes one entry, named after
 * the file without its last extension. extract reads forward through one open stream and reopens
 * it from the start when asked for an index at or before the last one read, so ascending calls are
 * cheapest.
 */
public class StreamReader extends Reader {
    private final File file;
    private final String compressor;
    private final String archiver;
    private ArchiveInputStream<?> current;
    private int currentIndex = -1;

    public StreamReader(File file) throws IOException {
        this.file = file;
        String c = null;
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            c = CompressorStreamFactory.detect(in);
        } catch (CompressorException ignored) {
        }
        compressor = c;
        String a = null;
        try (InputStream in = new BufferedInputStream(decompressed())) {
            a = ArchiveStreamFactory.detect(in);
        } catch (ArchiveException ignored) {
        }
        archiver = a;
        if (archiver == null && compressor == null) throw new IOException("Can not open the file as archive");
        if (archiver == null) {
            Entry entry = new Entry();
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            entry.path = dot > 0 ? name.substring(0, dot) : name;
            entry.packSize = file.length();
            entry.mtime = file.lastModified();
            entries.add(entry);
            return;
        }
        try (ArchiveInputStream<?> in = archiveStream()) {
            ArchiveEntry e;
            while ((e = in.getNextEntry()) != null) {
                Entry entry = new Entry();
                entry.path = Entry.normalize(e.getName());
                entry.dir = e.isDirectory();
                entry.size = e.isDirectory() ? 0 : e.getSize();
                Date date = e.getLastModifiedDate();
                entry.mtime = date == null ? 0 : date.getTime();
                entries.add(entry);
            }
        }
    }

    private InputStream decompressed() throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        if (compressor == null) return in;
        try {
            return new CompressorStreamFactory().createCompressorInputStream(compressor, in, true);
        } catch (CompressorException | RuntimeException | LinkageError e) {
            in.close();
            throw new Unsupported("Unsupported compression: " + compressor, e);
        }
    }

    private ArchiveInputStream<?> archiveStream() throws IOException {
        InputStream in = new BufferedInputStream(decompressed());
        try {
            return new ArchiveStreamFactory(new CharToWide().getCharset().name()).createArchiveInputStream(archiver, in);
        } catch (ArchiveException e) {
            in.close();
            throw new Unsupported(e.getMessage(), e);
        }
    }

    @Override
    public void extract(int i, OutputStream out) throws IOException {
        if (archiver == null) {
            try (InputStream in = decompressed()) {
                copy(in, out);
            }
            return;
        }
        if (entries.get(i).dir) return;
        if (current == null || i <= currentIndex) {
            if (current != null) current.close();
            current = archiveStream();
            currentIndex = -1;
        }
        ArchiveEntry e = null;
        while (currentIndex < i) {
            e = current.getNextEntry();
            currentIndex++;
            if (e == null) throw new IOException("Unexpected end of archive");
        }
        if (!current.canReadEntryData(e)) throw new Unsupported("Unsupported method", null);
        copy(current, out);
    }

    @Override
    public void close() throws IOException {
        if (current != null) current.close();
    }
}
