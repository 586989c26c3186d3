/*
 * Gives typed, named access to the views of the layout fragment_getarcname_advanced, so code using
 * the layout needs no repeated lookups by ID. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each required view under the root and hands them all to the constructor,
 * and it can also be called on a tree inflated elsewhere. If any required view is absent, bind
 * stops at the first one and throws a NullPointerException naming its ID. The root must be a
 * ScrollView and fills both rootView and scrollId.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class FragmentGetarcnameAdvancedBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind sets it from the same cast as
   * scrollId, so both fields hold one object.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Like every view field below, this is final and set once by the constructor. When built through
   * bind it is non-null, because each lookup is checked before the constructor runs.
   */
  @NonNull
  public final CheckBox cbBlake2;

  @NonNull
  public final CheckBox cbDelFiles;

  @NonNull
  public final CheckBox cbShowtime;

  @NonNull
  public final CheckBox cbSolid;

  @NonNull
  public final CheckBox cbTestarchived;

  @NonNull
  public final CheckBox cbVolpause;

  @NonNull
  public final AppCompatEditText editRecvolnum;

  @NonNull
  public final AppCompatEditText editVolsize;

  @NonNull
  public final AppCompatEditText edtNameRecrecpercent;

  @NonNull
  public final ConstraintLayout itemCompressionspinner;

  @NonNull
  public final ConstraintLayout itemDictsizespinner;

  @NonNull
  public final ConstraintLayout itemRecrecpercent;

  @NonNull
  public final LinearLayout itemRecvolnum;

  @NonNull
  public final LinearLayout itemVolsize;

  @NonNull
  public final ConstraintLayout itemVoltype;

  @NonNull
  public final AppCompatImageView ivCompressionspinner;

  @NonNull
  public final AppCompatImageView ivDictsizespinner;

  @NonNull
  public final AppCompatImageView ivVoltype;

  @NonNull
  public final LinearLayout llVolumeSizeGroup;

  /**
   * Filled by casting the root rather than by an ID lookup, so it aliases rootView instead of
   * naming a child view.
   */
  @NonNull
  public final ScrollView scrollId;

  @NonNull
  public final TextView tvNameCompressionspinner;

  @NonNull
  public final TextView tvNameDictsizespinner;

  @NonNull
  public final TextView tvNameVoltype;

  @NonNull
  public final TextView tvTitleCompressionspinner;

  @NonNull
  public final TextView tvTitleDictsizespinner;

  @NonNull
  public final TextView tvTitleRecrecpercent;

  @NonNull
  public final TextView tvTitleVoltype;

  /**
   * Stores the arguments and checks none of them; only bind ensures they were all found, so any
   * other caller must pass the views of this layout itself.
   */
  public FragmentGetarcnameAdvancedBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbBlake2, @NonNull CheckBox cbDelFiles, @NonNull CheckBox cbShowtime,
      @NonNull CheckBox cbSolid, @NonNull CheckBox cbTestarchived, @NonNull CheckBox cbVolpause,
      @NonNull AppCompatEditText editRecvolnum, @NonNull AppCompatEditText editVolsize,
      @NonNull AppCompatEditText edtNameRecrecpercent,
      @NonNull ConstraintLayout itemCompressionspinner,
      @NonNull ConstraintLayout itemDictsizespinner, @NonNull ConstraintLayout itemRecrecpercent,
      @NonNull LinearLayout itemRecvolnum, @NonNull LinearLayout itemVolsize,
      @NonNull ConstraintLayout itemVoltype, @NonNull AppCompatImageView ivCompressionspinner,
      @NonNull AppCompatImageView ivDictsizespinner, @NonNull AppCompatImageView ivVoltype,
      @NonNull LinearLayout llVolumeSizeGroup, @NonNull ScrollView scrollId,
      @NonNull TextView tvNameCompressionspinner, @NonNull TextView tvNameDictsizespinner,
      @NonNull TextView tvNameVoltype, @NonNull TextView tvTitleCompressionspinner,
      @NonNull TextView tvTitleDictsizespinner, @NonNull TextView tvTitleRecrecpercent,
      @NonNull TextView tvTitleVoltype) {
    this.rootView = rootView;
    this.cbBlake2 = cbBlake2;
    this.cbDelFiles = cbDelFiles;
    this.cbShowtime = cbShowtime;
    this.cbSolid = cbSolid;
    this.cbTestarchived = cbTestarchived;
    this.cbVolpause = cbVolpause;
    this.editRecvolnum = editRecvolnum;
    this.editVolsize = editVolsize;
    this.edtNameRecrecpercent = edtNameRecrecpercent;
    this.itemCompressionspinner = itemCompressionspinner;
    this.itemDictsizespinner = itemDictsizespinner;
    this.itemRecrecpercent = itemRecrecpercent;
    this.itemRecvolnum = itemRecvolnum;
    this.itemVolsize = itemVolsize;
    this.itemVoltype = itemVoltype;
    this.ivCompressionspinner = ivCompressionspinner;
    this.ivDictsizespinner = ivDictsizespinner;
    this.ivVoltype = ivVoltype;
    this.llVolumeSizeGroup = llVolumeSizeGroup;
    this.scrollId = scrollId;
    this.tvNameCompressionspinner = tvNameCompressionspinner;
    this.tvNameDictsizespinner = tvNameDictsizespinner;
    this.tvNameVoltype = tvNameVoltype;
    this.tvTitleCompressionspinner = tvTitleCompressionspinner;
    this.tvTitleDictsizespinner = tvTitleDictsizespinner;
    this.tvTitleRecrecpercent = tvTitleRecrecpercent;
    this.tvTitleVoltype = tvTitleVoltype;
  }

  /**
   * Meets the ViewBinding contract with the ScrollView type rather than a plain View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentGetarcnameAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetarcnameAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies matching layout params for
    // the root. Attaching happens through addView below, which keeps the returned root as the
    // layout's ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_getarcname_advanced, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGetarcnameAdvancedBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still holds the ID of the view that was
    // not found.
    int id;
    // Each break skips the return and goes to the error path below the block; the block only ends
    // normally through its return, once every view has been found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one is
      // reported. For example, if both cb_solid and tv_title_voltype were missing, id would stop
      // at R.id.cb_solid and the message would name it.
      id = R.id.cb_blake2;
      CheckBox cbBlake2 = ViewBindings.findChildViewById(rootView, id);
      if (cbBlake2 == null) {
        break missingId;
      }

      id = R.id.cb_del_files;
      CheckBox cbDelFiles = ViewBindings.findChildViewById(rootView, id);
      if (cbDelFiles == null) {
        break missingId;
      }

      id = R.id.cb_showtime;
      CheckBox cbShowtime = ViewBindings.findChildViewById(rootView, id);
      if (cbShowtime == null) {
        break missingId;
      }

      id = R.id.cb_solid;
      CheckBox cbSolid = ViewBindings.findChildViewById(rootView, id);
      if (cbSolid == null) {
        break missingId;
      }

      id = R.id.cb_testarchived;
      CheckBox cbTestarchived = ViewBindings.findChildViewById(rootView, id);
      if (cbTestarchived == null) {
        break missingId;
      }

      id = R.id.cb_volpause;
      CheckBox cbVolpause = ViewBindings.findChildViewById(rootView, id);
      if (cbVolpause == null) {
        break missingId;
      }

      id = R.id.edit_recvolnum;
      AppCompatEditText editRecvolnum = ViewBindings.findChildViewById(rootView, id);
      if (editRecvolnum == null) {
        break missingId;
      }

      id = R.id.edit_volsize;
      AppCompatEditText editVolsize = ViewBindings.findChildViewById(rootView, id);
      if (editVolsize == null) {
        break missingId;
      }

      id = R.id.edt_name_recrecpercent;
      AppCompatEditText edtNameRecrecpercent = ViewBindings.findChildViewById(rootView, id);
      if (edtNameRecrecpercent == null) {
        break missingId;
      }

      id = R.id.item_compressionspinner;
      ConstraintLayout itemCompressionspinner = ViewBindings.findChildViewById(rootView, id);
      if (itemCompressionspinner == null) {
        break missingId;
      }

      id = R.id.item_dictsizespinner;
      ConstraintLayout itemDictsizespinner = ViewBindings.findChildViewById(rootView, id);
      if (itemDictsizespinner == null) {
        break missingId;
      }

      id = R.id.item_recrecpercent;
      ConstraintLayout itemRecrecpercent = ViewBindings.findChildViewById(rootView, id);
      if (itemRecrecpercent == null) {
        break missingId;
      }

      id = R.id.item_recvolnum;
      LinearLayout itemRecvolnum = ViewBindings.findChildViewById(rootView, id);
      if (itemRecvolnum == null) {
        break missingId;
      }

      id = R.id.item_volsize;
      LinearLayout itemVolsize = ViewBindings.findChildViewById(rootView, id);
      if (itemVolsize == null) {
        break missingId;
      }

      id = R.id.item_voltype;
      ConstraintLayout itemVoltype = ViewBindings.findChildViewById(rootView, id);
      if (itemVoltype == null) {
        break missingId;
      }

      id = R.id.iv_compressionspinner;
      AppCompatImageView ivCompressionspinner = ViewBindings.findChildViewById(rootView, id);
      if (ivCompressionspinner == null) {
        break missingId;
      }

      id = R.id.iv_dictsizespinner;
      AppCompatImageView ivDictsizespinner = ViewBindings.findChildViewById(rootView, id);
      if (ivDictsizespinner == null) {
        break missingId;
      }

      id = R.id.iv_voltype;
      AppCompatImageView ivVoltype = ViewBindings.findChildViewById(rootView, id);
      if (ivVoltype == null) {
        break missingId;
      }

      id = R.id.ll_volume_size_group;
      LinearLayout llVolumeSizeGroup = ViewBindings.findChildViewById(rootView, id);
      if (llVolumeSizeGroup == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById searches only the root's
      // descendants. A root that is not a ScrollView fails here with ClassCastException, but only
      // if every lookup above succeeded.
      ScrollView scrollId = (ScrollView) rootView;

      id = R.id.tv_name_compressionspinner;
      TextView tvNameCompressionspinner = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompressionspinner == null) {
        break missingId;
      }

      id = R.id.tv_name_dictsizespinner;
      TextView tvNameDictsizespinner = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDictsizespinner == null) {
        break missingId;
      }

      id = R.id.tv_name_voltype;
      TextView tvNameVoltype = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVoltype == null) {
        break missingId;
      }

      id = R.id.tv_title_compressionspinner;
      TextView tvTitleCompressionspinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompressionspinner == null) {
        break missingId;
      }

      id = R.id.tv_title_dictsizespinner;
      TextView tvTitleDictsizespinner = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDictsizespinner == null) {
        break missingId;
      }

      id = R.id.tv_title_recrecpercent;
      TextView tvTitleRecrecpercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecrecpercent == null) {
        break missingId;
      }

      id = R.id.tv_title_voltype;
      TextView tvTitleVoltype = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoltype == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, which is why rootView and scrollId are
      // the same object.
      return new FragmentGetarcnameAdvancedBinding((ScrollView) rootView, cbBlake2, cbDelFiles,
          cbShowtime, cbSolid, cbTestarchived, cbVolpause, editRecvolnum, editVolsize,
          edtNameRecrecpercent, itemCompressionspinner, itemDictsizespinner, itemRecrecpercent,
          itemRecvolnum, itemVolsize, itemVoltype, ivCompressionspinner, ivDictsizespinner,
          ivVoltype, llVolumeSizeGroup, scrollId, tvNameCompressionspinner, tvNameDictsizespinner,
          tvNameVoltype, tvTitleCompressionspinner, tvTitleDictsizespinner, tvTitleRecrecpercent,
          tvTitleVoltype);
    }
    // Turns the numeric ID left in id into its resource name, so the message shows a readable
    // entry such as cb_blake2 rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
