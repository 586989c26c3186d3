/*
 * Finds the app's files folder on each mounted storage volume and shows a dialog naming the card
 * folder the app can write to. getDirList builds a static ExDirItem list, cached for five seconds,
 * and every lookup helper goes through it, matching a path by prefix of an item's rootDir. The
 * activity takes the second list entry as the card path, finishes at once when there is none, and
 * returns RESULT_OK.
 */
package app.feature.file_advanced;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.utils.MixFUtils;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ExFile;

import java.io.File;
import java.util.ArrayList;

import unnamed.CancelClickListener;
import unnamed.MimeUtils;
import unnamed.StringUtil2;

import zip.unrar.R;

public class ExternalCard extends BaseActivity
{
    /**
     * One storage volume: fileDir is the app's files folder on it, rootDir the part of that path
     * before /Android/, intCard is true for the first directory the system reports, and usb is
     * true when the volume description mentions USB.
     */
    public static class ExDirItem
    {
        public String fileDir;
        public String rootDir;
        public boolean intCard;
        public boolean usb;
    }

    /**
     * Together these form a cache shared by all callers: dirItems is reused while less than 5000
     * ms have passed since lastScanTime.
     */
    static public long lastScanTime = 0;
    static public ArrayList<ExDirItem> dirItems = null;

    //Путь к папке приложения на СД-карте
    static public String getExtCardPath(boolean path2files)
    {
        try
        {
            ArrayList<ExDirItem> dirs = getDirList();
            // Entry 1 is the second volume kept by getDirList; with fewer than two entries there
            // is no card path, and any failure also yields the empty string.
            if (dirs.size()<2) return "";
            String s =
                path2files ? dirs.get(1).fileDir : dirs.get(1).rootDir;
            if (s==null) return "";
            return s;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return "";
    }

    public static ArrayList<ExDirItem> getDirList()
    {
        long curTime = System.currentTimeMillis();
        // Under five seconds old, the same list instance is returned; otherwise the time is
        // recorded and a fresh list replaces the cached one.
        if (dirItems!=null && curTime-lastScanTime<5000) return dirItems;
        lastScanTime = curTime;

        dirItems = new ArrayList<>();
        File[] files = null;
        try{
            files =
                AZIPApplication.ctx().getExternalFilesDirs(null);
        } catch (NullPointerException e) {
            //Это тоже бывает?
            e.printStackTrace();
        }
        if (files==null) return dirItems;
        for (int i = 0; i < files.length; i++)
        {
            try{
                File file = files[i];
                if (file==null) continue;
                //пока не смонтировалось или уже размонтировалось
                String state = Environment.getExternalStorageState(file);
                if (!state.equals(Environment.MEDIA_MOUNTED)
                    && !state.equals(Environment.MEDIA_MOUNTED_READ_ONLY)
                    && !state.equals(Environment.MEDIA_SHARED)
                ) continue;
                ExDirItem exDirItem = new ExDirItem();
                exDirItem.fileDir = file.getAbsolutePath();
                exDirItem.usb = false;
                // StorageManager.getStorageVolume exists only from API 24; if any step in this
                // chain throws, for example on a null volume, the catch below drops the whole
                // entry.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    Application ctx = AZIPApplication.ctx();
                    exDirItem.usb =
                        ctx.getSystemService(StorageManager.class)
                        .getStorageVolume(new File(exDirItem.fileDir))
                        .getDescription(ctx)
                        .toUpperCase().contains("USB");
                }
                exDirItem.intCard = i == 0; //первый каталог - во внутренней памяти
                int pos = exDirItem.fileDir.indexOf("/Android/");
                // A path without /Android/ gives no rootDir, so that volume is left out; for
                // example /storage/ABCD-1234/Android/data/x/files yields rootDir
                // /storage/ABCD-1234.
                if (pos==-1) continue;
                exDirItem.rootDir = exDirItem.fileDir.substring(0, pos);

                dirItems.add(exDirItem);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return dirItems;
    }

    public static ExDirItem getDirItem(String ext_name)
    {
        // Returns the first item whose rootDir is a plain string prefix of the path; a null path
        // always gives null.
        for (ExDirItem item : getDirList())
            if (ext_name!=null && ext_name.startsWith(item.rootDir))
                return item;
        return null;
    }

    public static boolean isCardHomeFolder(String ext_name)
    {
        ExDirItem item = getDirItem(ext_name);
        // True only when the path lies inside the matched volume's app files folder, not merely
        // somewhere on that volume.
        return item!=null && item.fileDir!=null && ext_name.startsWith(item.fileDir);
    }

    public static String getFileDirByPath(String ext_name)
    {
        ExDirItem item = getDirItem(ext_name);
        return item==null ? null : item.fileDir;
    }

    public static String getRootDirByPath(String ext_name)
    {
        ExDirItem item = getDirItem(ext_name);
        return item==null ? null : item.rootDir;
    }

    //Информация о наличии дефолтной папки на SD-карте
    public static void homeUsedInfo(Activity activity)
    {
        Toast toast = Toast.makeText(activity, R.string.extcard_home_used, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    //Можно писать в ext_name
    public static boolean isPathWritableBeforeElevation(String folder)
    {
        // Under scoped storage no path counts; otherwise && binds tighter than ||, so the result
        // is true for any path on the first volume or inside a card's app files folder.
        if (ExFile.isScoped()) return false;

        ExDirItem item = getDirItem(folder);
        return item!=null && item.intCard || isCardHomeFolder(folder);
    }

    public static boolean isPathWritable(String ext_name) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_card);

        String sdPath = getExtCardPath(true);
        if (TextUtils.isEmpty(sdPath)) {
            finish();
            return;
        }

        // The card's files path is inserted bold and indented into the first message, the
        // remaining strings are appended, and the whole text is rendered as HTML.
        String message = String.format(StrF.st(R.string.extcard_ro_info1),
            StringUtil2.concat("<p>&emsp;<b>", sdPath,"</b></p>"));
        StringBuilder sb = MimeUtils
            .builder(message, " ")
            .append(StrF.st(R.string.extcard_ro_info3));
        sb = MimeUtils
            //между двух html-параграфов надо два <br>
            .builder(sb.toString(), "<br><br>")
            .append(StrF.st(R.string.extcard_ro_info4)).append(" ")
            .append(StrF.st(R.string.extcard_ro_info5));
        TextView tv = (TextView) findViewById(R.id.extcard_info);
        tv.setText(MixFUtils.fromHtml(sb.toString()));
        findViewById(R.id.cl_dialog_sd_card)
            .setOnClickListener(new CancelClickListener(this, 2));
    }

    public void btnok_clicked(View sender)
    {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    public void btnhomefolder_clicked(View sender)
    {
        Intent data = new Intent();
        String extCardPath = getExtCardPath(true);
        // Callers receive the card's files folder under the foldername extra, while the plain OK
        // button returns an intent without it.
        data.putExtra("foldername", extCardPath);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(0,0);
    }
}
