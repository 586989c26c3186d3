/*
 * Builds the general page of the create-archive screen, where the user sets the destination
 * folder, file name, archive format, password and profile, and turns these into an
 * ArchivingOptions. The host GetArcNameActivity reads the page through getArchiveConfig,
 * getCloudPath and the check methods. The page writes the password back into the host's pswResult
 * and pswCode, and calls the host's setControlState whenever a profile sets the format. Name
 * suggestions come from the host's lastPathTemplate in onViewCreated. Folder browsing goes out to
 * SelectFileActivity and back through onActivityResult, which also receives a newly saved profile
 * after the host has appended it to its lists.
 */
package app.feature.compress.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NameHintAdapter;
import app.base.BaseFragment;
import app.database.ArchivingOptions;
import app.database.cloud.CloudPref;
import app.dialog.CustomPopupMenu;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.PathF;
import app.file_browser.SelectFileActivity;
import app.utils.AppUtil;
import app.utils.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.ArchiveFormatListener;
import unnamed.BackClickListener;
import unnamed.ClickHandler;
import unnamed.CountDownClickListener;
import unnamed.DialogClickListener;
import unnamed.SpacingItemDecoration;
import unnamed.PasswordEditorActionListener;
import unnamed.PasswordTouchListener;
import unnamed.PresenterCallbacks;
import unnamed.ReloadBillingClickListener;
import unnamed.UsePasswordCheckedListener;

import zip.unrar.R;
import zip.unrar.databinding.FragmentGetarcnameGeneralBinding;

public class GetArcGeneralFragment extends BaseFragment {
    public static final int DEFAULT_FORMAT;

    static {
        DEFAULT_FORMAT = 0;
    }

    /**
     * Fallback start folder for the browser, read from the host intent's destpath extra in
     * onCreateView; it is used only when the folder field can't be resolved to a path.
     */
    public String destPath;
    public FragmentGetarcnameGeneralBinding binding;
    /**
     * Host activity, set in onAttach; most methods here dereference it, so they need the fragment
     * to be attached.
     */
    public GetArcNameActivity activity;

    public boolean enabled = true;
    /**
     * Chosen format, where 0 is RAR, 1 is ZIP and 2 is RAR4, as set by setFromProfile;
     * getArchiveConfig and getPathCompressResultPath branch on these values.
     */
    public int archiveFormat;
    public String defaultFolder;

    /**
     * Cloud folder names and ids returned by the folder browser; both are sent back on the next
     * browse, and the last id marks the current cloud destination (see getCloudPath).
     */
    public ArrayList<String> cloudNameList;
    public ArrayList<String> cloudOpenIds;

    public NameHintAdapter nameHintAdapter;
    public boolean hasCloudSource;

    public CustomPopupMenu profilePopupMenu;
    public EventUpdateProfile profileUpdateListener;
    /**
     * Mirrors the enabled state of the save-profile icon and is set only through changeSaveStatus.
     */
    public boolean saveProfileEnabled;
    public boolean advancedOptionOpen;
    public boolean suggestNameUsed;
    public boolean passwordHidden;

