/*
 * Settings screen that shows one of three SettingConfig lists in a single RecyclerView: the main
 * list, a file-list sub-list and a paths sub-list. currentAction remembers which sub-list is open
 * so that back returns to the main list. Row taps arrive through the adapter callback and are
 * dispatched by action code. Toggles flip a stored boolean, dialogs edit string preferences, and
 * folder rows start SelectFileActivity for a result that updates both the row's summary and the
 * preference. The premium banner follows the stored premium flag on resume and PremiumActiveEvent
 * posts.
 */
package app.setting;

import static app.setting.SettingUtils.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.file_browser.SelectFileActivity;
import app.language.SetupLanguage;
import app.utils.AppPreference;
import app.utils.AppUtil;
import app.view.smartfilepicker.more.MoreSettingActivity;

import azip.master.jni.CharToWide;
import azip.master.jni.utils.SystemF;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

import rate.feedback.ThanksFeedbackDialog;

import unnamed.ExtractModeClickListener;
import unnamed.ExtractModeCancelListener;
import unnamed.DismissDialogListener;
import unnamed.ItemDecorationListener;
import unnamed.AboutClickListener;
import unnamed.CountDownClickListener;
import unnamed.MultiClickListener2;
import unnamed.ClickActionListener;
import unnamed.DispatchClickListener;
import unnamed.BackClickListener;
import unnamed.ClickHandler2;
import unnamed.ClickListenerWrapper;
import unnamed.CharsetChoiceListener;

import ralveza.training.localize.helper.core.LocaleHelper;

import zip.unrar.R;
import zip.unrar.billing.core.PremiumActiveEvent;
import zip.unrar.databinding.ActivitySettingsBinding;

