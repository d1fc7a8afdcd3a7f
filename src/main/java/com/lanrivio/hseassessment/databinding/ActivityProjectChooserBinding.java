/*
 * Wraps the activity_project_chooser layout so callers reach its ListView through a typed field
 * instead of repeated view lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind resolves the child by id, checks that it exists and only then constructs the object,
 * so a caller gets either a fully populated binding or an exception naming the missing id.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ActivityProjectChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listViewProjectSearchOnType;

  private ActivityProjectChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listViewProjectSearchOnType) {
    this.rootView = rootView;
    this.listViewProjectSearchOnType = listViewProjectSearchOnType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_project_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.listViewProjectSearchOnType;
      ListView listViewProjectSearchOnType = ViewBindings.findChildViewById(rootView, id);
      if (listViewProjectSearchOnType == null) {
        break missingId;
      }

      return new ActivityProjectChooserBinding((ConstraintLayout) rootView,
          listViewProjectSearchOnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
