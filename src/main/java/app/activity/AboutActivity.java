/*
 * Shows the about screen with the version text, a license row that appears only when a license
 * link is stored, and click handlers. openMarket opens the store page for this package.
 * openPolicyViewer packs a link and a title into a JSON string and starts PolicyActivity, which
 * reads that JSON back using the same keys.
 */
package app.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import app.base.BaseActivity;
import app.utils.AppPreference;
import app.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppIconClickListener;
import unnamed.ClickHandler;

import zip.unrar.R;
import zip.unrar.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {
  /**
   * These tag values are compared against the clicked view's tag in openPolicyViewer.
   */
  public static final String ACK = "tv_ack";
  public static final String POLICY = "tv_policy";
  public static final String LICENSE = "tv_license";
  /**
   * Base64-encoded; openPolicyViewer decodes it with default flags before sending it to
   * PolicyActivity.
   */
  public static final String POLICY_LINK =
      "aHR0cHM6Ly9hemlwLWxpdGUud2VsbHlnbG9iYWwubmV0L3ByaXZhY3ktcG9saWN5Lw==";
  public static final String EMAIL_SUPPORT_LINK = "Z2xvYmFsd29ya3MuaGVscHNAZ21haWwuY29t";
  public ActivityAboutBinding binding;
  public int counter = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init();
  }

  public final void init() {
    binding = ActivityAboutBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.tvAboutVersion.setText(AppUtil.versionName(this));
    AppPreference pref = AppPreference.getInstance();
    // TextUtils.isEmpty treats null as empty, so a missing or empty link removes the row with GONE
    // and it takes no layout space.
    binding.tvLicense.setVisibility(TextUtils.isEmpty(pref.getLicenseLink()) ? View.GONE : View.VISIBLE);
    binding.ivBack.setOnClickListener(new ClickHandler(this, 0));
    binding.ivAboutAppIcon.setOnClickListener(new AppIconClickListener(this, pref));
  }

  @SuppressWarnings("unused")
  public void openMarket(View v) {

    Intent goToMarket = new Intent(Intent.ACTION_VIEW);
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Uri uri = Uri.parse("market://details?id=" + getPackageName());
    try {
      goToMarket.setData(uri);
      startActivity(goToMarket);

    } catch (ActivityNotFoundException e) {
      // When no installed app handles the market URI, the exception is only logged and nothing
      // opens.
      e.printStackTrace();
    }
  }

  @SuppressWarnings("unused")
  public void openPolicyViewer(View v) {
    AppPreference pref = AppPreference.getInstance();
    final int DEFAULT_VALUE = 0;
    Intent intent;
    String link = "";
    intent = new Intent(AboutActivity.this, PolicyActivity.class);
    String title = "";
    // getTag() must be non-null here or this throws. The ACK tag and any unmatched tag leave link
    // and title empty, and PolicyActivity is still started.
    switch (v.getTag().toString()) {
      case LICENSE:
        link = pref.getLicenseLink();
        // If the stored link has become empty since init, the row turns INVISIBLE and keeps its
        // layout space, but the viewer still opens.
        binding.tvLicense.setVisibility(TextUtils.isEmpty(link) ? View.INVISIBLE : View.VISIBLE);
        title = getString(R.string.about_license);
        break;
      case POLICY:
        link = new String(Base64.decode(POLICY_LINK, DEFAULT_VALUE));
        title = getString(R.string.about_policy);
        break;
      case ACK:
        //no-op
    }

    // On a JSONException no extra is attached, so PolicyActivity finds no EXTRA_DATA and leaves
    // its title unset.
    JSONObject p = new JSONObject();
    try {
      p.put(PolicyActivity.LINK_KEY, link);
      p.put(PolicyActivity.TITLE_KEY, title);
      intent.putExtra(PolicyActivity.EXTRA_DATA, p.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    startActivity(intent);
  }


}