public class SettingsActivity extends BaseActivity implements
		SettingAdapter.ItemSettingCallback {
	/**
	 * The currentAction value for the main list; no action code is 0.
	 */
	public static final int NONE = 0;
	public ActivitySettingsBinding binding;
	public SettingAdapter adapter;
	public AppPreference preference;
	/**
	 * Raw lists of SettingConfig; applyBrowseResult casts their elements back.
	 */
	public ArrayList mainItems;
	public ArrayList fileListItems;
	public ArrayList pathItems;
	/**
	 * Maps display names to charset values from CharToWide. The charset dialog lists the keys and
	 * matches the stored preference against the values.
	 */
	public Map<String, String> localeNames;
	public CharToWide charToWide;

	/**
	 * Holds ACTION_SETUP_FILE_LIST or ACTION_SETUP_PATHS while that sub-list is shown, otherwise
	 * NONE.
	 */
	public int currentAction;

	@Override
	public void onActivityResult(int RequestCode, int ResultCode, @Nullable Intent data) {
		super.onActivityResult(RequestCode, ResultCode, data);
		// A cancelled pick or a missing intent leaves both the summary and the preference
		// unchanged.
		if (data == null || ResultCode == RESULT_CANCELED) {
			return;
		}
		String browseRes = data.getStringExtra("browseres");
		switch (RequestCode) {
			// The second argument is the row's index in pathItems: 0 for the default extract
			// folder, 2 for the startup folder.
			case 36 -> { // folder extract
				if (ResultCode == RESULT_OK) {
					applyBrowseResult(browseRes, 0, "prefs_def_extr_folder");
				}
			}
			case 35 -> { // startup folder
				if (ResultCode == RESULT_OK) {
					applyBrowseResult(browseRes, 2, "prefs_start_folder");
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Back from a sub-list restores the main list, its title and the function area instead of
		// leaving the activity.
		if (currentAction == ACTION_SETUP_FILE_LIST
				|| currentAction == ACTION_SETUP_PATHS) {
			adapter.setListItem(mainItems);
			currentAction = NONE;
			binding.tvTitle.setText(R.string.settings_title);
			setFunctionVisible(true);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClickSettingItem(int position, SettingConfig config) {
		if (config == null) return;
		if (config.getAction() == ACTION_SETUP_FILE_LIST) {
			adapter.setListItem(fileListItems);
			binding.tvTitle.setText(R.string.prefs_filelist);
			currentAction = ACTION_SETUP_FILE_LIST;
			setFunctionVisible(false);
			return;
		}
		// A row tap inverts the stored state through toggleSetting. onSwichItem, by contrast,
		// saves config.selected without inverting it.
		if (config.getAction() == ACTION_HIDEN_FILES) {
			toggleSetting(position, config, "prefs_hidden_files");
			return;
		}
		if (config.getAction() == ACTION_SHOW_THUMBNAILS) {
			toggleSetting(position, config, "prefs_thumbnails");
			return;
		}
		if (config.getAction() == ACTION_SETUP_PATHS) {
			adapter.setListItem(pathItems);
			binding.tvTitle.setText(R.string.prefs_paths);
			currentAction = ACTION_SETUP_PATHS;
			AppUtil.logEvent(SettingsActivity.this, "me_setting_patchs");
			setFunctionVisible(false);
			return;
		}
		if (config.getAction() == ACTION_SETUP_DEFAULT_EXTRACT_FOLDER) {
			browseFolder(36);
			return;
		}
		if (config.getAction() == ACTION_USE_DEFAULT_FOLDER) {
			AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
			builder.setTitle(R.string.prefs_def_extr_mode);

			ArrayAdapter<String> mode_adapter = new ArrayAdapter<>(SettingsActivity.this,
					android.R.layout.simple_list_item_single_choice);
			mode_adapter.add(getString(R.string.prefs_def_extr_never));
			mode_adapter.add(getString(R.string.prefs_def_extr_temp));
			mode_adapter.add(getString(R.string.prefs_def_extr_always));
			// The mode is stored as its displayed label, defaulting to the temp label. getPosition
			// returns -1 when no label equals the stored text, which leaves nothing checked.
			String curMode = SystemF.getSharedPref().getString("prefs_def_extr_mode", getString(R.string.prefs_def_extr_temp));

			builder.setSingleChoiceItems(mode_adapter, !TextUtils.isEmpty(curMode) ? mode_adapter.getPosition(curMode) : -1, new ExtractModeClickListener(this, mode_adapter));

			builder.setNegativeButton(R.string.btn_cancel, ExtractModeCancelListener.INSTANCE);
			builder.show();
			return;
		}
		if (config.getAction() == ACTION_APPEND_ARCHIVE_NAME) {
			toggleSetting(position, config, "prefs_extr_folder_append_name");
			return;
		}
		if (config.getAction() == ACTION_SETUP_STARUP_FOLDER) {
			browseFolder(35);
			return;
		}
		// This branch and the two after it do not return, but because the action codes differ,
		// only one of them can match.
		if (config.getAction() == ACTION_SETUP_NAME_ENCODE) {
			AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
			builder.setTitle(R.string.prefs_arc_charset_title);

			// locale names list
			ArrayAdapter<String> charset_adapter = new ArrayAdapter<>(SettingsActivity.this, android.R.layout.simple_list_item_single_choice);

			// get current locale name
			charset_adapter.addAll(localeNames.keySet());
			// The stored charset value is mapped back to its display name. If several names share
			// that value, the last one in iteration order wins; if none match, nothing is checked.
			String curName = SystemF.getSharedPref().getString("prefs_arc_charset", charToWide.getDefaultLocale());
			String itemName = "";
			for (String name : localeNames.keySet()) {
				String value = localeNames.get(name);
				if (value == null || TextUtils.isEmpty(value)) {
					continue;
				}
				if (TextUtils.equals(value, curName)) {
					itemName = name;
				}
			}
			builder.setSingleChoiceItems(charset_adapter, TextUtils.isEmpty(itemName) ? -1 : charset_adapter.getPosition(itemName), new CharsetChoiceListener(this, charset_adapter));

			builder.setNegativeButton(R.string.btn_cancel, DismissDialogListener.instance);

			builder.show();

			AppUtil.logEvent(SettingsActivity.this, "me_setting_names");
		}
		if (config.getAction() == ACTION_SETUP_LANGUAGE) {
			SetupLanguage.startLanguage(this, true);
			AppUtil.logEvent(SettingsActivity.this, "me_setting_language");
		}
		if (config.getAction() == ACTION_SETUP_EDIT_ACTION) {
			startActivity(new Intent(this, MoreSettingActivity.class));
			AppUtil.logEvent(SettingsActivity.this, "me_setting_edit_action");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	/**
	 * Delivered through EventBus while useEventBus() returns true. An active premium hides the
	 * upgrade banner, an inactive one shows it.
	 */
	@Subscribe
	public void onPremiumActiveEvent(PremiumActiveEvent event) {
		if (event == null) return;
		boolean actived = event.isActive();
		binding.layoutPremium.setVisibility(actived ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Read again on every resume, so the banner also reflects changes made while this screen
		// was not in front.
		boolean isPremium = AppPreference.isActivePremium();
		binding.layoutPremium.setVisibility(isPremium ? View.GONE : View.VISIBLE);

		// The thanks dialog appears once, because the flag is cleared right after it is shown.
		if (preference.isFeedback()) {
			ThanksFeedbackDialog thanksFeedbackDialog = new ThanksFeedbackDialog();
			thanksFeedbackDialog.show(getSupportFragmentManager(), "thanks_feedback");
			preference.setFeedback(false);
		}
	}

	/**
	 * Persists config.isSelected() as it is, so the caller must update the config first. Unlike
	 * toggleSetting, it neither flips the value nor refreshes the row.
	 */
	@Override
	public void onSwichItem(@NotNull SettingConfig config) {
		if (config.getAction() == ACTION_HIDEN_FILES) {
			saveSwitchState(config, "prefs_hidden_files");
			return;
		}
		if (config.getAction() == ACTION_SHOW_THUMBNAILS) {
			saveSwitchState(config, "prefs_thumbnails");
			return;
		}
		if (config.getAction() == ACTION_APPEND_ARCHIVE_NAME) {
			saveSwitchState(config, "prefs_extr_folder_append_name");
		}
	}

	/**
	 * onBackPressed, onResume and the click handlers all use binding, preference and the lists
	 * created here, so this runs from onCreate.
	 */
	public final void init() {
		preference = AppPreference.getInstance();

		binding = ActivitySettingsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.ivBack.setOnClickListener(new BackClickListener(this, 5));
		binding.btnUpgrade.setOnClickListener(new CountDownClickListener(this, 5));
		binding.layoutYoutube.setOnClickListener(new ClickHandler2(this, 2));
		binding.layoutWebsite.setOnClickListener(new ClickActionListener(this, 2));
		binding.layoutHelp.setOnClickListener(new MultiClickListener2(this, 5));
		binding.layoutFeedback.setOnClickListener(new DispatchClickListener(this, 2));
		binding.layoutRate.setOnClickListener(new ClickListenerWrapper(this, 7));
		binding.layoutAboutUs.setOnClickListener(new AboutClickListener(this, 6));

		// The main list holds only navigation and dialog rows, all of them icon rows without
		// switches.
		mainItems = new ArrayList<>();
		mainItems.add(new SettingConfig(false, ACTION_SETUP_FILE_LIST,
				ITEM_ICON, R.drawable.ic_setting_file, 0, R.string.prefs_filelist, ""));
		mainItems.add(new SettingConfig(false, ACTION_SETUP_PATHS,
				ITEM_ICON, R.drawable.ic_setting_folder, 0, R.string.prefs_paths, ""));
		mainItems.add(new SettingConfig(false, ACTION_SETUP_NAME_ENCODE,
				ITEM_ICON, R.drawable.ic_name_end_coding, 0, R.string.prefs_arc_charset_title, getString(R.string.prefs_arc_charset_summary)));
		mainItems.add(new SettingConfig(false, ACTION_SETUP_LANGUAGE,
				ITEM_ICON, R.drawable.ic_setting_language, 0, R.string.language_title, LocaleHelper.getInstance().getCurrentDisplayLanguage(this)));
		mainItems.add(new SettingConfig(false, ACTION_SETUP_EDIT_ACTION,
				ITEM_ICON, R.drawable.ic_setting_encode, 0, R.string.edit_action, ""));

		fileListItems = new ArrayList<>();
		// The file-list sub-list has a single switch row, whose state is loaded from
		// prefs_hidden_files with a default of false.
		SettingConfig hidenFiles = new SettingConfig(true, ACTION_HIDEN_FILES, ITEM_DETAIL,
				0, 0, R.string.prefs_hidden_files_title, getString(R.string.prefs_hidden_files_summary));
		SharedPreferences sp = SystemF.getSharedPref();
		boolean prefs_hiden_fisies = sp.getBoolean("prefs_hidden_files", false);
		hidenFiles.setSelected(prefs_hiden_fisies);
		fileListItems.add(hidenFiles);

		initPathItems();

		charToWide = new CharToWide();
		// Loaded once here and reused by every charset dialog.
		localeNames = charToWide.getLocaleNames();

		adapter = new SettingAdapter(this);
		adapter.setCallback(this);

		binding.rvSetting.setAdapter(adapter);
		binding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
		binding.rvSetting.addItemDecoration(new ItemDecorationListener(this));
		// The main list is shown first, which matches currentAction's initial value of NONE.
		adapter.setListItem(mainItems);
	}

	public void initPathItems() {
		// Insertion order fixes the indexes that applyBrowseResult uses: 0 for the default extract
		// folder, 1 for the extract mode, 2 for the startup folder. Each summary shows the stored
		// value or its default.
		pathItems = new ArrayList<>();
		SharedPreferences sp = SystemF.getSharedPref();
		String prefs_def_extr_folder = sp.getString("prefs_def_extr_folder", getInitExtrFolder());
		pathItems.add(new SettingConfig(false, ACTION_SETUP_DEFAULT_EXTRACT_FOLDER,
				ITEM_DETAIL, 0, 0, R.string.prefs_def_extr_folder_title, prefs_def_extr_folder));
		String prefs_def_extr_mode = sp.getString("prefs_def_extr_mode", getString(R.string.prefs_def_extr_temp));
		pathItems.add(new SettingConfig(false, ACTION_USE_DEFAULT_FOLDER,
				ITEM_DETAIL, 0, 0, R.string.prefs_def_extr_mode, prefs_def_extr_mode));
		String prefs_startup_folder = sp.getString("prefs_start_folder", Environment.getExternalStorageDirectory().getAbsolutePath());
		pathItems.add(new SettingConfig(false, ACTION_SETUP_STARUP_FOLDER,
				ITEM_DETAIL, 0, 0, R.string.prefs_startup_title, prefs_startup_folder));
	}

	/**
	 * Request code 36 opens the picker at the stored default extract folder, defaulting to
	 * getInitExtrFolder(). Any other code uses the stored startup folder, defaulting to the
	 * external storage root.
	 */
	public final void browseFolder(int requestCode) {
		SharedPreferences sp = SystemF.getSharedPref();
		String prefs_start_folder = Environment.getExternalStorageDirectory().getAbsolutePath();
		String keySharedPref = "prefs_start_folder";
		if (requestCode == 36) {
			prefs_start_folder = getInitExtrFolder();
			keySharedPref = "prefs_def_extr_folder";
		}
		Intent intent = new Intent(this, SelectFileActivity.class);
		intent.putExtra("browseflonly", true); // use this file browser for folders only
		intent.putExtra("browsetitle", R.string.browse_common); // use a specific title for this select folder
		intent.putExtra("browsesrc", sp.getString(keySharedPref, prefs_start_folder)); // the current folder
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Updates the in-memory row and refreshes it at the same index, which is its adapter position
	 * while pathItems is the list shown. It then saves the path with apply(), which writes
	 * asynchronously.
	 */
	public final void applyBrowseResult(String res, int posprefs, String key) {
		// With an empty pathItems the row update is skipped, but the preference is still written.
		if (pathItems != null && !pathItems.isEmpty()) {
			SettingConfig settingConfig = (SettingConfig) pathItems.get(posprefs);
			settingConfig.setSummary(res);
			if (adapter != null) {
				adapter.notifyItemChanged(posprefs);
			}
		}
		SharedPreferences sp = SystemF.getSharedPref();
		SharedPreferences.Editor prefed = sp.edit();
		prefed.putString(key, res);
		prefed.apply();
	}

	@NotNull
	public static String getInitExtrFolder() {
		return AppUtil.getFolderDataAppDefault();
	}

	public final void setFunctionVisible(boolean isVisible) {
		binding.llFunction.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Example: a row with selected false becomes true, true is written under key and the row
	 * redraws. Every key logs the same me_setting_filelist event.
	 */
	public final void toggleSetting(int position, SettingConfig config, String key) {
		if (config == null) return;
		config.setSelected(!config.isSelected());
		SharedPreferences sp = SystemF.getSharedPref();
		SharedPreferences.Editor prefed = sp.edit();
		prefed.putBoolean(key, config.isSelected());
		prefed.apply();
		if (adapter != null) {
			adapter.notifyItemChanged(position);
		}
		AppUtil.logEvent(this, "me_setting_filelist");
	}

	public final void saveSwitchState(SettingConfig config, String key) {
		if (config == null) return;
		SharedPreferences sp = SystemF.getSharedPref();
		SharedPreferences.Editor prefed = sp.edit();
		prefed.putBoolean(key, config.isSelected());
		prefed.apply();
	}

	@Override
	public boolean useEventBus() {
		return true;
	}
}
