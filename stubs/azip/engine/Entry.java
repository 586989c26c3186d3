// Replacement for the native azip engine (not served), written from its callers: one entry of an
// archive as the readers list it.
package azip.engine;

public class Entry {
    /** Path inside the archive, '/' separated, no leading or trailing '/'. */
    public String path;
    public boolean dir;
    /** Unpacked size in bytes, -1 when the format does not tell. */
    public long size = -1;
    public long packSize;
    /** Java epoch milliseconds, 0 when unknown. */
    public long mtime;
    public boolean encrypted;
    /** Dictionary size in bytes, 0 when unknown. */
    public long dictSize;

    static String normalize(String name) {
        String p = name.replace('\\', '/');
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }
}
