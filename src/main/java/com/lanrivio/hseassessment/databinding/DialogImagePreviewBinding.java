/*
 * Binds the dialog_image_preview layout, a RelativeLayout with two EditTexts, two ImageViews, an
 * ImageButton, a ProgressBar, a TextInputLayout, a SearchableSpinner and a nested RelativeLayout.
 * inflate builds the tree and passes it to bind. bind resolves the nine children in a set order
 * and constructs the binding only after all of them are found. The first id that fails to resolve
 * is turned into its resource name and thrown in a NullPointerException, so no partly bound
 * instance is ever returned.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.R;

public final class DialogImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ImageButton fabActionDeletePicture;

  @NonNull
  public final ImageView iconPic;

  /**
   * Held separately from editTextComment because the two are found independently by id. Any
   * nesting between them does not matter to bind, as long as both ids stay somewhere under the
   * root.
   */
  @NonNull
  public final TextInputLayout inputLayoutComment;

  @NonNull
  public final RelativeLayout layoutPICTitle;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ProgressBar progressBarCyclic;

  /**
   * Typed as the library's SearchableSpinner, so the element with id spinner_pic must be that
   * class or a subclass.
   */
  @NonNull
  public final SearchableSpinner spinnerPic;

  @NonNull
  public final EditText urlImage;

  /**
   * Private, with nine view arguments in a fixed order; bind supplies them only after every lookup
   * succeeds, which keeps each public field non-null.
   */
  private DialogImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextComment, @NonNull ImageButton fabActionDeletePicture,
      @NonNull ImageView iconPic, @NonNull TextInputLayout inputLayoutComment,
      @NonNull RelativeLayout layoutPICTitle, @NonNull ImageView mImageView,
      @NonNull ProgressBar progressBarCyclic, @NonNull SearchableSpinner spinnerPic,
      @NonNull EditText urlImage) {
    this.rootView = rootView;
    this.editTextComment = editTextComment;
    this.fabActionDeletePicture = fabActionDeletePicture;
    this.iconPic = iconPic;
    this.inputLayoutComment = inputLayoutComment;
    this.layoutPICTitle = layoutPICTitle;
    this.mImageView = mImageView;
    this.progressBarCyclic = progressBarCyclic;
    this.spinnerPic = spinnerPic;
    this.urlImage = urlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edit_text_comment;
      EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.fab_action_delete_picture;
      ImageButton fabActionDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (fabActionDeletePicture == null) {
        break missingId;
      }

      id = R.id.icon_pic;
      ImageView iconPic = ViewBindings.findChildViewById(rootView, id);
      if (iconPic == null) {
        break missingId;
      }

      // Ids mix naming styles and are used as they stand; each R.id constant must match its layout
      // id, or the lookup returns null and bind throws with the id set here.
      id = R.id.inputLayoutComment;
      TextInputLayout inputLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutComment == null) {
        break missingId;
      }

      id = R.id.layoutPICTitle;
      RelativeLayout layoutPICTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPICTitle == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.spinner_pic;
      SearchableSpinner spinnerPic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPic == null) {
        break missingId;
      }

      id = R.id.urlImage;
      EditText urlImage = ViewBindings.findChildViewById(rootView, id);
      if (urlImage == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type throws
      // ClassCastException rather than the missing-id exception.
      return new DialogImagePreviewBinding((RelativeLayout) rootView, editTextComment,
          fabActionDeletePicture, iconPic, inputLayoutComment, layoutPICTitle, mImageView,
          progressBarCyclic, spinnerPic, urlImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
