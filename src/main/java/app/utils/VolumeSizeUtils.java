/*
 * Parses, formats and remembers archive volume sizes for a text field paired with a unit spinner
 * whose positions 0 to 3 are the b, kb, mb and gb strings. getVolSize turns typed text into bytes
 * and scales it by the spinner position. setVolSizeValue and volSizeToString go the other way by
 * dividing out whole powers of 1024. saveVolSize keeps recent sizes as byte strings under
 * KEY_VOL_LIST, newest first, and fillVolSizeList shows them as suggestions.
 */
package app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import app.feature.file_advanced.StrF;

import azip.master.jni.utils.SystemF;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountDownClickListener;
import unnamed.UnitSuggestionClickListener;

import zip.unrar.R;

public class VolumeSizeUtils {

    /**
     * Volume size list key.
     */
    public static final String KEY_VOL_LIST = "vollist";

    /**
     * Fill volume item list.
     */
    @SuppressLint("ResourceType")
    public static void fillVolItemList(Activity a, Spinner spinner) {
        // The order of this list is the unit index: getVolSize multiplies by 1024 once per
        // position, and setVolSizeValue selects the position equal to its number of divisions, so
        // reordering it breaks both.
        List<String> list = new ArrayList<>();
        list.add(StrF.st(R.string.b));
        list.add(StrF.st(R.string.kb));
        list.add(StrF.st(R.string.mb));
        list.add(StrF.st(R.string.gb));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(a, R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Position 2 is the mb entry, so the spinner starts on megabytes.
        spinner.setSelection(2);
    }

    /**
     * Fill volume size list.
     */
    public static void fillVolSizeList(
            Activity a,
            final AutoCompleteTextView volSize,
            final Spinner volumeItem) {
        //Show suggested list.
        SharedPreferences preferences = SystemF.getSharedPref();
        List<String> suggested = SystemF.prefStringsRead(preferences, KEY_VOL_LIST);

        List<String> suggestedString = new ArrayList<>();
        for (String i : suggested) {
            try {
                // Each saved byte count is shown in its largest exact unit, e.g. "5242880" becomes
                // 5 with the mb string; an entry that is not a number is logged and left out.
                suggestedString.add(volSizeToString(Long.parseLong(i)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(a,
                android.R.layout.simple_dropdown_item_1line,
                suggestedString);
        volSize.setAdapter(adapter);

        volSize.setOnClickListener(new CountDownClickListener(volSize, 6));
        volSize.setOnItemClickListener(new UnitSuggestionClickListener(adapter, volumeItem, volSize));
    }

    /**
     * Get volume size from the text field and the unit spinner.
     */
    public static long getVolSize(final EditText volSize, Spinner volumeItem) {
        if (volSize == null) return 0;
        int toMultiplier = volumeItem.getSelectedItemPosition();
        // getText() returns an Editable, so this call resolves to the Editable overload, which
        // also handles empty text.
        return getVolSize(volSize.getText(), toMultiplier);
    }

    /**
     * Save setting for future.
     */
    public static void saveVolSize(long volSize) {
        if (volSize > 0) {
            SharedPreferences pref = SystemF.getSharedPref();
            ArrayList<String> volSizeList = SystemF.prefStringsRead(pref, KEY_VOL_LIST);

            String toWrite = String.valueOf(volSize);
            // Removing an equal string first keeps out duplicates and moves a reused size to the
            // front: saving 1024 to [2048, 1024] gives [1024, 2048].
            volSizeList.remove(toWrite);
            volSizeList.add(0, toWrite);

            final int volSizeListSize = 8;
            // Each call adds at most one entry, so dropping the single oldest one keeps the list
            // at eight once full.
            if (volSizeList.size() > volSizeListSize) {
                volSizeList.remove(volSizeList.size() - 1);
            }
            SharedPreferences.Editor editor = pref.edit();
            SystemF.prefStringsSave(editor, KEY_VOL_LIST, volSizeList);
            editor.apply();
        }
    }

    /**
     * Set volume size as text.
     */
    public static void setVolSizeValue(EditText volSize, Spinner volumeItem, long volSizeValue) {
        int pow = 0;
        long movingVal = volSizeValue;
        // Divides out 1024 while it divides evenly, up to the spinner's last position: 3145728
        // becomes 3 at position 2, 1536 stays 1536 at position 0, and 0 becomes 0 at position 3.
        while (movingVal % 1024 == 0 && pow < 3) {
            movingVal = movingVal / 1024;
            pow += 1;
        }
        volSize.setText("");
        volSize.append(String.valueOf(movingVal));

        volumeItem.setSelection(pow);
    }

    /**
     * Volume size to string.
     */
    public static String volSizeToString(long volumeSize) {
        long size = volumeSize;
        int pow = 0;
        final int[] strings = new int[]{
                R.string.b,
                R.string.kb,
                R.string.mb,
                R.string.gb,
                R.string.tb
        };
        // Same reduction but allowed up to the tb entry: 2097152 gives 2 with the mb string, and 0
        // runs to the end and gives 0 with the tb string.
        while (size % 1024 == 0 && pow < strings.length - 1) {
            size = size / 1024;
            pow++;
        }
        return size + " " + StrF.st(strings[pow]);
    }

    /**
     * Get volume size from text editor.
     */
    public static long getVolSize(Editable from, int toMultiplier) {
        // Null or empty text counts as 0 bytes.
        if (from == null)
            return 0;
        if (TextUtils.isEmpty(from))
            return 0;

        String str = from.toString();

        long result = 0;
        long multiplier;
        // Digits extend the number read so far, each letter multiplies that number at once, and
        // other characters such as '.' are skipped, so "1.5" reads as 15.
        for (int i = 0; i < str.length(); i++) {
            try {
                char ch = str.charAt(i);
                if (Character.isDigit(ch)) {
                    result = result * 10 + ch - '0';
                } else if (Character.isLetter(ch)) {
                    char nextChar = '\0';
                    if (i + 1 < str.length())
                        nextChar = str.charAt(i + 1);
                    // A letter followed by B or b is lowercased so two-letter forms count in
                    // powers of 1024, while a bare uppercase letter counts in 1000s: "10KB" gives
                    // 10240, "10K" gives 10000.
                    if (Character.toUpperCase(nextChar) == 'B') {
                        ch = Character.toLowerCase(ch);
                    }
                    // The second letter of a two-letter unit belongs to this unit.
                    if (Character.isLetter(nextChar))
                        i++;
                    // If the whole text ends with a localized unit string, that suffix decides the
                    // unit; the checks run in order, so a later match overrides an earlier one.
                    if (str.endsWith(StrF.st(R.string.b)))
                        ch = 'b';
                    if (str.endsWith(StrF.st(R.string.kb)))
                        ch = 'k';
                    if (str.endsWith(StrF.st(R.string.mb)))
                        ch = 'm';
                    if (str.endsWith(StrF.st(R.string.gb)))
                        ch = 'g';

                    // Lowercase letters are binary units and uppercase decimal; any other letter
                    // changes nothing. There is no overflow check, so a product beyond the long
                    // range wraps around.
                    switch (ch) {
                        case 'k':
                            result *= 1024;
                            break;
                        case 'K':
                            result *= 1000;
                            break;
                        case 'm':
                            result *= 1048576;//1024^2
                            break;
                        case 'M':
                            result *= 1000000;//1000^2
                            break;
                        case 'g':
                            multiplier = 1073741824;//1024^3
                            result *= multiplier;
                            break;
                        case 'G':
                            multiplier = 1000 * 1000 * 1000;
                            result *= multiplier;
                            break;
                        case 'B':
                        case 'b':
                            //No multiplier.
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The spinner position adds a factor of 1024 per step on top of any typed unit: "5" at
        // position 2 gives 5242880, and "2k" at position 1 gives 2097152; positions above 3 leave
        // the value as parsed.
        if (toMultiplier <= 3) {
            for (int i = 0; i < toMultiplier; i++) {
                result *= 1024;
            }
        }
        return result;
    }

    /**
     * Same parsing as the Editable overload but without its null and empty checks; empty text
     * still gives 0 because the loop does not run, but the field must not be null.
     */
    public static long getVolSize(final EditText from, int toMultiplier) {
        String str = from.getText().toString();
        long result = 0;
        long multiplier;
        for (int i = 0; i < str.length(); i++) {
            try {
                char ch = str.charAt(i);
                if (Character.isDigit(ch)) {
                    result = result * 10 + ch - '0';
                } else if (Character.isLetter(ch)) {
                    char nextChar = '\0';
                    if (i + 1 < str.length())
                        nextChar = str.charAt(i + 1);
                    if (Character.toUpperCase(nextChar) == 'B') {
                        ch = Character.toLowerCase(ch);
                    }
                    if (Character.isLetter(nextChar))
                        i++;
                    if (str.endsWith(StrF.st(R.string.b)))
                        ch = 'b';
                    if (str.endsWith(StrF.st(R.string.kb)))
                        ch = 'k';
                    if (str.endsWith(StrF.st(R.string.mb)))
                        ch = 'm';
                    if (str.endsWith(StrF.st(R.string.gb)))
                        ch = 'g';

                    switch (ch) {
                        case 'k':
                            result *= 1024;
                            break;
                        case 'K':
                            result *= 1000;
                            break;
                        case 'm':
                            result *= 1048576;//1024^2
                            break;
                        case 'M':
                            result *= 1000000;//1000^2
                            break;
                        case 'g':
                            multiplier = 1073741824;//1024^3
                            result *= multiplier;
                            break;
                        case 'G':
                            multiplier = 1000 * 1000 * 1000;
                            result *= multiplier;
                            break;
                        case 'B':
                        case 'b':
                            //No multiplier.
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (toMultiplier <= 3) {
            for (int i = 0; i < toMultiplier; i++) {
                result *= 1024;
            }
        }
        return result;
    }
}