    /**
     * Opens SelectFileActivity in folder-only mode with request code 3. It starts at the folder
     * typed in the field, or at destPath when that text yields no path or PathF.getPath throws.
     */
    public void btnbrowse_clicked(View v) {
        LogUtils.showCurrentMethodName();
        Intent intent = new Intent(activity, SelectFileActivity.class);
        intent.putExtra("browseflonly", true);
        intent.putExtra("browsetitle", R.string.browse_for_archive);

        String s = null;
        try {
            s = PathF.getPath(binding.edtFolderName.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (s == null || s.isEmpty()) {
            s = destPath;
        }
        intent.putExtra("browsesrc", s);

        // filter file name.
        final String[] flt = new String[] {".rar", ".zip"};
        intent.putExtra("browseflt", flt);
        // The cloud lists are passed along only when an earlier browse returned them.
        if (cloudNameList != null) {
            intent.putExtra("extra_browser_google_drive_name_list", cloudNameList);
        }
        if (cloudOpenIds != null) {
            intent.putExtra("extra_browser_google_drive_open_id", cloudOpenIds);
        }

        // start browser.
        startActivityForResult(intent, 3);
    }

    /**
     * Switches the save-profile icon between its on and off drawables and accepts clicks only when
     * isInProfile is true. The page starts with false and goes back to false after a new profile
     * is selected.
     */
    public void changeSaveStatus(boolean isInProfile) {
        saveProfileEnabled = isInProfile;
        binding.ivSaveProfile.setImageResource(isInProfile ? R.drawable.ic_profile_save : R.drawable.ic_profile_save_off);
        binding.ivSaveProfile.setEnabled(isInProfile);
    }

    /**
     * True only when the use-password switch is on and the field is empty; an empty field with the
     * switch off passes.
     */
    public boolean checkEmptyPassword() {
        Editable s = binding.edtPasswordName.getText();
        return binding.itemUsePassword.isChecked()
                && (s == null || TextUtils.isEmpty(s.toString()));
    }

    public boolean checkEmptyPath() {
        Editable s = binding.edtFolderName.getText();
        return s == null || TextUtils.isEmpty(s);
    }

    /**
     * Shows a toast and returns true when the name is blank after trimming or when
     * AppUtil.isFileNameInvalid rejects it. The untrimmed text is what that test checks, so
     * leading or trailing spaces reach it.
     */
    public boolean checkNameInvalid() {
        Editable s = binding.editFileName.getText();
        if (s == null || TextUtils.isEmpty(s.toString().trim())) {
            Toast.makeText(getContext(), String.format(getString(R.string.error_invalid_name), ""), Toast.LENGTH_SHORT)
                    .show();
            return true;
        }
        String invalidName = s.toString();
        if (AppUtil.isFileNameInvalid(invalidName)) {
            Toast.makeText(
                            getContext(),
                            getString(R.string.input_invalid_file_name),
                            Toast.LENGTH_SHORT)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Calls setPassWordFile first, so the host's pswResult and pswCode are fresh before
     * GetArcNameActivity.getFileArchivingOptions reads them. Format mapping: archiveFormat 2 gives
     * arcFormat 0 with rar4 true, 1 gives arcFormat 1, and 0 gives arcFormat 0 with rar4 false.
     */
    public ArchivingOptions getArchiveConfig() {
        ArchivingOptions options = new ArchivingOptions();
        setPassWordFile();

        options.arcName = getPathCompressResultPath();
        options.arcFormat = (archiveFormat == 1) ? 1 : 0;
        options.rar4 = (archiveFormat == 2);

        return options;
    }

    /**
     * Returns the last browsed cloud id, or null when the list is null or empty, because the
     * resulting exception is caught. A non-empty result sends the archive to the cloud temp folder
     * and makes the host add cloud extras.
     */
    public String getCloudPath() {
        try {
            return cloudOpenIds.get(cloudOpenIds.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Joins folder and name with exactly one slash, after PathF.setExt applies zip for format 1
     * and rar for formats 0 and 2; for example, folder /a/ or /a with name x gives /a/x. Any
     * exception yields an empty string.
     */
    public String getPathCompressResultPath() {
        try {
            String destPath = binding.edtFolderName.getText().toString();
            if (!TextUtils.isEmpty(getCloudPath())) {
                // With a cloud destination the typed folder is ignored and the archive is written
                // to the local cloud temp folder.
                destPath = AppUtil.getFolderCloudTemp();
            }
            // Creates the destination folder tree in advance if it is missing; the result of
            // mkdirs is only printed, not checked.
            File dir = new File(destPath);
            if (!dir.exists()) {
                System.out.println("created: " + dir.mkdirs());
            }
            String tempName = binding.editFileName.getText().toString();
            if (archiveFormat == 1) {
                tempName = PathF.setExt(tempName, "zip");
            } else {
                tempName = PathF.setExt(tempName, "rar");
            }
            if (destPath.endsWith("/")) {
                destPath = destPath + tempName;
            } else {
                destPath = destPath + "/" + tempName;
            }
            return destPath;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The host forwards request 13 only after appending the new profile, so the last list
        // entry is the profile just saved. That entry is selected, reported to the listener, and
        // the save icon is turned off.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            // A copy of the host's names, so the popup gets its own list.
            ArrayList<String> listNameProfile = new ArrayList<>(activity.listProfileName);
            if (profilePopupMenu != null) {
                profilePopupMenu.changeData(listNameProfile, true);
                profilePopupMenu.show();
            }
            int index = listNameProfile.size() - 1;
            String profileName = listNameProfile.get(index);
            binding.tvProfileName.setText(profileName);
            if (profileUpdateListener != null) {
                profileUpdateListener.onChangeProfile(profileName, index);
            }
            changeSaveStatus(false);
            if (profilePopupMenu != null) {
                profilePopupMenu.dismiss();
            }
            return;
        }
        // Any other successful result is taken as the folder browser's answer. The cloud lists are
        // replaced, becoming null when the browser sent none, and the chosen path fills the folder
        // field.
        if (resultCode == Activity.RESULT_OK) {
            cloudOpenIds = data.getStringArrayListExtra("extra_browser_google_drive_open_id");
            cloudNameList = data.getStringArrayListExtra("extra_browser_google_drive_name_list");
            String path = data.getStringExtra("browseres");
            binding.edtFolderName.setText(path);
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The host must be a GetArcNameActivity; any other Activity fails this cast.
        if (context instanceof Activity) {
            activity = (GetArcNameActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so that onViewCreated can put it into the folder field.
        defaultFolder = AppUtil.getFolderCompressedDefault();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGetarcnameGeneralBinding.inflate(inflater, container, false);
        destPath = activity.getIntent().getStringExtra("destpath");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default folder overwrites whatever the field held, each time the view is created.
        binding.edtFolderName.setText(defaultFolder);
        binding.ivBrowseFolder.setOnClickListener(new ReloadBillingClickListener(this, 1));

        binding.itemPassword.setAlpha(0.5f);

        // Applies the host's current options to the format radio group; this also calls the host's
        // setControlState, so the advanced controls follow the format.
        setFromProfile(activity.currArchiving);
        binding.itemFormatGroup.setOnCheckedChangeListener(new ArchiveFormatListener(this));
        binding.ivPasswordType.setOnClickListener(new ClickHandler(this, 4));
        binding.itemUsePassword.setOnCheckedChangeListener(new UsePasswordCheckedListener(this, 1));

        binding.edtPasswordName.setOnTouchListener(new PasswordTouchListener(this));
        binding.edtPasswordName.setOnEditorActionListener(new PasswordEditorActionListener(this));

        // init profile selection menu
        binding.tvProfileName.setText("Default setting");
        binding.itemProfile.setOnClickListener(new DialogClickListener(this, 2));
        // init advanced setting
        binding.tvAdvanced.setOnClickListener(new BackClickListener(this, 2));
        // save profile
        binding.ivSaveProfile.setOnClickListener(new CountDownClickListener(this, 2));

        nameHintAdapter = new NameHintAdapter(activity);
        nameHintAdapter.setCallback(new PresenterCallbacks(this));

        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(activity);
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvNameHint.setLayoutManager(horizontalLayoutManager);
        binding.rvNameHint.setAdapter(nameHintAdapter);
        int pad = (int) getResources().getDimension(R.dimen.dp16);
        binding.rvNameHint.addItemDecoration(new SpacingItemDecoration(pad));

        // Suggestions are built from the last selected source name; without one the hint row stays
        // hidden and the file name is left untouched.
        String lastName = activity.lastPathTemplate;
        if (TextUtils.isEmpty(lastName)) {
            binding.rvNameHint.setVisibility(View.GONE);
        } else {
            binding.rvNameHint.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            // Each suggestion ends with a ddMM_HHmmss stamp taken from the current time.
            SimpleDateFormat sdf = new SimpleDateFormat("ddMM_HHmmss", Locale.getDefault());
            String currentDate = sdf.format(calendar.getTime());
            ArrayList<String> data = new ArrayList<>();

            String extPath = ExternalCard.getExtCardPath(false);
            // The internal or external storage root is stripped first, so that only the path below
            // it produces suggestions.
            if (lastName.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                lastName = lastName.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length());
            } else if (extPath != null && lastName.startsWith(extPath)) {
                lastName = lastName.substring(extPath.length());
            }

            if (lastName.startsWith("/")) {
                lastName = lastName.substring(1);
            }

            // Each non-empty path segment becomes a suggestion: dots are removed, spaces become
            // underscores, the text is cut to 50 characters and the stamp is appended. Inserting
            // at index 0 reverses the order, so the deepest segment comes first; with stamp T,
            // Docs/My File.txt gives My_Filetxt_T, then Docs_T.
            if (lastName.trim().contains("/")) {
                String[] parts = lastName.trim().split("/");
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        part = part.replace(".", "").replace(" ", "_");
                        if (part.length() > 50) {
                            part = part.substring(0, 50);
                        }
                        part = part + "_" + currentDate;
                        data.add(0, part);
                    }
                }
            } else {
                String part = lastName.replace(".", "").replace(" ", "_");
                if (part.length() > 50) {
                    part = part.substring(0, 50);
                }
                part = part + "_" + currentDate;
                data.add(0, part);

            }

            // A generic Archive_ name goes last in the list. The file name field takes the first
            // suggestion only when the user hasn't typed a name.
            String part = "Archive_" + currentDate;
            data.add(part);
            Editable editable = binding.editFileName.getText();
            if (editable == null || TextUtils.isEmpty(editable)) {
                binding.editFileName.setText(data.get(0));
            }
            if (nameHintAdapter != null) {
                nameHintAdapter.setListPath(data);
            }
        }
        changeSaveStatus(false);
    }

    /**
     * Maps the options to archiveFormat and to the radio group: a ZIP format takes precedence over
     * the rar4 flag, then rar4, otherwise plain RAR.
     */
    public void setFromProfile(@NotNull ArchivingOptions info) {
        if (info.arcFormat == 1) {
            archiveFormat = 1;
            binding.itemFormatGroup.check(R.id.rb_format_zip);
        } else if (info.rar4) {
            archiveFormat = 2;
            binding.itemFormatGroup.check(R.id.rb_format_rar4);
        } else {
            archiveFormat = 0;
            binding.itemFormatGroup.check(R.id.rb_format_rar);
        }
        activity.setControlState();
    }

    /**
     * Passes the password to the host. With the switch off or the field empty, pswCode becomes
     * null. Otherwise the characters are copied straight from the Editable into a char array
     * rather than a String, and a fixed code string goes into pswCode.
     */
    public void setPassWordFile() {
        boolean isSetPassword = binding.itemUsePassword.isChecked();
        if (!isSetPassword) {
            activity.pswCode = null;
            return;
        }
        Editable s = binding.edtPasswordName.getText();
        if (s == null || TextUtils.isEmpty(s.toString())) {
            activity.pswCode = null;
            return;
        }

        int length = binding.edtPasswordName.length();
        char[] inputChars = new char[length];
        binding.edtPasswordName.getText().getChars(0, length, inputChars, 0);

        // drop a leading byte order mark
        char[] originalChars = null;
        if (length > 0 && inputChars[0] == '\uFEFF') {
            originalChars = Arrays.copyOfRange(inputChars, 1, length);
        } else {
            originalChars = inputChars;
        }
        activity.pswResult = originalChars;
        activity.pswCode = "YH";
    }


    /**
     * Read from CloudPref for the current user; the host sends it together with the cloud path in
     * its result.
     */
    public int getCloudType() {
        return CloudPref.get(activity).getCurrentUserType();
    }

    public boolean isOpenAdvancedOption() {
        return advancedOptionOpen;
    }

    public boolean isUsingSuggestName() {
        return suggestNameUsed;
    }

    public void setEventUpdateProfile(EventUpdateProfile profile) {
        profileUpdateListener = profile;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }
}
