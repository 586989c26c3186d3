/*
 * Copies or moves a list of files and directories into a destination folder inside a background
 * task, reporting progress, errors and overwrite questions through BackgroundAPI. process drives
 * the work: it first sums every source size into totalBytes with measureTotalSize, then hands each
 * entry to copyDirectory or copyFile, which recurse and add to bytesCopied so progress can be
 * shown against that total. Moves try a plain rename first and fall back to copying and then
 * deleting the source. The stages poll the async task's cancelled flag and stop early once it is
 * set.
 */
package app.feature.file_advanced;

import azip.master.jni.AzipCore;
import azip.master.jni.BackgroundAPI;
import azip.master.jni.BackgroundFragment;
import azip.master.jni.ExFile;
import azip.master.jni.message.Messages;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.StringUtil2;

import zip.unrar.R;

public class TaskCopy {

    public BackgroundFragment fragment;
    /**
     * Taken from the fragment's bckTask at construction; the loops here poll its cancelled flag,
     * and copyFile cancels it when the user answers "C".
     */
    public BackgroundFragment.BackgroundAsyncTask asyncTask;
    public AzipCore.DataCore dataCore;
    public BackgroundAPI api;
    /**
     * Running byte counters shared by the whole run: totalBytes is filled by measureTotalSize
     * before copying and bytesCopied grows inside copyFile; process resets both.
     */
    public long bytesCopied;
    public long totalBytes;

    public TaskCopy(BackgroundFragment backgroundFragment, AzipCore.DataCore dataCore, BackgroundAPI processUI) {
        this.fragment = backgroundFragment;
        this.asyncTask = backgroundFragment.bckTask;
        this.dataCore = dataCore;
        this.api = processUI;
    }

    // Вычисление исходного размера
    public final void measureTotalSize(ExFile file1) {
        // Cancellation stops the walk and leaves totalBytes partial. Symlinked directories are not
        // descended into and count only their own length, matching the copy pass, which sends them
        // to copyFile.
        if (asyncTask.isCancelled())
            return;

        if (file1.isDirectory() && !SystemF.isSymlink(file1)) {
            ExFile[] files = file1.listFiles();
            if (files != null)
                for (ExFile file : files)
                    measureTotalSize(file);

        } else {
            totalBytes += file1.length();
        }
    }

    // Копирование директорий
    public final void copyDirectory(ExFile srcDir, ExFile destDir) {
        // An exception escaping the steps below is printed and reported as one copy error for this
        // source and destination pair, ending this directory's work.
        try {
            if (!srcDir.exists()) {
                api.addMessage(Messages.UIERROR_FILEOPEN.ordinal(),
                        String.format(StrF.st(R.string.error_file_open), srcDir.getAbsolutePath())
                        , true);
                return;
            }
            // переименовываем папку, вместо копирования
            if (dataCore.deleteFiles && !destDir.exists()) {

                // For a move into a destination that does not exist yet, a single rename relocates
                // the whole tree; if it returns false or throws SecurityException, the code falls
                // through to the recursive copy.
                boolean renamed = false;
                try {
                    if (destDir.exists())
                        destDir.delete();
                    renamed = srcDir.renameTo(destDir);
                } catch (SecurityException ignore) {
                }

                // After a successful rename nothing is left to copy, so only the directory name is
                // shown and the method returns.
                if (renamed) {
                    api.startFileProcess(srcDir.getName(), R.string.copying_title);
                    return;
                }
            }


            // создаем новую папку, если не существует
            if (!destDir.exists())
                if (!destDir.mkdir()) {
                    api.addMessage(Messages.UIERROR_DIRCREATE.ordinal(),
                            String.format(StrF.st(R.string.error_folder_create), destDir.getAbsolutePath())
                            , true);
                    return;
                }

            // An existing destination is merged into: entries are handled one by one, each child
            // path built from destDir plus the entry's name, with cancellation checked before each
            // entry.
            ExFile[] files = srcDir.listFiles();
            if (files != null) {
                for (ExFile file : files) {
                    if (asyncTask.isCancelled())
                        return;

                    if (file.isDirectory() && !SystemF.isSymlink(file))
                        copyDirectory(file, new ExFile(destDir, file.getName()));
                    else
                        copyFile(file, new ExFile(destDir, file.getName()));
                }
            } else {
                api.addMessage(Messages.UIERROR_FILEOPEN.ordinal(),
                        String.format(StrF.st(R.string.error_file_find), srcDir.getAbsolutePath() + "/*")
                        , true);
            }


            // For a move, the source directory itself is removed last, after its entries have been
            // processed.
            if (dataCore.deleteFiles)
                srcDir.delete();

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(StringUtil2.builder("Error TaskCopy_copyDirectory").append(e.toString()).toString());
            api.addMessage(Messages.UIERROR_FILECOPY.ordinal(),
                    String.format(StrF.st(R.string.error_file_copy), srcDir.getAbsolutePath(), destDir.getAbsolutePath()),
                    true);
        }
    }

