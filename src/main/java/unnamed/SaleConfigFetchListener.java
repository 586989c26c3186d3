/*
 * Handles the end of a remote config fetch for SaleManager. It records the fetch time, reads the
 * sale_cfg JSON string, and stores its sale_season and sale_daily parts through HolidaySaleHelper.
 * releaseOutputBuffer uses the same manager field as its c_2 target, so the field's type depends
 * on which interface is called.
 */
package unnamed;

import com.applovin.exoplayer2.i.c_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import org.json.JSONObject;

import zip.unrar.billing.config.SaleManager;
import zip.unrar.billing.helpers.HolidaySaleHelper;

public final class SaleConfigFetchListener implements com.applovin.exoplayer2.c.i.a_2, OnCompleteListener
{
    public final Object manager;

    public SaleConfigFetchListener(Object manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task)
    {
        final SaleManager manager = (SaleManager) this.manager;
        Objects.requireNonNull(manager);
        if (task.isComplete())
        {
            final long currentTime = System.currentTimeMillis();
            HolidaySaleHelper.get().setLastFetchConfig(currentTime);
            final String str = manager.remoteConfig.getString("sale_cfg");
            // Each key is parsed in its own try, so bad sale_season data does not stop sale_daily
            // from being read.
            try
            {
                final JSONObject jsonObject1 = new JSONObject(str);
                if (jsonObject1.has("sale_season"))
                {
                    HolidaySaleHelper.setSaleConfig(jsonObject1.get("sale_season").toString());
                }
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            try
            {
                final JSONObject jsonObject2 = new JSONObject(str);
                if (jsonObject2.has("sale_daily"))
                {
                    HolidaySaleHelper.setDailySaleInfo(jsonObject2.get("sale_daily").toString());
                }
            }
            catch (Exception exception)
            {
                // A parse failure sets the daily info to an empty string, and the finally block
                // then calls setDefaultDailySaleInfo whether parsing failed or not.
                HolidaySaleHelper.setDailySaleInfo("");
            }
            finally
            {
                HolidaySaleHelper.setDefaultDailySaleInfo();
            }
        }
        else if (task.getException() != null)
        {
            task.getException().printStackTrace();
        }
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer)
    {
        c_2.a((c_2) manager, (com.applovin.exoplayer2.i.k) buffer);
    }
}
