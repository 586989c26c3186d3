/*
 * Small string helpers that fill a caller's StringBuilder, or compare a ModelItem's name with a
 * given string.
 */
package unnamed;

import android.text.TextUtils;

import sdk.lib.base.core.model.data.item.ModelItem;

public final class TextBuilderUtils {
    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static void appendClassName(Class<?> cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    public static boolean isNameEqual(ModelItem item, String str) {
        // TextUtils.equals treats two nulls as equal and does not throw when the name is null.
        return TextUtils.equals(item.getInfo().getName(), str);
    }
}
