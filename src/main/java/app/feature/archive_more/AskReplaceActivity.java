/*
 * Asks what to do when an output file, named by the "fname" extra, already exists. The name is
 * shown in a label and in an editable field, together with the size and modified time when the
 * file exists. The "fnoren" extra can disable both rename buttons. Each button finishes with
 * RESULT_OK and a code from the constants below in "resstr", and the rename codes carry the new
 * name after "R".
 */
package app.feature.archive_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.feature.file_advanced.StrF;

import azip.master.jni.ExFile;

import java.text.DateFormat;
import java.util.Date;

import unnamed.MimeUtils;

import zip.unrar.R;

public class AskReplaceActivity extends BaseActivity {
    /**
     * Result codes sent back in resstr. The forms starting with "A" are the all-variants of skip,
     * replace and rename.
     */
    public static final String SKIP_ALL = "AN";
    public static final String REPLACE_ALL = "AY";
    public static final String SKIP = "N";
    public static final String REPLACE = "Y";
    public static final String RENAME = "R";
    public static final String RENAME_AUTO = "AR";
    public static final String CANCEL = "C";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_replace);
        //toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            }
            toolbar.setNavigationOnClickListener(v -> super.onBackPressed());
        }
        final TextView txtTitle = findViewById(R.id.tv_title);
        txtTitle.setText(getString(R.string.ask_replace_title));

        Intent intent = getIntent();
        String fname = "";
        if (intent.getStringExtra("fname") != null) {
            fname = intent.getStringExtra("fname");
        }
        // When fnoren is set, both rename buttons are disabled and dimmed to 30% opacity.
        if (intent.getBooleanExtra("fnoren", false)) {
            findViewById(R.id.askreplace_rename).setEnabled(false);
            findViewById(R.id.askreplace_rename).setAlpha(0.3f);
            findViewById(R.id.askreplace_renameauto).setEnabled(false);
            findViewById(R.id.askreplace_renameauto).setAlpha(0.3f);
        }
        ((TextView) findViewById(R.id.askreplace_filename1)).append(fname);
        ((EditText) findViewById(R.id.askreplace_filename2)).append(fname);
        String size_time = "";
        ExFile f = new ExFile(fname);
        // The info line stays empty when the file does not exist. Otherwise it shows the byte
        // count, a comma and the modified time in the short locale date-time format.
        if (f.exists()) {
            String sfsize = f.length() + " " + StrF.st(R.string.bytes);
            Date date = new Date(f.lastModified());
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
            String sfdate = StrF.st(R.string.modified_on) + " " + df.format(date);
            size_time = MimeUtils.concatToBuilder(sfsize, ", ") + sfdate;
        }
        ((TextView) findViewById(R.id.askreplace_info1)).setText(size_time);
    }

    public void btnskipall_clicked(View view) {
        finishWithResult(SKIP_ALL);
    }

    /**
     * Every button path ends here, with RESULT_OK and the given code in resstr.
     */
    public final void finishWithResult(String res) {
        Intent result = new Intent();
        result.putExtra("resstr", res);
        setResult(RESULT_OK, result);
        finish();
    }

    public void btnskip_clicked(View view) {
        finishWithResult(SKIP);
    }

    public void btnreplaceall_clicked(View view) {
        finishWithResult(REPLACE_ALL);
    }

    /**
     * Replace turns into a rename when the name field was edited. An unchanged name sends "Y"; an
     * edited one sends "R" joined to the new name by MimeUtils.concat. Without an fname extra the
     * comparison is always false, so it always renames.
     */
    public void btnreplace_clicked(View view) {
        EditText edent = findViewById(R.id.askreplace_filename2);
        String fname = edent.getText().toString();
        String origname = getIntent().getStringExtra("fname");
        if (fname.equals(origname)) {
            finishWithResult(REPLACE);
        } else {
            finishWithResult(MimeUtils.concat(RENAME, fname));
        }
    }

    /**
     * Rename needs a different name. An unchanged one shows a toast and keeps the screen open.
     */
    public void btnrename_clicked(View view) {
        EditText edent = findViewById(R.id.askreplace_filename2);
        String fname = edent.getText().toString();
        String origname = getIntent().getStringExtra("fname");
        if (fname.equals(origname)) {
            Toast.makeText(AskReplaceActivity.this, R.string.rename_enter_name, Toast.LENGTH_SHORT).show();
        } else {
            finishWithResult(RENAME + fname);
        }
    }

    public void btnrenameauto_clicked(View view) {
        finishWithResult(RENAME_AUTO);
    }

}
