/*
 * Screen that collects extraction options (destination folder, output name, overwrite mode and
 * flags) and returns them to the caller as Intent extras. onCreate fills the controls from
 * readSavedSettings and, when a "destpath" extra is present, builds output-name suggestions from
 * that path's folder segments. The browse button launches a folder picker with request code 3, and
 * onActivityResult writes its answer back into the folder field along with the cloud drive id and
 * name lists. btnok_clicked validates the fields, builds the final path through
 * getPathCompressResultPath, records history and finishes with RESULT_OK. Cloud state lives in
 * driveOpenIds, whose last entry getCloudPath treats as the chosen cloud folder.
 */
package app.feature.extract;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NameHintAdapter;
import app.base.BaseActivity;
import app.database.cloud.CloudPref;
import app.dialog.ExitCompressDialog;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.PathF;
import app.file_browser.SelectFileActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;

import azip.master.jni.AzipCore;
import azip.master.jni.ExFile;
import azip.master.jni.utils.SystemF;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.CallbackAdapter;
import unnamed.ExitDialogListener;
import unnamed.SpacingItemDecoration;

import zip.unrar.R;
import zip.unrar.databinding.ActivityGetextroptBinding;

public class GetExtrOptActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public ActivityGetextroptBinding binding;
    public ExitCompressDialog compressDialog;
    /**
     * Kept across recreation through onSaveInstanceState and onCreate.
     */
    public int pathType;
    public String destPath;
    /**
     * Set from the launching intent or the picker result; getCloudPath reads its last entry, and
     * null means no cloud destination.
     */
    public ArrayList<String> driveOpenIds;
    public ArrayList<String> driveNameList;
    /**
     * Only adds an extra analytics event in btnok_clicked.
     */
    public boolean nameSuggested;

    /**
     * Fills dc with fixed values instead of reading storage: overwrite mode 63 is the char '?',
     * which matches neither 'Y' (89) nor 'N' (78) in onCreate, so no overwrite radio is checked
     * from code; broken files are not kept, paths are kept, no per-archive subfolders, extracted
     * files are displayed.
     */
    public static void readSavedSettings(AzipCore.DataCore dc) {
        dc.overwriteMode = 63;
        dc.keepBroken = false;
        dc.noPath = false;
        dc.arcToSubfolders = false;
        dc.displayExtracted = true;
    }

    /**
     * Opens the picker in folder-only mode, starting at the nearest existing folder of the typed
     * path, and forwards the drive lists so the picker can resume in the cloud location; code 3
     * matches the case in onActivityResult.
     */
    public void btnbrowse_clicked(View v) {
        Intent intent = new Intent(this, SelectFileActivity.class);
        intent.putExtra("browseflonly", true);
        intent.putExtra("browsetitle", R.string.browse_common);
        String strStx = binding.edtFolderName.getText().toString();
        // walk up until an existing folder is found
        while (strStx.length() > 1 && !new ExFile(strStx).exists()) {
            strStx = PathF.removeNameFromPath(strStx);
        }
        intent.putExtra("browsesrc", strStx);
        if (null != driveNameList) {
            intent.putExtra("extra_browser_google_drive_name_list", driveNameList);
        }
        if (null != driveOpenIds) {
            intent.putExtra("extra_browser_google_drive_open_id", driveOpenIds);
        }

        startActivityForResult(intent, 3);
    }

    /**
     * Checks run in order (empty name, invalid name, empty folder); each failure shows a toast and
     * returns. An exception thrown during the checks is only logged, and a result is still built.
     */
    public void btnok_clicked(View v) {
        try {
            String folderPath = binding.edtFolderName.getText().toString().trim();
            String name = binding.editFileName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, String.format(getString(R.string.error_invalid_name), ""), Toast.LENGTH_SHORT).show();
                return;
            } else if (AppUtil.isFileNameInvalid(name)) {
                Toast.makeText(this, getString(R.string.input_invalid_file_name), Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(folderPath)) {
                Toast.makeText(this, getString(R.string.empty_folder), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtil.hideKeyboard(this);

        Intent intent = new Intent();
        String path = getPathCompressResultPath();
        // A relative result is resolved against the caller's "curdir" extra; without that extra
        // the relative path is returned unchanged.
        if (!PathF.isFullPath(path)) {
            String currentDir = getIntent().getStringExtra("curdir");
            if (null != currentDir) {
                path = PathF.addEndSlash(currentDir) + path;
            }
        }
        intent.putExtra("destpath", path);
        SharedPreferences sp = SystemF.getSharedPref();
        // Recording is on when the preference has never been set.
        if (sp.getBoolean("prefs_extr_folder_history", true)) {
            SystemF.prefStringsAppend("ExtrPathHistory", path, 3);
        }

        // Overwrite mode is sent as a char code: 'Y' when "overwrite all" is checked, 'N' when
        // "skip" is checked (tested second, so it wins), otherwise '?'.
        int ovrmode = ((RadioButton) findViewById(R.id.getextr_overwrite_all)).isChecked() ? (int) 'Y' : (int) '?';
        ovrmode = ((RadioButton) findViewById(R.id.getextr_overwrite_skip)).isChecked() ? (int) 'N' : ovrmode;
        intent.putExtra("ovrmode", ovrmode);
        intent.putExtra("keepbrk", ((CheckBox) findViewById(R.id.getextr_keepbroken)).isChecked());
        intent.putExtra("nopath", ((CheckBox) findViewById(R.id.getextr_nopath)).isChecked());

        intent.putExtra("arctosubf", ((CheckBox) findViewById(R.id.getextr_arctosubfolders)).isChecked());

        intent.putExtra("dispextr", ((CheckBox) findViewById(R.id.getextr_displextracted)).isChecked());

        // With a cloud folder chosen, the caller also gets the user's cloud type and folder id,
        // while destpath points into the local cloud temp folder chosen in
        // getPathCompressResultPath.
        String folderCloudTemp = getCloudPath();
        if (!TextUtils.isEmpty(folderCloudTemp)) {
            intent.putExtra("extra_cloud_type", CloudPref.get(this).getCurrentUserType());
            intent.putExtra("extra_cloud_path", folderCloudTemp);
        }
        AppUtil.logEvent(this, "extract_btn_ok");
        if (nameSuggested) {
            AppUtil.logEvent(this, "extract_suggest_name");
        }

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Joins folder and name with exactly one slash: "/x/Out" or "/x/Out/" plus "a" both give
     * "/x/Out/a". A cloud target swaps in the temp folder. The folder is created on disk if
     * missing, so calling this has that side effect. Returns "" on any exception.
     */
    public String getPathCompressResultPath() {
        try {
            String folderPath = binding.edtFolderName.getText().toString();
            if (!TextUtils.isEmpty(getCloudPath())) {
                folderPath = AppUtil.getFolderCloudTemp();
            }

            File folder = new File(folderPath);
            if (!folder.exists()) {
                boolean created = folder.mkdirs();
                System.out.println("created: " + created);
            }
            String name = binding.editFileName.getText().toString();
            if (folderPath.endsWith("/")) {
                return folderPath + name;
            }
            return folderPath + "/" + name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void initToolBar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        // The navigation arrow calls the base back handling directly, so it skips the exit dialog
        // shown by onBackPressed.
        toolbar.setNavigationOnClickListener(v -> GetExtrOptActivity.super.onBackPressed());

        binding.tvTitle.setText(R.string.get_extract_opt_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null)
            return;

        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    binding.edtFolderName.setText("");
                    // Replaced even when the extras are absent, which clears a previous cloud
                    // choice when a local folder is picked.
                    driveOpenIds = data.getStringArrayListExtra("extra_browser_google_drive_open_id");
                    driveNameList = data.getStringArrayListExtra("extra_browser_google_drive_name_list");
                    String browseres = data.getStringExtra("browseres");
                    binding.edtFolderName.append(browseres);
                }
                break;
            // Not started from this screen; any result carrying "resstr" under this code replaces
            // the folder field.
            case 37:
                if (resultCode == RESULT_OK) {
                    String resStr = data.getStringExtra("resstr");
                    binding.edtFolderName.setText("");
                    binding.edtFolderName.append(resStr);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AppUtil.hideKeyboard(this);
        if (compressDialog != null) {
            compressDialog.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetextroptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar();

        // Only pathType is restored; everything else is rebuilt from the intent.
        if (null != savedInstanceState) {
            pathType = savedInstanceState.getInt("pathType");
        }

        AppPreference.getInstance();

        binding.scrollId.setScrollY(0);

        Intent inIntent = getIntent();
        driveOpenIds = inIntent.getStringArrayListExtra("extra_browser_google_drive_open_id");
        driveNameList = inIntent.getStringArrayListExtra("extra_browser_google_drive_name_list");

        try {
            // A missing extra becomes "", which later hides the name-hint list.
            destPath = inIntent.getStringExtra("destpath") == null ? "" : inIntent.getStringExtra("destpath");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The folder field always starts at the default extraction folder, whatever destpath
        // holds.
        binding.edtFolderName.setText(AppUtil.getFolderExtractedDefault());

        inIntent.getStringExtra("arcname");
        // With a single archive the per-archive subfolder option is disabled.
        if (inIntent.getBooleanExtra("singlearc", false)) {
            try {
                binding.getextrArctosubfolders.setEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            AzipCore.DataCore dc = new AzipCore.DataCore();
            readSavedSettings(dc);
            // 89 is 'Y' and 78 is 'N', the codes btnok_clicked sends, so a stored mode maps back
            // to its radio button.
            if (dc.overwriteMode == 89)
                binding.getextrOverwriteGroup.check(R.id.getextr_overwrite_all);
            if (dc.overwriteMode == 78)
                binding.getextrOverwriteGroup.check(R.id.getextr_overwrite_skip);

            binding.getextrKeepbroken.setChecked(dc.keepBroken);
            binding.getextrNopath.setChecked(dc.noPath);

            binding.getextrArctosubfolders.setChecked(dc.arcToSubfolders);

            binding.getextrDisplextracted.setChecked(dc.displayExtracted);

        } catch (Exception e) {
            e.printStackTrace();
        }

        compressDialog = new ExitCompressDialog(this);
        compressDialog.setmCompessListener(new ExitDialogListener(this));
        // Name suggestions are built only when a destination path was passed in.
        if (TextUtils.isEmpty(destPath)) {
            binding.rvNameHint.setVisibility(View.GONE);
        } else {
            binding.rvNameHint.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMM_HHmmss", Locale.getDefault());
            String currentTime = dateFormat.format(calendar.getTime());
            ArrayList<String> nameList = new ArrayList<>();
            String path = destPath;
            // The storage root or external card prefix, then a leading slash, is stripped so only
            // relative segments become names.
            String strDirCard = ExternalCard.getExtCardPath(false);
            if (path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                path = path.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length());
            } else if (strDirCard != null && path.startsWith(strDirCard)) {
                path = path.substring(strDirCard.length());
            }
            if (path.startsWith("/")) path = path.substring(1);
            // Trace: a path under the storage root ending "/Docs/my book.zip" becomes "Docs/my
            // book.zip", giving "my_bookzip_<time>" then "Docs_<time>", then "Extract_<time>".
            if (path.trim().contains("/")) {
                List<String> listPath = Arrays.asList(path.trim().split("/"));
                for (String p : listPath) {
                    if (TextUtils.isEmpty(p)) continue;
                    // Dots are removed and spaces become underscores in each segment.
                    String tem = p.replace(".", "").replace(" ", "_");

                    // Each segment is capped at 50 characters before the timestamp is added.
                    if (tem.length() > 50) tem = tem.substring(0, 50);
                    // Inserting at the front reverses the order, so the deepest segment comes
                    // first and becomes the default name.
                    nameList.add(0, tem + "_" + currentTime);
                }
            } else {
                String tem = path.replace(".", "").replace(" ", "_");
                if (tem.length() > 50) tem = tem.substring(0, 50);
                nameList.add(0, tem + "_" + currentTime);
            }
            // The generic timestamp name is always the last choice.
            nameList.add("Extract_" + currentTime);
            // The list is never empty here, because the fallback name was just added.
            binding.editFileName.setText(nameList.get(0));
            NameHintAdapter adapter = new NameHintAdapter(this);
            adapter.setCallback(new CallbackAdapter(this));
            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvNameHint.setLayoutManager(llm);
            binding.rvNameHint.setAdapter(adapter);
            int space = (int) getResources().getDimension(R.dimen.dp16);
            binding.rvNameHint.addItemDecoration(new SpacingItemDecoration(space));
            adapter.setListPath(nameList);
        }
    }

    @Override
    public void onDestroy() {
        AppUtil.hideKeyboard(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pathType", pathType);
    }

    public String getCloudPath() {
        try {
            // A null or empty list throws, and the catch turns that into null; callers test with
            // TextUtils.isEmpty, so null and "" both mean a local destination.
            return driveOpenIds.get(driveOpenIds.size() - 1);
        } catch (Exception e) {
            // no cloud folder selected
        }
        return null;
    }

}
