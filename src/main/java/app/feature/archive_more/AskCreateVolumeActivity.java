/*
 * Asks for the name and size of a volume when a split archive is being created. The name starts
 * from the "arcname" extra and the size controls from "volsize". A folder can be picked through
 * SelectFileActivity with request 3. The answer goes back in the "resstr" extra: "C" for cancel,
 * or "Y" or "A" followed by the size, a '|' and the file name. Every outcome uses RESULT_OK, so
 * callers must read resstr to tell cancel from create.
 */
package app.feature.archive_more;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.feature.file_advanced.PathF;
import app.file_browser.SelectFileActivity;
import app.utils.VolumeSizeUtils;

import zip.unrar.R;

public class AskCreateVolumeActivity extends BaseActivity {
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 3 is the folder browse started by btnbrowse_clicked. The typed name is passed
        // through PathF.pointToName and prefixed with the chosen folder and a trailing slash, and
        // that result replaces the field text.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK && intent != null) {
                String s = intent.getStringExtra("browseres");
                s = PathF.addEndSlash(s);
                EditText editname = findViewById(R.id.askcreatevol_name);
                String v = editname.getText().toString();
                v = PathF.pointToName(v);
                v = PathF.addEndSlash(s) + v;
                editname.setText(v);
                // Moves the cursor to the end of the text. A failure here is only logged.
                try {
                    editname.setSelection(editname.getText().length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_create_volume);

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
        txtTitle.setText(getString(R.string.ask_create_vol_title));

        Intent intent = getIntent();
        ((EditText) findViewById(R.id.askcreatevol_name)).append(intent.getStringExtra("arcname"));


        final AutoCompleteTextView edvsize = findViewById(R.id.askcreatevol_volsize);
        final Spinner edvsizei = findViewById(R.id.askcreatevol_volsizeitem);
        // Both lists are filled before setVolSizeValue applies the incoming value. A missing
        // volsize extra gives 0.
        VolumeSizeUtils.fillVolSizeList(this, edvsize, edvsizei);
        VolumeSizeUtils.fillVolItemList(this, edvsizei);

        VolumeSizeUtils.setVolSizeValue(edvsize, edvsizei, intent.getLongExtra("volsize", 0));
    }


    /**
     * Opens the browser in folder-only mode, starting at the directory part of the current name.
     * The choice comes back to onActivityResult with code 3.
     */
    public void btnbrowse_clicked(View view) {
        Intent outpint = new Intent(AskCreateVolumeActivity.this, SelectFileActivity.class);
        outpint.putExtra("browseflonly", true);
        outpint.putExtra("browsetitle", R.string.browse_common);
        EditText edphone = findViewById(R.id.askcreatevol_name);
        String v = edphone.getText().toString();
        v = PathF.removeNameFromPath(v);
        outpint.putExtra("browsesrc", v);
        startActivityForResult(outpint, 3);
    }

    /**
     * Cancel also reports RESULT_OK, and the caller tells it apart by the resstr value "C".
     */
    public void btncancel_clicked(View view) {
        Intent result = new Intent();
        result.putExtra("resstr", "C");
        setResult(RESULT_OK, result);
        finish();
    }

    public void btncreate_clicked(View view) {
        finishWithResult(false);
    }


    public void btncreateall_clicked(View view) {
        finishWithResult(true);
    }

    /**
     * Builds resstr as prefix, size, '|' and name. Example: create-all with size 1048576 and name
     * /x/a.zip gives "A1048576|/x/a.zip", and a single create gives the same string starting with
     * "Y".
     */
    public final void finishWithResult(boolean all) {
        EditText edphone = findViewById(R.id.askcreatevol_name);
        String filename = edphone.getText().toString();
        long volsize = VolumeSizeUtils.getVolSize(findViewById(R.id.askcreatevol_volsize), findViewById(R.id.askcreatevol_volsizeitem));
        String resval = (all ? "A" : "Y") + volsize + "|" + filename;
        Intent result = new Intent();
        result.putExtra("resstr", resval);
        setResult(RESULT_OK, result);
        finish();
    }
}
