/*
 * Gives typed access to the views of the activity_scan_qr layout, whose root bind casts to a
 * ConstraintLayout. Both inflate methods inflate the layout and pass its root to bind. bind looks
 * up every required view by id in a fixed order and, at the first one not found, throws a
 * NullPointerException naming it. When all are present it returns a binding that holds each of
 * them in a final field.
 */
package zip.unrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zip.unrar.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flCameraView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final LinearLayout llInputScan;

  /**
   * Typed only as View, so a caller needs a cast to use any subclass method on it.
   */
  @NonNull
  public final View squareCenter;

  @NonNull
  public final AppCompatTextView tvInputScan;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the given views without checking them; calling it directly skips the guarantee bind
   * gives that each field is a real view.
   */
  public ActivityScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull FrameLayout flCameraView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivFlash,
      @NonNull LinearLayout llInputScan, @NonNull View squareCenter,
      @NonNull AppCompatTextView tvInputScan, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.flCameraView = flCameraView;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.llInputScan = llInputScan;
    this.squareCenter = squareCenter;
    this.tvInputScan = tvInputScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root that bind
    // expects, and the parent only supplies layout params; addView attaches it when asked and then
    // needs a parent that is not null.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A break from any check jumps past the return to the throw with id left on the view that was
    // missing. For example, if cl_toolbar and fl_camera_view are found but iv_back is not, the
    // error names iv_back, and iv_flash and the later views are never looked up.
    missingId: {
      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_camera_view;
      FrameLayout flCameraView = ViewBindings.findChildViewById(rootView, id);
      if (flCameraView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ll_input_scan;
      LinearLayout llInputScan = ViewBindings.findChildViewById(rootView, id);
      if (llInputScan == null) {
        break missingId;
      }

      id = R.id.square_center;
      View squareCenter = ViewBindings.findChildViewById(rootView, id);
      if (squareCenter == null) {
        break missingId;
      }

      id = R.id.tv_input_scan;
      AppCompatTextView tvInputScan = ViewBindings.findChildViewById(rootView, id);
      if (tvInputScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayout; any other root fails
      // here with a ClassCastException after every child was found.
      return new ActivityScanQrBinding((ConstraintLayout) rootView, clToolbar, flCameraView, ivBack,
          ivFlash, llInputScan, squareCenter, tvInputScan, tvTitle);
    }
    // getResourceName gives the missing id as package:type/name, so the exception names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
