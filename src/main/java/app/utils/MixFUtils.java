/*
 * Holds small unrelated helpers: integer percentages, appending timestamped lines to a log file on
 * external storage, HTML parsing across Android versions, and tying an OK button's enabled state
 * to whether an EditText has text.
 */
package app.utils;

import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.feature.file_advanced.PathF;

import azip.master.jni.receiver.ScanMedia;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;


public class MixFUtils {
    /**
     * Caps the result at 100 when i is larger than size: 150 of 100 gives 100, and 30 of 200 gives
     * 15.
     */
    public static int toPercent(long i, long size) {
        if (size < i) {
            return 100;
        }
        return toPercentUnlim(i, size);
    }

    /**
     * A size of 0 gives 0 instead of dividing by zero. The result is not capped, so 150 of 100
     * gives 150. Multiplying before dividing keeps small ratios from dropping to 0.
     */
    public static int toPercentUnlim(long i, long size) {
        if (size == 0) {
            return 0;
        }
        return (int) (i * 100 / size);
    }

    /**
     * Appends to rarlog.txt in the external storage root. Each entry ends with "\r" plus println's
     * line separator. An IOException is only printed, and the writer is closed in finally. The
     * media scan then runs whether or not the write worked.
     */
    public static void log(String text) {
        String logFile = PathF.addEndSlash(Environment
                .getExternalStorageDirectory().getAbsolutePath())
                + "rarlog.txt";
        String today = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                .format(Calendar.getInstance().getTime());
        text = today + ": " + text + "\r";
        PrintWriter out = null;
        try {
            out = new PrintWriter(new BufferedWriter(new FileWriter(
                    logFile, true)));
            out.println(text);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null)
                out.close();
        }
        ScanMedia.scanMedia(new String[]{logFile});
    }

    public static Spanned fromHtml(String text) {
        // API 24 adds the flags argument; legacy mode keeps the same output as the older
        // single-argument call.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * The button is not updated until the text first changes, so its starting state is left as it
     * was. Errors while finding the views or adding the listener, such as an id that is not in the
     * layout, are caught and printed.
     */
    public static void disableOkIfEmpty(AppCompatActivity activity, int EdittextId, int OkID) {
        try {
            final TextView okButton = activity.findViewById(OkID);
            final EditText dictEdit = activity.findViewById(EdittextId);

            dictEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public final void afterTextChanged(Editable s) {
                    if (s != null) {
                        okButton.setEnabled(s.length() > 0);
                    } else {
                        okButton.setEnabled(false);
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
