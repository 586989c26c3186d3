/*
 * Activity that turns intent extras into a popup list of small buttons with an optional title. The
 * caller passes item texts under "strlist", optional drawable ids under "intlist" and an optional
 * title under "popuptitle". createItems builds one button per text, tags it with its text and
 * index, and gives each a MultiClickListener2 built with this activity. onCreate installs the
 * layout and listeners, and finish closes without a transition animation.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import java.util.ArrayList;

import unnamed.AboutClickListener;
import unnamed.MultiClickListener2;
import unnamed.PopupLayoutListener;
import unnamed.ClickListenerWrapper;

import zip.unrar.R;

public class PopupListDialog extends BaseActivity 
{
  @SuppressLint("WrongConstant")
  public void createItems()
  {
    Intent it = getIntent();
    ArrayList<String> items = it.getStringArrayListExtra("strlist");
    ArrayList<Integer> icons = it.getIntegerArrayListExtra("intlist");
    LinearLayout llist = findViewById(R.id.popuplist_linearlayout);

    final String popupTitle = it.getStringExtra("popuptitle");
    TextView title = findViewById(R.id.popuplist_title);
    if (popupTitle != null) {
      title.setText(popupTitle);
      // With a title present, a divider is drawn before the first button as well as between
      // buttons, separating the title from the list.
      llist.setShowDividers(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
    else {
      title.setVisibility(View.GONE);
    }

    // The title is handled first, so a missing "strlist" still leaves the title shown above an
    // empty list.
    if (items == null) {
      return;
    }

    for (int inx = 0; inx < items.size(); inx++) {
      String text = items.get(inx);
      Button btn = new Button(this, null, android.R.attr.buttonStyleSmall);
      if (icons != null) {
        // Icons are read at the same index as texts, so "intlist", when present, must hold at
        // least as many entries as "strlist" or get throws IndexOutOfBoundsException.
        int iconId = icons.get(inx);
        Drawable img = getResources().getDrawable(iconId);
        btn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        btn.setCompoundDrawablePadding(12);
      }

      // The theme's selectable-item background replaces the small-button frame; the TypedArray is
      // recycled right after its one entry is read.
      TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
      Drawable btnBack = a.getDrawable(0);
      a.recycle();
      btn.setBackground(btnBack);

      btn.setText(text);
      btn.setAllCaps(false);
      btn.setTextColor(getResources().getColor(R.color.app_color_title));
      btn.setLayoutParams(new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
      btn.setGravity(Gravity.FILL);

      // Converts 8 dp to pixels, e.g. density 2.0 gives 16 px of left and right padding.
      int hpadd = (int)(8 * getResources().getDisplayMetrics().density);
      btn.setPadding(hpadd, 0, hpadd, 0);

      // The text and index tags let the one listener class tell which entry was pressed.
      btn.setTag(R.id.tag_text, text);  
      btn.setTag(R.id.tag_id, inx);

      llist.addView(btn);
      btn.setOnClickListener(new MultiClickListener2(this, 0));
    }
  }

  
  @Override
  public void finish() 
  {
    super.finish();
    // Zero animation resources remove the exit transition, so the popup disappears at once.
    overridePendingTransition(0, 0);
  }

  
  @Override
  public void onCreate(Bundle savedInstanceState) 
  {
    super.onCreate(savedInstanceState);

    // Must run before setContentView, since window features cannot be requested after content is
    // added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_popup_list);

    androidx.appcompat.app.ActionBar ab = getSupportActionBar();
    if (ab != null) {
      ab.setDisplayShowTitleEnabled(false);
    }

    View popBack = findViewById(R.id.folder_path_info);
    popBack.setOnClickListener(new ClickListenerWrapper(this, 1));

    LinearLayout popup = findViewById(R.id.popuplist_linearlayout);
    popup.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this, popup));

    View view = findViewById(R.id.folder_path_info);
    if (view != null) {
      view.setOnClickListener(new AboutClickListener(this, 1));
    }
  }

  // lets listeners run the default back handling of the activity
  public static void backPressedDefault(PopupListDialog dialog)
  {
    dialog.superOnBackPressed();
  }

  private void superOnBackPressed()
  {
    super.onBackPressed();
  }

  public int flags = 0;
  public static final int DEFAULT_FLAG = 0;

}
