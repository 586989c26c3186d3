package unnamed;

import ralveza.training.localize.helper.ItemListener;
import ralveza.training.localize.helper.LocaleHelperActivity;
import ralveza.training.localize.helper.model.Language;

/**
 * Remembers the row the user picked. Nothing is stored until the check icon is clicked.
 */
public final class LanguageSelectListener implements ItemListener {
    public final LocaleHelperActivity activity;

    public LanguageSelectListener(LocaleHelperActivity activity) {
        this.activity = activity;
    }

    @Override // ralveza.training.localize.helper.ItemListener
    public final void onItemClickListener(Language language) {
        this.activity.language = language;
    }
}
