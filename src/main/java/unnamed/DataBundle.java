/*
 * Holds a byte encoding of a name plus a list of byte-array fingerprints. create sorts the list
 * and writes it; the byte-only constructor leaves the fields to be parsed lazily by readFields.
 * Layout, as written by DataOutputStream in big-endian order: modified UTF-8 name, int count, then
 * for each fingerprint an int length followed by its bytes. Equality and hashing use only these
 * bytes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Serialized name plus a list of fingerprints.
 */
public final class DataBundle {

    /**
     * Name stored in the serialized data.
     */
    @Nullable
    public String name;

    /**
     * {@linkplain List} of fingerprints stored in the serialized data.
     */
    @Nullable
    public ArrayList hashes;

    /**
     * Bytes of serialized version.
     */
    @NonNull
    public final byte[] data;

    public DataBundle(@NonNull byte[] data,
                           @NonNull String name,
                           @NonNull List<byte[]> hashes) {
        this.data = data;
        this.name = name;
        // Each fingerprint array is copied, so later edits to the caller's arrays do not change
        // the stored list.
        this.hashes = new ArrayList<byte[]>(hashes.size());
        for (byte[] hash : hashes) {
            this.hashes.add(Arrays.copyOf(hash, hash.length));
        }
    }

    public DataBundle(@NonNull byte[] data) {
        this.data = data;
    }

    @NonNull
    public static DataBundle create(String name, List<byte[]> hashes) throws IOException {
        // Sorts the caller's own list in place, lexicographically by Arrays.compare. The same
        // fingerprints in any order therefore encode to identical bytes and compare equal.
        Collections.sort(hashes, Arrays::compare);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(byteArrayOutputStream);

        output.writeUTF(name);
        output.writeInt(hashes.size());
        for (byte[] hash : hashes) {
            output.writeInt(hash.length);
            output.write(hash);
        }
        output.flush();
        // Example: name "ab" with one 2-byte fingerprint gives 4 name bytes (2 length + 2 chars),
        // 4 count bytes, 4 length bytes and 2 data bytes, 14 in all.
        return new DataBundle(byteArrayOutputStream.toByteArray(), name, hashes);
    }

    public final void readFields() throws IOException {
        // A non-null name means the fields were already set by the full constructor or an earlier
        // call, so parsing is skipped.
        if (this.name != null) {
            return;
        }

        DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));

        // Read name
        name = input.readUTF();

        // Read fingerprints.
        int hashesCount = input.readInt();
        hashes = new ArrayList<byte[]>(hashesCount);
        for (int i = 0; i < hashesCount; i++) {
            int length = input.readInt();
            byte[] buffer = new byte[length];
            // With a ByteArrayInputStream, a short read only happens when the data ends early.
            // That case throws instead of storing a partial fingerprint.
            int bytesRead = input.read(buffer);
            if (bytesRead != length) {
                throw new IllegalStateException("Could not read fingerprint");
            }
            hashes.add(buffer);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DataBundle.class != obj.getClass()) {
            return false;
        }
        DataBundle other = (DataBundle) obj;
        // Bundles with the same encoded bytes are equal even if only one has parsed its fields.
        return Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
