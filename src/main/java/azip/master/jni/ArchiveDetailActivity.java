/*
 * Shows the properties of one archive on a detail screen. showInfo packs the archive name and a
 * serializable ArcInfo into the intent, and onCreate reads them back, turning raw counters into
 * formatted text and hiding rows that do not apply. When the archive has a comment but the view
 * holds none, the comment is fetched by starting TaskActivity for a result. onActivityResult then
 * places the returned text in the comment view, and btnmaximize_clicked passes that text on to a
 * separate comment screen.
 */
package azip.master.jni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.base.BaseActivity;
import app.feature.archive_more.InfoCommentActivity;
import app.feature.file_advanced.PathF;
import app.feature.file_advanced.StrF;
import app.utils.MixFUtils;

import azip.master.jni.utils.SystemF;

import java.io.Serializable;
import java.text.NumberFormat;

import unnamed.DispatchClickListener;
import unnamed.MimeUtils;

import zip.unrar.R;

public class ArchiveDetailActivity extends BaseActivity {
    /**
     * Serializable snapshot of an archive's properties, passed whole through the intent; onCreate
     * calls isEmpty on algoName and hostOS, so both must be non-null.
     */
    public static class ArcInfo implements Serializable {
        /**
         * Counted in KiB; onCreate multiplies it by 1024 before formatting.
         */
        public int dictSize;
        public int arcFormat;
        public String format;
        public String hostOS;
        public String algoName;

        public boolean rar4;
        public boolean volume;
        public int volumeNumber;
        public int sfxSize;
        public boolean encrypted;
        public boolean encHeaders;
        public boolean solid;
        public boolean passwords;
        public boolean comment;
        /**
         * A positive value is a size in bytes, zero means no recovery record, and a negative value
         * marks one present without a known size.
         */
        public long recoverySize;

        public long unpSize;
        public long packSize;
        public int fileCount;
        public int dirCount;

        public int unpVer;
    }
    public static final int defaultValue = 0;

    public ArcInfo arcInfo;

