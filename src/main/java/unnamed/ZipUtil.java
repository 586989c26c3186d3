/*
 * Finds a zip file's end-of-central-directory record by scanning backwards from the last offset
 * where it could start. It then returns the central directory's size and offset.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipUtil {

    public static final class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }

    public static EndOfCentralDirectory findCentralDirectory(RandomAccessFile randomAccessFile) throws IOException, ZipException {
        long position = randomAccessFile.length() - 22;
        if (position < 0) {
            throw new ZipException(StringUtil2.newBuilder("File too short to be a zip file: ").append(randomAccessFile.length()).toString());
        }
        // The scan goes at most 65536 bytes further back. For example, a 100-byte file starts at
        // offset 78, and with the limit clamped to 0 it tries 79 offsets.
        long limit = position - 65536;
        if (limit < 0) {
            limit = 0;
        }
        // The record stores its values little-endian while readInt reads big-endian, so the
        // expected value is byte-reversed once here.
        int signature = Integer.reverseBytes(101010256);
        do {
            randomAccessFile.seek(position);
            if (randomAccessFile.readInt() == signature) {
                // skip disk numbers and entry counts
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                randomAccessFile.skipBytes(2);
                EndOfCentralDirectory endOfCentralDirectory = new EndOfCentralDirectory();
                // Each value is reversed back and masked to unsigned 32 bits, so an int of -1
                // reads as 4294967295.
                endOfCentralDirectory.centralDirectorySize = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                endOfCentralDirectory.centralDirectoryOffset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                return endOfCentralDirectory;
            }
            position--;
        } while (position >= limit);
        throw new ZipException("End Of Central Directory signature not found");
    }
}
