/*
 * Gives typed access to the two TextViews of one activity_project_chooser_row layout, whose root
 * is a LinearLayout. Callers either inflate a row or bind an existing one. bind checks
 * txtViewKodeProject first and txtViewNamaProject second, so when both are absent the exception
 * names txtViewKodeProject.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ActivityProjectChooserRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtViewKodeProject;

  @NonNull
  public final TextView txtViewNamaProject;

  /**
   * Private, so bind is the only path here that creates instances, and it calls this only after
   * both lookups returned non-null views.
   */
  private ActivityProjectChooserRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtViewKodeProject, @NonNull TextView txtViewNamaProject) {
    this.rootView = rootView;
    this.txtViewKodeProject = txtViewKodeProject;
    this.txtViewNamaProject = txtViewNamaProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectChooserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectChooserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_chooser_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectChooserRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtViewKodeProject;
      TextView txtViewKodeProject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewKodeProject == null) {
        break missingId;
      }

      id = R.id.txtViewNamaProject;
      TextView txtViewNamaProject = ViewBindings.findChildViewById(rootView, id);
      if (txtViewNamaProject == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; binding a view of
      // another type throws ClassCastException here.
      return new ActivityProjectChooserRowBinding((LinearLayout) rootView, txtViewKodeProject,
          txtViewNamaProject);
    }
    // Reached only through a break; id holds whichever lookup failed, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
