/*
 * Keeps one shared holder of Firebase Remote Config, used to fetch sale settings. init must run
 * before get, because get throws when no instance exists. The constructor applies settings built
 * with no overrides. fetchConfigIfNeeded fetches and activates only when HolidaySaleHelper reports
 * it is ready, and passes this manager to SaleConfigFetchListener for the result.
 */
package zip.unrar.billing.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import unnamed.SaleConfigFetchListener;

import zip.unrar.billing.helpers.HolidaySaleHelper;

public class SaleManager {
	public static SaleManager instance;
	public final FirebaseRemoteConfig remoteConfig;

	public SaleManager() {
		remoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
			.build();
		remoteConfig.setConfigSettingsAsync(configSettings);
	}

	/**
	 * Creates a fresh instance on each call, replacing any earlier one.
	 */
	public static void init() {
		instance = new SaleManager();
	}

	public static SaleManager get() {
		synchronized (SaleManager.class) {
			if (instance == null) {
				throw new NullPointerException("Purchase config is null");
			}
			return instance;
		}
	}

	public void fetchConfigIfNeeded() {
		if (!HolidaySaleHelper.get().readyForFetchingConfig()) return;
		remoteConfig
			.fetchAndActivate()
			.addOnCompleteListener(new SaleConfigFetchListener(this));
	}
}
