/*
 * Builds a single-choice dialog that lists every language in LanguageHandle's table, in the map's
 * insertion order. It preselects the code saved in AppPreference, or the device default when none
 * is saved. The constructor fills parallel lists of codes and display names, finds the saved
 * code's position, then creates the AlertDialog. show() displays it and checks that row. Item
 * clicks go to a LanguageSelectListener2 built with this instance, and callers attach a
 * LanguageListener through setListener.
 */
package app.setting.language;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.utils.AppPreference;

import java.util.ArrayList;

import unnamed.DismissClickListener;
import unnamed.LanguageSelectListener2;

import zip.unrar.R;

public class LanguageDialog {
    public Context context;
    public AlertDialog dialog;
    public LanguageListener listener;
    public int selectedIndex = 0;
    /**
     * Parallel to languageCodes: entry i is the display name for the code at index i, and these
     * names are what the dialog lists.
     */
    public String[] languageNames;
    public ArrayList languageCodes;

    public interface LanguageListener {
        void onLanguageSelected(DialogInterface dialog, String languageCode);
    }

    public LanguageDialog(Context context) {
        try {
            this.context = context;
            LanguageHandle languageHandle = LanguageHandle.instance();
            languageCodes = new ArrayList();
            languageCodes.addAll(languageHandle.languages.keySet());

            languageNames = new String[languageCodes.size()];
            for (int i = 0; i < languageCodes.size(); i++) {
                languageNames[i] = languageHandle.getLanguageName((String) languageCodes.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        try {
            AppPreference pref = AppPreference.getInstance();
            String oldLangCode = pref.getLangCode();
            // Catches a stored empty string as well, since getLangCode falls back to the default
            // only when the key is absent.
            if (TextUtils.isEmpty(oldLangCode)) {
                oldLangCode = LanguageHandle.instance().getDefaultLangCode();
            }

            // If no code matches, selectedIndex stays 0, which is the first map key "en"; a saved
            // "fr" gives index 3.
            for (int i = 0; i < languageCodes.size(); i++) {
                if (oldLangCode.equals(languageCodes.get(i))) {
                    selectedIndex = i;
                    break;
                }
            }

            // Passing -1 leaves no row checked when the dialog is built; show() checks
            // selectedIndex instead.
            builder.setTitle(this.context.getString(R.string.language_title))
                    .setSingleChoiceItems(languageNames, -1, new LanguageSelectListener2(this))
                    .setNegativeButton(R.string.btn_cancel, DismissClickListener.INSTANCE);
            dialog = builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            // Runs after dialog.show() so the displayed list shows the saved language as checked.
            dialog.getListView().setItemChecked(selectedIndex, true);
        }
    }

    public static LanguageDialog init(Context context) {
        return new LanguageDialog(context);
    }

    public void setListener(LanguageListener listener) {
        this.listener = listener;
    }
}
