/*
 * Handles a tap in the language list. An index different from the stored one notifies the listener
 * with that index's language code and records the index. The dialog is dismissed either way, so
 * tapping index 2 when selectedIndex is already 2 only closes it.
 */
package unnamed;

import android.content.DialogInterface;

import app.setting.language.LanguageDialog;

public final class LanguageSelectListener2 implements DialogInterface.OnClickListener {
    public final LanguageDialog dialog;

    public LanguageSelectListener2(LanguageDialog languageDialog) {
        this.dialog = languageDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        LanguageDialog languageDialog = this.dialog;
        if (languageDialog.selectedIndex != which) {
            languageDialog.listener.onLanguageSelected(dialogInterface, (String) languageDialog.languageCodes.get(which));
            languageDialog.selectedIndex = which;
        }
        dialogInterface.dismiss();
    }
}
