/*
 * Wraps billing client events and error events into a zzfz record and passes it to
 * BillingLogClient.log. When a zzfm context was given, it is added to each record first. Both
 * methods catch any Throwable, so a logging failure only writes "Unable to log." and never reaches
 * the caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfm;
import com.google.android.gms.internal.play_billing.zzfy;
import com.google.android.gms.internal.play_billing.zzfz;

public final class BillingLogger {

	private final BillingLogClient logger;
	private final zzfm logContext;

	public BillingLogger(Context appContext, zzfm logContext) {
		this.logger = new BillingLogClient(appContext);
		this.logContext = logContext;
	}

	/**
	 * The builder is fresh for each call, so events never share fields. A null logContext just
	 * leaves the context unset.
	 */
	public final void logClientEvent(zzfb clientEvent) {
		try {
			zzfy builder = zzfz.zzv();
			// add commom log context
			if (logContext != null) {
				builder.zzk(logContext);
			}
			builder.zzi(clientEvent);

			logger.log((zzfz) builder.zzc());

		} catch (Throwable t) {
			zzb.zzj("BillingLogger", "Unable to log.");
		}
	}

	public final void logErrorEvent(zzff errorEvent) {
		try {
			zzfy builder = zzfz.zzv();
			// add commom log context
			if (logContext != null) {
				builder.zzk(logContext);
			}
			// Identical to logClientEvent except that the event goes through zzj instead of zzi.
			builder.zzj(errorEvent);

			logger.log((zzfz) builder.zzc());

		} catch (Throwable t) {
			zzb.zzj("BillingLogger", "Unable to log.");
		}
	}
}
