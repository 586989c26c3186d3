/*
 * Displays the text of the "arccmt" intent extra in a read-only text view under the layout's own
 * toolbar. The action bar title is blanked so that only the toolbar's tvTitle shows a title, and
 * the back arrow and the OK button share the same kind of click listener.
 */
package app.feature.archive_more;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import unnamed.ClickActionListener;

import zip.unrar.R;
import zip.unrar.databinding.ActivityInfoCommentBinding;

/**
 * Shows the whole archive comment ("arccmt") from the archive information screen; OK and back
 * close it.
 */
public class InfoCommentActivity extends BaseActivity {
    public ActivityInfoCommentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar.rootView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // An empty system title keeps it from being drawn next to the toolbar's own title
            // text.
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.tvTitle.setText(R.string.info_comment_title);
        binding.toolbar.rootView.setNavigationOnClickListener(new ClickActionListener(this, 0));

        String comment = getIntent().getStringExtra("arccmt");
        // A missing extra shows as empty text rather than the text "null".
        binding.infoCommentText.setText(comment == null ? "" : comment);
        // The comment is shown, not edited.
        binding.infoCommentText.setKeyListener(null);
        binding.btnok.setOnClickListener(new ClickActionListener(this, 0));
    }
}