    // Копирование файла
    public final void copyFile(ExFile src, ExFile dest) {

        // проверка существования файла
        if (dataCore.overwriteMode != 89 && dest.exists()) {

            // обрабатываем файл молча
            if (dataCore.overwriteMode == 78)
                return;

            // Reached only when the destination exists and overwriteMode is neither 89 nor 78,
            // since 78 skips silently. The UI gets the destination path, source size and source
            // time in seconds; "N" or "AN" skips this file, "C" cancels the whole task, and any
            // other answer goes on to overwrite.
            String ans = api.askReplace(dest.getAbsolutePath(), src.length(), src.lastModified() / 1000L, true);

            if (ans.equals("N") || ans.equals("AN"))
                return;

            if (ans.equals("C")) {
                asyncTask.cancel(false);
                return;
            }
        }

        api.startFileProcess(src.getName(), R.string.copying_title);

        // переименовываем файл, вместо копирования
        if (dataCore.deleteFiles) {
            // For a move, an existing destination is deleted first so the rename can take its
            // place; if the rename fails, the file is copied and the source deleted afterwards.
            boolean renamed = false;
            try {
                if (dest.exists())
                    dest.delete();
                renamed = src.renameTo(dest);
            } catch (SecurityException ignore) {}

            if (renamed)
                return;
        }

        // The source time is read before copying so the finished copy can be given the same
        // modification time.
        long lastModified = src.lastModified();
        OutputStream out = null;
        InputStream in = null;
        boolean terminated = false;

        try {

            in = ExFile.getInputStream(src);
            out = ExFile.getOutputStream(dest);

            byte[] buf = new byte[32768];
            int len;

            int iteration = 0;
            while ((len = (in != null ? in.read(buf) : 0)) > 0) {

                // 32 потому что 00011111
                if ((iteration & 0x1F) == 0) {
                    // Progress and cancellation are checked on iterations 0, 32, 64 and so on,
                    // once per 32 reads of up to 32768 bytes, so at most every 1 MiB; progress is
                    // reported before the current chunk is counted.
                    api.totalProgress(80, bytesCopied, totalBytes);

                    if (asyncTask.isCancelled()) {
                        terminated = true;
                        break;
                    }
                }

                out.write(buf, 0, len);
                bytesCopied += len;
                iteration++;
            }

            // A completed copy stamps the saved time on the destination and, on a move, deletes
            // the source; a cancelled copy deletes the partial destination and keeps the source.
            if (!terminated) {

                // удаляем старый, при перемещении
                if (dataCore.deleteFiles)
                    src.delete();

                dest.setLastModified(lastModified);
            } else {
                dest.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();

            // On failure the generic copy error is followed by the exception text when there is
            // one, and the partly written destination is deleted.
            api.addMessage(Messages.UIERROR_FILECOPY.ordinal(),
                    String.format(StrF.st(R.string.error_file_copy), src.getAbsolutePath(), dest.getAbsolutePath()),
                    true);
            if (e.getLocalizedMessage() != null)
                api.addMessage(-1, Messages.SYS_ERR_PREFIX + e.getLocalizedMessage(), false);


            // удаляем недоскопированный файл
            dest.delete();

        } finally {

            // Both streams are closed whether the copy finished, was cancelled or failed.
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    // цикл по файлам
    public void process() {
        // The whole source list is measured before any copying so progress has a total; cancelling
        // during measuring makes the copy loop below return at its first check.
        bytesCopied = 0;
        totalBytes = 0;


        // измеряем исходный размер
        for (String fileName : dataCore.fileNames) {
            if (asyncTask.isCancelled())
                break;

            ExFile file_path = new ExFile(fileName);
            measureTotalSize(file_path);
        }


        // копирование
        for (String fileName : dataCore.fileNames) {
            if (asyncTask.isCancelled())
                return;


            ExFile file_path = new ExFile(fileName);

            if (!file_path.exists()) {
                // A missing source is reported and skipped, and the rest of the list continues.
                api.addMessage(Messages.UIERROR_FILEOPEN.ordinal(),
                        String.format(StrF.st(R.string.error_file_open), file_path.getAbsolutePath())
                        , true);
                continue;
            }

            // The destination is the destination folder plus the final name component of the
            // source.
            ExFile dest_path = new ExFile(PathF.addEndSlash(dataCore.destPath) + PathF.pointToName(fileName));

            // выбираем имя для дубликата, если единственный файл копируется сам в себя
            ExFile dest_path_dublicate = null;
            // A single item copied onto its own path gets a numbered name instead. The name
            // without extension is scanned from the end for trailing digits: for "/sd/photo12", i
            // stops at 'o', numberPart is "12" and preName "/sd/photo", so candidates are
            // "/sd/photo13", "/sd/photo14" and so on, with "." and the extension appended when it
            // is non-empty. Without trailing digits parseInt fails, startNum stays 0 and the
            // suffixes start at 1. At most 999 candidates are tried.
            if (!dataCore.deleteFiles && dataCore.fileNames.length == 1 && file_path.getAbsolutePath().equals(dest_path.getAbsolutePath())) {

                String ext = PathF.getExt(file_path.getAbsolutePath());
                String name = PathF.setExt(file_path.getAbsolutePath(), null);
                int len = name.length();

                // ищем начало числового окончания имени
                int i = len;
                while (i-- > 0) {
                    if (!Character.isDigit(name.charAt(i)))
                        break;
                }

                String numberPart = name.substring(i + 1);
                int baseNameId = Math.min(name.length(), i + 1);
                String preName = name.substring(0, baseNameId);
                int startNum = 0;

                try {
                    startNum = Integer.parseInt(numberPart);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // цикл по номерам дубликата
                for (i = 1; i < 1000; i++) {

                    String s = StringUtil2.builder(preName).append(startNum + i).toString();
                    if (!ext.isEmpty())
                        s = StringUtil2.concat(s, ".", ext);

                    ExFile d_path = new ExFile(s);

                    // нашли свободное имя для файла
                    if (!d_path.exists()) {
                        dest_path_dublicate = d_path;
                        break;
                    }
                }
            }


            // место где лежит файл
            ExFile target_path = dest_path_dublicate != null ? dest_path_dublicate : dest_path;

            // Duplicates skip this check. Otherwise trailing slashes are added to both paths:
            // source "/sd/docs" with destination folder "/sd/docs/sub" gives "/sd/docs/sub/docs/",
            // which starts with "/sd/docs/" and is rejected, while "/sd/docs2/" would not match. A
            // destination equal to the source is also rejected, such as a same-folder copy whose
            // 999 duplicate names are all taken.
            if (dest_path_dublicate == null) {

                boolean copyIntoItselfError = false;

                // вставка папки в саму себя
                String copyIntoItselfRegex = PathF.addEndSlash(dest_path.getAbsolutePath());
                String copyDirRegex = PathF.addEndSlash(file_path.getAbsolutePath());
                copyIntoItselfError = copyIntoItselfRegex.startsWith(copyDirRegex);

                if (copyIntoItselfError) {
                    api.addMessage(-1, String.format(StrF.st(R.string.copy_into_itself), file_path.getName()), false);
                    continue;
                }
            }

            // копирование файлов и папки
            if (file_path.isDirectory() && !SystemF.isSymlink(file_path)) {
                copyDirectory(file_path, target_path);

            } else
                copyFile(file_path, target_path);


            // исходного файла больше нет - обновляем базу переименований
            if (!new File(file_path.getPath()).exists())
                RenameDialog.updateRenameDatabase(fragment.hostActivity, file_path.getPath(), dest_path.getPath()).subscribe(new ErrorLogObserver());


            // scanList receives target_path, the path actually written, including any chosen
            // duplicate name.
            fragment.scanList.add(target_path.getAbsolutePath());
        }
    }
}
