/*
 * Binds the activity_filter layout, whose root is a ScrollView, to typed fields for its two
 * EditTexts, their caption TextViews, the LinearLayouts around them and an apply Button. inflate
 * creates the tree and passes the root to bind, which finds seven required children by id in a
 * fixed order before calling the private constructor. Any missing child stops bind with an
 * exception that names that child's id, so a returned binding always has every field set.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout assessmentLayout;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final TextView captionAssessmentName;

  @NonNull
  public final TextView captionDate;

  @NonNull
  public final LinearLayout dateFilterLayout;

  @NonNull
  public final EditText etNamaAssessment;

  @NonNull
  public final EditText etTanggalAssessment;

  /**
   * Only bind calls this, after confirming that each argument was found.
   */
  private ActivityFilterBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout assessmentLayout, @NonNull Button btnApplyFilter,
      @NonNull TextView captionAssessmentName, @NonNull TextView captionDate,
      @NonNull LinearLayout dateFilterLayout, @NonNull EditText etNamaAssessment,
      @NonNull EditText etTanggalAssessment) {
    this.rootView = rootView;
    this.assessmentLayout = assessmentLayout;
    this.btnApplyFilter = btnApplyFilter;
    this.captionAssessmentName = captionAssessmentName;
    this.captionDate = captionDate;
    this.dateFilterLayout = dateFilterLayout;
    this.etNamaAssessment = etNamaAssessment;
    this.etTanggalAssessment = etTanggalAssessment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the return value even when parent is given. Attaching, if
    // asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Falling out of this block happens only by break, because the block otherwise ends in a
    // return.
    missingId: {
      id = R.id.assessment_layout;
      LinearLayout assessmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (assessmentLayout == null) {
        break missingId;
      }

      id = R.id.btnApplyFilter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.caption_assessment_name;
      TextView captionAssessmentName = ViewBindings.findChildViewById(rootView, id);
      if (captionAssessmentName == null) {
        break missingId;
      }

      id = R.id.caption_date;
      TextView captionDate = ViewBindings.findChildViewById(rootView, id);
      if (captionDate == null) {
        break missingId;
      }

      id = R.id.date_filter_layout;
      LinearLayout dateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterLayout == null) {
        break missingId;
      }

      id = R.id.etNamaAssessment;
      EditText etNamaAssessment = ViewBindings.findChildViewById(rootView, id);
      if (etNamaAssessment == null) {
        break missingId;
      }

      id = R.id.etTanggalAssessment;
      EditText etTanggalAssessment = ViewBindings.findChildViewById(rootView, id);
      if (etTanggalAssessment == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView. Otherwise the cast throws ClassCastException.
      return new ActivityFilterBinding((ScrollView) rootView, assessmentLayout, btnApplyFilter,
          captionAssessmentName, captionDate, dateFilterLayout, etNamaAssessment,
          etTanggalAssessment);
    }
    // Converts the failed id into its resource name, such as package:id/btnApplyFilter when only
    // the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
