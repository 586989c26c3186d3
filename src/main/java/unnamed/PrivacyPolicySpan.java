/*
 * Opens the privacy policy when the span is clicked by passing PolicyActivity a JSON string, under
 * EXTRA_DATA, that holds a link and the localized policy title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;

import app.activity.PolicyActivity;
import app.activity.SplashActivity;

import java.util.Objects;

import org.json.JSONObject;

import zip.unrar.R;

public final class PrivacyPolicySpan extends ClickableSpan
{
    public final SplashActivity splashActivity;

    public PrivacyPolicySpan(SplashActivity splashActivity)
    {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(@NonNull View view)
    {
        final SplashActivity ctx = splashActivity;
        Objects.requireNonNull(ctx);
        try
        {
            // The link is stored Base64-encoded and is decoded with the default flags at click
            // time.
            final String link = new String(Base64.decode(
                    "aHR0cHM6Ly9hemlwLWxpdGUud2VsbHlnbG9iYWwubmV0L3ByaXZhY3ktcG9saWN5Lw==", Base64.DEFAULT));
            final JSONObject jsonObject = new JSONObject()
                    .put("link", link)
                    .put("title", ctx.getString(R.string.about_policy));
            final String jsonString = jsonObject.toString();
            final Intent intent = new Intent(ctx, PolicyActivity.class);
            ctx.startActivity(intent.putExtra("EXTRA_DATA", jsonString));
        }
        catch(Exception e)
        {
            // Any failure, such as a JSON error or the activity failing to start, is printed, and
            // the click does nothing.
            e.printStackTrace();
        }
    }
}
