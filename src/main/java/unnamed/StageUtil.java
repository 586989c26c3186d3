/*
 * Static helpers for string building, building a report, and turning stage numbers 1 to 6 into
 * zero-based indexes and names.
 */
package unnamed;

public final class StageUtil {
    public static final int[] DEFAULT_SEQUENCE = new int[]{1, 2, 3, 4, 5, 6, 7, 8};

    public static com.mbridge.msdk.foundation.same.report.o buildReport(String unitId) {
        com.mbridge.msdk.foundation.same.report.o.a_2 builder = new com.mbridge.msdk.foundation.same.report.o.a_2(unitId);
        return builder.a();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static StringBuilder charBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * sb2 receives the whole content of sb, not just first and second. The returned builder is new
     * and starts with prefix.
     */
    public static StringBuilder appendPair(StringBuilder sb, String first, String second, StringBuffer sb2, String prefix) {
        sb.append(first);
        sb.append(second);
        sb2.append(sb.toString());
        return new StringBuilder().append(prefix);
    }

    /**
     * Stage 0 throws a NullPointerException through throw null. Other values shift down by one,
     * e.g. 3 gives 2.
     */
    public static int toZeroBased(int stage) {
        if (stage == 0) {
            throw null;
        }
        return stage - 1;
    }

    public static String stageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        // Any value outside 1 to 6 returns the literal string null, not a null reference.
        if (stage != 6) {
            return "null";
        }
        return "FINISHED";
    }

    /**
     * Copies the first count values, e.g. 3 gives {1, 2, 3}. Counts above 8 throw
     * IndexOutOfBoundsException.
     */
    public static int[] copyPrefix(int count) {
        int[] prefix = new int[count];
        System.arraycopy(DEFAULT_SEQUENCE, 0, prefix, 0, count);
        return prefix;
    }
}
