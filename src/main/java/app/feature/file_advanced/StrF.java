/*
 * Static string helpers: resource lookup through the application context, lowercase hex encoding,
 * readable file sizes, digit grouping with spaces and truncation from the left.
 */
package app.feature.file_advanced;

import azip.master.jni.AZIPApplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import unnamed.StringUtil2;

import zip.unrar.R;

public class StrF {

  static public String st(int id) {
    return AZIPApplication.ctx().getResources().getString(id);
  }

  static public String bytesToHex(byte[] bytes) {
    final char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c',
        'd', 'e', 'f'};
    char[] hexChars = new char[bytes.length * 2];
    int v;
    for (int j = 0; j < bytes.length; j++) {
      // Masking gives the unsigned value 0–255 before it is split into two hex digits; byte -1
      // becomes 255, then "ff".
      v = bytes[j] & 0xFF;
      hexChars[j * 2] = hexArray[v >>> 4];
      hexChars[j * 2 + 1] = hexArray[v & 0x0F];
    }
    return new String(hexChars);
  }

  public static String getShortSize(long bytes) {
    // Values at or above this threshold print as "?".
    if (bytes >= 9223372034707292159L)   return "?";
    int index = 0;
    int[] array = new int[] {R.string.b, R.string.kb, R.string.mb, R.string.gb, R.string.tb};
    float backup = bytes;
    // Divides by 1024 while the value is at least 1000, stopping at the last unit; 1500 gives
    // 1.4648, shown as "1.46" plus the second unit, and 1000 gives "0.98".
    while (backup >= 1000 && index < array.length - 1) {
      index ++;
      backup /= 1024.0f;
    }
    String format;
    // Fewer decimals for larger values keeps about three significant digits.
    if (backup >= 100) {
      format = "#";
    }
    else
    if (backup >= 10) {
      format = "#.#";
    }
    else {
      format = "#.##";
    }
    return new DecimalFormat(format, DecimalFormatSymbols.getInstance()).format(backup) + " " + st(array[index]);
  }

  public static String spaceFormat(long raw) {
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
    // Groups thousands with spaces, so 1234567 becomes "1 234 567".
    symbols.setGroupingSeparator(' ');
    DecimalFormat formatter = new DecimalFormat("###,###.##", symbols);
    return formatter.format(raw);
  }

  public static String truncate(String text, int len) {
    if (text.length() > len) {
      // Keeps the last len characters behind an ellipsis, so the result is len+1 long; "abcdef"
      // with len 3 gives "…def".
      text = StringUtil2.startBuilder("…").append(text.substring(text.length() - len)).toString();
    }
    return text;
  }


}
