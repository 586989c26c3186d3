/*
 * Hosts the create-archive screen, with a general and an advanced settings fragment whose values
 * are merged into one ArchivingOptions and returned to the caller as intent extras. The general
 * fragment writes the password into pswResult and pswCode and calls setControlState, while the
 * activity updates both fragments when a profile is chosen through onChangeProfile. Profiles are
 * held in listProfile and listProfileName, two lists kept at matching indices, and new profiles
 * are appended to both in onActivityResult. The confirm button validates the input, gathers
 * options through getFileArchivingOptions, sets the result and finishes.
 */
package app.feature.compress.config;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.database.ArchivingOptions;
import app.dialog.ExitCompressDialog;
import app.dialog.ProfilesAddDialog;
import app.utils.AppUtil;
import app.utils.LogUtils;
import app.utils.VolumeSizeUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher;
import unnamed.ClickActionListener;
import unnamed.ExitCompressListener;
import unnamed.MultiTaskRunnable;
import unnamed.ProfileLoadConsumer;

import zip.unrar.R;
import zip.unrar.databinding.ActivityGetarcnameBinding;

public class GetArcNameActivity extends BaseActivity implements EventUpdateProfile {
    public static final int DEFAULT_REQUEST;

    static {
        DEFAULT_REQUEST = 0;
    }

    public ActivityGetarcnameBinding getarcnameBinding;
    /**
     * Password characters supplied by the general fragment or restored from saved state; they are
     * zero-filled after a confirmed result.
     */
    public char[] pswResult;
    /**
     * Null when no password is used; otherwise the fixed code set by the general fragment, sent on
     * as the resstr extra.
     */
    public String pswCode;
    /**
     * Working options object shared by profile reloads, profile saving and the final result; its
     * fields are overwritten in place rather than the object being replaced.
     */
    public ArchivingOptions currArchiving = new ArchivingOptions();
    // for Popup.
    public List<String> listProfileName;
    /**
     * Parallel to listProfileName: the same index in both lists refers to the same profile, which
     * onChangeProfile and the general fragment's request-13 handling rely on.
     */
    public List<ArchivingOptions> listProfile;
    public GetArcGeneralFragment generalFragment;
    public GetArcAdvancedFragment advancedFragment;
    public ExitCompressDialog exitDialog;

    /**
     * Last entry of the selnames extra, which the general fragment uses to build name suggestions.
     */
    public String lastPathTemplate;

