/*
 * Maps the integer cloud account type constants to a display name and a drawable resource id. Only
 * Google Drive has a mapping, so Dropbox and OneDrive give null or -1.
 */
package app.database.cloud;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import zip.unrar.R;

public class CloudAccountType {
	public static String getCloudNameByType(@Type int type) {
		if (type == Type.GOOGLE_DRIVE) {
			return "Google Drive";
		}
		return null;
	}

	public static int getImageResourceIdByType(@Type int type) {
		if (type == Type.GOOGLE_DRIVE) {
			return R.drawable.cloud_vector_google_drive;
		}
		return -1;
	}


	@Retention(RetentionPolicy.SOURCE) @IntDef({
			Type.GOOGLE_DRIVE,
			Type.DROPBOX,
			Type.ONE_DRIVE
	}) public @interface Type {
		int GOOGLE_DRIVE = 1;
		int DROPBOX = 2;
		int ONE_DRIVE = 3;
	}
}
