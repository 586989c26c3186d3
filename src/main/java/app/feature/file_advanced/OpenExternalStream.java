/*
 * Resolves the content URIs passed in the launching intent into file paths on a background
 * AsyncTask and returns them as this activity's result. The activity adds a retained, view-less
 * TaskFragment under a fixed tag, or finds it again after recreation, and that fragment owns the
 * task. The fragment's activity reference is set on attach and cleared on detach. A task that ends
 * while no activity is attached parks its output in finished/results, and onAttach delivers it
 * later. Back and the cancel button both go through TaskFragment.cancel, and doClose packs the
 * names, or null on cancel, into the result intent.
 */
package app.feature.file_advanced;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import azip.master.jni.AZIPApplication;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.SizeTextUpdater;

import zip.unrar.R;

public class OpenExternalStream extends BaseActivity {

  public static class TaskFragment extends Fragment {

    public OpenExternalStream activity;
    public ReadTask task;
    public ArrayList<Uri> uris;
    public String[] results;
    public boolean finished;

    /**
     * With justTask false and no running task, the activity closes at once as cancelled. Otherwise
     * the task is only asked to stop without interruption, and the close happens later from
     * onCancelled.
     */
    public void cancel(boolean justTask) {
      if (!justTask && (task == null || task.getStatus() != AsyncTask.Status.RUNNING)) {
        activity.doClose(null);
        return;
      }
      if (task != null) {
        task.cancel(false);
      }
    }

    @Override
    public void onAttach(@NotNull Context context) {
      super.onAttach(context);
      // The cast assumes the host is always OpenExternalStream.
      if (context instanceof Activity) {
        activity = (OpenExternalStream) context;
        // Delivers a result that arrived while the fragment was detached, for example during a
        // rotation.
        if (finished) {
          activity.doClose(results);
        }
      }
    }

    @SuppressLint("StaticFieldLeak")
    public class ReadTask extends AsyncTask<Void, Void, String[]> {
      public final TaskFragment fragment = TaskFragment.this;

      @Override
      public String[] doInBackground(Void... voids) {
        // One slot per URI; a slot stays null when its conversion threw or was never reached
        // because of cancellation.
        int n = uris.size();
        String[] fileNames = new String[n];
        // Wall-clock start time; the cleanup below deletes only files modified after it, so files
        // that already existed in the directory are kept.
        long uptime = System.currentTimeMillis();
        for (int i = 0; i < uris.size() && !isCancelled(); i++) {
          try {
            fileNames[i] = OpenExternalFile.uriToFilePath(activity, uris.get(i), this);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        // Cleanup covers only paths under the app's external files directory, and only when the
        // task was cancelled.
        if (isCancelled()) {
          // remove copies made by this task before it was cancelled
          File externalDir = AZIPApplication.ctx().getExternalFilesDir(null);
          if (externalDir != null) {
              for (String fileName : fileNames) {
                  if (fileName != null) {
                      try {
                          if (fileName.startsWith(externalDir.getAbsolutePath())) {
                              File file = new File(fileName);
                              if (file.lastModified() > uptime) {
                                  file.delete();
                              }
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  }
              }
          }
        }
        return fileNames;
      }

      @Override
      public void onPostExecute(String[] fileNames) {
        super.onPostExecute(fileNames);
        // The activity is null between detach and the next attach.
        if (activity != null) {
          activity.doClose(fileNames);
        } else {
          finished = true;
          results = fileNames;
        }
      }

      @Override
      public void onCancelled() {
        // A null result makes doClose report RESULT_CANCELED.
        if (activity != null) {
          activity.doClose(null);
        } else {
          finished = true;
          results = null;
        }
      }

      /**
       * May be called from the worker thread, so the update is posted to the UI thread; it is
       * dropped while detached.
       */
      public void progress(final long count) {
        if (activity != null) {
          activity.runOnUiThread(new SizeTextUpdater(this, count));
        }
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retaining the instance keeps the running task and the result fields across activity
      // recreation.
      setRetainInstance(true);
      uris = getArguments().getParcelableArrayList("openexturilist");
      task = new ReadTask();
      task.execute();
      // Reset after execute; only the task callbacks write these, and those run later on the main
      // thread.
      finished = false;
      results = null;
    }

    @Override
    public void onDetach() {
      super.onDetach();
      activity = null;
    }
  }
  public TaskFragment taskFragment;

  /**
   * A null names array means cancelled. The openextsend flag is copied back from the launching
   * intent so the caller gets it with the result.
   */
  public void doClose(String[] names) {
    Intent intent = new Intent();
    intent.putExtra("openextnames", names);
    intent.putExtra("openextsend", getIntent().getBooleanExtra("openextsend", false));
    setResult(names != null ? RESULT_OK : RESULT_CANCELED, intent);
    finish();
  }

  @Override
  public void onBackPressed() {
    taskFragment.cancel(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_open_external_stream);
    // Touches outside do not finish the activity, so closing goes through the cancel path and the
    // task is stopped.
    setFinishOnTouchOutside(false);

    ArrayList<Uri> uriList = getIntent().getParcelableArrayListExtra("openexturilist");
    FragmentManager fragmentManager = getSupportFragmentManager();
    String fragmentTAG = "OpenExtStmFragment";
    // A recreated activity finds the retained fragment here, so no second task is started.
    taskFragment = (TaskFragment) fragmentManager.findFragmentByTag(fragmentTAG);
    if (taskFragment == null) {
      try {
        taskFragment = new TaskFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("openexturilist", uriList);
        taskFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(taskFragment, fragmentTAG);
        // Allows the commit even after state was saved, so the fragment is still added.
        transaction.commitAllowingStateLoss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void btncancel_clicked(View view) {
    taskFragment.cancel(false);
  }
}
