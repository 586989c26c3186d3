/*
 * Activity that works as a message dialog for a caller waiting on a result. show() packs the type,
 * title and text into the intent. onCreate() reads them back, picks the OK-only or the no/yes
 * layout from the type, and fills both text views. The click handlers report RESULT_OK or
 * RESULT_CANCELED and close the screen with no transition animation.
 */
package azip.master.jni.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;

import unnamed.BackClickListener;

import zip.unrar.R;

public class MessageBox extends BaseActivity {

    public static final int MSG_TYPE_OK = 0;

    /**
     * Uses startActivityForResult, so the caller receives the button choice under requestCode.
     */
    public static void show(Activity activity, int msgtype, String msgtitle, String msgtext, int requestCode) {
        Intent intents = new Intent(activity, MessageBox.class);
        intents.putExtra("msgtype", msgtype);
        intents.putExtra("msgtitle", msgtitle);
        intents.putExtra("msgtext", msgtext);
        activity.startActivityForResult(intents, requestCode);
    }

    public void btnno_clicked(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * OK and Yes both return RESULT_OK, so a caller cannot tell them apart.
     */
    public void btnok_clicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    public void btnyes_clicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations suppresses the closing transition on every exit path.
        overridePendingTransition(0, 0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent ints = getIntent();
        // The mask clears one high bit before the comparison, so a type of 0x40000000 still
        // selects the OK layout. Any other nonzero value selects the no/yes layout.
        int mt = ints.getIntExtra("msgtype", MSG_TYPE_OK) & 0xBFFFFFFF;

        if (mt == MSG_TYPE_OK) {
            setContentView(R.layout.dialog_messagebox_ok);
        } else {
            setContentView(R.layout.dialog_messagebox_noyes);
        }
        ((TextView) findViewById(R.id.tv_delete_dialog_title)).setText(ints.getStringExtra("msgtitle") + "?");
        String infotext = ints.getStringExtra("msgtext");
        TextView infocontrol = ((TextView) this.findViewById(R.id.messagebox_info));
        infocontrol.setText(infotext);
        findViewById(R.id.cl_dialog_message).setOnClickListener(new BackClickListener(MessageBox.this, 7));
    }
}
