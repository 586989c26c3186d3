/*
 * Runs the screen where the user names an archive and picks its folder, format, level and optional
 * password before compressing the selected files. compress checks the selection and launches this
 * activity with the paths, a destination and a delete-lock flag. onCreate reads these back, builds
 * name suggestions from the last selected path and wires the menus and buttons. The output folder
 * is held in outputPair, which starts at the default compressed folder and is replaced when the
 * folder picker started by btnbrowse_clicked returns under request code 3.
 * getPathCompressResultPath joins that folder, or a cloud temp folder, with the typed name and the
 * chosen format.
 */
package app.feature.compress;

import android.app.Activity;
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
import app.dialog.CustomPopupMenu;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.PathF;
import app.file_browser.SelectFileActivity;
import app.utils.AppUtil;
import app.utils.LogUtils;
import app.utils.ToastUtils;

import azip.core.Command;
import azip.master.jni.ExFile;

import com.prirara.ad.adoption.banner.BannerAdCompress;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.jetbrains.annotations.NotNull;

import unnamed.ClickHandler;
import unnamed.BackHomeClickListener;
import unnamed.MultiClickListener;
import unnamed.MultiClickListener2;
import unnamed.DispatchClickListener;
import unnamed.PasswordTouchListener;
import unnamed.SetPasswordCheckedListener;
import unnamed.PasswordEditorListener;
import unnamed.CompositeCallback;
import unnamed.FileLoaderType12;
import unnamed.FormatItemConfigListener;
import unnamed.LevelItemConfigListener;
import unnamed.SpacingItemDecoration;
import unnamed.ClickListenerWrapper;

import zip.unrar.R;
import zip.unrar.databinding.ActivityCompressNewBinding;

public class CompressActivity extends BaseActivity {

    public ActivityCompressNewBinding binding;

    /**
     * Folder and display-name pair for the output location; edtFolderName shows its second part,
     * and getPathCompressResultPath resolves the folder from it.
     */
    public Pair<String, String> outputPair = AppUtil.splitPathFile(this, AppUtil.getFolderCompressedDefault());

    public NameHintAdapter nameHintAdapter;
    public String destPath;

    public boolean defaultNameEnabled = true;
    public boolean disableDelete;
    public static int defaultFlag;
    public String[] selectedNames;
    public String lastSelectedPath;
    public Command.CompressType compressType = Command.CompressType.ZIP;
    public Command.LevelCompress compressLevel = Command.LevelCompress.Normal;
    public CustomPopupMenu formatMenu;
    public CustomPopupMenu levelMenu;

    /**
     * Both lists are set together from the folder picker result and sent back to the picker on the
     * next browse; the last entry of cloudOpenIds is the cloud target.
     */
    public ArrayList<String> cloudOpenIds;
    public ArrayList<String> cloudNameList;

