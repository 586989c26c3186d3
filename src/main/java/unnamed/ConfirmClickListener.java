package unnamed;

import android.view.View;

import java.util.Locale;

import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.core.LocaleHelper;
import ralveza.training.localize.helper.model.Language;

/**
 * The check icon: stores and applies the picked language, or the preselected one when no row was
 * clicked, runs the static listener, and closes the picker.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final LocaleHelperActivity activity;

    public ConfirmClickListener(LocaleHelperActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocaleHelperActivity activity = this.activity;
        Language language = activity.language;
        if (language == null) {
            for (Language item : activity.languages) {
                if (item.isSelected()) {
                    language = item;
                    break;
                }
            }
        }
        if (language != null) {
            // Codes such as "zh_TW" carry the country after the underscore.
            String[] parts = language.getLanguageCode().split("_");
            Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            LocaleHelper.getInstance().applyLocale(activity, locale);
        }
        if (LocaleHelperActivity.localeChangeListener != null) {
            LocaleHelperActivity.localeChangeListener.onLocaleChanged();
        }
        activity.finish();
    }
}
