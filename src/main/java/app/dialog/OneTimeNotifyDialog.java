/*
 * Activity-based notice that is shown only until a done flag is stored in shared preferences. The
 * static show method builds a title, an HTML message and a preference key for the MsgType. It
 * returns early if there is no external card path or the done flag is already true, and otherwise
 * starts this activity for result with request code 28. onCreate renders the extras and copies the
 * saved checkbox state into the done flag straight away. It also gives the checkbox listener the
 * same preferences editor.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.base.BaseActivity;
import app.feature.file_advanced.ExternalCard;
import app.feature.file_advanced.StrF;
import app.utils.MixFUtils;

import azip.master.jni.utils.SystemF;

import unnamed.NotShowAgainClickListener;
import unnamed.DialogClickListener;
import unnamed.StringUtil2;
import unnamed.MimeUtils;

import zip.unrar.R;

public class OneTimeNotifyDialog extends BaseActivity {
    /**
     * Once true, show returns without launching the notice.
     */
    public final static String KEY_DONE_EXT_CARD  = "one_time_notify_done_extcard";
    /**
     * Remembers the checkbox state between showings and defaults to true when absent.
     */
    public final static String KEY_STATE_EXT_CARD = "one_time_notify_state_extcard";

    public static enum MsgType {
        EXTERNAL_CARD
    }

    public static void show(Activity activity, MsgType msgType) {
        String title, msg, key;

        switch (msgType) {
            case EXTERNAL_CARD:
                // ExternalCard.getExtCardPath(true) returning null means there is nothing to
                // report, so no notice is shown.
                String path = ExternalCard.getExtCardPath(true);
                if (path == null)
                    return;

                key = KEY_DONE_EXT_CARD;
                if (SystemF.getSharedPref().getBoolean(key, false))
                    return;

                title = StrF.st(R.string.extcard_title);

                // The card path, wrapped in a bold indented paragraph, fills the format
                // placeholder of extcard_ro_info1.
                String tx = String.format(StrF.st(R.string.extcard_ro_info1), StringUtil2.d("<p>&emsp;<b>", path, "</b></p>"));
                tx = MimeUtils.f(tx, " ").append(StrF.st(R.string.extcard_ro_info2)).toString();
                tx = MimeUtils.f(tx, "<br><br>").append(StrF.st(R.string.extcard_ro_info4)).append(" ").append(StrF.st(R.string.extcard_ro_info5)).toString();
                msg = tx;

            break;
            default:
                return;
        }

        // The three extras set here are read back in onCreate under the same names.
        Intent is = new Intent(activity, OneTimeNotifyDialog.class);
        is.putExtra("notifymsg", msg);
        is.putExtra("notifytitle", title);
        is.putExtra("notifykey", key);
        activity.startActivityForResult(is, 28);
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(0,0);
    }

    public void btnok_clicked(View v)
    {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_time_notify);
        Intent is = getIntent();
        setTitle(is.getStringExtra("notifytitle"));
        ((TextView)findViewById(R.id.onetimenotify_info)).setText(
                MixFUtils.fromHtml(is.getStringExtra("notifymsg")));
        SharedPreferences pref = SystemF.getSharedPref();
        CheckBox cbox = (CheckBox)findViewById(R.id.onetimenotify_notshowagain);

        // With the default true, opening the notice once stores done=true, so later show calls
        // return early while KEY_DONE_EXT_CARD stays true.
        boolean stCheck = pref.getBoolean(KEY_STATE_EXT_CARD, true);
        SharedPreferences.Editor prefEditor = pref.edit();
        prefEditor.putBoolean(KEY_DONE_EXT_CARD, stCheck);
        prefEditor.apply();
        cbox.setChecked(stCheck);

        // The listener receives this same editor, so changes made through it go through the editor
        // created above.
        cbox.setOnClickListener(new NotShowAgainClickListener(cbox, prefEditor));
        findViewById(R.id.cl_dialog_notifi).setOnClickListener(new DialogClickListener(this, 1));
    }
}
