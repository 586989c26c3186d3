/*
 * Asks where the next volume of a multi-volume archive is, with the field prefilled from the
 * "arcname" extra. The user can type a path or browse with SelectFileActivity using request 3,
 * with the list filtered by the extension of the current name. The answer goes back in the
 * "resstr" extra as "C" for cancel, or as "Y" joined by MimeUtils.concat with the entered path.
 * Both outcomes use RESULT_OK.
 */
package app.feature.archive_more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.feature.file_advanced.PathF;
import app.file_browser.SelectFileActivity;

import unnamed.MimeUtils;
import unnamed.StringUtil2;

import zip.unrar.R;

public class AskNextVolumeActivity extends BaseActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This is the result of the browse in btnbrowse_clicked. The chosen path replaces the
        // whole field, and the cursor moves to its end.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                String s = intent.getStringExtra("browseres");
                EditText edphone = findViewById(R.id.asknextvol_name);
                edphone.setText(s);
                edphone.setSelection(edphone.getText().length());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_next_volume);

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
        txtTitle.setText(getString(R.string.ask_next_vol_title));

        Intent intent = getIntent();
        // A missing extra becomes an empty string, so append is never given null.
        String arcName = "";
        if (intent.getStringExtra("arcname") != null) {
            arcName = intent.getStringExtra("arcname");
        }
        ((EditText) findViewById(R.id.asknextvol_name)).append(arcName);

    }

    public void btnbrowse_clicked(View view) {
        Intent outpint = new Intent(AskNextVolumeActivity.this, SelectFileActivity.class);
        outpint.putExtra("browseflonly", false);
        outpint.putExtra("browsetitle", R.string.browse_for_archive);
        EditText edphone = findViewById(R.id.asknextvol_name);
        String v = edphone.getText().toString();
        String pth = PathF.removeNameFromPath(v);
        // A name with no directory part starts browsing at the root.
        if (pth.isEmpty()) pth = "/";
        outpint.putExtra("browsesrc", pth);
        String[] filters = new String[1];
        // A single filter made of '.' plus PathF.getExt of the typed name, so the browser is
        // limited to that extension.
        filters[0] = StringUtil2.toBuilder(".").append(PathF.getExt(v)).toString();
        outpint.putExtra("browseflt", filters);
        startActivityForResult(outpint, 3);
    }

    public void btncancel_clicked(View view) {
        Intent result = new Intent();
        result.putExtra("resstr", "C");
        setResult(RESULT_OK, result);
        finish();
    }


    /**
     * Sends back whatever is in the field, with no check, after the Y prefix.
     */
    public void btnok_clicked(View view) {
        EditText edphone = findViewById(R.id.asknextvol_name);

        String resval = MimeUtils.concat("Y", edphone.getText().toString());
        Intent result = new Intent();
        result.putExtra("resstr", resval);
        setResult(RESULT_OK, result);
        finish();
    }
}
