/*
 * Looks up the views of the layout fragment_getarcname_general and holds them in typed final
 * fields. The inflate overloads create the tree and delegate to bind. bind resolves each view by
 * ID beneath the root in a fixed order and passes them to the constructor, failing on the first
 * absent one with a NullPointerException that names its ID. The three RadioButtons and their
 * RadioGroup are found separately, and nothing here links them beyond the layout itself. The root
 * must be a ScrollView, stored as both rootView and scrollId.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class FragmentGetarcnameGeneralBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns it from the same cast that fills scrollId.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView editFileName;

  @NonNull
  public final AutoCompleteTextView edtFolderName;

  @NonNull
  public final AppCompatEditText edtPasswordName;

  @NonNull
  public final LinearLayout itemFileName;

  @NonNull
  public final ConstraintLayout itemFolder;

  @NonNull
  public final RadioGroup itemFormatGroup;

  @NonNull
  public final ConstraintLayout itemPassword;

  @NonNull
  public final ConstraintLayout itemProfile;

  @NonNull
  public final AppCompatCheckBox itemUsePassword;

  @NonNull
  public final AppCompatImageView ivBrowseFolder;

  @NonNull
  public final AppCompatImageView ivPasswordType;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivSaveProfile;

  @NonNull
  public final RadioButton rbFormatRar;

  @NonNull
  public final RadioButton rbFormatRar4;

  @NonNull
  public final RadioButton rbFormatZip;

  @NonNull
  public final RecyclerView rvNameHint;

  /**
   * Not a looked-up child: bind casts the root into it, so it refers to the same ScrollView as
   * rootView.
   */
  @NonNull
  public final ScrollView scrollId;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvFolderTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Assigns fields only, with no checks; a binding built here bypasses the lookups that make every
   * field non-null.
   */
  public FragmentGetarcnameGeneralBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView editFileName, @NonNull AutoCompleteTextView edtFolderName,
      @NonNull AppCompatEditText edtPasswordName, @NonNull LinearLayout itemFileName,
      @NonNull ConstraintLayout itemFolder, @NonNull RadioGroup itemFormatGroup,
      @NonNull ConstraintLayout itemPassword, @NonNull ConstraintLayout itemProfile,
      @NonNull AppCompatCheckBox itemUsePassword, @NonNull AppCompatImageView ivBrowseFolder,
      @NonNull AppCompatImageView ivPasswordType, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivSaveProfile, @NonNull RadioButton rbFormatRar,
      @NonNull RadioButton rbFormatRar4, @NonNull RadioButton rbFormatZip,
      @NonNull RecyclerView rvNameHint, @NonNull ScrollView scrollId, @NonNull TextView tvAdvanced,
      @NonNull TextView tvFolderTitle, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.editFileName = editFileName;
    this.edtFolderName = edtFolderName;
    this.edtPasswordName = edtPasswordName;
    this.itemFileName = itemFileName;
    this.itemFolder = itemFolder;
    this.itemFormatGroup = itemFormatGroup;
    this.itemPassword = itemPassword;
    this.itemProfile = itemProfile;
    this.itemUsePassword = itemUsePassword;
    this.ivBrowseFolder = ivBrowseFolder;
    this.ivPasswordType = ivPasswordType;
    this.ivProfile = ivProfile;
    this.ivSaveProfile = ivSaveProfile;
    this.rbFormatRar = rbFormatRar;
    this.rbFormatRar4 = rbFormatRar4;
    this.rbFormatZip = rbFormatZip;
    this.rvNameHint = rvNameHint;
    this.scrollId = scrollId;
    this.tvAdvanced = tvAdvanced;
    this.tvFolderTitle = tvFolderTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvProfileName = tvProfileName;
  }

  /**
   * Returns the root typed as ScrollView, which is what the ViewBinding interface requires callers
   * to attach or display.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so root layout attributes get no
   * parent params to apply to.
   */
  @NonNull
  public static FragmentGetarcnameGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetarcnameGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so the call returns the layout's
    // own root instead of the parent while still using parent for layout params.
    View root = inflater.inflate(R.layout.fragment_getarcname_general, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing view leaves the root already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Usable on any tree inflated from fragment_getarcname_general; it collects the required views
   * under rootView, or throws if any is absent.
   */
  @NonNull
  public static FragmentGetarcnameGeneralBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it identifies the view that was not
    // found.
    int id;
    // A break anywhere in this block leads straight to the throw below; only finding every view
    // reaches the return.
    missingId: {
      // Order matters for error reporting: if, say, edt_password_name and tv_profile_name were
      // both absent, the check for edt_password_name would break first and its ID would be the one
      // named.
      id = R.id.edit_file_name;
      AutoCompleteTextView editFileName = ViewBindings.findChildViewById(rootView, id);
      if (editFileName == null) {
        break missingId;
      }

      id = R.id.edt_folder_name;
      AutoCompleteTextView edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.edt_password_name;
      AppCompatEditText edtPasswordName = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordName == null) {
        break missingId;
      }

      id = R.id.item_file_name;
      LinearLayout itemFileName = ViewBindings.findChildViewById(rootView, id);
      if (itemFileName == null) {
        break missingId;
      }

      id = R.id.item_folder;
      ConstraintLayout itemFolder = ViewBindings.findChildViewById(rootView, id);
      if (itemFolder == null) {
        break missingId;
      }

      id = R.id.item_format_group;
      RadioGroup itemFormatGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemFormatGroup == null) {
        break missingId;
      }

      id = R.id.item_password;
      ConstraintLayout itemPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemPassword == null) {
        break missingId;
      }

      id = R.id.item_profile;
      ConstraintLayout itemProfile = ViewBindings.findChildViewById(rootView, id);
      if (itemProfile == null) {
        break missingId;
      }

      id = R.id.item_use_password;
      AppCompatCheckBox itemUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemUsePassword == null) {
        break missingId;
      }

      id = R.id.iv_browse_folder;
      AppCompatImageView ivBrowseFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowseFolder == null) {
        break missingId;
      }

      id = R.id.iv_password_type;
      AppCompatImageView ivPasswordType = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordType == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_save_profile;
      AppCompatImageView ivSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveProfile == null) {
        break missingId;
      }

      id = R.id.rb_format_rar;
      RadioButton rbFormatRar = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatRar == null) {
        break missingId;
      }

      id = R.id.rb_format_rar4;
      RadioButton rbFormatRar4 = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatRar4 == null) {
        break missingId;
      }

      id = R.id.rb_format_zip;
      RadioButton rbFormatZip = ViewBindings.findChildViewById(rootView, id);
      if (rbFormatZip == null) {
        break missingId;
      }

      id = R.id.rv_name_hint;
      RecyclerView rvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (rvNameHint == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast instead. If it is not
      // a ScrollView, a ClassCastException occurs here, after the earlier lookups pass.
      ScrollView scrollId = (ScrollView) rootView;

      id = R.id.tv_advanced;
      TextView tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tv_folder_title;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // Casting rootView again gives the rootView field the same object as scrollId.
      return new FragmentGetarcnameGeneralBinding((ScrollView) rootView, editFileName,
          edtFolderName, edtPasswordName, itemFileName, itemFolder, itemFormatGroup, itemPassword,
          itemProfile, itemUsePassword, ivBrowseFolder, ivPasswordType, ivProfile, ivSaveProfile,
          rbFormatRar, rbFormatRar4, rbFormatZip, rvNameHint, scrollId, tvAdvanced, tvFolderTitle,
          tvPasswordTitle, tvProfileName);
    }
    // Converts the ID that caused the break into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the exception here keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
