/*
 * Stores cloud settings in a preference store named "cloud_pref": the signed-in account and a
 * command-options object as JSON, a sort option and a one-time flag. Account lookups decode the
 * stored JSON on every call. The email, type and match helpers wrap that lookup in try/catch, so
 * with no stored account they return null, -1 or false instead of throwing.
 */
package app.database.cloud;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.base.BasePrefData;
import app.feature.compress.config.CmdConfig;

import com.google.gson.Gson;

public class CloudPref extends BasePrefData {

	public CloudPref(Context ctx) {
		super(ctx, "cloud_pref");
	}

	public static CloudPref get(Context ctx) {
		return new CloudPref(ctx);
	}

	/**
	 * save current signed user.
	 *
	 * @param cloudAccount the account.
	 */
	public void saveCurrentUser(CloudAccount cloudAccount) {
		try {
			// Any failure while building or serializing the account is printed and swallowed, so
			// nothing is written and any previously stored account stays.
			String json = CloudAccountSignedData.createInstance(cloudAccount).toJson();
			putString("k_current_user", json);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * return current signed user
	 *
	 * @return signed user
	 */
	@Nullable
	public CloudAccountSignedData getAccountSignedData() {
		try {
			String json = getString("k_current_user", null);
			CloudAccountSignedData d = null;
			// An absent or empty entry returns null without trying to parse.
			if (!TextUtils.isEmpty(json)) {
				d = CloudAccountSignedData.fromJson(json);
			}
			return d;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public void clearSignedAccount() {
		remove("k_current_user");
	}

	public void clearQueue() {
		remove("k_cloud_transfer_queue");
	}

	public void saveCmdOptions(CmdConfig sortObj) {
		putString("k_cmd_options", sortObj.toJson());
	}

	public CmdConfig getCmdOptions() {
		try {
			String json = getString("k_cmd_options", null);
			// With nothing stored, json is null and Gson returns null for it. A malformed entry
			// also ends as null through the catch.
			return new Gson().fromJson(json, CmdConfig.class);
		} catch (Exception e) {
			return null;
		}
	}

	public String getCurrentUserEmail() {
		try {
			// A new CloudPref with the same preference name is created here. When no account is
			// stored, getAccountSignedData returns null, and the resulting NullPointerException is
			// caught, so the method returns null.
			String email = CloudPref.get(context).getAccountSignedData().getEmail();
			return email;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public int getCurrentUserType() {
		try {
			return CloudPref.get(context).getAccountSignedData().getType();
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	public boolean isCurrentAccountSigned(String email, int cloudType) {
		try {
			CloudAccountSignedData data = getAccountSignedData();
			// Returns false when no account is stored, because the null dereference is caught, and
			// also when either the email or the type differs.
			return data.getEmail().equals(email) && data.getType() == cloudType;
		} catch (Exception e) {
			return false;
		}
	}

	public int getSortOption(int v) {
		return getInt("k_sort_option", v);
	}

	public int saveSortOption(int v) {
		putInt("k_sort_option", v);
		// Returns the value just stored, so a caller can save and use it in one expression.
		return v;
	}

	public boolean isAccountManagerViewShown(){
		return getBoolean("k_show_account_manager_view",false);
	}

	public void logShowAccountManagerView(){
		// Nothing in this class resets the flag, so once it is logged isAccountManagerViewShown
		// returns true from then on.
		putBoolean("k_show_account_manager_view",true);
	}
}
