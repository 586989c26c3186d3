/*
 * Collects a name for a new compression profile and returns it to the caller, and offers static
 * helpers that copy, load and persist ArchivingOptions profiles. onCreate loads the archive names
 * from AppDatabase and fills the name field's suggestions from profile names kept in shared
 * preferences. btnok_clicked rejects an empty name or one already among the database names;
 * otherwise it finishes with RESULT_OK and the name under "profname". The save, update and delete
 * helpers run their tasks as RxJava Completables on the io scheduler. reloadProfile and
 * getNewArchivingOption copy field by field, so both must list the same fields.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import app.base.BaseActivity;
import app.database.AppDatabase;
import app.database.ArchivingOptions;
import app.utils.AppUtil;

import azip.master.jni.utils.SystemF;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfileUpdateTask;
import unnamed.ProfileSaveTask;
import unnamed.ProfileDeleteTask;

import zip.unrar.R;

public class ProfilesAddDialog extends BaseActivity
{
  /**
   * Name of the built-in profile; loadDefaultProfile reads this row from the database and
   * deleteProfileData refuses to delete it.
   */
  public static final String DEFAULT_PROFILE = "Default setting";
  /**
   * Null until onCreate fills it; btnok_clicked checks new names against it.
   */
  public List<String> archiveNames;

  // get names of all existing compression profiles
  public static ArrayList<String> readProfNames(SharedPreferences pref)
  {
    // Profile names are read from shared preferences under the key "CProfNames", apart from the
    // profile rows in AppDatabase.
    return SystemF.prefStringsRead(pref, "CProfNames");
  }

  /**
   * Overwrites currentOption in place with every listed field of temp, including profileName, so
   * existing references to currentOption see the new profile.
   */
  public static void reloadProfile(ArchivingOptions currentOption, ArchivingOptions temp)
  {
    currentOption.profileName = temp.profileName;
    currentOption.arcFormat = temp.arcFormat;
    currentOption.rar4 = temp.rar4;
    currentOption.delFiles = temp.delFiles;
    currentOption.solid = temp.solid;
    currentOption.compMethod = temp.compMethod;
    currentOption.dictSize = temp.dictSize;
    currentOption.recoverySize = temp.recoverySize;
    currentOption.volSize = temp.volSize;
    currentOption.volPause = temp.volPause;
    currentOption.recVolNum = temp.recVolNum;
    currentOption.testArchived = temp.testArchived;
    currentOption.separateArc = temp.separateArc;
    currentOption.blake2 = temp.blake2;
    currentOption.showTime = temp.showTime;
    currentOption.genArcName = temp.genArcName;
    currentOption.arcNameMask = temp.arcNameMask;
  }

  public static void loadDefaultProfile(Context context, ArchivingOptions currentOption)
  {
    AppDatabase db = AppDatabase.getInstance(context);
    ArchivingOptions temp = db.queryDB().getProfileByName(DEFAULT_PROFILE);
    // The database row is copied into the caller's object rather than replacing the reference the
    // caller holds.
    reloadProfile(currentOption, temp);
  }

  public static void updateProfile(Context context, ArchivingOptions options)
  {
    // subscribeOn runs the ProfileUpdateTask on an io thread and observeOn delivers the observer
    // callbacks on the main thread; since those callbacks are empty, the caller gets no signal
    // when the update ends or fails.
    Completable
            .create(new ProfileUpdateTask(context, options, 0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new CompletableObserver()
            {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void onError(@NonNull Throwable throwable) {
              }
            });
  }

  public static void saveNewProfile(Context context, ArchivingOptions options)
  {
    // Same threading as updateProfile, with ProfileSaveTask; this method returns before the save
    // has run.
    Completable
            .create(new ProfileSaveTask(context, options))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new CompletableObserver()
            {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void onError(@NonNull Throwable throwable) {
              }
            });
  }

  public static void deleteProfileData(Context context, String name)
  {
    // The default profile is never handed to ProfileDeleteTask through this method.
    if (TextUtils.equals(DEFAULT_PROFILE,name))
      return;
    Completable
            .create(new ProfileDeleteTask(context, name))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new CompletableObserver()
            {
              @Override
              public void onSubscribe(@NonNull Disposable d) {
              }

              @Override
              public void onComplete() {
              }

              @Override
              public void onError(@NonNull Throwable throwable) {
              }
            });
  }

  public static ArchivingOptions getNewArchivingOption(ArchivingOptions options, String name)
  {
    // Builds a fresh object instead of changing options, so copying profile "Fast" as "Fast2"
    // leaves "Fast" untouched and yields the same settings under the new name.
    ArchivingOptions output = new ArchivingOptions();
    output.profileName = name;
    output.arcFormat = options.arcFormat;
    output.rar4 = options.rar4;
    output.delFiles = options.delFiles;
    output.solid = options.solid;
    output.compMethod = options.compMethod;
    output.dictSize = options.dictSize;
    output.recoverySize = options.recoverySize;
    output.volSize = options.volSize;
    output.volPause = options.volPause;
    output.recVolNum = options.recVolNum;
    output.testArchived = options.testArchived;
    output.separateArc = options.separateArc;
    output.blake2 = options.blake2;
    output.showTime = options.showTime;
    output.genArcName = options.genArcName;
    output.arcNameMask = options.arcNameMask;
    return output;
  }

  public static void setArchivingOptions(SharedPreferences pref, String profile, ArchivingOptions options)
  {
    // Keys follow the pattern "CP_" + profile + suffix, e.g. profile "Fast" reads its format from
    // "CP_Fast_Format". Missing keys fall back to 0 or false, except compMethod to 3 and
    // arcNameMask to "yyyymmddhhmmss".
    options.profileName = profile;
    options.arcFormat = pref.getInt("CP_" + profile + "_Format", 0);
    options.rar4 = pref.getBoolean("CP_" + profile + "_RAR4", false);
    options.delFiles = pref.getBoolean("CP_" + profile + "_DelFiles", false);
    options.solid =  pref.getBoolean("CP_" + profile + "_Solid", false);
    options.compMethod = pref.getInt("CP_" + profile + "_Method", 3);
    options.dictSize = pref.getInt("CP_" + profile + "_DictSize", 0);
    options.recoverySize = pref.getInt("CP_" + profile + "_RecSize", 0);
    options.volSize = pref.getLong("CP_" + profile + "_VolSize", 0);
    options.volPause = pref.getBoolean("CP_" + profile + "_VolPause", false);
    options.recVolNum = pref.getInt("CP_" + profile + "_RecVolNum", 0);
    options.testArchived =pref.getBoolean("CP_" + profile + "_TestArc", false);
    options.separateArc = pref.getBoolean("CP_" + profile + "_SepArc", false);
    options.blake2 = pref.getBoolean("CP_" + profile + "_Blake2", false);
    options.showTime = pref.getBoolean("CP_" + profile + "_ShowTime", false);
    options.genArcName = pref.getBoolean("CP_" + profile + "_GenName", false);
    options.arcNameMask = pref.getString("CP_" + profile + "_ArcMask", "yyyymmddhhmmss");
  }

  @SuppressLint("ResourceType")
  public void fillAutocompleteList()
  {
    SharedPreferences pref = SystemF.getSharedPref();
    ArrayList<String> profiles = readProfNames(pref);

    AutoCompleteTextView view = findViewById(R.id.profadd_name);
    // Suggestions come from the preference profile names, while btnok_clicked checks against the
    // database archive names.
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, profiles);
    view.setAdapter(adapter);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.dialog_profiles_add);

    AppDatabase db = AppDatabase.getInstance(this);
    // The query returns its list directly, so archiveNames is filled before any button handler can
    // run.
    archiveNames = db.queryDB().getAllArchiveName();

    fillAutocompleteList();
  }

  @Override
  public void onDestroy() 
  {
    // Hides the soft keyboard the name field may have opened before the activity is torn down.
    AppUtil.hideKeyboard(this);
    super.onDestroy();
  }


  public void btnok_clicked(View view)
  {
    String name = ((EditText)findViewById(R.id.profadd_name)).getText().toString();
    // List.contains compares with equals, so the check is case-sensitive: "fast" passes when only
    // "Fast" exists. Both failures show the same profile_empty message and leave the dialog open.
    if (TextUtils.isEmpty(name) || archiveNames.contains(name)){
      Toast.makeText(this, getString(R.string.profile_empty), Toast.LENGTH_SHORT).show();
      return;
    }

    Intent it = new Intent();
    it.putExtra("profname", name);
    setResult(RESULT_OK, it);
    finish();
  }

  
  public void btncancel_clicked(View view)
  {
    // No result intent is set, so the caller receives no "profname" extra.
    setResult(RESULT_CANCELED);
    finish();
  }
}
