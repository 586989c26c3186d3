/*
 * An Android screen that counts the files, folders and total bytes under a set of selected paths,
 * then computes an MD5, SHA-1, SHA-256 or CRC32 checksum for each file on request, and lets the
 * user copy the list or save it as text. showInfoActivity launches it with the paths; onCreate
 * attaches a headless, retained TaskFragment that owns all working state, so the work survives
 * activity recreation. The fragment first runs FileScanTask to fill the entry list and counters.
 * Its completion enables the checksum buttons, and each press then starts a ChecksumTask that
 * fills in the entries while reporting progress. Save and copy both format the finished entries
 * through buildChecksumText.
 */
package app.feature.file_advanced;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.file_browser.SelectFileActivity;
import app.utils.AppUtil;

import azip.master.jni.AZIPApplication;
import azip.master.jni.ExFile;
import azip.master.jni.message.MessageBox;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import org.jetbrains.annotations.NotNull;

import unnamed.BackHomeClickListener;
import unnamed.CopyItemClickListener;
import unnamed.MimeUtils;

import zip.unrar.R;

public class InfoFilesActivity extends BaseActivity {

  public static final int defaultResult = Activity.RESULT_CANCELED;

  /**
   * Holds the headless fragment that was either found by the tag "InfoFragment" or newly added; it
   * carries the tasks and their results across recreation.
   */
  public TaskFragment fragmentRetained;

  /**
   * Path of the last checksum file written, returned to the caller as the "fname" extra and kept
   * across recreation through onSaveInstanceState.
   */
  public String savedName;
  // Back must be pressed twice: the first press only cancels running work.
  public int cancelCount;

  /**
   * An empty selection only shows a toast; otherwise the names travel under "selnames", which
   * onCreate reads back, and the result arrives under request code 25.
   */
  public static void showInfoActivity(final Activity ctx, final String[] selNames) {
    if (selNames.length == 0) {
      Toast.makeText(ctx, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
    } else {
      Intent intent = new Intent(ctx, InfoFilesActivity.class);
      intent.putExtra("selnames", selNames);
      ctx.startActivityForResult(intent, 25);
    }
  }

  /**
   * Reports RESULT_OK on every close, including one caused by cancelling, and adds "fname" only
   * after a save succeeded; both task cancel callbacks and cancel() end up here.
   */
  public void doClose() {
    Intent data = new Intent();
    if (savedName != null) data.putExtra("fname", savedName);
    setResult(Activity.RESULT_OK, data);
    finish();
  }

  /**
   * The action bar title is left blank and the visible title goes into tv_title; any failure is
   * printed so the screen still opens without a styled toolbar.
   */
  public void initView() {
    try {
      Toolbar toolbar = findViewById(R.id.toolbar);
      if (toolbar != null) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
          actionBar.setTitle("");
          actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
          actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.maincmd_information));
        toolbar.setNavigationOnClickListener(new BackHomeClickListener(this, 2));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    // cancel() either stops the running tasks or, when nothing runs, closes through doClose; the
    // counter lets a second press fall through to the default back handling.
    fragmentRetained.cancel();
    if (++cancelCount > 1) super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info_files);
    initView();
    setFinishOnTouchOutside(false);

    if (savedInstanceState != null) savedName = savedInstanceState.getString("savedName");

    final Intent intent = getIntent();
    final String[] selNames = intent.getStringArrayExtra("selnames");

    final EditText tv_file_pathname = findViewById(R.id.info_file_pathname);
    tv_file_pathname.setShowSoftInputOnFocus(false);

    // A single selection shows its full path in a field whose soft keyboard is suppressed; several
    // names, or none, hide the field.
    if (selNames != null && selNames.length == 1) {
      setTitle(PathF.pointToName(selNames[0]));
      tv_file_pathname.setText(selNames[0]);
    } else {
      tv_file_pathname.setVisibility(View.GONE);
    }

