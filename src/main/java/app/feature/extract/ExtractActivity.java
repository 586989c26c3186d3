/*
 * Options screen for extraction: the user picks a target folder, an output name and an overwrite
 * rule. It reads the extras sent by CmdExtract.getExtrOpt, shows name hints built from the
 * proposed destination, and lets the folder be changed through SelectFileActivity. folderPathPair
 * holds the chosen folder, and driveOpenIds holds cloud folder ids, whose last entry switches
 * output to a cloud temp folder. On OK it builds a ConfigExtract and passes it, inside an
 * InterAdExtractCallback, to the interstitial ad call.
 */
package app.feature.extract;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NameHintAdapter;
import app.base.BaseActivity;
import app.database.cloud.CloudPref;
import app.feature.extract.config.ConfigExtract;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.PathF;
import app.file_browser.SelectFileActivity;
import app.utils.AppUtil;
import app.utils.LogUtils;

import azip.master.jni.ExFile;
import azip.master.jni.utils.SystemF;

import com.prirara.ad.adoption.banner.BannerAdExtract;
import com.prirara.ad.utils.AdUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import unnamed.CallbackAdapter;
import unnamed.CallbackDelegate;
import unnamed.ClickHandler;
import unnamed.InterAdExtractCallback;
import unnamed.SpacingItemDecoration;

import zip.unrar.R;
import zip.unrar.databinding.ActivityExtractNewBinding;

