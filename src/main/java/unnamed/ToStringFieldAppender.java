package unnamed;

public final class ToStringFieldAppender {
    /**
     * Appends a field value, its closing char and the label of the next field, for toString().
     */
    public static void appendField(StringBuilder sb, String value, char c, String next) {
        sb.append(value);
        sb.append(c);
        sb.append(next);
    }
}
