/*
 * Rotates the bits of a byte or short left or right by a given count. Each method widens the value
 * to an unsigned int, reduces the count modulo the type's bit width, and ORs the two shifted
 * halves back together.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public class BitRotation {
    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final byte rotateLeft(byte $this$rotateLeft, int bitCount) {
        // Masking with 255 stops sign extension, so the right shift for a negative byte brings in
        // zeros rather than ones.
        int value = $this$rotateLeft & 255;
        // Masking with 7 means any count, including a negative one, maps into 0..7; -1 becomes 7,
        // which is a left rotation by 7, the same as a right rotation by 1.
        int shift = bitCount & 7;
        // Example: 0x81 by 1 gives 258 | (129 >>> 7 = 1) = 0x103, and the byte cast keeps 0x03. A
        // shift of 0 gives value | value >>> 8, which is just value.
        byte result = (byte)(value << shift | value >>> 8 - shift);
        return result;
    }

    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final short rotateLeft(short $this$rotateLeft, int bitCount) {
        // The char constant equals 65535, so this mask is the 16-bit equivalent of the byte mask
        // above.
        int value = $this$rotateLeft & '\uffff';
        int shift = bitCount & 15;
        short result = (short)(value << shift | value >>> 16 - shift);
        return result;
    }

    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final byte rotateRight(byte $this$rotateRight, int bitCount) {
        int value = $this$rotateRight & 255;
        int shift = bitCount & 7;
        // Example: 0x01 rotated right by 1 gives (1 << 7) | 0 = 128, which the cast turns into
        // byte 0x80.
        byte result = (byte)(value << 8 - shift | value >>> shift);
        return result;
    }

    @SinceKotlin(
            version = "1.6"
    )
    @WasExperimental(
            markerClass = {ExperimentalStdlibApi.class}
    )
    public static final short rotateRight(short $this$rotateRight, int bitCount) {
        int value = $this$rotateRight & '\uffff';
        int shift = bitCount & 15;
        short result = (short)(value << 16 - shift | value >>> shift);
        return result;
    }
}
