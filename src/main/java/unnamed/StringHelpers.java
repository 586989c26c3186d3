/*
 * Static helpers for joining strings, scaling an integer and naming a command code.
 */
package unnamed;

public final class StringHelpers {

    public static StringBuilder concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Mutates sb and buf in place, copying all of sb into buf, and returns a fresh builder holding
     * only prefix.
     */
    public static StringBuilder appendToBuffers(StringBuilder sb, int num, String str, StringBuffer buf, String prefix) {
        sb.append(num);
        sb.append(str);
        buf.append(sb.toString());
        return new StringBuilder().append(prefix);
    }

    public static StringBuilder appendToBuilders(StringBuilder sb1, String str, StringBuilder sb2, String prefix) {
        sb1.append(str);
        sb2.append(sb1.toString());
        return new StringBuilder().append(prefix);
    }

    /**
     * Multiplies before dividing, so 7, 3, 2, 1 gives 21 / 2 = 10 plus 1 = 11; a zero denominator
     * throws ArithmeticException and a large product can overflow.
     */
    public static int computeScaledOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * Unknown codes return the text null, not a null reference.
     */
    public static String getCommandName(int code) {
        String label;
        if (code == 1) {
            label = "INITIALIZE";
        } else if (code == 2) {
            label = "SWITCH_TO_SOURCE_SERVICE";
        } else if (code == 3) {
            label = "DECODE_DATA";
        } else {
            label = "null";
        }
        return label;
    }
}