    // A recreated activity finds the retained fragment here and reuses its state and tasks instead
    // of scanning again.
    FragmentManager fm = getSupportFragmentManager();
    fragmentRetained = (TaskFragment) fm.findFragmentByTag("InfoFragment");

    // Only a brand-new fragment gets the arguments; commitAllowingStateLoss lets the add proceed
    // even after state has been saved.
    if (fragmentRetained == null) {
      fragmentRetained = new TaskFragment();
      try {
        Bundle args = new Bundle();
        args.putStringArray("selnames", selNames);
        fragmentRetained.setArguments(args);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(fragmentRetained, "InfoFragment");
        ft.commitAllowingStateLoss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("savedName", savedName);
  }

  /**
   * Headless fragment (onCreateView returns null) whose fields are shared by both tasks and the
   * click handlers; activity is set on attach and cleared on detach, so task callbacks test it for
   * null.
   */
  public static class TaskFragment extends Fragment implements View.OnClickListener {

    public InfoFilesActivity activity;
    /**
     * Holds the view id of the pressed checksum button, used both as the algorithm selector in
     * ChecksumTask and to pick the suffix of the save name.
     */
    public int checksumType;
    public String[] selectedNames;
    public ArrayList<ChecksumEntry> entries;
    public ChecksumAdapter adapter;
    public FileScanTask scanTask;
    public ChecksumTask checksumTask;
    public long fileCount;
    public long folderCount;
    public long totalSize;
    // Set when a running checksum task is cancelled only to start a new one.
    public boolean restarting;

    @SuppressLint("StaticFieldLeak")
    public final class FileScanTask extends AsyncTask {

      /**
       * Recursively walks a document tree, building each child's path as parent path plus slash
       * plus name. The starting directory is counted too, so one folder holding two files gives
       * folderCount 1 and fileCount 2.
       */
      public final void scanDocument(String path, DocumentFile file) {
        if (isCancelled() || !file.exists()) return;
        if (file.isDirectory()) {
          ++folderCount;
          for (DocumentFile sub : file.listFiles()) {
            scanDocument(PathF.addEndSlash(path) + sub.getName(), sub);
          }
        } else {
          ++fileCount;
          totalSize += file.length();
          ChecksumEntry cse = new ChecksumEntry();
          cse.path = path;
          entries.add(cse);
        }
      }

      /**
       * A symlink, even to a directory, is counted as a file and not followed, so link loops
       * cannot recurse; a directory whose listing is null is counted but contributes nothing.
       */
      public final void scanFile(ExFile file) {
        if (isCancelled() || !file.exists()) return;
        if (!file.isDirectory() || SystemF.isSymlink(file)) {
          ++fileCount;
          totalSize += file.length();
          ChecksumEntry cse = new ChecksumEntry();
          cse.path = file.getAbsolutePath();
          entries.add(cse);
        } else {
          ++folderCount;
          ExFile[] members = file.listFiles();
          if (members != null) {
            for (ExFile sub : members) {
              scanFile(sub);
            }
          }
        }
      }

      @Override
      public final Object doInBackground(Object[] v) {
        for (String name : selectedNames) {
          if (isCancelled()) break;
          if (ExFile.isScoped()) {
            Uri uri = ExFile.pathToUri(name);
            if (uri != null) {
              DocumentFile file = DocumentFile.fromTreeUri(AZIPApplication.ctx(), uri);
              scanDocument(name, file);
            }
          } else {
            scanFile(new ExFile(name));
          }
        }
        return null;
      }

      @Override
      public final void onCancelled() {
        if (activity != null) activity.doClose();
      }

      @Override
      public final void onPostExecute(Object v) {
        super.onPostExecute(v);
        if (activity != null) {
          NumberFormat nf = NumberFormat.getIntegerInstance();
          ((TextView) activity.findViewById(R.id.info_file_count)).setText(nf.format(fileCount));
          ((TextView) activity.findViewById(R.id.info_folder_count)).setText(nf.format(folderCount));
          ((TextView) activity.findViewById(R.id.info_total_size)).setText(AppUtil.convertBytes(totalSize));
          if (fileCount > 0) {
            for (int id : new int[]{R.id.info_md5, R.id.info_sha1, R.id.info_sha256, R.id.info_crc32}) {
              activity.findViewById(id).setEnabled(true);
            }
          }
        }
      }
    }

    @SuppressLint("StaticFieldLeak")
    public final class ChecksumTask extends AsyncTask {
      public final TaskFragment fragment = TaskFragment.this;

      @Override
      public final Object doInBackground(Object[] v) {
        try {
          // 0x8000 bytes, a 32 KiB read buffer reused for every file.
          byte[] b = new byte[0x8000];
          // Counts bytes across all files, so progress reflects the whole selection rather than
          // the current file.
          long bytesRead = 0;
          int r;
          // This run keeps its own list, since a newer run replaces the field in onPreExecute.
          final ArrayList<ChecksumEntry> list = entries;
          for (int e = 0; e < list.size() && !isCancelled(); ++e) {
            ChecksumEntry cse = list.get(e);
            InputStream is = null;
            try {
              is = ExFile.getInputStream(new File(cse.path));
              MessageDigest md = null;
              CRC32 crc32 = null;
              // The pressed button's id chooses the algorithm; if the digest is unavailable md
              // stays null, and the check below skips the file.
              switch (checksumType) {
                case R.id.info_md5:
                  try {
                    md = MessageDigest.getInstance("MD5");
                  } catch (NoSuchAlgorithmException ignore) {
                  }
                  break;
                case R.id.info_sha1:
                  try {
                    md = MessageDigest.getInstance("SHA-1");
                  } catch (NoSuchAlgorithmException ignore) {
                  }
                  break;
                case R.id.info_sha256:
                  try {
                    md = MessageDigest.getInstance("SHA-256");
                  } catch (NoSuchAlgorithmException ignore) {
                  }
                  break;
                case R.id.info_crc32:
                  crc32 = new CRC32();
                  break;
              }
              if (crc32 != null || md != null) {
                int buffers = 0;
                while ((r = is.read(b)) > 0) {
                  if (crc32 != null) {
                    crc32.update(b, 0, r);
                  } else {
                    md.update(b, 0, r);
                  }
                  bytesRead += r;
                  if (isCancelled()) break;
                  ++buffers;
                  // report progress every 16 buffers
                  if ((buffers & 15) == 0) {
                    publishProgress((int) ((float) bytesRead / totalSize * 100f));
                  }
                }
                if (isCancelled()) {
                  // A partly read file keeps no checksum.
                  cse.checksum = null;
                } else if (crc32 != null) {
                  // Eight lowercase hex digits, zero-padded, so a CRC of 0x1a2b prints as
                  // 00001a2b.
                  cse.checksum = String.format("%08x", crc32.getValue());
                } else {
                  cse.checksum = StrF.bytesToHex(md.digest());
                }
                // The progress call after storing the result makes onProgressUpdate refresh the
                // list, so the new checksum shows at once.
                list.set(e, cse);
                publishProgress((int) ((float) bytesRead / totalSize * 100f));
              }
            } catch (Exception ignore) {
              // unreadable files are skipped
            }
            if (is != null) {
              try {
                is.close();
              } catch (Exception e2) {
                e2.printStackTrace();
              }
            }
          }
        } catch (Exception e2) {
          e2.printStackTrace();
        }
        return null;
      }

      @Override
      public final void onCancelled() {
        if (activity != null && !restarting) activity.doClose();
        restarting = false;
      }

      @Override
      public final void onPostExecute(Object v) {
        if (activity != null) {
          activity.findViewById(R.id.info_save).setEnabled(true);
          activity.findViewById(R.id.info_copy).setEnabled(true);
        }
      }

      @Override
      public final void onPreExecute() {
        ArrayList<ChecksumEntry> fresh = new ArrayList<>();
        for (int e = 0; e < entries.size(); e++) {
          ChecksumEntry cse = new ChecksumEntry();
          cse.path = entries.get(e).path;
          fresh.add(cse);
        }
        entries = fresh;
        activity.findViewById(R.id.info_save).setEnabled(false);
        activity.findViewById(R.id.info_copy).setEnabled(false);
        ListView row_list = activity.findViewById(R.id.info_checksum_list);
        String root = PathF.removeNameFromPath(selectedNames[0]);
        adapter = new ChecksumAdapter(activity, entries, root);
        row_list.setAdapter(adapter);
        row_list.setOnItemClickListener(new CopyItemClickListener(this, row_list));
        ((ProgressBar) activity.findViewById(R.id.info_progress)).setProgress(0);
      }

      @Override
      public final void onProgressUpdate(Object[] v) {
        if (activity != null) {
          ProgressBar bar = activity.findViewById(R.id.info_progress);
          if (v != null) {
            bar.setProgress(bar.getMax() * ((Integer) v[0]) / 100);
          }
          adapter.notifyDataSetChanged();
        }
      }
    }

    /**
     * checksum is null until computed, and stays null for skipped or partly read files.
     */
    public static final class ChecksumEntry {

      public String path;
      public String checksum;
    }

    public static final class ChecksumAdapter extends ArrayAdapter<ChecksumEntry> {

      public Context context;
      public List<ChecksumEntry> entries;
      public int cut_length;

      public ChecksumAdapter(Context context, List<ChecksumEntry> entries, String root) {
        super(context, R.layout.listview_checksums, entries);

        this.context = context;
        this.entries = entries;
        // Root length plus one for the separator. For example, root "/sdcard/Docs" (12 characters)
        // gives 13, so "/sdcard/Docs/a.txt" shows as "a.txt".
        this.cut_length = root.length() + 1;
      }

      @Override
      @NotNull
      public final View getView(int position, View convertView, @NotNull ViewGroup parent) {
        ChecksumEntry cse = entries.get(position);
        LayoutInflater liInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = liInflater.inflate(R.layout.listview_checksums, parent, false);
        TextView tv = rowView.findViewById(R.id.checksums_name);
        String path = cse.path;
        tv.setText(path.substring(Math.min(path.length(), cut_length)));
        tv = rowView.findViewById(R.id.checksums_value);
        String checksum = cse.checksum;
        tv.setText((checksum == null) ? "" : checksum);
        return rowView;
      }
    }

    /**
     * With either task running, this only requests cancellation without interrupting, and the work
     * stops at its next isCancelled check and closes through onCancelled; with none running it
     * closes at once.
     */
    public void cancel() {
      if ((scanTask != null) && (scanTask.getStatus() == AsyncTask.Status.RUNNING)
          || (checksumTask != null) && (checksumTask.getStatus() == AsyncTask.Status.RUNNING)) {
        if (scanTask != null) scanTask.cancel(false);
        if (checksumTask != null) checksumTask.cancel(false);
        return;
      }
      activity.doClose();
    }

    @Override
    @RequiresApi(api = 21)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);

      switch (requestCode) {
        case 3: {
          if (resultCode == Activity.RESULT_OK) {
            String fn = data.getStringExtra("browseres");
            OutputStream os = null;
            try {
              ExFile outFile = new ExFile(fn);
              os = ExFile.getOutputStream(outFile);
              os.write(buildChecksumText().getBytes(StandardCharsets.UTF_8));
              if (activity != null) activity.savedName = fn;
            } catch (IOException e) {
              MessageBox.show(activity, 0,
                  StrF.st(R.string.error_title),
                  String.format(StrF.st(R.string.error_file_create), fn), 44);
            } finally {
              if (os != null) {
                try {
                  os.close();
                } catch (IOException ignore) {
                }
              }
            }
          }
          break;
        }
        default:
          break;
      }
    }

