// Replacement for the native azip engine (libazip.so, not served), written from the callers of
// azip.core.AzipAPI: the seven natives d, close, e, e2, l, t and c with 7-Zip's exit codes, switches
// and callback order, on top of the readers of this package and the served writers (commons-compress
// for 7z, zip4j for zip). Every callback runs on the calling thread.
package azip.engine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.tukaani.xz.LZMA2Options;

import azip.core.ExtractCallback;
import azip.core.UpdateCallback;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public final class AzipEngine {
    // exit codes, as azip.core.ExitCode
    static final int EXIT_OK = 0;
    static final int EXIT_WARNING = 1;
    static final int EXIT_FATAL = 2;
    static final int EXIT_CMD_ERROR = 7;
    static final int EXIT_MEMORY_ERROR = 8;
    static final int OUT_PUT_FOLDER_NULL = 243;
    static final int EXIT_NOT_SUPPORT = 255;

    static final long S_OK = 0;
    static final long E_ABORT = 0x80004004L;
    static final long E_FAIL = 0x80004005L;

    // 7-Zip NExtract::NAskMode and NOperationResult
    static final int MODE_EXTRACT = 0;
    static final int MODE_TEST = 1;
    static final int OP_OK = 0;
    static final int OP_UNSUPPORTED = 1;
    static final int OP_DATA_ERROR = 2;
    static final int OP_WRONG_PASSWORD = 9;

    // answers of askOverwrite, as azip.core.Command
    static final int OW_YES = 204;
    static final int OW_YES_ALL = 203;
    static final int OW_NO = 201;
    static final int OW_NO_ALL = 202;
    static final int OW_AUTO = 205;

    /** Raised by close(); a job is aborted once it differs from the value the job started with. */
    private static final AtomicInteger generation = new AtomicInteger();
    /** The archive d() opened, released by close(). */
    private static Reader current;

    private AzipEngine() {
    }

    public static int d(String path) {
        generation.incrementAndGet();
        release();
        if (path == null) return EXIT_CMD_ERROR;
        try {
            Reader reader = Reader.open(new File(path), null);
            synchronized (AzipEngine.class) {
                current = reader;
            }
            return EXIT_OK;
        } catch (PasswordNeeded e) {
            return EXIT_OK;
        } catch (Unsupported e) {
            return EXIT_NOT_SUPPORT;
        } catch (IOException | RuntimeException e) {
            return EXIT_FATAL;
        } catch (OutOfMemoryError e) {
            return EXIT_MEMORY_ERROR;
        }
    }

    public static void close() {
        generation.incrementAndGet();
        release();
    }

    private static void release() {
        Reader reader;
        synchronized (AzipEngine.class) {
            reader = current;
            current = null;
        }
        if (reader != null) {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static int e(String output, String archive, String overwrite, boolean nameFolder, ExtractCallback cb) {
        return new Extraction(cb, archive).run(MODE_EXTRACT, output, null, overwrite, nameFolder);
    }

    public static int e2(String output, String archive, String[] names, int count, String overwrite,
                         boolean nameFolder, ExtractCallback cb) {
        if (names == null) return EXIT_CMD_ERROR;
        String[] patterns = new String[Math.max(0, Math.min(count, names.length))];
        System.arraycopy(names, 0, patterns, 0, patterns.length);
        return new Extraction(cb, archive).run(MODE_EXTRACT, output, patterns, overwrite, nameFolder);
    }

    public static int l(String archive, ExtractCallback cb) {
        return new Extraction(cb, archive).run(-1, null, null, "", false);
    }

    public static int t(String archive, ExtractCallback cb) {
        return new Extraction(cb, archive).run(MODE_TEST, null, null, "", false);
    }

    public static int c(String archive, String[] inputs, int level, String type, String password,
                        String workDir, boolean remove, UpdateCallback cb) {
        return new Compression(cb, generation.incrementAndGet()).run(archive, inputs, level, type,
                password, workDir, remove);
    }

    /** Name of the folder "extract to <archive name>" uses, as BackgroundFragment builds it. */
    static String folderName(File file) {
        String name = file.getName();
        boolean numbered = name.matches(".*\\.\\d{3}");
        int dot = name.lastIndexOf('.');
        if (dot > 0) name = name.substring(0, dot);
        if (name.toLowerCase().endsWith(".tar")) name = name.substring(0, name.length() - 4);
        name = name.replaceFirst("(?i)\\.part\\d*$", "");
        if (numbered) name = name.replaceFirst("(?i)\\.(7z|zip|rar|tar)$", "");
        return name.isEmpty() ? file.getName() + "_" : name;
    }

    /** The entry path made safe under the output folder: no root, drive or ".." segments. */
    static String safePath(String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : path.replace('\\', '/').split("/")) {
            if (part.isEmpty() || part.equals(".") || part.equals("..") || part.matches("[A-Za-z]:")) continue;
            if (sb.length() > 0) sb.append('/');
            sb.append(part);
        }
        return sb.toString();
    }

    /** name_1.ext, name_2.ext, ... : the first that does not exist. */
    static File freeName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            File f = new File(file.getParentFile(), base + "_" + i + ext);
            if (!f.exists()) return f;
        }
    }

    static void deleteTree(File file) {
        File[] children = file.isDirectory() && !Files.isSymbolicLink(file.toPath()) ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }

    /** One e, e2, l or t call. */
    private static final class Extraction {
        final ExtractCallback cb;
        final String archive;
        final int gen = generation.incrementAndGet();
        String password;
        boolean asked;
        boolean cancelled;
        int overwriteAll;
        long total;
        long done;

        Extraction(ExtractCallback cb, String archive) {
            this.cb = cb;
            this.archive = archive;
        }

        boolean aborted() {
            return generation.get() != gen;
        }

        /** The job's password: the one the callback holds, else asked once; null on cancel. */
        String password() {
            if (password == null && !asked) {
                if (cb.guiIsPasswordSet()) {
                    password = cb.guiGetPassword();
                } else {
                    asked = true;
                    password = cb.cryptoGetTextPassword(archive);
                    if (password == null) cancelled = true;
                }
            }
            return password;
        }

        int finish(long hresult, int code) {
            cb.extractResult(hresult);
            return code;
        }

        int run(int mode, String output, String[] patterns, String overwrite, boolean nameFolder) {
            if (archive == null || cb == null) return EXIT_CMD_ERROR;
            if (overwrite == null) overwrite = "";
            File dest = null;
            if (mode == MODE_EXTRACT) {
                if (output == null) return EXIT_CMD_ERROR;
                String dir = output.startsWith("-o") ? output.substring(2) : output;
                if (dir.isEmpty()) return OUT_PUT_FOLDER_NULL;
                if (!overwrite.isEmpty() && !overwrite.equals("-aoa") && !overwrite.equals("-aos")
                        && !overwrite.equals("-aot") && !overwrite.equals("-aou")) {
                    return EXIT_CMD_ERROR;
                }
                dest = new File(dir);
            }
            Reader reader = null;
            File partial = null;
            try {
                cb.beforeOpen(archive);
                if (cb.open_CheckBreak() != 0 || aborted()) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                File file = new File(archive);
                if (!file.isFile()) {
                    cb.messageError("Can not open the file as archive: " + archive);
                    cb.openResult(archive, E_FAIL, false);
                    return finish(E_FAIL, EXIT_FATAL);
                }
                boolean encryptedHeaders = false;
                try {
                    try {
                        reader = Reader.open(file, null);
                    } catch (PasswordNeeded e) {
                        encryptedHeaders = true;
                        cb.open_CryptoGetTextPassword(archive);
                        if (password() == null) {
                            cb.openResult(archive, E_ABORT, true);
                            return finish(E_ABORT, EXIT_NOT_SUPPORT);
                        }
                        reader = Reader.open(file, password);
                    }
                } catch (PasswordNeeded e) {
                    cb.messageError("Wrong password: " + archive);
                    cb.openResult(archive, E_FAIL, true);
                    return finish(E_FAIL, EXIT_FATAL);
                } catch (Unsupported e) {
                    cb.messageError(e.getMessage());
                    cb.openResult(archive, E_FAIL, false);
                    return finish(E_FAIL, EXIT_NOT_SUPPORT);
                } catch (IOException e) {
                    cb.messageError("Can not open the file as archive: " + archive);
                    cb.openResult(archive, E_FAIL, false);
                    return finish(E_FAIL, EXIT_FATAL);
                }
                cb.openResult(archive, S_OK, encryptedHeaders);
                if (aborted()) return finish(E_ABORT, EXIT_NOT_SUPPORT);

                List<Entry> entries = reader.entries;
                if (mode < 0) {
                    cb.setNumFiles(entries.size());
                    for (int i = 0; i < entries.size(); i++) {
                        if (cb.setCurrentFilePath(entries.get(i).path, i) != 0) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                    }
                    return finish(S_OK, EXIT_OK);
                }

                List<Integer> selected = new ArrayList<>();
                Matcher matcher = new Matcher(patterns);
                for (int i = 0; i < entries.size(); i++) {
                    if (matcher.matches(entries.get(i).path)) selected.add(i);
                }
                if (selected.isEmpty()) {
                    cb.thereAreNoFiles();
                    return finish(S_OK, EXIT_OK);
                }
                for (int i : selected) {
                    Entry entry = entries.get(i);
                    total += entry.size >= 0 ? entry.size : Math.max(entry.packSize, file.length());
                }
                cb.setNumFiles(selected.size());
                cb.setTotal(total);

                File root = dest;
                if (root != null) {
                    if (nameFolder) root = new File(root, folderName(file));
                    root.mkdirs();
                    if (!root.isDirectory()) {
                        cb.messageError("Can not create output directory: " + root);
                        return finish(E_FAIL, EXIT_FATAL);
                    }
                }

                boolean failed = false;
                boolean dataError = false;
                List<File> dirs = new ArrayList<>();
                List<Long> dirTimes = new ArrayList<>();
                for (int i : selected) {
                    if (aborted()) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                    Entry entry = entries.get(i);
                    if (cb.prepareOperation(entry.path, entry.dir, mode, i) != 0) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                    long base = done;
                    if (root == null) {
                        // test: read everything, write nothing
                        int result = OP_OK;
                        if (!entry.dir) {
                            if (entry.encrypted && password() == null) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                            if (password != null) reader.setPassword(password);
                            result = copyEntry(reader, i, new OutputStream() {
                                @Override
                                public void write(int b) {
                                }

                                @Override
                                public void write(byte[] b, int off, int len) {
                                }
                            }, base);
                            if (cancelled) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                        }
                        if (result != OP_OK) failed = true;
                        if (result != OP_OK && result != OP_UNSUPPORTED) dataError = true;
                        done = Math.min(total, base + Math.max(0, entry.size));
                        cb.setCompleted(done);
                        cb.setOperationResult(result, i, entry.encrypted);
                        continue;
                    }

                    String rel = safePath(entry.path);
                    File target = rel.isEmpty() ? root : new File(root, rel);
                    if (entry.dir) {
                        target.mkdirs();
                        if (entry.mtime > 0) {
                            dirs.add(target);
                            dirTimes.add(entry.mtime);
                        }
                        cb.setOperationResult(OP_OK, i, entry.encrypted);
                        continue;
                    }
                    if (target.exists()) {
                        int action = overwriteAction(overwrite, target, rel);
                        if (action == 0) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                        if (action == OW_NO) {
                            done = Math.min(total, base + Math.max(0, entry.size));
                            cb.setCompleted(done);
                            cb.setOperationResult(OP_OK, i, entry.encrypted);
                            continue;
                        }
                        if (action == OW_AUTO) {
                            target = freeName(target);
                        } else if (overwrite.equals("-aot")) {
                            if (!target.renameTo(freeName(target))) deleteTree(target);
                        } else if (target.isDirectory()) {
                            deleteTree(target);
                        }
                    }
                    if (entry.encrypted && password() == null) return finish(E_ABORT, EXIT_NOT_SUPPORT);
                    if (password != null) reader.setPassword(password);
                    File parent = target.getParentFile();
                    if (parent != null) parent.mkdirs();
                    partial = target;
                    int result;
                    try (OutputStream out = new FileOutputStream(target)) {
                        result = copyEntry(reader, i, out, base);
                    }
                    if (cancelled) {
                        target.delete();
                        return finish(E_ABORT, EXIT_NOT_SUPPORT);
                    }
                    partial = null;
                    if (result != OP_OK) {
                        target.delete();
                        failed = true;
                        if (result != OP_UNSUPPORTED) dataError = true;
                    } else if (entry.mtime > 0) {
                        target.setLastModified(entry.mtime);
                    }
                    done = Math.min(total, Math.max(done, base + Math.max(0, entry.size)));
                    cb.setCompleted(done);
                    cb.setOperationResult(result, i, entry.encrypted);
                }
                for (int k = dirs.size() - 1; k >= 0; k--) dirs.get(k).setLastModified(dirTimes.get(k));
                if (failed) return finish(E_FAIL, dataError ? EXIT_FATAL : EXIT_NOT_SUPPORT);
                return finish(S_OK, EXIT_OK);
            } catch (Abort e) {
                if (partial != null) partial.delete();
                cb.extractResult(E_ABORT);
                return EXIT_NOT_SUPPORT;
            } catch (OutOfMemoryError e) {
                if (partial != null) partial.delete();
                return EXIT_MEMORY_ERROR;
            } catch (IOException | RuntimeException e) {
                // a write failure, or a callback that threw
                if (partial != null) partial.delete();
                try {
                    cb.messageError(String.valueOf(e.getMessage()));
                    cb.extractResult(E_FAIL);
                } catch (RuntimeException ignored) {
                }
                return EXIT_FATAL;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        /** What to do with an existing file: OW_YES, OW_NO, OW_AUTO, or 0 to abort. */
        int overwriteAction(String overwrite, File target, String rel) {
            switch (overwrite) {
                case "-aoa":
                case "-aot":
                    return OW_YES;
                case "-aos":
                    return OW_NO;
                case "-aou":
                    return OW_AUTO;
                default:
                    break;
            }
            if (overwriteAll != 0) return overwriteAll;
            int answer = (int) cb.askOverwrite(target.getAbsolutePath(), rel, 200);
            switch (answer) {
                case OW_YES:
                    return OW_YES;
                case OW_YES_ALL:
                    overwriteAll = OW_YES;
                    return OW_YES;
                case OW_NO:
                    return OW_NO;
                case OW_NO_ALL:
                    overwriteAll = OW_NO;
                    return OW_NO;
                case OW_AUTO:
                    return OW_AUTO;
                default:
                    return 0;
            }
        }

        /** Copies entry i with progress; gives the 7-Zip operation result. */
        int copyEntry(Reader reader, int i, OutputStream target, long base) throws IOException {
            Entry entry = reader.entries.get(i);
            for (int attempt = 0; ; attempt++) {
                OutputStream out = new OutputStream() {
                    long written;
                    long reported;

                    @Override
                    public void write(int b) throws IOException {
                        write(new byte[]{(byte) b}, 0, 1);
                    }

                    @Override
                    public void write(byte[] b, int off, int len) throws IOException {
                        if (aborted()) throw new Abort();
                        target.write(b, off, len);
                        written += len;
                        if (written - reported >= 256 * 1024) {
                            reported = written;
                            if (cb.setCompleted(Math.min(total, base + written)) != 0) throw new Abort();
                        }
                    }
                };
                try {
                    reader.extract(i, out);
                    return OP_OK;
                } catch (PasswordNeeded e) {
                    if (!e.wrong && attempt == 0 && password == null) {
                        if (password() == null) {
                            cancelled = true;
                            return OP_WRONG_PASSWORD;
                        }
                        reader.setPassword(password);
                        continue;
                    }
                    cb.messageError("Wrong password: " + entry.path);
                    return OP_WRONG_PASSWORD;
                } catch (Unsupported e) {
                    cb.messageError("Unsupported method: " + entry.path);
                    return OP_UNSUPPORTED;
                } catch (Abort e) {
                    throw e;
                } catch (IOException e) {
                    cb.messageError("Data error: " + entry.path);
                    cb.addErrorMessage(String.valueOf(e.getMessage()));
                    return OP_DATA_ERROR;
                }
            }
        }
    }

    /** Entry patterns of e2: a name selects that entry and, for a directory, all under it. */
    private static final class Matcher {
        final List<Pattern> patterns = new ArrayList<>();
        final boolean all;

        Matcher(String[] names) {
            boolean any = names == null;
            if (names != null) {
                for (String name : names) {
                    if (name == null) continue;
                    String n = Entry.normalize(name);
                    if (n.isEmpty() || n.equals("*")) {
                        any = true;
                        continue;
                    }
                    StringBuilder re = new StringBuilder();
                    for (char ch : n.toCharArray()) {
                        if (ch == '*') re.append(".*");
                        else if (ch == '?') re.append('.');
                        else re.append(Pattern.quote(String.valueOf(ch)));
                    }
                    re.append("(/.*)?");
                    patterns.add(Pattern.compile(re.toString()));
                }
            }
            all = any;
        }

        boolean matches(String path) {
            if (all) return true;
            for (Pattern p : patterns) {
                if (p.matcher(path).matches()) return true;
            }
            return false;
        }
    }

    /** One c call. */
    private static final class Compression {
        final UpdateCallback cb;
        final int gen;
        long total;
        long done;
        long reported;

        Compression(UpdateCallback cb, int gen) {
            this.cb = cb;
            this.gen = gen;
        }

        void check() throws Abort {
            if (generation.get() != gen || cb.checkBreak() != 0) throw new Abort();
        }

        int finish(int code) {
            cb.onUpdateComplete(code);
            return code;
        }

        /** An input file or folder and the name it gets in the archive. */
        static final class Item {
            final File file;
            final String name;

            Item(File file, String name) {
                this.file = file;
                this.name = name;
            }
        }

        int run(String archive, String[] inputs, int level, String type, String password, String workDir,
                boolean remove) {
            if (cb == null) return EXIT_CMD_ERROR;
            if (archive == null || archive.isEmpty()) return finish(OUT_PUT_FOLDER_NULL);
            if (inputs == null) return finish(EXIT_CMD_ERROR);
            File out = new File(archive).getAbsoluteFile();
            String format = type == null || type.isEmpty() ? out.getName() : type;
            format = format.substring(format.lastIndexOf('.') + 1).toLowerCase();
            if (!format.equals("7z") && !format.equals("zip")) {
                cb.onErrorMessage("Unsupported archive type: " + format);
                return finish(EXIT_NOT_SUPPORT);
            }
            level = Math.max(0, Math.min(9, level));
            if (password != null && password.isEmpty()) password = null;
            File tmp = null;
            try {
                boolean warning = false;
                List<Item> items = new ArrayList<>();
                List<File> roots = new ArrayList<>();
                Set<String> names = new HashSet<>();
                long[] counts = new long[2];
                for (String input : inputs) {
                    if (input == null) continue;
                    File f = new File(input).getAbsoluteFile();
                    if (!f.exists()) {
                        cb.onErrorMessage("The system cannot find the file specified: " + input);
                        warning = true;
                        continue;
                    }
                    if (!names.add(f.getName())) {
                        cb.onErrorMessage("Duplicate filename on disk: " + f.getName());
                        return finish(EXIT_FATAL);
                    }
                    roots.add(f);
                    scan(f, f.getName(), out, items, counts);
                }
                if (items.isEmpty()) return finish(warning ? EXIT_WARNING : EXIT_OK);
                for (Item item : items) {
                    if (item.file.isFile()) total += item.file.length();
                }

                boolean updating = out.exists();
                if (updating && cb.openCheckBreak() != 0) return finish(EXIT_NOT_SUPPORT);
                File dir = workDir != null && new File(workDir).isDirectory() ? new File(workDir) : out.getParentFile();
                dir.mkdirs();
                tmp = new File(dir, out.getName() + "." + System.nanoTime() + ".tmp");
                if (cb.startArchive(archive, updating) != 0) return finish(EXIT_NOT_SUPPORT);
                cb.setNumFiles(items.size());
                cb.setTotal(total);
                int code;
                if (format.equals("7z")) {
                    code = write7z(out, updating, tmp, items, level, password);
                } else {
                    code = writeZip(out, updating, tmp, items, level, password);
                }
                if (code != EXIT_OK) {
                    tmp.delete();
                    return finish(code);
                }
                check();
                Files.move(tmp.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                tmp = null;
                if (remove) {
                    for (File root : roots) deleteTree(root);
                }
                return finish(warning ? EXIT_WARNING : EXIT_OK);
            } catch (Abort e) {
                if (tmp != null) tmp.delete();
                return finish(EXIT_NOT_SUPPORT);
            } catch (OutOfMemoryError e) {
                if (tmp != null) tmp.delete();
                return finish(EXIT_MEMORY_ERROR);
            } catch (IOException | RuntimeException e) {
                if (tmp != null) tmp.delete();
                try {
                    cb.onErrorMessage(String.valueOf(e.getMessage()));
                    cb.log("error", String.valueOf(e));
                    return finish(EXIT_FATAL);
                } catch (RuntimeException e2) {
                    return EXIT_FATAL;
                }
            }
        }

        void scan(File f, String name, File out, List<Item> items, long[] counts) throws Abort {
            if (f.equals(out)) return;
            items.add(new Item(f, name));
            if (f.isDirectory() && !Files.isSymbolicLink(f.toPath())) {
                counts[0]++;
                if (cb.scanProgress(counts[0], counts[1], f.getPath()) != 0) throw new Abort();
                check();
                File[] children = f.listFiles();
                if (children == null) return;
                List<File> sorted = new ArrayList<>();
                Collections.addAll(sorted, children);
                Collections.sort(sorted);
                for (File child : sorted) scan(child, name + "/" + child.getName(), out, items, counts);
            } else {
                counts[1]++;
            }
        }

        InputStream open(Item item) throws IOException {
            if (cb.getStream(item.name, false) != 0) throw new Abort();
            return new FilterInputStream(new FileInputStream(item.file)) {
                @Override
                public int read() throws IOException {
                    byte[] b = new byte[1];
                    return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int r = super.read(b, off, len);
                    if (r > 0) {
                        done += r;
                        if (done - reported >= 256 * 1024 || done >= total) {
                            reported = done;
                            if (cb.onCompleted(Math.min(done, total), total) != 0) throw new Abort();
                            check();
                        }
                    }
                    return r;
                }
            };
        }

        int write7z(File out, boolean updating, File tmp, List<Item> items, int level, String password)
                throws IOException {
            Set<String> newNames = new HashSet<>();
            for (Item item : items) newNames.add(item.name);
            try (SevenZOutputFile z = password == null ? new SevenZOutputFile(tmp)
                    : new SevenZOutputFile(tmp, password.toCharArray())) {
                z.setContentMethods(Collections.singletonList(level == 0
                        ? new SevenZMethodConfiguration(SevenZMethod.COPY)
                        : new SevenZMethodConfiguration(SevenZMethod.LZMA2, new LZMA2Options(level))));
                if (updating) {
                    // 7-Zip's "a" on an existing archive: keep the entries not added again
                    Reader old;
                    try {
                        old = Reader.open(out, password);
                    } catch (PasswordNeeded e) {
                        cb.onErrorMessage("Wrong password: " + out);
                        return EXIT_FATAL;
                    }
                    try {
                        if (!(old instanceof SevenZReader)) {
                            cb.onErrorMessage("Can not open the file as archive: " + out);
                            return EXIT_FATAL;
                        }
                        for (int i = 0; i < old.entries.size(); i++) {
                            Entry e = old.entries.get(i);
                            if (newNames.contains(e.path)) continue;
                            check();
                            SevenZArchiveEntry entry = new SevenZArchiveEntry();
                            entry.setName(e.path);
                            entry.setDirectory(e.dir);
                            if (e.mtime > 0) entry.setLastModifiedDate(new java.util.Date(e.mtime));
                            z.putArchiveEntry(entry);
                            if (!e.dir) {
                                try {
                                    old.extract(i, new OutputStream() {
                                        @Override
                                        public void write(int b) throws IOException {
                                            z.write(b);
                                        }

                                        @Override
                                        public void write(byte[] b, int off, int len) throws IOException {
                                            z.write(b, off, len);
                                        }
                                    });
                                } catch (PasswordNeeded ex) {
                                    cb.onErrorMessage("Wrong password: " + out);
                                    return EXIT_FATAL;
                                }
                            }
                            z.closeArchiveEntry();
                        }
                    } finally {
                        old.close();
                    }
                }
                for (Item item : items) {
                    check();
                    SevenZArchiveEntry entry = z.createArchiveEntry(item.file, item.name);
                    z.putArchiveEntry(entry);
                    if (item.file.isFile()) {
                        try (InputStream in = open(item)) {
                            byte[] buf = new byte[64 * 1024];
                            int r;
                            while ((r = in.read(buf)) > 0) z.write(buf, 0, r);
                        }
                    } else if (cb.getStream(item.name, false) != 0) {
                        throw new Abort();
                    }
                    z.closeArchiveEntry();
                    cb.setOperationResult(0);
                }
            }
            return EXIT_OK;
        }

        ZipParameters zipParameters(Item item, int level, String password) {
            ZipParameters p = new ZipParameters();
            boolean dir = item.file.isDirectory();
            p.setFileNameInZip(dir ? item.name + "/" : item.name);
            p.setLastModifiedFileTime(item.file.lastModified());
            if (level == 0 || dir) {
                p.setCompressionMethod(CompressionMethod.STORE);
            } else {
                p.setCompressionMethod(CompressionMethod.DEFLATE);
                for (CompressionLevel l : CompressionLevel.values()) {
                    if (l.getLevel() == level) p.setCompressionLevel(l);
                }
            }
            if (!dir) p.setEntrySize(item.file.length());
            if (password != null && !dir) {
                p.setEncryptFiles(true);
                p.setEncryptionMethod(EncryptionMethod.AES);
                p.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            }
            return p;
        }

        int writeZip(File out, boolean updating, File tmp, List<Item> items, int level, String password)
                throws IOException {
            char[] pw = password == null ? null : password.toCharArray();
            if (!updating) {
                try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(tmp), pw)) {
                    for (Item item : items) {
                        check();
                        zip.putNextEntry(zipParameters(item, level, password));
                        if (item.file.isFile()) {
                            try (InputStream in = open(item)) {
                                byte[] buf = new byte[64 * 1024];
                                int r;
                                while ((r = in.read(buf)) > 0) zip.write(buf, 0, r);
                            }
                        } else if (cb.getStream(item.name, false) != 0) {
                            throw new Abort();
                        }
                        zip.closeEntry();
                        cb.setOperationResult(0);
                    }
                }
                return EXIT_OK;
            }
            // 7-Zip's "a" on an existing archive: entries of the same name are replaced
            Files.copy(out.toPath(), tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
            try (ZipFile zip = new ZipFile(tmp, pw)) {
                if (!zip.isValidZipFile()) {
                    cb.onErrorMessage("Can not open the file as archive: " + out);
                    return EXIT_FATAL;
                }
                for (Item item : items) {
                    check();
                    ZipParameters p = zipParameters(item, level, password);
                    if (item.file.isFile()) {
                        try (InputStream in = open(item)) {
                            zip.addStream(in, p);
                        }
                    } else {
                        if (cb.getStream(item.name, false) != 0) throw new Abort();
                        zip.addStream(new java.io.ByteArrayInputStream(new byte[0]), p);
                    }
                    cb.setOperationResult(0);
                }
            }
            return EXIT_OK;
        }
    }
}
