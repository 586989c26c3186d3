/*
 * Reads one system property by key, first through a reflected android.os.SystemProperties.get
 * whose Method is cached in a static field, then by running the getprop command. When neither path
 * returns a value, def is returned.
 */
package ralveza.training.localize.helper;

import android.annotation.SuppressLint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class SystemProperties {
    public static Method getPropMethod = null;
    public static boolean reflectionDisabled = false;

    @SuppressLint("PrivateApi")
    public static String getProp(String key, String def) {
        if (!reflectionDisabled) {
            try {
                if (getPropMethod == null) {
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    getPropMethod = clazz.getMethod("get", String.class, String.class);
                }
                try {
                    return (String) (getPropMethod.invoke(null, key, def));
                } catch (Exception e) {
                    // After one failed invoke, every later call skips reflection and goes straight
                    // to the command.
                    reflectionDisabled = true;
                    getPropMethod = null;
                }
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        // fall back to the getprop command
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop \"" + key + "\" \"" + def + "\"");
            BufferedReader reader = new BufferedReader(        new InputStreamReader(process.getInputStream()));
            // Only the first line of the command's output is returned.
            return reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        // return def if read fails
        return def;
    }

}
