package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.utils.AppPreference;

import org.greenrobot.eventbus.EventBus;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

/**
 * Base of the app's activities. A screen that returns true from useEventBus is registered with
 * the default EventBus from onCreate until onDestroy. Each screen takes the stored appearance mode
 * (k_appearance_mode, set by BottomDarkModeSettingDialog).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppCompatDelegate.setDefaultNightMode(AppPreference.getInstance().getAppearanceMode());
        super.onCreate(savedInstanceState);
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
