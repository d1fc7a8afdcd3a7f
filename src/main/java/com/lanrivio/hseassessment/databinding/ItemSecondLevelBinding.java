/*
 * Binds the item_second_level layout, with the same eleven child IDs, field types and lookup order
 * as the first-level item binding but its own layout file. Inflation always goes through bind,
 * which fills the final public fields only when every child is present. Otherwise it throws,
 * naming the first ID not found. Callers reach the arrow image, checkbox, radio buttons, text
 * views and containers through those fields, and the RelativeLayout through getRoot.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ItemSecondLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout layoutPhotoClosing;

  @NonNull
  public final LinearLayout nodeContainer;

  @NonNull
  public final TextView nodeNameView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioButton radioButtonOptionClear;

  @NonNull
  public final TextView txtNilaiProyek;

  /**
   * Only bind calls this. The positional arguments, including four RadioButtons in a row, must
   * match the field assignments one to one, because the compiler cannot catch a swap between views
   * of the same type.
   */
  private ItemSecondLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull AppCompatCheckBox checkBox, @NonNull RelativeLayout layoutPhotoClosing,
      @NonNull LinearLayout nodeContainer, @NonNull TextView nodeNameView,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioButton radioButtonOptionClear,
      @NonNull TextView txtNilaiProyek) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.checkBox = checkBox;
    this.layoutPhotoClosing = layoutPhotoClosing;
    this.nodeContainer = nodeContainer;
    this.nodeNameView = nodeNameView;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioButtonOptionClear = radioButtonOptionClear;
    this.txtNilaiProyek = txtNilaiProyek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, for when the caller will place the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_level, parent, false);
    // Runs after inflation with attach false, so the root is added exactly once. The parent must
    // be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // A break from any check below skips the constructor call and lands on the throw, with id left
    // at the ID of the failing lookup.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layout_photoClosing;
      RelativeLayout layoutPhotoClosing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoClosing == null) {
        break missingId;
      }

      id = R.id.node_container;
      LinearLayout nodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nodeContainer == null) {
        break missingId;
      }

      id = R.id.node_name_view;
      TextView nodeNameView = ViewBindings.findChildViewById(rootView, id);
      if (nodeNameView == null) {
        break missingId;
      }

      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio_4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio_button_option_clear;
      RadioButton radioButtonOptionClear = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOptionClear == null) {
        break missingId;
      }

      // txtNilaiProyek is the last required child. Reaching the return means all eleven lookups
      // gave back non-null views.
      id = R.id.txtNilaiProyek;
      TextView txtNilaiProyek = ViewBindings.findChildViewById(rootView, id);
      if (txtNilaiProyek == null) {
        break missingId;
      }

      return new ItemSecondLevelBinding((RelativeLayout) rootView, arrowImg, checkBox,
          layoutPhotoClosing, nodeContainer, nodeNameView, radio1, radio2, radio3, radio4,
          radioButtonOptionClear, txtNilaiProyek);
    }
    // The ID is resolved to a name only on failure, so the successful path never touches
    // Resources. The message ends with the entry name, such as id/radio_3 for a missing third
    // radio button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
