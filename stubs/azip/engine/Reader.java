// Replacement for the native azip engine (not served), written from its callers: opens an archive
// by its signature (from the first volume of a set) and hands out its entries. The formats are
// read by the served libraries: commons-compress + xz (7z, tar, gz, bz2, xz, lzma, Z, ar, cpio),
// zip4j (zip) and junrar (rar 4 and 5).
package azip.engine;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Reader implements Closeable {
    public final List<Entry> entries = new ArrayList<>();
    protected String password;

    /** Sets the password for encrypted entries. */
    public void setPassword(String password) throws IOException {
        this.password = password;
    }

    /**
     * Writes the data of entry i to out. Throws PasswordNeeded when the entry is encrypted and no
     * password or a wrong one is set.
     */
    public abstract void extract(int i, OutputStream out) throws IOException;

    @Override
    public void close() throws IOException {
    }

    /**
     * Opens the archive, any volume of a set. Throws PasswordNeeded for encrypted headers,
     * Unsupported for a format no served library reads, IOException otherwise.
     */
    public static Reader open(File file, String password) throws IOException {
        File first = firstVolume(file);
        byte[] sig = new byte[0x8006];
        int n;
        try (InputStream in = new FileInputStream(first)) {
            n = in.readNBytes(sig, 0, sig.length);
        }
        if (n >= 6 && sig[0] == '7' && sig[1] == 'z' && (sig[2] & 0xff) == 0xBC && (sig[3] & 0xff) == 0xAF) {
            return new SevenZReader(volumes(first), password);
        }
        if (n >= 6 && sig[0] == 'R' && sig[1] == 'a' && sig[2] == 'r' && sig[3] == '!') {
            return new RarReader(first, password);
        }
        if (n >= 4 && sig[0] == 'P' && sig[1] == 'K' && sig[2] < 9 && sig[3] < 9) {
            return new ZipReader(first, password);
        }
        if ((n >= 4 && sig[0] == 'M' && sig[1] == 'S' && sig[2] == 'C' && sig[3] == 'F')
                || (n >= 5 && sig[2] == '-' && sig[3] == 'l' && sig[4] == 'h')
                || (n >= 0x8006 && new String(sig, 0x8001, 5, "ISO-8859-1").equals("CD001"))) {
            throw new Unsupported("Unsupported archive type", null);
        }
        return new StreamReader(first);
    }

    private static final Pattern NUMBERED = Pattern.compile("(.*\\.)0*\\d+");
    private static final Pattern ZIP_PART = Pattern.compile("(?i)(.*)\\.z\\d\\d");
    private static final Pattern RAR_PART = Pattern.compile("(?i)(.*\\.part)(\\d+)(\\.rar)");
    private static final Pattern RAR_OLD = Pattern.compile("(?i)(.*)\\.r\\d\\d");

    /** The first volume of the set the file belongs to (the file itself if it is no volume). */
    static File firstVolume(File file) {
        String name = file.getName();
        File dir = file.getAbsoluteFile().getParentFile();
        Matcher m;
        if ((m = RAR_PART.matcher(name)).matches()) {
            String digits = m.group(2);
            String one = String.format("%0" + digits.length() + "d", 1);
            File f = new File(dir, m.group(1) + one + m.group(3));
            if (f.exists()) return f;
        } else if ((m = ZIP_PART.matcher(name)).matches()) {
            File f = new File(dir, m.group(1) + ".zip");
            if (f.exists()) return f;
        } else if ((m = RAR_OLD.matcher(name)).matches()) {
            File f = new File(dir, m.group(1) + ".rar");
            if (f.exists()) return f;
        } else if (name.matches(".*\\.\\d{3}") && (m = NUMBERED.matcher(name)).matches()) {
            File f = new File(dir, m.group(1) + "001");
            if (f.exists()) return f;
        }
        return file;
    }

    /** For a numbered first volume (.001) all volumes in order, else the file alone. */
    static File[] volumes(File first) {
        String name = first.getName();
        if (!name.endsWith(".001")) return new File[]{first};
        String base = name.substring(0, name.length() - 3);
        List<File> list = new ArrayList<>();
        for (int i = 1; i < 1000; i++) {
            File f = new File(first.getAbsoluteFile().getParentFile(), base + String.format("%03d", i));
            if (!f.exists()) break;
            list.add(f);
        }
        return list.toArray(new File[0]);
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[64 * 1024];
        int r;
        while ((r = in.read(buf)) > 0) out.write(buf, 0, r);
    }
}
