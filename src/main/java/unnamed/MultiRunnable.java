package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import app.activity.SplashActivity;

import java.nio.ByteBuffer;
import java.util.Collections;

import rate.StarRateView;
import rate.StarSeekBarListener;

/**
 * kind decides the type target is cast to, so a mismatch throws ClassCastException when run.
 */
public final class MultiRunnable implements Runnable {
    public final Object target;
    public final int kind;

    @Override
    public void run() {
        // Because every case ends in break, the position of default does not affect matching. Only
        // values other than 0, 1 and 2 reach it.
        switch (kind) {
            case 1:
                ((androidx.room.b_2) target).c.onQuery("BEGIN DEFERRED TRANSACTION", Collections.emptyList());
                break;
            case 2:
                SplashActivity activity = (SplashActivity) target;
                activity.binding.viewAdsLoading.viewRoot.setVisibility(View.GONE);
                activity.showOpenAd();
                break;
            default:
                StarSeekBarListener starSeekBarListener = (StarSeekBarListener) target;
                StarRateView.Listen listener = starSeekBarListener.reference.listen;
                if (listener != null) {
                    // seekProgress is zero-based, so the listener gets a one-based star count;
                    // progress 3 reports 4 stars.
                    listener.onStarRate(starSeekBarListener.reference.seekProgress + 1);
                }
                break;
            case 0:
                FontRequestEmojiCompatConfig.a_2 c = (FontRequestEmojiCompatConfig.a_2) target;
                // c.d guards c.i and c.h. If c.i is already null, no font work is done.
                synchronized (c.d) {
                    if (c.i == null) {
                        return;
                    }
                }

                try {
                    final FontsContractCompat.FontInfo fontInfo = c.c();
                    final int resultCode = fontInfo.getResultCode();
                    // Result code 2 with a non-negative retry delay reschedules the load and
                    // returns without calling c.a().
                    if (resultCode == 2) {
                        // Font not available yet: retry later if the retry policy allows it.
                        synchronized (c.d) {
                            if (c.h != null) {
                                final long retryDelay = c.h.getRetryDelay();
                                if (retryDelay >= 0) {
                                    c.d(fontInfo.getUri(), retryDelay);
                                    return;
                                }
                            }
                        }
                    }

                    // Any other non-zero code is thrown here and reported through onFailed in the
                    // catch block.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    final MetadataRepo metadataRepo;
                    try {
                        // endSection runs in finally, so the trace section stays paired even when
                        // building throws.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

                        final Typeface typeface = c.c.buildTypeface(c.a,
                                fontInfo);
                        final ByteBuffer buffer = TypefaceCompatUtil.mmap(c.a, null,
                                fontInfo.getUri());
                        // Both the typeface and the mapped buffer are required to create the
                        // MetadataRepo.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        metadataRepo = MetadataRepo.create(typeface, buffer);
                    } finally {
                        TraceCompat.endSection();
                    }

                    synchronized (c.d) {
                        if (c.i != null) {
                            // c.i is checked again under the lock because it may have become null
                            // while the font was being built.
                            c.i.onLoaded(metadataRepo);
                        }
                    }
                    // c.a() runs after both success and failure, but not after a retry is
                    // scheduled.
                    c.a();
                } catch (Throwable t) {
                    synchronized (c.d) {
                        if (c.i != null) {
                            c.i.onFailed(t);
                        }
                    }
                    c.a();
                }
                break;
        }
    }

    public MultiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
