/*
 * Shows the premium offers, lets the user pick and buy one, restores earlier purchases and decides
 * where back navigation goes. onCreate inflates the binding before init, because init wires every
 * view and subscribes observers to PurchaseViewModel LiveData that drive the screen. The offer
 * adapter reports taps through onClickPurchaseOffer, while buySelectedOffer reads the selected
 * flag on the adapter items themselves. A progress dialog opens during init and showErrorDialog
 * dismisses it. The openFromLanguage extra makes back and progress-cancel return to the intro
 * instead of closing.
 */
package zip.unrar.billing;

import static zip.unrar.billing.config.ProductKeys.ONE_TIME_PURCHASE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.PolicyActivity;
import app.base.BaseActivity;
import app.introduce.SetupIntro;
import app.utils.AppPreference;

import com.prirara.ad.utils.AdUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.LoadFailObserver;
import unnamed.ListProductObserver;
import unnamed.InAppValueObserver;
import unnamed.PurchaseRestoreObserver;
import unnamed.ChangeObserver2;
import unnamed.ReloadBillingClickListener;
import unnamed.MultiClickListener;
import unnamed.MultiClickListener2;
import unnamed.CompositeCallback;

import zip.unrar.R;
import zip.unrar.billing.bus.BackFromPremiumEvent;
import zip.unrar.billing.helpers.FlashHourSaleHelper;
import zip.unrar.billing.helpers.HolidaySaleHelper;
import zip.unrar.billing.model.BaseProductInfo;
import zip.unrar.billing.viewmodel.PurchaseViewModel;
import zip.unrar.databinding.ActivityPurchaseBinding;
import zip.unrar.databinding.DialogErrorBillingBinding;

public class PurchaseActivity extends BaseActivity implements PremiumUI.PurchaseCallback, View.OnClickListener {
	public static final int DEFAULT_FLAG = 0;
	public PurchaseViewModel viewModel;
	public ActivityPurchaseBinding binding;
	/**
	 * Holds the offer items; their selected flag, not selectedOffer, decides what buySelectedOffer
	 * purchases.
	 */
	public PremiumUI.PurchaseOfferAdapter offerAdapter;
	public BaseProductInfo selectedOffer;
	/**
	 * Read from the launching intent in onCreate and again in onNewIntent; when true, back presses
	 * and a cancelled progress dialog go to the intro.
	 */
	public boolean openFromLanguage = false;
	/**
	 * Built on the first showErrorDialog call and reused after that.
	 */
	public Dialog errorDialog;
	public ProgressDialog progressDialog;

