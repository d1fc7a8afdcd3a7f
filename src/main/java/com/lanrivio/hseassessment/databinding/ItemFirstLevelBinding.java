/*
 * Binds the item_first_level layout, a RelativeLayout row holding an arrow image, a checkbox, a
 * node container, a name text, four radio buttons plus radioButtonOptionClear, a
 * layout_photoClosing block and a txtNilaiProyek text. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and pass the root to bind. bind resolves
 * the eleven children in a fixed order and either builds the binding with all of them or throws,
 * so no instance exists with a null field.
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

public final class ItemFirstLevelBinding implements ViewBinding {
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
   * Private so that bind is the only way to build an instance. The argument order must stay in
   * step with the call at the end of bind, because several parameters share a type and a swap
   * would still compile.
   */
  private ItemFirstLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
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
  public static ItemFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing the parent still lets it resolve
    // the root's layout parameters, and the next lines attach by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_first_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrow_img;
      // findChildViewById searches the root's descendants, not the root itself, so a root that
      // carried this ID would not pass the check.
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

      // The radio buttons are looked up one by one like every other child. If several are absent,
      // only the first in this order is named in the exception: radio_1 before radio_2, and so on.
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

      id = R.id.txtNilaiProyek;
      TextView txtNilaiProyek = ViewBindings.findChildViewById(rootView, id);
      if (txtNilaiProyek == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child is found. A root of another type
      // then fails with ClassCastException instead of the missing-view exception.
      return new ItemFirstLevelBinding((RelativeLayout) rootView, arrowImg, checkBox,
          layoutPhotoClosing, nodeContainer, nodeNameView, radio1, radio2, radio3, radio4,
          radioButtonOptionClear, txtNilaiProyek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
