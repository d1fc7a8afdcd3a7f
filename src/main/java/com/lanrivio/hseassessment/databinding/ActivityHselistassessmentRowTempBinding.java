/*
 * Turns the activity_hselistassessment_row_temp layout into an object holding typed references to
 * its CardView root and to each child view the code looks up by id. Callers either use inflate,
 * which inflates the layout and optionally adds it to a parent, or call bind on a view they
 * already have; both paths end in bind. bind looks up every child, stops at the first id it cannot
 * find and throws, and otherwise passes all references to the private constructor. The resulting
 * object holds only these references, so it stays tied to the view tree it was built from.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding exists only when all looked-up views were found.
 */
public final class ActivityHselistassessmentRowTempBinding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed through getRoot, which returns it typed as CardView
   * rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below references a view under the root and is never reassigned, so code
   * holding the binding can read it repeatedly instead of calling findViewById again.
   */
  @NonNull
  public final RelativeLayout assessmentDesc;

  @NonNull
  public final ImageView iconAccepted;

  @NonNull
  public final ImageView iconCal;

  @NonNull
  public final ImageView iconPeople;

  @NonNull
  public final ImageView iconRating;

  @NonNull
  public final ImageView iconSystem;

  @NonNull
  public final ImageView ivApprovedIndicator;

  @NonNull
  public final ImageView ivLegendIndicator;

  @NonNull
  public final ImageView ivVerifiedIndicator;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final RelativeLayout layoutPengubah;

  @NonNull
  public final RelativeLayout layoutRating;

  @NonNull
  public final RelativeLayout layoutTanggal;

  @NonNull
  public final RelativeLayout listhsecontainer;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final TextView textViewOptions;

  @NonNull
  public final TextView tvApprovedIndicator;

  @NonNull
  public final TextView tvAuditor;

  @NonNull
  public final TextView tvDeskripsiAssessment;

  @NonNull
  public final TextView tvIDAssessment;

  @NonNull
  public final TextView tvLegendIndicator;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingNew;

  @NonNull
  public final TextView tvTLZDes;

  @NonNull
  public final TextView tvTanggalAssessment;

  @NonNull
  public final TextView tvVerifiedIndicator;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id without any cast.
   */
  @NonNull
  public final View vIndicatorAssessment;

  /**
   * Private so that the only way in is bind, which has already null-checked every argument; the
   * arguments come in the same order as the fields are declared.
   */
  private ActivityHselistassessmentRowTempBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout assessmentDesc, @NonNull ImageView iconAccepted,
      @NonNull ImageView iconCal, @NonNull ImageView iconPeople, @NonNull ImageView iconRating,
      @NonNull ImageView iconSystem, @NonNull ImageView ivApprovedIndicator,
      @NonNull ImageView ivLegendIndicator, @NonNull ImageView ivVerifiedIndicator,
      @NonNull RelativeLayout layoutLocation, @NonNull RelativeLayout layoutPengubah,
      @NonNull RelativeLayout layoutRating, @NonNull RelativeLayout layoutTanggal,
      @NonNull RelativeLayout listhsecontainer, @NonNull RelativeLayout ratingLayout,
      @NonNull TextView textViewOptions, @NonNull TextView tvApprovedIndicator,
      @NonNull TextView tvAuditor, @NonNull TextView tvDeskripsiAssessment,
      @NonNull TextView tvIDAssessment, @NonNull TextView tvLegendIndicator,
      @NonNull TextView tvRating, @NonNull TextView tvRatingNew, @NonNull TextView tvTLZDes,
      @NonNull TextView tvTanggalAssessment, @NonNull TextView tvVerifiedIndicator,
      @NonNull View vIndicatorAssessment) {
    this.rootView = rootView;
    this.assessmentDesc = assessmentDesc;
    this.iconAccepted = iconAccepted;
    this.iconCal = iconCal;
    this.iconPeople = iconPeople;
    this.iconRating = iconRating;
    this.iconSystem = iconSystem;
    this.ivApprovedIndicator = ivApprovedIndicator;
    this.ivLegendIndicator = ivLegendIndicator;
    this.ivVerifiedIndicator = ivVerifiedIndicator;
    this.layoutLocation = layoutLocation;
    this.layoutPengubah = layoutPengubah;
    this.layoutRating = layoutRating;
    this.layoutTanggal = layoutTanggal;
    this.listhsecontainer = listhsecontainer;
    this.ratingLayout = ratingLayout;
    this.textViewOptions = textViewOptions;
    this.tvApprovedIndicator = tvApprovedIndicator;
    this.tvAuditor = tvAuditor;
    this.tvDeskripsiAssessment = tvDeskripsiAssessment;
    this.tvIDAssessment = tvIDAssessment;
    this.tvLegendIndicator = tvLegendIndicator;
    this.tvRating = tvRating;
    this.tvRatingNew = tvRatingNew;
    this.tvTLZDes = tvTLZDes;
    this.tvTanggalAssessment = tvTanggalAssessment;
    this.tvVerifiedIndicator = tvVerifiedIndicator;
    this.vIndicatorAssessment = vIndicatorAssessment;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, so callers get the CardView
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityHselistassessmentRowTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHselistassessmentRowTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout attributes are resolved
    // against it; attaching is done separately below, and passing false makes the inflater return
    // the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_hselistassessment_row_temp, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any expected id fails with the exception
    // thrown at the end of bind.
    return bind(root);
  }

  /**
   * For a row view that already exists; rootView must be the layout's root, since the lookups
   * search below it and the final constructor call casts it to CardView.
   */
  @NonNull
  public static ActivityHselistassessmentRowTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is assigned
    // before each lookup so that, after a break, it still holds the id that was not found.
    missingId: {
      id = R.id.assessment_desc;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the id.
      RelativeLayout assessmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDesc == null) {
        // Lookups run in the written order and stop at the first miss, so if both icon_cal and
        // tvRating were absent only icon_cal would be reported.
        break missingId;
      }

      id = R.id.icon_accepted;
      ImageView iconAccepted = ViewBindings.findChildViewById(rootView, id);
      if (iconAccepted == null) {
        break missingId;
      }

      id = R.id.icon_cal;
      ImageView iconCal = ViewBindings.findChildViewById(rootView, id);
      if (iconCal == null) {
        break missingId;
      }

      id = R.id.icon_people;
      ImageView iconPeople = ViewBindings.findChildViewById(rootView, id);
      if (iconPeople == null) {
        break missingId;
      }

      id = R.id.icon_rating;
      ImageView iconRating = ViewBindings.findChildViewById(rootView, id);
      if (iconRating == null) {
        break missingId;
      }

      id = R.id.icon_system;
      ImageView iconSystem = ViewBindings.findChildViewById(rootView, id);
      if (iconSystem == null) {
        break missingId;
      }

      id = R.id.ivApprovedIndicator;
      ImageView ivApprovedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovedIndicator == null) {
        break missingId;
      }

      id = R.id.ivLegendIndicator;
      ImageView ivLegendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLegendIndicator == null) {
        break missingId;
      }

      id = R.id.ivVerifiedIndicator;
      ImageView ivVerifiedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedIndicator == null) {
        break missingId;
      }

      id = R.id.layout_location;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_pengubah;
      RelativeLayout layoutPengubah = ViewBindings.findChildViewById(rootView, id);
      if (layoutPengubah == null) {
        break missingId;
      }

      id = R.id.layout_rating;
      RelativeLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layout_tanggal;
      RelativeLayout layoutTanggal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTanggal == null) {
        break missingId;
      }

      id = R.id.listhsecontainer;
      RelativeLayout listhsecontainer = ViewBindings.findChildViewById(rootView, id);
      if (listhsecontainer == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      RelativeLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.textViewOptions;
      TextView textViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (textViewOptions == null) {
        break missingId;
      }

      id = R.id.tvApprovedIndicator;
      TextView tvApprovedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedIndicator == null) {
        break missingId;
      }

      id = R.id.tvAuditor;
      TextView tvAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditor == null) {
        break missingId;
      }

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

      id = R.id.tvLegendIndicator;
      TextView tvLegendIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendIndicator == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingNew;
      TextView tvRatingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNew == null) {
        break missingId;
      }

      id = R.id.tvTLZDes;
      TextView tvTLZDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTLZDes == null) {
        break missingId;
      }

      id = R.id.tvTanggalAssessment;
      TextView tvTanggalAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalAssessment == null) {
        break missingId;
      }

      id = R.id.tvVerifiedIndicator;
      TextView tvVerifiedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedIndicator == null) {
        break missingId;
      }

      id = R.id.vIndicatorAssessment;
      View vIndicatorAssessment = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorAssessment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a CardView, which the null checks above do not cover.
      return new ActivityHselistassessmentRowTempBinding((CardView) rootView, assessmentDesc,
          iconAccepted, iconCal, iconPeople, iconRating, iconSystem, ivApprovedIndicator,
          ivLegendIndicator, ivVerifiedIndicator, layoutLocation, layoutPengubah, layoutRating,
          layoutTanggal, listhsecontainer, ratingLayout, textViewOptions, tvApprovedIndicator,
          tvAuditor, tvDeskripsiAssessment, tvIDAssessment, tvLegendIndicator, tvRating,
          tvRatingNew, tvTLZDes, tvTanggalAssessment, tvVerifiedIndicator, vIndicatorAssessment);
    }
    // Converts the numeric id left from the failed lookup into its resource name in
    // package:type/entry form, so when icon_cal is missing the message ends in id/icon_cal.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch by throwing rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
