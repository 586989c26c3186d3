/*
 * Activity shown as a dialog that joins the extcard_wr_info1 to extcard_wr_info5 string resources
 * into HTML and renders it in a TextView. "<p>- " goes before each of the last three parts. OK
 * returns RESULT_OK with the caller's "resint" extra echoed back (0 if absent); cancel returns
 * RESULT_CANCELED. finish turns off the closing animation.
 */
package app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseActivity;
import app.feature.file_advanced.StrF;
import app.utils.MixFUtils;

import unnamed.MimeUtils;
import unnamed.ClickListenerWrapper;

import zip.unrar.R;

public class ExFileInfoDialog extends BaseActivity {
    public static final int RESULT_CANCELED = 0;

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(0,0);
    }

    public void btnok_clicked(View v)
    {
        Intent is = new Intent();
        // The caller's "resint" value is sent back unchanged so the caller can tell which request
        // was confirmed.
        is.putExtra("resint", getIntent().getIntExtra("resint", 0));
        setResult(RESULT_OK, is);
        finish();
    }

    public void btncancel_clicked(View v)
    {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_exfile_info);

        // Each step appends one resource; the result is parsed as HTML, so the "<p>" separators
        // become paragraphs.
        String tx = MimeUtils.f(StrF.st(R.string.extcard_wr_info1), " ").append(StrF.st(R.string.extcard_wr_info2)).toString();
        tx = MimeUtils.f(tx, "<p>- ").append(StrF.st(R.string.extcard_wr_info3)).toString();
        tx = MimeUtils.f(tx, "<p>- ").append(StrF.st(R.string.extcard_wr_info4)).toString();
        tx = MimeUtils.f(tx, "<p>- ").append(StrF.st(R.string.extcard_wr_info5)).toString();

        Spanned sp = MixFUtils.fromHtml(tx);
        ((TextView)findViewById(R.id.exfile_info)).setText(sp);
        // Clicks on the dialog's root layout are routed to a ClickListenerWrapper built with this
        // activity and index 0.
        findViewById(R.id.cl_dialog_exfile_info).setOnClickListener(new ClickListenerWrapper(this, 0));
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Exceptions thrown while saving state are printed rather than crashing the activity.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
