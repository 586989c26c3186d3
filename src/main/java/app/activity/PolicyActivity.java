/*
 * Displays a web page whose link and title arrive as a JSON string under EXTRA_DATA. init parses
 * that JSON into url and the title text, configures the WebView, attaches back and retry click
 * listeners, and then calls loadPolicy. loadPolicy loads url only while the network is connected.
 * With no connection at start, the retry message row is made visible instead.
 */
package app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.base.BaseActivity;
import app.utils.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SearchToggleClickListener;
import unnamed.DialogClickListener;
import unnamed.PolicyWebViewClient;

import zip.unrar.databinding.ActivityPolicyBinding;

public class PolicyActivity extends BaseActivity {
  public static final String EXTRA_DATA = "EXTRA_DATA";
  public static final String LINK_KEY = "link";
  public static final String TITLE_KEY = "title";
  public static final int DEFAULT_VALUE = 0;
  public ActivityPolicyBinding binding;
  public JSONObject extraData;
  public String url;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    init();
  }

  /**
   * When offline the call does nothing, and the WebView keeps whatever it already shows.
   */
  public final void loadPolicy() {
    if (AppUtil.isNetworkConnected(PolicyActivity.this)) {
      try {
        binding.wvPolicyContent.loadUrl(url);
      } catch (Exception e) {
        // fall back to a blank page if loading fails
        binding.wvPolicyContent.loadUrl("about:blank");
        e.printStackTrace();
      }
    }
  }

  public final void init() {
    binding = ActivityPolicyBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Intent intent = getIntent();
    if (intent != null) {
      String json = intent.getStringExtra(EXTRA_DATA);
      if (!TextUtils.isEmpty(json)) {
        try {
          extraData = new JSONObject(json);
          // A missing link key throws JSONException, which is logged and leaves url null.
          // extraData is already assigned at that point, so it can still supply the title below.
          url = extraData.getString(LINK_KEY);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // This runs whether or not the JSON was present, so the offline message can appear even when
      // there is no link to load.
      if (!AppUtil.isNetworkConnected(this)) {
        binding.llMessageRetry.setVisibility(View.VISIBLE);
      }
    }

    try {
      if (extraData != null) {
        binding.tvTitle.setText(extraData.getString(TITLE_KEY));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    binding.ivBack.setOnClickListener(new DialogClickListener(this, 0));
    // All settings are applied before loadPolicy runs, so the first page load uses them.
    binding.wvPolicyContent.setInitialScale(200);
    WebSettings webSet = binding.wvPolicyContent.getSettings();
    webSet.setCacheMode(WebSettings.LOAD_DEFAULT);
    // Network images are blocked, even though automatic image loading is enabled two lines below.
    webSet.setBlockNetworkImage(true);
    webSet.setDomStorageEnabled(true);
    webSet.setLoadsImagesAutomatically(true);
    webSet.setDefaultTextEncodingName("UTF-8");
    webSet.setUseWideViewPort(true);
    webSet.setJavaScriptEnabled(true);
    webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    binding.wvPolicyContent.setWebViewClient(new PolicyWebViewClient(this));
    binding.tvAboutRetry.setOnClickListener(new SearchToggleClickListener(this, 0));
    loadPolicy();
  }


}