    @Override
    public void onAttach(@NotNull Context context) {
      // Binds the fragment to each new host activity; onAttach precedes onCreate, so activity is
      // set before onCreate uses it.
      super.onAttach(context);
      if (context instanceof Activity) {
        activity = (InfoFilesActivity) context;
      }
    }

    @Override
    public void onClick(View v) {
      switch (v.getId()) {
        case R.id.info_md5:
        case R.id.info_sha1:
        case R.id.info_sha256:
        case R.id.info_crc32: {
          checksumType = v.getId();
          if ((checksumTask != null) && (checksumTask.getStatus() != AsyncTask.Status.FINISHED)) {
            restarting = true;
            checksumTask.cancel(false);
          }
          checksumTask = new ChecksumTask();
          checksumTask.execute();
          break;
        }
        case R.id.info_save: {
          Intent i = new Intent(activity, SelectFileActivity.class);
          i.putExtra("browsesavefile", true);
          i.putExtra("browsetitle", R.string.save_file);
          i.putExtra("browsesrc", PathF.removeNameFromPath(selectedNames[0]));
          String name;
          if (selectedNames.length == 1) {
            // The suggested name is the single file's name passed through PathF.setExt with null,
            // or "checksum_" for several files, then the algorithm word joined by
            // MimeUtils.concat, then ".txt".
            name = PathF.setExt(PathF.pointToName(selectedNames[0]), null) + "_";
          } else {
            name = "checksum_";
          }
          switch (checksumType) {
            case R.id.info_md5:
              name = MimeUtils.concat(name, "md5");
              break;
            case R.id.info_sha1:
              name = MimeUtils.concat(name, "sha1");
              break;
            case R.id.info_sha256:
              name = MimeUtils.concat(name, "sha256");
              break;
            case R.id.info_crc32:
              name = MimeUtils.concat(name, "crc32");
              break;
          }
          name += ".txt";
          i.putExtra("fname", name);
          startActivityForResult(i, 3);
          break;
        }
        case R.id.info_copy: {
          // Copies the same text that save would write.
          Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
          SystemF.copyToClipboard(buildChecksumText());
          break;
        }
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setRetainInstance(true);
      if (getArguments() != null) {
        selectedNames = getArguments().getStringArray("selnames");
      }

      for (int id : new int[]{R.id.info_md5, R.id.info_sha1, R.id.info_sha256, R.id.info_crc32, R.id.info_save, R.id.info_copy}) {
        try {
          activity.findViewById(id).setEnabled(false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      entries = new ArrayList<>();
      scanTask = new FileScanTask();
      scanTask.execute();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      for (int id : new int[]{R.id.info_md5, R.id.info_sha1, R.id.info_sha256, R.id.info_crc32, R.id.info_save, R.id.info_copy}) {
        activity.findViewById(id).setOnClickListener(this);
      }
      if (adapter != null) {
        ((ListView) activity.findViewById(R.id.info_checksum_list)).setAdapter(adapter);
      }
      if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.FINISHED && !scanTask.isCancelled()) {
        scanTask.onPostExecute(null);
      }
      if (checksumTask != null && checksumTask.getStatus() == AsyncTask.Status.FINISHED && !checksumTask.isCancelled()) {
        checksumTask.onPostExecute(null);
      }
      return null;
    }

    @Override
    public void onDetach() {
      super.onDetach();
      activity = null;
    }

    /**
     * Produces one line per computed entry as checksum, two spaces, then the path relative to the
     * first name's parent, using the same cut as the adapter; entries without a checksum are left
     * out.
     */
    public final String buildChecksumText() {
      int cut_length = PathF.removeNameFromPath(selectedNames[0]).length() + 1;
      StringBuilder sb = new StringBuilder();
      try {
        for (ChecksumEntry cse : entries) {
          String checksum = cse.checksum;
          if (checksum != null) {
            String path = cse.path;
            path = path.substring(Math.min(path.length(), cut_length));
            sb.append(checksum + "  " + path + "\n");
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return sb.toString();
    }
  }

}
