/*
 * Downloads remote files into the cache directory under "ag_cache_" + id and records per-id
 * download times in the "arg_cache" SharedPreferences. download returns early while the file
 * exists and its recorded time is recent. Otherwise it streams the url on a new thread into a
 * ".tmp" sibling, renames that over the target, and stamps the time only after a successful
 * rename. Every method reaches the AppGrowth singleton, directly or through AGProperties, so
 * AppGrowth.init must run first.
 */
package com.prirara.ad.adoption.cos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class Cache {

    /**
     * Stores wall-clock milliseconds under the id; download reads the value back to age the cached
     * file.
     */
    public static void cacheTime(String id) {
        SharedPreferences preferences = AppGrowth.getAppGrowth().getContext().getSharedPreferences("arg_cache", Context.MODE_PRIVATE);
        long time = System.currentTimeMillis();
        preferences.edit().putLong(id, time).apply();
    }

    public static long getCacheTime(String id) {
        SharedPreferences preferences = AppGrowth.getAppGrowth().getContext().getSharedPreferences("arg_cache", Context.MODE_PRIVATE);
        // Returns 0 for ids never stamped, so such a file always counts as stale and is fetched
        // again.
        return preferences.getLong(id, 0);
    }

    public static String fileIdToFilename(String id) {
        // Example: id "x" gives "<cache dir>/ag_cache_x"; GUtil.loadBanner builds the same path to
        // find the file.
        return AGProperties.getCacheDirectory() + "/" + AGProperties.getCacheFilePrefix() + id;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }


    public static void download(final String downloadUrl, final String id) {
        if (EnvironmentCheck.isEnvironmentOk() && !TextUtils.isEmpty(downloadUrl)) {
            // Replaces the calling thread's StrictMode policy with one that permits all
            // operations; the change stays on that thread after download returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            final String fileNamePath = fileIdToFilename(id);
            final File file = new File(fileNamePath);
            // A cached file younger than two hours is reused
            if (file.exists() && System.currentTimeMillis() - getCacheTime(id) < 60 * 60 * 2000) {
                Date lastModDate = new Date(file.lastModified());
                Log.e("AG_CACHE", "File last modified @ : " + lastModDate.toString());
                return;
            }

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Writing to ".tmp" and renaming afterwards keeps a partial download from
                    // appearing under the real name, which loadBanner tests with exists().
                    final File tmp = new File(fileNamePath + ".tmp");
                    InputStream input = null;
                    OutputStream output = null;
                    try {
                        URL url = new URL(downloadUrl);
                        // This connection only supplies the content length; the bytes are read
                        // from a second stream opened by url.openStream.
                        URLConnection connection = url.openConnection();
                        connection.connect();

                        int fileLength = connection.getContentLength();
                        input = new BufferedInputStream(url.openStream(), 8192);
                        output = new FileOutputStream(tmp);
                        byte data[] = new byte[1024 * 4];
                        long total = 0;
                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // The percentage is total * 100 / fileLength, so 4096 of 8192 bytes
                            // logs "Process50".
                            Log.e("AG_CACHE", "Process" + (int) (total * 100 / fileLength));
                            output.write(data, 0, count);
                        }
                        output.flush();
                        output.close();
                        input.close();

                        // When the rename fails no time is stamped, so the next call downloads
                        // again.
                        if (tmp.renameTo(file)) {
                            Log.e("AG_CACHE", " " + file.getPath());
                            cacheTime(id);
                        }
                    } catch (Exception e) {
                        Log.e("AG_CACHE", e.getMessage());
                    } finally {
                        // Repeats the closes for the exception path; closeQuietly ignores null
                        // streams and close errors.
                        closeQuietly(output);
                        closeQuietly(input);
                    }
                }
            }).start();
        } else {
            Log.e("AG_CACHE", "File not config path");
        }
    }


}
