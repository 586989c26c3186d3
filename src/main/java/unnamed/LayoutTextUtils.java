/*
 * Small helpers that append a number and a suffix to a builder, and that add RelativeLayout rules
 * keyed by a string's hash.
 */
package unnamed;

import android.widget.RelativeLayout;

public final class LayoutTextUtils {
    public static String buildText(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // Returns all builder content; for example, prefix "abc ", 42 and "%" give "abc 42%".
        return builder.toString();
    }

    public static void addRuleForSuffixId(String name, int idKey, RelativeLayout.LayoutParams params, int verb) {
        name = name.substring(idKey);
        // The anchor id is the hash of the name from index idKey onward; for example, "btn_ok"
        // with 4 uses "ok".hashCode().
        idKey = name.hashCode();
        params.addRule(verb, idKey);
    }
}