	/**
	 * Open purchase screen if user has not purchased.
	 * Otherwise show a toast with the success message.
	 *
	 * @param context context used to start the activity
	 */
	public static void open(@NonNull Context context) {
		// An active premium user only gets the success toast; the screen is not started.
		if (AppPreference.isActivePremium()) {
			Toast.makeText(context, context.getString(R.string.restore_message_success), Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(context, PurchaseActivity.class);
		// Needed because the given context may not be an Activity, and starting an activity from a
		// non-Activity context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityPurchaseBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Must come after setContentView, since init uses the inflated binding.
		init();
		Intent intent = getIntent();
		if (intent != null) {
			openFromLanguage = intent.getBooleanExtra("open_from_language", false);
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// A reused activity takes the flag from the new intent; a missing extra resets it to
			// false.
			openFromLanguage = intent.getBooleanExtra("open_from_language", false);
		}
	}

	/**
	 * Returns true when it has already started the intro and finished, so callers must stop their
	 * own handling.
	 */
	public final boolean backToIntroIfNeeded() {
		if (openFromLanguage) {
			SetupIntro.startIntro(this, false);
			finish();
			return true;
		}
		return false;
	}

	public final void buySelectedOffer() {
		// With no adapter or no items there is nothing to buy, so the call does nothing.
		if (offerAdapter == null || offerAdapter.getItems().isEmpty()) {
			return;
		}
		// Buys only the first selected item; the break stops the loop whether or not buy succeeds,
		// and a false result shows the server-error toast.
		for (BaseProductInfo offer : offerAdapter.getItems()) {
			if (offer != null && offer.isSelected()) {
				if (!viewModel.buy(this, offer)) {
					Toast.makeText(this, getString(zip.unrar.R.string.error_server_exception), Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}

	public final void showProgressDialog() {
		progressDialog = new ProgressDialog(this);
		// Back can cancel the dialog but an outside touch cannot; cancelling leaves the screen or
		// returns to the intro.
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				if (backToIntroIfNeeded()) {
					return;
				}
				finish();
			}
		});
		progressDialog.setMessage(getString(R.string.please_wait));
		progressDialog.show();
	}

	public final void showErrorDialog() {
		if (null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// The first call builds the dialog; later calls dismiss it if showing and show it again.
		if (null == errorDialog) {
			DialogErrorBillingBinding errorBinding = DialogErrorBillingBinding.inflate(getLayoutInflater());
			errorDialog = new Dialog(this);
			errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			errorDialog.setContentView(errorBinding.getRoot());
			// Not cancelable, so the user has to choose reload or go home.
			errorDialog.setCancelable(false);
			errorBinding.llCtaReloadBilling.setOnClickListener(new ReloadBillingClickListener(this, 5));
			errorBinding.tvGoHome.setOnClickListener(new MultiClickListener(this, 5));
			// create() runs before getWindow so the window exists; its background, size and
			// gravity are set right after show.
			errorDialog.create();
			Window window = errorDialog.getWindow();
			if (null != window) {
				errorDialog.show();
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				window.setGravity(Gravity.CENTER);
			}
		} else {
			if (errorDialog.isShowing()) {
				errorDialog.dismiss();
			}
			errorDialog.show();
		}
	}

	public final void init() {
		viewModel = new ViewModelProvider(this).get(PurchaseViewModel.class);

		// Close button
		binding.ivClose.setIcon(R.drawable.ic_purchase_close);
		binding.ivClose.setOnClickListener(new MultiClickListener2(this, 6));

		// Show loading and observe banner data
		showProgressDialog();
		viewModel.getBannerModels().observe(this, new ChangeObserver2(this, 1));

		// Init recycler view
		binding.rvPurchasePackage.setLayoutManager(new LinearLayoutManager(this));
		binding.rvPurchasePackage.addItemDecoration(PremiumUI.addOfferItemDecoration(this));
		offerAdapter = new PremiumUI.PurchaseOfferAdapter(this);
		offerAdapter.setCallback(this);
		binding.rvPurchasePackage.setAdapter(offerAdapter);

		// Buy
		binding.tvPurchase.setOnClickListener(this);

		// Restore
		binding.tvRestorePurchase.setOnClickListener(this);

		// Privacy policy & term
		binding.tvPrivacyPolicy.setOnClickListener(this);
		binding.tvTermOfService.setOnClickListener(this);

		// Purchase result
		viewModel.getPurchaseSuccess().observe(this, new PurchaseRestoreObserver(this));
		viewModel.getInAppValue().observe(this, new InAppValueObserver(this));
		viewModel.getListProduct().observe(this, new ListProductObserver(this));

		// Load failed
		viewModel.getIsLoadFail().observe(this, new LoadFailObserver(this));
	}

	@Override
	public void onBackPressed() {
		// Order matters: the intro check comes first, then an active flash or holiday sale allows
		// a plain back, otherwise the reminder dialog appears.
		if (backToIntroIfNeeded()) return;
		final FlashHourSaleHelper helper = FlashHourSaleHelper.get();
		if (helper.isFlashSaleActivated() || HolidaySaleHelper.isHolidaySaleActivated()) {
			super.onBackPressed();
			return;
		}
		DialogReminderSubscription dialog = new DialogReminderSubscription(this);
		// Accepting the reminder buys the selected offer; declining activates the flash sale,
		// posts BackFromPremiumEvent and shows an interstitial.
		dialog.setCallback(new AdCallback(this) {
			@Override
			public void onAccept() {
				buySelectedOffer();
			}

			@Override
			public void onCancel() {
				helper.activateFlashSaleForUserClosePremiumPage();
				EventBus.getDefault().post(new BackFromPremiumEvent());
				AdUtils.showAdsInter("it_billing_back",
					PurchaseActivity.this,
					new CompositeCallback(this));
			}
		});
		dialog.show();
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tvPurchase:
				buySelectedOffer();
				break;
			case R.id.tvPrivacyPolicy:
			case R.id.tvTermOfService:
				try {
					// The policy link is decoded from a Base64 constant when clicked and passed
					// with the title as one JSON string extra.
					String privacyLink = new String(Base64.decode("aHR0cHM6Ly9hemlwLWxpdGUud2VsbHlnbG9iYWwubmV0L3ByaXZhY3ktcG9saWN5Lw==", Base64.DEFAULT));
					String json = new JSONObject()
						.put("link", privacyLink)
						.put("title", getString(R.string.about_policy))
						.toString();
					Intent intent = new Intent(this, PolicyActivity.class);
					intent.putExtra("EXTRA_DATA", json);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.tvRestorePurchase:
				// Restore starts a purchase fetch and sets the toast flag so its result is
				// reported to the user.
				viewModel.fetchCurrentPurchase();
				viewModel.setShowToast(true);
				break;
		}
	}

	/**
	 * Callback from adapter
	 *
	 * @param offer callback product
	 */
	@Override
	public void onClickPurchaseOffer(BaseProductInfo offer) {
		binding.tvSelectedPrice.setText(offer.getTitle());
		binding.tvSelectedPackage.setText(offer.getName());
		// The description depends on whether the id contains ONE_TIME_PURCHASE:
		// "one_time_purchase_sale_50" gets the pay-once text, any other id gets the refund text.
		binding.tvPremiumDesc.setText(offer.getId().contains(ONE_TIME_PURCHASE) ? R.string.payonce_useforever : R.string.refund_purchase_desc);
		selectedOffer = offer;
	}

	/**
	 * The reminder dialog's callback; CompositeCallback reads activity from it once the ad is over.
	 */
	public abstract static class AdCallback implements DialogReminderSubscription.Callback {
		public final PurchaseActivity activity;

		public AdCallback(PurchaseActivity activity) {
			this.activity = activity;
		}
	}

	/**
	 * After the interstitial shown on declining the reminder, the screen closes.
	 */
	public static void onAdShowCompleted(PurchaseActivity activity) {
		callSuperOnBackPressed(activity);
	}

	// Lets outside callbacks run the default back behaviour
	public static void callSuperOnBackPressed(PurchaseActivity activity) {
		activity.superOnBackPressed();
	}

	private void superOnBackPressed() {
		super.onBackPressed();
	}
}