    /**
     * Name and info travel as the "arcname" extra and the "arcinfo" serializable; arcInfo must not
     * be null, since onCreate reads its fields without a check.
     */
    public static void showInfo(Activity activity, String arcName, ArcInfo arcInfo) {
        Intent intent = new Intent(activity, ArchiveDetailActivity.class);
        intent.putExtra("arcname", arcName);
        Bundle bundle = new Bundle();
        bundle.putSerializable("arcinfo", arcInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Copies whatever the comment view shows now, so it passes an empty string if the comment
     * fetch has not returned yet.
     */
    public void btnmaximize_clicked(View v) {
        Intent intent = new Intent(this, InfoCommentActivity.class);
        TextView cmttext = findViewById(R.id.info_arc_comment_text);
        String cmt = cmttext.getText().toString();
        intent.putExtra("arccmt", cmt);
        startActivity(intent);
    }

    /**
     * Launches TaskActivity with operation type 10 and request code 26; the result arrives in
     * onActivityResult, which checks for that same code.
     */
    public void getComment(final String arcname) {
        AzipCore.DataCore data = new AzipCore.DataCore();
        data.arcName = arcname;
        Intent intent = new Intent(this, TaskActivity.class);
        intent.putExtra("cmdoptype", 10);
        intent.putExtra("cmddata", data);
        startActivityForResult(intent, 26);
    }

    public void initView() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                ActionBar actionMenu = getSupportActionBar();
                if (actionMenu != null) {
                    actionMenu.setTitle("");
                    actionMenu.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
                    actionMenu.setDisplayHomeAsUpEnabled(true);
                }

                TextView tvToolbarTitle = findViewById(R.id.tv_title);
                tvToolbarTitle.setText(getString(R.string.maincmd_information));

                toolbar.setNavigationOnClickListener(new DispatchClickListener(this, 4));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the comment request, with a successful result and an "arccmt" extra, updates the
        // view; anything else is ignored.
        if (requestCode != 26)
            return;
        if (resultCode != RESULT_OK)
            return;
        String arcCmt = intent.getStringExtra("arccmt");
        if (arcCmt == null)
            return;
        TextView comment = findViewById(R.id.info_arc_comment_text);
        // Character 26 is Ctrl-Z; the comment is cut at the first one, so "abc" followed by Ctrl-Z
        // and "xyz" shows as "abc".
        int indexOfCtrlCharZ = arcCmt.indexOf(26);
        if (indexOfCtrlCharZ != -1)
            arcCmt = arcCmt.substring(0, indexOfCtrlCharZ);
        comment.setText(arcCmt);
        // Lets long comments scroll inside the text view.
        comment.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_archive);
        initView();
        Intent intent = getIntent();
        String arcname = intent.getStringExtra("arcname");
        setTitle(PathF.pointToName(arcname));
        arcInfo = (ArcInfo)intent.getSerializableExtra("arcinfo");
        NumberFormat numberFormat = NumberFormat.getIntegerInstance();

        int percent;
        TextView textView = (TextView)findViewById(R.id.info_arc_type);
        String arcType = arcInfo.format;
        // Labels are appended in order: solid, volume, the volume number in parentheses when
        // nonzero, then SFX when sfxSize is positive; a plain archive shows only its format.
        if (arcInfo.solid) arcType = MimeUtils.builderOf(arcType, " ").append(StrF.st(R.string.info_solid)).toString();
        if (arcInfo.volume) {
            arcType = MimeUtils.builderOf(arcType, " ").append(StrF.st(R.string.info_volume)).toString();
            if (arcInfo.volumeNumber != 0)
                arcType = MimeUtils.builderOf(arcType, "(").append(String.format(StrF.st(R.string.info_volume_number), arcInfo.volumeNumber)).append(")").toString();
        }
        if (arcInfo.sfxSize > 0)
            arcType = MimeUtils.builderOf(arcType, " ").append(StrF.st(R.string.info_sfx)).toString();
        textView.setText(arcType);
        // unpVer packs the version as major*256+minor, so 517 gives "2.5" and 1280 gives "5.0";
        // zero shows as unknown, and a non-empty algorithm name follows after " / ".
        String unpVer = arcInfo.unpVer == 0 ? StrF.st(R.string.unknown) :
                String.format("%d.%d",
                        arcInfo.unpVer / 256, arcInfo.unpVer % 256);
        textView = (TextView)findViewById(R.id.info_unp_version);
        if (!arcInfo.algoName.isEmpty()) {
            unpVer = MimeUtils.builderOf(unpVer, " / ").append(arcInfo.algoName).toString();
        }
        textView.setText(unpVer);
        // In right-to-left locales only this version field is forced to left alignment.
        if (SystemF.isRTL())
            textView.setGravity(Gravity.LEFT);

        textView = (TextView) findViewById(R.id.info_host_os);
        textView.setText(arcInfo.hostOS.isEmpty() ? StrF.st(R.string.unknown) : arcInfo.hostOS);

        textView = (TextView) findViewById(R.id.info_file_count);
        textView.setText(numberFormat.format(arcInfo.fileCount));

        textView = (TextView) findViewById(R.id.info_folder_count);
        textView.setText(numberFormat.format(arcInfo.dirCount));

        textView = (TextView) findViewById(R.id.info_total_size);
        // An unpacked size of 0x7fffffff7fffffffL is shown as unknown instead of a number.
        textView.setText(arcInfo.unpSize == 0x7fffffff7fffffffL ? StrF.st(R.string.unknown) : numberFormat.format(arcInfo.unpSize));

        textView = (TextView) findViewById(R.id.info_packed_size);
        textView.setText(numberFormat.format(arcInfo.packSize));

        // The helper turns packed and unpacked sizes into the percent shown as the ratio.
        percent = MixFUtils.toPercentUnlim(arcInfo.packSize, arcInfo.unpSize);
        textView = (TextView)findViewById(R.id.info_ratio);
        textView.setText(percent + "%");


        textView = (TextView) findViewById(R.id.info_encrypted_files);
        // Either encrypted file data or encrypted headers counts as encryption present.
        textView.setText((arcInfo.encHeaders || arcInfo.encrypted) ? R.string.present : R.string.absent);

        textView = (TextView) findViewById(R.id.info_dict_size);
        int dictSize = arcInfo.dictSize;
        // A zero dictionary size hides the title row; otherwise KiB become bytes, e.g. 4096
        // becomes 4,194,304, and the long cast keeps sizes of 2,097,152 KiB or more from
        // overflowing int.
        if (dictSize == 0) {
            findViewById(R.id.info_dict_size_title).setVisibility(View.GONE);
        } else {
            textView.setText(StrF.getShortSize((long)dictSize * 1024));
        }
        // The recovery row appears only when arcFormat is 0; any other format hides its title.
        if (arcInfo.arcFormat != 0) {
            findViewById(R.id.info_recovery_size_title).setVisibility(View.GONE);
        }
        else {
            textView = (TextView) findViewById(R.id.info_recovery_size);
            if (arcInfo.recoverySize > 0) {
                textView.setText(StrF.getShortSize(arcInfo.recoverySize));
            }
            else {
                textView.setText(arcInfo.recoverySize >= 0 ? R.string.absent : R.string.present);
            }
        }

        textView = (TextView) findViewById(R.id.info_arc_comment);
        // With a comment, the "absent" label is hidden and the maximize control stays; without
        // one, the maximize control is hidden and the label reads absent.
        if (arcInfo.comment) {
            textView.setVisibility(View.GONE);
        } else {
            findViewById(R.id.info_comment_maximize).setVisibility(View.GONE);
            textView.setText(R.string.absent);
        }

        textView = (TextView)findViewById(R.id.info_arc_comment_text);
        String cmtText = textView.getText().toString();
        // The comment is fetched only when the archive has one and the view is still empty.
        if (arcInfo.comment && cmtText.isEmpty()) {
            getComment(arcname);
        }
    } // onCreate
}
