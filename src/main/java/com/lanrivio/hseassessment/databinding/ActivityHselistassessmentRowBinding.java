/*
 * Binds one row of the activity_hselistassessment_row layout, whose root is a RelativeLayout, to a
 * LinearLayout, an ImageView and four TextViews. inflate creates the row and passes its root to
 * bind, which finds six children by id in a fixed order and calls the private constructor.
 * listhsecontainer is not a separate child but the root itself, so the binding holds that object
 * twice. A missing child makes bind throw an exception that names its id.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ActivityHselistassessmentRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout assessmentDesc;

  @NonNull
  public final ImageView ivIndicatorAssessment;

  /**
   * Refers to the same RelativeLayout as rootView, because bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout listhsecontainer;

  @NonNull
  public final TextView tvDeskripsiAssessment;

  @NonNull
  public final TextView tvIDAssessment;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTanggalAssessment;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private ActivityHselistassessmentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout assessmentDesc, @NonNull ImageView ivIndicatorAssessment,
      @NonNull RelativeLayout listhsecontainer, @NonNull TextView tvDeskripsiAssessment,
      @NonNull TextView tvIDAssessment, @NonNull TextView tvRating,
      @NonNull TextView tvTanggalAssessment) {
    this.rootView = rootView;
    this.assessmentDesc = assessmentDesc;
    this.ivIndicatorAssessment = ivIndicatorAssessment;
    this.listhsecontainer = listhsecontainer;
    this.tvDeskripsiAssessment = tvDeskripsiAssessment;
    this.tvIDAssessment = tvIDAssessment;
    this.tvRating = tvRating;
    this.tvTanggalAssessment = tvTanggalAssessment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHselistassessmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHselistassessmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the row root itself rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_hselistassessment_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHselistassessmentRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id holding the lookup that failed.
    missingId: {
      id = R.id.assessment_desc;
      LinearLayout assessmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDesc == null) {
        break missingId;
      }

      id = R.id.ivIndicatorAssessment;
      ImageView ivIndicatorAssessment = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorAssessment == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than looked up and has no missing check.
      // This sits between lookups, but id is not changed, so a later break still reports the right
      // view.
      RelativeLayout listhsecontainer = (RelativeLayout) rootView;

      id = R.id.tvDeskripsiAssessment;
      TextView tvDeskripsiAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsiAssessment == null) {
        break missingId;
      }

      id = R.id.tvIDAssessment;
      TextView tvIDAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvIDAssessment == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTanggalAssessment;
      TextView tvTanggalAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalAssessment == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field. It is the same object as
      // listhsecontainer.
      return new ActivityHselistassessmentRowBinding((RelativeLayout) rootView, assessmentDesc,
          ivIndicatorAssessment, listhsecontainer, tvDeskripsiAssessment, tvIDAssessment,
          tvRating, tvTanggalAssessment);
    }
    // For example, if only tvRating is absent, the break at that check leaves id equal to
    // R.id.tvRating, and the message ends with its package:id/tvRating name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
