/*
 * Shows the offer the user bought, parsed by Gson from a JSON string extra through
 * ProductInfoTypeToken, and wires a back-home button. The name and price appear only when parsing
 * yields a product, and the month-on-year label is always hidden.
 */
package zip.unrar.billing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseActivity;

import com.google.gson.Gson;

import unnamed.BackHomeClickListener;

import zip.unrar.billing.model.BaseProductInfo;
import zip.unrar.databinding.ActivityPurchaseSuccessBinding;

public class PurchaseSuccessActivity extends BaseActivity {
	/**
	 * Intent extra key whose value is a BaseProductInfo serialized as JSON.
	 */
	public static final String PURCHASED_PACKAGE_DATA = "purchased_package_data";

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityPurchaseSuccessBinding binding = ActivityPurchaseSuccessBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.itemOffer.tvMonthOnYear.setVisibility(View.GONE);
		Intent intent = getIntent();
		if (null != intent) {
			String jsonData = intent.getStringExtra(PURCHASED_PACKAGE_DATA);
			// A missing extra gives a null string, and Gson returns null for it, so the check
			// below skips filling the views.
			Gson gson = new Gson();
			BaseProductInfo productInfo = gson.fromJson(jsonData,
					new ProductInfoTypeToken().getType());
			if (null != productInfo) {
				binding.itemOffer.tvSubTime.setText(productInfo.getName());
				binding.itemOffer.tvPrimaryPrice.setText(productInfo.getTitle());
			}
		}
		binding.tvBackHome.setOnClickListener(new BackHomeClickListener(this, 4));
	}
}
