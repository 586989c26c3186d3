// Replacement for the native azip engine (not served), written from its callers: zip archives
// (AES or ZipCrypto, split .z01.../.zip.001...) read with zip4j. Names without the UTF-8 flag are
// read with the charset chosen in Settings, as the native engine did through AzipCore.charToWide.
package azip.engine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import azip.master.jni.CharToWide;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class ZipReader extends Reader {
    private final ZipFile zip;
    private final List<FileHeader> headers;

    public ZipReader(File file, String password) throws IOException {
        this.password = password;
        zip = new ZipFile(file, password == null ? null : password.toCharArray());
        headers = zip.getFileHeaders();
        CharToWide names = new CharToWide();
        for (FileHeader h : headers) {
            Entry entry = new Entry();
            // zip4j reads such names as Cp437, which gives back their bytes unchanged.
            entry.path = Entry.normalize(h.isFileNameUTF8Encoded() ? h.getFileName()
                    : names.convertToWide(h.getFileName().getBytes("Cp437"), true));
            entry.dir = h.isDirectory();
            entry.size = h.getUncompressedSize();
            entry.packSize = h.getCompressedSize();
            entry.mtime = h.getLastModifiedTimeEpoch();
            entry.encrypted = h.isEncrypted();
            entries.add(entry);
        }
    }

    @Override
    public void setPassword(String password) throws IOException {
        this.password = password;
        zip.setPassword(password == null ? null : password.toCharArray());
    }

    @Override
    public void extract(int i, OutputStream out) throws IOException {
        Entry entry = entries.get(i);
        if (entry.dir) return;
        if (entry.encrypted && (password == null || password.isEmpty())) {
            throw new PasswordNeeded(password != null, null);
        }
        try (InputStream in = zip.getInputStream(headers.get(i))) {
            copy(in, out);
        } catch (ZipException e) {
            if (e.getType() == ZipException.Type.WRONG_PASSWORD
                    || (entry.encrypted && e.getType() == ZipException.Type.CHECKSUM_MISMATCH)) {
                throw new PasswordNeeded(true, e);
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        zip.close();
    }
}
