/*
 * Serves four callback interfaces, each reading the two constructor objects in its own way. The ad
 * listener treats first as FileHandlingUtils and second as argument strings, and asks CmdExtract
 * for extraction options. invoke picks one of two calls by kind, and onActivityCreated passes both
 * objects on together with the activity. onConsumeResponse treats them as WellBilling and Purchase
 * and reports the consume result to the billing listener.
 */
package unnamed;

import android.app.Activity;

import app.feature.FileHandlingUtils;
import app.feature.extract.CmdExtract;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.prirara.ad.interstitialAd.ShowAdsListener;
import com.obroria.billing.ConsumePurchaseListener;
import com.obroria.billing.WellBilling;

import java.util.Objects;

public final class MultiCallback implements ShowAdsListener, com.applovin.exoplayer2.l.p.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ConsumeResponseListener {
    /**
     * Read only by invoke: 1 selects k and any other value selects h0.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.prirara.ad.interstitialAd.ShowAdsListener
    public final void onShowCompleted(ShowAdsListener.CodeType codeType) {
        FileHandlingUtils fileHandling = (FileHandlingUtils) this.first;
        String[] args = (String[]) this.second;
        // The last argument is passed on its own as well as inside the full array; an empty array
        // throws here.
        CmdExtract.getExtrOpt(fileHandling.activity, args[args.length - 1], args);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.am) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.first, (com.applovin.exoplayer2.h.m) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
        }
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d.d((com.applovin.impl.mediation.debugger.b.a.a_2) this.first, (com.applovin.impl.sdk.o) this.second, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        WellBilling wellBilling = (WellBilling) this.first;
        Purchase purchase = (Purchase) this.second;
        Objects.requireNonNull(wellBilling);
        // A response code of 0 (BillingResponseCode.OK) reports success with the purchase, and any
        // other code reports failure with that code. With no listener set, the result is dropped.
        if (billingResult.getResponseCode() == 0) {
            ConsumePurchaseListener consumePurchaseListener = wellBilling.consumePurchaseListener;
            if (consumePurchaseListener != null) {
                consumePurchaseListener.onConsumeSuccess(purchase);
                return;
            }
            return;
        }
        ConsumePurchaseListener consumePurchaseListener2 = wellBilling.consumePurchaseListener;
        if (consumePurchaseListener2 != null) {
            consumePurchaseListener2.onConsumeFailed(billingResult.getResponseCode());
        }
    }
}
