// Replacement for the native azip engine (not served), written from its callers: 7z archives,
// single or split (.7z.001...), AES included, read with commons-compress.
package azip.engine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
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
        Folders folders = new Folders(file);
        int index = -1;
        for (SevenZArchiveEntry e : file.getEntries()) {
            index++;
            if (e.isAntiItem()) continue;
            Entry entry = new Entry();
            entry.path = Entry.normalize(e.getName() == null ? "" : e.getName());
            entry.dir = e.isDirectory();
            entry.size = e.isDirectory() ? 0 : e.getSize();
            entry.mtime = e.getHasLastModifiedDate() ? e.getLastModifiedDate().getTime() : 0;
            folders.describe(index, entry);
            raw.add(e);
            entries.add(entry);
        }
    }

    /**
     * What commons-compress reads but does not show before an entry is decoded: the coders of each
     * block (AES means encrypted, LZMA/LZMA2 give the dictionary) and its packed size, which 7-Zip
     * shows on the first file of the block. Read by reflection from commons-compress 1.28; when that
     * fails, the entries stay unencrypted with sizes unknown.
     */
    private static final class Folders {
        int[] fileFolderIndex;
        int[] folderFirstFileIndex;
        boolean[] encrypted;
        long[] dictSize;
        long[] packSize;

        Folders(SevenZFile file) {
            try {
                Object archive = get(file, SevenZFile.class, "archive");
                Object[] folders = (Object[]) get(archive, archive.getClass(), "folders");
                long[] packSizes = (long[]) get(archive, archive.getClass(), "packSizes");
                Object map = get(archive, archive.getClass(), "streamMap");
                int[] firstPack = (int[]) get(map, map.getClass(), "folderFirstPackStreamIndex");
                int[] fileFolder = (int[]) get(map, map.getClass(), "fileFolderIndex");
                int[] firstFile = (int[]) get(map, map.getClass(), "folderFirstFileIndex");
                boolean[] enc = new boolean[folders.length];
                long[] dict = new long[folders.length];
                long[] pack = new long[folders.length];
                for (int f = 0; f < folders.length; f++) {
                    Object folder = folders[f];
                    for (Object coder : (Object[]) get(folder, folder.getClass(), "coders")) {
                        byte[] id = (byte[]) get(coder, coder.getClass(), "decompressionMethodId");
                        byte[] props = (byte[]) get(coder, coder.getClass(), "properties");
                        if (id.length == 4 && id[0] == 0x06 && (id[1] & 0xff) == 0xF1 && id[2] == 0x07 && id[3] == 0x01) {
                            enc[f] = true;
                        } else if (id.length == 1 && id[0] == 0x21 && props != null && props.length >= 1) {
                            int bits = props[0] & 0x3f;
                            dict[f] = bits >= 40 ? 0xFFFFFFFFL : (2L | (bits & 1)) << (bits / 2 + 11);
                        } else if (id.length == 3 && id[0] == 0x03 && id[1] == 0x01 && id[2] == 0x01
                                && props != null && props.length >= 5) {
                            dict[f] = (props[1] & 0xffL) | (props[2] & 0xffL) << 8 | (props[3] & 0xffL) << 16
                                    | (props[4] & 0xffL) << 24;
                        }
                    }
                    long[] packed = (long[]) get(folder, folder.getClass(), "packedStreams");
                    for (int k = 0; k < packed.length; k++) pack[f] += packSizes[firstPack[f] + k];
                }
                encrypted = enc;
                dictSize = dict;
                packSize = pack;
                fileFolderIndex = fileFolder;
                folderFirstFileIndex = firstFile;
            } catch (ReflectiveOperationException | RuntimeException ignored) {
                fileFolderIndex = null;
            }
        }

        private static Object get(Object target, Class<?> type, String name) throws ReflectiveOperationException {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        }

        void describe(int index, Entry entry) {
            if (fileFolderIndex == null || index >= fileFolderIndex.length) return;
            int f = fileFolderIndex[index];
            if (f < 0 || f >= encrypted.length) return;
            entry.encrypted = encrypted[f];
            entry.dictSize = dictSize[f];
            if (folderFirstFileIndex[f] == index) entry.packSize = packSize[f];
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