    /**
     * Validation runs in a fixed order and stops at the first failure: empty password, invalid
     * name (the fragment shows its own toast), then empty folder. A missing general fragment also
     * stops here.
     */
    public void btnok_clicked(View v) {
        AppUtil.hideKeyboard(this);
        if (generalFragment != null && generalFragment.checkEmptyPassword()) {
            Toast.makeText(this, getString(R.string.password_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        if (generalFragment == null || generalFragment.checkNameInvalid()) {
            return;
        }
        if (generalFragment != null && generalFragment.checkEmptyPath()) {
            Toast.makeText(this, getString(R.string.empty_folder), Toast.LENGTH_SHORT).show();
            return;
        }
        // Refreshes currArchiving from both fragments before its fields are copied into the result
        // extras.
        getFileArchivingOptions(currArchiving);
        Intent info = new Intent();
        info.putExtra("arcname", currArchiving.arcName);
        info.putExtra("arcfmt", currArchiving.arcFormat);
        info.putExtra("rar4", currArchiving.rar4);
        info.putExtra("delfiles", currArchiving.delFiles);
        info.putExtra("solid", currArchiving.solid);
        info.putExtra("respsw", currArchiving.pswResult);
        info.putExtra("resstr", currArchiving.pswCode);
        info.putExtra("compmethod", currArchiving.compMethod);
        info.putExtra("dictsize", currArchiving.dictSize);
        info.putExtra("rrsize", currArchiving.recoverySize);
        info.putExtra("volsize", currArchiving.volSize);
        info.putExtra("volpause", currArchiving.volPause);
        info.putExtra("recvolnum", currArchiving.recVolNum);
        info.putExtra("testarchived", currArchiving.testArchived);
        info.putExtra("separc", currArchiving.separateArc);
        info.putExtra("useblake2", currArchiving.blake2);
        info.putExtra("showtime", currArchiving.showTime);
        info.putExtra("genaname", currArchiving.genArcName);
        info.putExtra("anamemask", currArchiving.arcNameMask);
        // Cloud extras are added only when the general fragment reports a cloud destination.
        if (generalFragment != null) {
            String googlePath = generalFragment.getCloudPath();
            if (!TextUtils.isEmpty(googlePath)) {
                info.putExtra("extra_cloud_type", generalFragment.getCloudType());
                info.putExtra("extra_cloud_path", googlePath);
            }
        }
        VolumeSizeUtils.saveVolSize(currArchiving.volSize);
        // The result is set before finish so that the caller receives it; the logging below still
        // runs, because finish does not end this method.
        setResult(RESULT_OK, info);

        finish();
        AppUtil.logEvent(this, "compress_btn_compress");
        if (generalFragment != null) {
            if (generalFragment.isUsingSuggestName()) {
                AppUtil.logEvent(this, "ccompress_suggest_name");
            }
            if (generalFragment.isOpenAdvancedOption()) {
                AppUtil.logEvent(this, "ccompress_adv");
            }
        }
        if (currArchiving != null && currArchiving.pswResult != null && currArchiving.pswResult.length > 0) {
            AppUtil.logEvent(this, "ccompress_pass");
        }

        // No further use
        currArchiving.Clean();
        // getFileArchivingOptions copied the password, so this zero-fills only the activity's own
        // array and not the one held in currArchiving.
        if (pswResult != null) {
            Arrays.fill(pswResult, (char) 0);
        }
    }

    /**
     * Merge order: name and format from the general fragment (whose getArchiveConfig first
     * refreshes pswResult and pswCode), then a copy of the password, then the advanced settings.
     * If the advanced fragment returns null, the method stops early and config keeps its earlier
     * advanced values.
     */
    public void getFileArchivingOptions(ArchivingOptions config) {
        if (generalFragment != null) {
            ArchivingOptions genCfg = generalFragment.getArchiveConfig();
            if (genCfg != null) {
                config.arcName = genCfg.arcName;
                config.arcFormat = genCfg.arcFormat;
                config.rar4 = genCfg.rar4;
            }
        }
        if (pswResult != null) {
            // A copy, so zero-filling pswResult later leaves config's array intact.
            config.pswResult = Arrays.copyOf(pswResult, pswResult.length);
        } else {
            config.pswResult = null;
        }
        config.pswCode = pswCode;

        if (advancedFragment != null) {
            ArchivingOptions advancedFragment = this.advancedFragment.getArchiveConfig();
            if (advancedFragment == null) {
                return;
            }
            config.delFiles = advancedFragment.delFiles;
            config.solid = advancedFragment.solid;
            config.compMethod = advancedFragment.compMethod;
            config.dictSize = advancedFragment.dictSize;
            config.recoverySize = advancedFragment.recoverySize;
            config.volSize = advancedFragment.volSize;
            config.volPause = advancedFragment.volPause;
            config.recVolNum = advancedFragment.recVolNum;
            config.testArchived = advancedFragment.testArchived;
            config.separateArc = advancedFragment.separateArc;
            config.blake2 = advancedFragment.blake2;
            config.showTime = advancedFragment.showTime;
            config.genArcName = advancedFragment.genArcName;
            config.arcNameMask = advancedFragment.arcNameMask;
        }
    }


    public void initToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
            mToolbar.setNavigationOnClickListener(new ClickActionListener(this, 1));
            TextView tvTitle = findViewById(R.id.tv_title);
            tvTitle.setText(R.string.get_arch_name_title);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logD(requestCode + " " + resultCode);
        // Results without data are ignored, including a request 13 that returns none.
        if (data == null) {
            return;
        }
        // Request 13 carries a new profile name under profname. The current settings are gathered,
        // saved as a new profile and appended to both lists, and only then is the result forwarded
        // to the general fragment, which selects the last list entry.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            LogUtils.showCurrentMethodName();
            String profileName = data.getStringExtra("profname");
            if (TextUtils.isEmpty(profileName)) return;
            getFileArchivingOptions(currArchiving);
            ArchivingOptions newOption = ProfilesAddDialog.getNewArchivingOption(currArchiving, profileName);
            ProfilesAddDialog.saveNewProfile(this, newOption);
            listProfile.add(newOption);
            listProfileName.add(profileName);
            if (generalFragment != null) {
                generalFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAdvancedShow(boolean isShow) {
        if (isShow) {
            // advanced is open, show inflate setting
            AppUtil.expand(getarcnameBinding.advancedFragment);
            // A task is posted to the scroll container to run 500 ms after the expansion starts.
            getarcnameBinding.nsvParent.postDelayed(new MultiTaskRunnable(this, 3), 500L);
        } else {
            // advanced is close, hide setting
            AppUtil.collapse(getarcnameBinding.advancedFragment);
        }

    }

    @Override
    public void onBackPressed() {
        AppUtil.hideKeyboard(this);
        // The exit confirmation replaces the default back action whenever the dialog exists; it is
        // created in onCreate.
        if (exitDialog != null) {
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChangeProfile(String profileName, int profileId) {
        try {
            ArchivingOptions profile = listProfile.get(profileId);
            ProfilesAddDialog.reloadProfile(currArchiving, profile);
            if (generalFragment != null) {
                generalFragment.setFromProfile(currArchiving);
            }
            if (advancedFragment != null) {
                advancedFragment.setFromProfile(this, currArchiving);
            }
            AppUtil.logEvent(this, "ccompress_profile_setting_changed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean disableDelete = false;
        // Restores the password from the state stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            pswResult = savedInstanceState.getCharArray("respsw");
            pswCode = savedInstanceState.getString("resstr");
        }
        if (intent != null) {
            disableDelete = getIntent().getBooleanExtra("disable_deletefile", false);
            // Only the last selected name feeds the suggestions.
            String[] names = getIntent().getStringArrayExtra("selnames");
            if (names != null && names.length > 0) {
                lastPathTemplate = names[names.length - 1];
            }
        }
        // Both fragments are created and wired before the layout is inflated; their views are
        // built later, when the transaction below commits.
        generalFragment = new GetArcGeneralFragment();
        generalFragment.setEventUpdateProfile(this);
        advancedFragment = new GetArcAdvancedFragment();
        advancedFragment.setDisableOptionDelete(disableDelete);
        advancedFragment.setCallback(new CallbackAdapter2(this));
        getarcnameBinding = ActivityGetarcnameBinding.inflate(getLayoutInflater());
        setContentView(getarcnameBinding.getRoot());
        initToolBar();
        // Both lists must exist before any profile is appended in onActivityResult or read in
        // onChangeProfile.
        listProfile = new ArrayList<>();
        listProfileName = new ArrayList<>();
        // With two subscribeOn calls, RxJava uses the one closest to the source, so the source
        // subscribes on the Android main thread and the io scheduler has no effect on it.
        Single.create(new CallbackDispatcher(this, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProfileLoadConsumer(this));

        FragmentManager mFm = getSupportFragmentManager();
        FragmentTransaction mFmTrans = mFm.beginTransaction();
        mFmTrans.replace(R.id.general_fragment, generalFragment);
        mFmTrans.replace(R.id.advanced_fragment, advancedFragment);
        mFmTrans.addToBackStack(null);
        mFmTrans.commit();

        // The advanced container starts hidden and is shown only through onAdvancedShow.
        getarcnameBinding.advancedFragment.setVisibility(View.GONE);
        exitDialog = new ExitCompressDialog(this);
        exitDialog.setmCompessListener(new ExitCompressListener(this));
    }

    @Override
    public void onDestroy() {
        AppUtil.hideKeyboard(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the password characters here lets onCreate restore them after the activity is
        // recreated.
        outState.putCharArray("respsw", pswResult);
        outState.putString("resstr", pswCode);
    }

    /**
     * Called by the general fragment after setFromProfile sets the format; it does nothing until
     * the advanced fragment exists.
     */
    public void setControlState() {
        if (advancedFragment != null) {
            advancedFragment.setControlState(this);
        }
    }
}
