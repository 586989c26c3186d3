package azip.master.jni;

import azip.master.jni.utils.SystemF;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts archive item names between bytes and text with the charset chosen in Settings
 * ("prefs_arc_charset"), or the system charset when none is chosen. Android has no separate OEM
 * code page, so OEM and ANSI names use the same charset.
 */
public class CharToWide {

    /**
     * Display name to charset name of every charset the system has, in name order.
     */
    public Map<String, String> getLocaleNames() {
        Map<String, String> names = new LinkedHashMap<>();
        for (Charset charset : Charset.availableCharsets().values()) {
            names.put(charset.displayName(), charset.name());
        }
        return names;
    }

    public String getDefaultLocale() {
        return Charset.defaultCharset().name();
    }

    public Charset getCharset() {
        String name = SystemF.getSharedPref().getString("prefs_arc_charset", getDefaultLocale());
        try {
            return Charset.forName(name);
        } catch (Exception e) {
            // A stored name this system does not know falls back to the default.
            e.printStackTrace();
            return Charset.defaultCharset();
        }
    }

    public String convertToWide(byte[] chars, boolean oem) {
        if (chars == null)
            return null;
        return new String(chars, getCharset());
    }

    public byte[] convertFromWide(String str, boolean oem) {
        if (str == null)
            return null;
        return str.getBytes(getCharset());
    }
}
