package vendor.sdk.core.loader.source;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DataSource {
    // Reads the whole source (a URL or a file path); null when there is nothing to read
    public static byte[] load(String source, Object options) throws IOException {
        if (source == null) {
            return null;
        }
        InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.size() > 0 ? out.toByteArray() : null;
        } finally {
            in.close();
        }
    }
}