public class ExtractActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Request code for a result that carries the new folder in "resstr"; the browse button uses
     * request 3.
     */
    private static final int REQUEST_CREATE_NEW_FILE = 37;

    public ActivityExtractNewBinding binding;
    /**
     * Proposed destination from the caller; it is used only to build name hints, and the actual
     * path comes from folderPathPair plus the typed name.
     */
    public String destPath;
    public boolean extractArcChild;
    /**
     * Name and id lists of cloud folders, passed to and returned from the folder browser; they
     * stay null when no extras are given.
     */
    public ArrayList<String> driveNameList;
    public ArrayList<String> driveOpenIds;
    public boolean isFileBrowser;
    public String arcName = "";
    /**
     * Folder choice split by AppUtil.splitPathFile; the second part is what the folder field
     * shows, and AppUtil.getFolderPath rebuilds the full folder from the pair.
     */
    public Pair<String, String> folderPathPair;
    /**
     * Paths from the "selnames" extra, copied into the ConfigExtract on OK.
     */
    public String[] selectedNames;
    public boolean nameHintPicked;

    /**
     * Starts from the default extracted-folder setting, so the folder field has a value before any
     * browsing.
     */
    public ExtractActivity() {
        String nameDefault = AppUtil.getFolderExtractedDefault();
        this.folderPathPair = AppUtil.splitPathFile(this, nameDefault);
        this.extractArcChild = false;
    }

    /**
     * Opens the folder-only browser at the current folder; the result arrives as request 3 in
     * onActivityResult.
     */
    public void btnbrowse_clicked(View view) {
        Intent intent = new Intent(this, SelectFileActivity.class);
        intent.putExtra("browseflonly", true);
        intent.putExtra("browsetitle", R.string.browse_common);
        intent.putExtra("browsetitle", R.string.browse_common);
        intent.putExtra("extra_skip_card", true);
        String curFolderPath = AppUtil.getFolderPath(this.folderPathPair);
        // Walks up to the nearest existing ancestor so the browser opens on a real folder; it
        // stops at length 1, the root.
        while (curFolderPath.length() > 1 && !new ExFile(curFolderPath).exists()) {
            curFolderPath = PathF.removeNameFromPath(curFolderPath);
        }
        intent.putExtra("browsesrc", curFolderPath);
        // Cloud lists are passed along only when set, so the browser can reopen at the same cloud
        // location.
        if (this.driveNameList != null) {
            intent.putExtra("extra_browser_google_drive_name_list", this.driveNameList);
        }
        if (this.driveOpenIds != null) {
            intent.putExtra("extra_browser_google_drive_open_id", this.driveOpenIds);
        }
        startActivityForResult(intent, 3);
        AppUtil.logEvent(this, "extract_folder");
    }

    /**
     * Checks the name and folder, builds the final destination and overwrite switch, then defers
     * the extraction config to the ad callback.
     */
    public void btnok_clicked(View view) {
        String pStrN = "";
        String realFolderExtr = "";
        try {
            String folderExtr = AppUtil.getFolderPath(this.folderPathPair);
            Editable editable = this.binding.editFileName.getText();
            if (editable == null || TextUtils.isEmpty(editable)) {
                Toast.makeText(this, String.format(getString(R.string.error_invalid_name), ""), Toast.LENGTH_SHORT).show();
                return;
            }
            // Trims and collapses runs of whitespace, so "  my   files " becomes "my files".
            pStrN = editable.toString().trim().replaceAll("\\s+", " ");
            if (TextUtils.isEmpty(pStrN)) {
                Toast.makeText(this, String.format(getString(R.string.error_invalid_name), ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (AppUtil.isFileNameInvalid(pStrN)) {
                Toast.makeText(this, getString(R.string.input_invalid_file_name), Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(folderExtr)) {
                Toast.makeText(this, getString(R.string.empty_folder), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        // The destination is the chosen folder, or the cloud temp folder, joined with the typed
        // name.
        String realFolderExtr2 = getPathCompressResultPath(pStrN);
        // A relative result is resolved against the "curdir" extra; if that extra is missing the
        // path stays relative.
        if (!PathF.isFullPath(realFolderExtr2)) {
            String realPath = getIntent().getStringExtra("curdir");
            if (realPath != null) {
                realFolderExtr2 = PathF.addEndSlash(realPath) + realFolderExtr2;
            }
        }
        intent.putExtra("destpath", realFolderExtr2);
        // History recording is on unless the user turned it off.
        if (SystemF.getSharedPref().getBoolean("prefs_extr_folder_history", true)) {
            SystemF.prefStringsAppend("ExtrPathHistory", realFolderExtr2, 3);
        }
        // "Ask before write" leaves the switch empty. Otherwise -aoa overwrites, -aos skips and
        // -aot auto-renames; if several radios are checked, the later check wins.
        if (!this.binding.rbAskBeforeWrite.isChecked()) {
            if (this.binding.rbOverwrite.isChecked()) {
                realFolderExtr = "-aoa";
            }
            if (this.binding.rbSkipFile.isChecked()) {
                realFolderExtr = "-aos";
            }
            if (this.binding.rbExtractAutoRename.isChecked()) {
                realFolderExtr = "-aot";
            }
        }
        ConfigExtract configExtract = new ConfigExtract();
        configExtract.destinationPath = realFolderExtr2;
        configExtract.optionWrite = realFolderExtr;
        configExtract.pathFiles = new ArrayList<>(Arrays.asList(this.selectedNames));
        configExtract.extractFileToFolder = this.binding.cbExtractFilesToFolder.isChecked();
        configExtract.extractArcChild = this.extractArcChild;
        // Set only when extracting a child archive; otherwise it keeps its empty default.
        configExtract.archivePathMode = this.arcName;
        String cachePath = getCloudPath();
        // A cloud folder id marks the job as cloud, using the current user's cloud type.
        if (!TextUtils.isEmpty(cachePath)) {
            configExtract.cloudType = CloudPref.get(this).getCurrentUserType();
            configExtract.cloudPath = cachePath;
        }
        // Focus is cleared and the keyboard hidden before the interstitial is shown.
        try {
            this.binding.editFileName.clearFocus();
            this.binding.edtFolderName.clearFocus();
            AppUtil.hideKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdUtils.showAdsInter("it_home", this, new InterAdExtractCallback(this, configExtract));
    }

    /**
     * Returns the last cloud folder id, or null when the list is null or empty (both cases fail
     * with an exception that is caught).
     */
    public String getCloudPath() {
        try {
            return this.driveOpenIds.get(this.driveOpenIds.size() - 1);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the output path for name, creating the parent folder if needed; any exception gives
     * "".
     */
    public String getPathCompressResultPath(String name) {
        try {
            String folderExtr = AppUtil.getFolderPath(this.folderPathPair);
            if (!TextUtils.isEmpty(getCloudPath())) {
                // Cloud jobs write to the local cloud temp folder instead of the chosen folder.
                folderExtr = AppUtil.getFolderCloudTemp();
            }
            File fileTemp = new File(folderExtr);
            if (!fileTemp.exists()) {
                System.out.println("created: " + fileTemp.mkdirs());
            }
            // Adds a separator only when the folder lacks one, so "/a/" and "/a" both give
            // "/a/name".
            if (!folderExtr.endsWith("/")) {
                return folderExtr + "/" + name;
            }
            return folderExtr + name;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void initToolBar() {
        setSupportActionBar(this.binding.toolbar);
        ActionBar ac = getSupportActionBar();
        if (ac != null) {
            ac.setTitle("");
            ac.setDisplayHomeAsUpEnabled(true);
            ac.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        this.binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 5));
        this.binding.tvTitle.setText(R.string.get_extract_opt_title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancel, is ignored and the current folder is kept.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CREATE_NEW_FILE && resultCode == RESULT_OK) {
            Pair<String, String> pf = AppUtil.splitPathFile(this, data.getStringExtra("resstr"));
            this.folderPathPair = pf;
            this.binding.edtFolderName.setText(this.folderPathPair.second.trim());
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The browser result replaces both cloud lists; they become null if the browser did
            // not send them, which ends cloud mode.
            this.driveOpenIds = data.getStringArrayListExtra("extra_browser_google_drive_open_id");
            this.driveNameList = data.getStringArrayListExtra("extra_browser_google_drive_name_list");
            String bres = data.getStringExtra("browseres");
            LogUtils.logD("EXTRA_BROWSE_RESULT " + bres);
            Pair<String, String> pf = AppUtil.splitPathFile(this, bres);
            this.folderPathPair = pf;
            this.binding.edtFolderName.setText(this.folderPathPair.second.trim());
        }
    }

    /**
     * Reads the caller's extras, fills the folder field, builds name hints when a destination was
     * proposed, then adds the banner and keyboard listener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityExtractNewBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initToolBar();
        Intent intent = getIntent();
        this.driveOpenIds = intent.getStringArrayListExtra("extra_browser_google_drive_open_id");
        this.driveNameList = intent.getStringArrayListExtra("extra_browser_google_drive_name_list");
        try {
            // A missing destination becomes "", which hides the hint row below.
            if (intent.getStringExtra("destpath") == null) {
                this.destPath = "";
            } else {
                this.destPath = intent.getStringExtra("destpath");
            }
            this.selectedNames = intent.getStringArrayExtra("selnames");
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.binding.edtFolderName.setText(this.folderPathPair.second.trim());
        this.extractArcChild = intent.getBooleanExtra("file_child_arc", false);
        // The archive name is read only for child-archive extraction.
        if (this.extractArcChild) {
            this.arcName = intent.getStringExtra("arcname");
        }
        this.isFileBrowser = intent.getBooleanExtra("extra_is_file_browser", true);
        if (TextUtils.isEmpty(this.destPath)) {
            this.binding.rvNameHint.setVisibility(View.GONE);
        } else {
            this.binding.rvNameHint.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            // Timestamp in the form ddMM_HHmmss, written T below, appended to every hint to keep
            // the names distinct.
            String tg = new SimpleDateFormat("ddMM_HHmmss", Locale.getDefault()).format(calendar.getTime());
            List<String> list = new ArrayList<>();
            String temp = this.destPath;
            String externalDir = ExternalCard.getExtCardPath(false);
            // Strips the primary storage root or the external card root, then a leading slash, so
            // hints come from the relative path only.
            if (temp.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                temp = temp.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length());
            } else if (externalDir != null && temp.startsWith(externalDir)) {
                temp = temp.substring(externalDir.length());
            }
            if (temp.startsWith("/")) {
                temp = temp.substring(1);
            }
            // Example: "Download/My Docs.v2" yields "Download_T" and then "My_Docsv2_T"; each is
            // inserted at the front, so the deepest segment comes first. Dots are removed, spaces
            // become underscores, and each name is cut to 50 characters.
            if (temp.trim().contains("/")) {
                List<String> tmpList = Arrays.asList(temp.trim().split("/"));
                for (String name : tmpList) {
                    if (!TextUtils.isEmpty(name)) {
                        name = name.replace(".", "").replace(" ", "_");
                        if (name.length() > 50) {
                            name = name.substring(0, 50);
                        }
                        list.add(0, name + "_" + tg);
                    }
                }
            } else {
                String name = temp.replace(".", "").replace(" ", "_");
                if (name.length() > 50) {
                    name = name.substring(0, 50);
                }
                list.add(0, name + "_" + tg);
            }
            // "Extract_T" always ends the list as a generic choice; the first hint fills the name
            // field.
            list.add("Extract_" + tg);
            this.binding.editFileName.setText(list.get(0));
            NameHintAdapter nameHintAdapter = new NameHintAdapter(this);
            nameHintAdapter.setCallback(new CallbackDelegate(this));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // 0 is LinearLayoutManager.HORIZONTAL, so hints scroll in one row.
            linearLayoutManager.setOrientation(0);
            this.binding.rvNameHint.setLayoutManager(linearLayoutManager);
            this.binding.rvNameHint.setAdapter(nameHintAdapter);
            int dp16 = (int) getResources().getDimension(R.dimen.dp16);
            this.binding.rvNameHint.addItemDecoration(new SpacingItemDecoration(dp16));
            nameHintAdapter.setListPath(list);
        }
        try {
            // The container is emptied first, so the check below always sees it empty and adds one
            // fresh banner.
            this.binding.flAdContainer.removeAllViews();
            BannerAdExtract bannerAdExtract = new BannerAdExtract(this);
            // Adds the banner only to an empty container.
            if (bannerAdExtract.getParent() == null && this.binding.flAdContainer.getChildCount() == 0) {
                this.binding.flAdContainer.addView(bannerAdExtract, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyboardVisibilityEvent.setEventListener(this, new CallbackAdapter(this));
    }

    /**
     * Closes without setting a result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
