/*
 * Binds the row_general_list layout: a ConstraintLayout root holding an image button and a text
 * view. inflate creates the row unattached, adds it to parent only when asked, and hands it to
 * bind. bind finds both children by ID, doCheck first, and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class RowGeneralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton doCheck;

  @NonNull
  public final TextView listItemRowTxt;

  private RowGeneralListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton doCheck,
      @NonNull TextView listItemRowTxt) {
    this.rootView = rootView;
    this.doCheck = doCheck;
    this.listItemRowTxt = listItemRowTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGeneralListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGeneralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and root stays the row
    // view that bind expects.
    View root = inflater.inflate(R.layout.row_general_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGeneralListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // A return happens only inside this block, so control leaving it means a lookup returned null.
    missingId: {
      id = R.id.doCheck;
      ImageButton doCheck = ViewBindings.findChildViewById(rootView, id);
      if (doCheck == null) {
        break missingId;
      }

      id = R.id.list_item_row_txt;
      TextView listItemRowTxt = ViewBindings.findChildViewById(rootView, id);
      if (listItemRowTxt == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new RowGeneralListBinding((ConstraintLayout) rootView, doCheck, listItemRowTxt);
    }
    // Reached only by a break, with id still holding the ID whose lookup failed, such as
    // list_item_row_txt when only doCheck was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