    public static void compress(Activity activity, @NotNull String[] selectedNames, String destPath, boolean disableDeleteFile) {
        {
            // An empty selection shows a toast and returns without launching.
            if (selectedNames.length == 0) {
                Toast.makeText(activity, R.string.no_files_selected, Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the first missing path gets a toast, because the loop breaks after it, and this
            // check does not stop the launch below.
            for (String path : selectedNames) {
                ExFile file = new ExFile(path);
                if (!file.exists()) {
                    String mess = file.getName() + " " + activity.getString(R.string.not_exist);
                    ToastUtils.toastShort(activity, mess);
                    break;
                }
            }
        }

        Intent intent = new Intent(activity, CompressActivity.class);
        intent.putExtra("selnames", selectedNames);
        intent.putExtra("destpath", destPath);
        intent.putExtra("disable_deletefile", disableDeleteFile);
        // Request code 1 delivers this screen's result to the calling activity.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCompressNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolBar();

        if (getIntent() != null) {
            Intent intent = getIntent();

            disableDelete = intent.getBooleanExtra("disable_deletefile", false);
            selectedNames = intent.getStringArrayExtra("selnames");
            // Name suggestions come from the last selected path, and with no selection the hint
            // row stays hidden.
            if (selectedNames != null && selectedNames.length > 0) {
                lastSelectedPath = selectedNames[selectedNames.length - 1];
            }
            destPath = intent.getStringExtra("destpath");
        }

        nameHintAdapter = new NameHintAdapter(this);
        nameHintAdapter.setCallback(new CompositeCallback(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvNameHint.setLayoutManager(layoutManager);
        binding.rvNameHint.setAdapter(nameHintAdapter);

        int space = (int) getResources().getDimension(R.dimen.dp16);
        binding.rvNameHint.addItemDecoration(new SpacingItemDecoration(space));
        if (TextUtils.isEmpty(lastSelectedPath)) {
            binding.rvNameHint.setVisibility(View.GONE);
        } else {
            binding.rvNameHint.setVisibility(View.VISIBLE);
            Calendar tmpCalendar = Calendar.getInstance();
            // The ddMM_HHmmss timestamp is added to every suggestion, so names made in different
            // seconds differ.
            String dateFormat = "ddMM_HHmmss";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
            String suffix = simpleDateFormat.format(tmpCalendar.getTime());

            List<String> list = new ArrayList<>();
            final int idx = 50;
            String lastSelectedItem = lastSelectedPath;
            String externalSdCard = ExternalCard.getExtCardPath(false);
            // The storage root, or else the external card root, is stripped first so that the
            // folders above the user's files do not become suggestions.
            if (lastSelectedItem.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                lastSelectedItem = lastSelectedItem.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length());
            } else if (externalSdCard != null && lastSelectedItem.startsWith(externalSdCard)) {
                lastSelectedItem = lastSelectedItem.substring(externalSdCard.length());
            }
            if (lastSelectedItem.startsWith("/")) {
                lastSelectedItem = lastSelectedItem.substring(1);
            }
            // If the storage root is /storage/emulated/0 and the path is
            // /storage/emulated/0/Docs/My file.txt, the remainder Docs/My file.txt splits into
            // Docs and My file.txt. Dots are removed, spaces become underscores and each part is
            // cut to 50 characters. Inserting at index 0 reverses the order, giving
            // My_filetxt_<suffix> first and then Docs_<suffix>.
            if (lastSelectedItem.trim().contains("/")) {
                String[] splits = lastSelectedItem.trim().split("/");
                for (String item : splits) {
                    if (!TextUtils.isEmpty(item)) {
                        item = item.replace(".", "");
                        item = item.replace(" ", "_");
                        if (item.length() > idx) item = item.substring(0, idx);
                        list.add(0, item + "_" + suffix);
                    }
                }
            } else {
                lastSelectedItem = lastSelectedItem.replace(".", "");
                lastSelectedItem = lastSelectedItem.replace(" ", "_");
                if (lastSelectedItem.length() > idx) {
                    lastSelectedItem = lastSelectedItem.substring(0, idx);
                }
                list.add(0, lastSelectedItem + "_" + suffix);
            }

            // A generic Archive_ name always comes last.
            list.add("Archive_" + suffix);

            {
                Editable editName = binding.editFileName.getText();
                // The first suggestion, taken from the deepest path part, is filled in only when
                // the name box is still empty.
                if (editName == null || TextUtils.isEmpty(editName)) {
                    binding.editFileName.setText(list.get(0));
                }
            }

            if (nameHintAdapter != null)
                nameHintAdapter.setListPath(list);
        }

        binding.ivBrowseFolder.setOnClickListener(new DispatchClickListener(this, 0));

        //password
        binding.itemPassword.setVisibility(View.GONE);
        binding.cbSetPassword.setOnCheckedChangeListener(new SetPasswordCheckedListener(this, 0));
        binding.ivPasswordType.setOnClickListener(new BackHomeClickListener(this, 1));
        binding.edtPasswordName.setOnTouchListener(new PasswordTouchListener(this));
        binding.edtPasswordName.setOnEditorActionListener(new PasswordEditorListener(this));

        //level compress
        List<Integer> formatLevels = Command.LevelCompress.getFormats();
        List<String> formatLevelsText = new ArrayList<>();
        for (Integer item : formatLevels) {
            formatLevelsText.add(getString(item));
        }
        levelMenu = new CustomPopupMenu(this, binding.itemCompressLevel);
        levelMenu.setDatas(formatLevelsText, false);
        levelMenu.setItemConfigListener(new LevelItemConfigListener(this, formatLevels));
        // The menu starts at the position of the current level in the level list, and the label
        // then shows the menu's current value.
        levelMenu.setCurrentValue(formatLevels.indexOf(compressLevel.getName()));
        binding.tvNameCompressLevel.setText(levelMenu.getCurrentValue());
        binding.itemCompressLevel.setOnClickListener(new ClickHandler(this, 3));

        //format compress
        List<String> zipFormats = Command.CompressType.getFormats();
        formatMenu = new CustomPopupMenu(this, binding.itemFormat);
        formatMenu.setDatas(zipFormats, false);
        formatMenu.setItemConfigListener(new FormatItemConfigListener(this, zipFormats));
        formatMenu.setCurrentValue(zipFormats.indexOf(compressType.getName()));
        binding.tvNameFormat.setText(compressType.getName());
        binding.itemFormat.setOnClickListener(new MultiClickListener(this, 1));

        binding.btActionCompress.setOnClickListener(new ClickListenerWrapper(this, 2));

        // Errors during ad setup are caught and printed so they cannot stop the screen from
        // opening; the banner is added only when it has no parent and the container is empty.
        try {
            binding.flAdContainer.removeAllViews();
            View adView = new BannerAdCompress(this);
            if (adView.getParent() == null) {
                if (binding.flAdContainer.getChildCount() == 0) {
                    binding.flAdContainer.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyboardVisibilityEvent.setEventListener(this, new FileLoaderType12(this));
    }

    public void initToolBar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }
        binding.toolbar.setNavigationOnClickListener(new MultiClickListener2(this, 1));
        binding.tvTitle.setText(R.string.get_arch_name_title);
        // Shows the display part of outputPair, which at first comes from the default compressed
        // folder.
        binding.edtFolderName.setText(outputPair.second.trim());
    }

    public String getPathCompressResultPath() {
        try {
            String outFolder = AppUtil.getFolderPath(outputPair);
            // A non-empty cloud id sends the output to the cloud temp folder; getCloudPath returns
            // null when no cloud folder was picked.
            if (!TextUtils.isEmpty(getCloudPath()))
                outFolder = AppUtil.getFolderCloudTemp();

            File folder = new File(outFolder);
            // A missing folder is created. A failed mkdirs is only printed, and the path is still
            // built.
            if (!folder.exists()) {
                boolean created = folder.mkdirs();
                System.out.println("created: " + created);
            }
            String fileName = binding.editFileName.getText().toString();
            // The selected format's name is applied as the extension of the typed name.
            fileName = PathF.setExt(fileName, compressType.getName());

            // A separator is added only when the folder lacks a trailing slash, so both /x/ and /x
            // give /x/name.
            if (outFolder.endsWith("/")) {
                return outFolder + fileName;
            } else {
                return outFolder + "/" + fileName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception is printed and the method returns an empty string, so callers must treat
        // "" as no path.
        return "";
    }

    public final String getCloudPath() {
        try {
            // A null or empty list throws inside the try, so the exception is printed and null is
            // returned; otherwise the last id is returned.
            ArrayList<String> listCloudPath = cloudOpenIds;
            return listCloudPath.get(listCloudPath.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful folder pick under request 3 is handled. If an exception is thrown, it
        // is printed, and any field assigned before it keeps its new value.
        if (requestCode == 3 && resultCode == android.app.Activity.RESULT_OK) {
            try {
                cloudOpenIds = data.getStringArrayListExtra("extra_browser_google_drive_open_id");
                cloudNameList = data.getStringArrayListExtra("extra_browser_google_drive_name_list");
                outputPair = AppUtil.splitPathFile(this, data.getStringExtra("browseres"));
                binding.edtFolderName.setText(outputPair.second.trim());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void btnbrowse_clicked(View view) {
        LogUtils.showCurrentMethodName();
        Intent intent = new Intent(this, SelectFileActivity.class);
        intent.putExtra("browseflonly", true);
        intent.putExtra("extra_skip_card", true);
        intent.putExtra("browsetitle", R.string.browse_for_archive);
        String currentDir = null;
        try {
            // The picker opens at the current output folder and falls back to destPath when that
            // folder cannot be resolved or is empty.
            currentDir = PathF.getPath(AppUtil.getFolderPath(outputPair));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentDir == null || currentDir.isEmpty()) {
            currentDir = destPath;
        }
        intent.putExtra("browsesrc", currentDir);
        // Only folders are browsed, with .rar and .zip as the filter, and the cloud lists from an
        // earlier pick are passed along when they are present.
        intent.putExtra("browseflt", new String[]{".rar", ".zip"});
        if (cloudNameList != null) {
            intent.putExtra("extra_browser_google_drive_name_list", cloudNameList);
        }
        if (cloudOpenIds != null) {
            intent.putExtra("extra_browser_google_drive_open_id", cloudOpenIds);
        }
        // The result arrives in onActivityResult under request code 3.
        startActivityForResult(intent, 3);
    }
}
