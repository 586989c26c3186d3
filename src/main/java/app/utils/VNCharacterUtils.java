package app.utils;

import java.text.Normalizer;
import java.util.regex.Pattern;

public class VNCharacterUtils {
    private static final Pattern COMBINING_MARKS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    /**
     * Strips Vietnamese (and other Latin) accents, e.g. "Tài liệu Đẹp" gives "Tai lieu Dep".
     */
    public static String removeAccent(String s) {
        if (s == null) return null;
        String temp = Normalizer.normalize(s, Normalizer.Form.NFD);
        temp = COMBINING_MARKS.matcher(temp).replaceAll("");
        return temp.replace('đ', 'd').replace('Đ', 'D');
    }
}
