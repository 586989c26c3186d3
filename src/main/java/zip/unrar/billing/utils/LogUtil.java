/*
 * Writes messages at warn level under one fixed tag; the two-argument form appends the object as
 * pretty-printed Jackson JSON.
 */
package zip.unrar.billing.utils;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

public class LogUtil {
    public static void logT(String logString) {
        Log.w("JaneD", logString);
    }

    public static void logT(String message, Object objects) {
        // A new mapper is built per call; on a serialization error the stack trace prints and no
        // message is logged.
        ObjectMapper objectMapper = new ObjectMapper();
        ObjectWriter ow = objectMapper.writer().withDefaultPrettyPrinter();
        try {
            String json = ow.writeValueAsString(objects);
            logT(message + json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }
}
