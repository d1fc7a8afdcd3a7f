/*
 * Wraps the fragment_penilaian_inputscore layout, whose root view must be a FrameLayout, and
 * exposes its required child views as final public fields. The one-argument inflate passes a null
 * parent to the three-argument inflate, which inflates and then calls bind. bind finds each child
 * in a fixed order, stops at the first one missing, and otherwise builds the instance through the
 * private constructor. Nothing is shared between instances, and each object only holds the view
 * references it received once.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.R;

/**
 * Holds no state besides view references, and only bind can create it, so every field is non-null
 * once an instance exists.
 */
public final class FragmentPenilaianInputscoreBinding implements ViewBinding {
  /**
   * Top-level FrameLayout of the layout, returned by getRoot; bind casts the passed view to this
   * type after all children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout assignmentInputLayout;

  @NonNull
  public final BootstrapButton btnSubmit;

  @NonNull
  public final LinearLayout dateInputLayout;

  @NonNull
  public final ImageView iconAssessment;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconFloor;

  @NonNull
  public final ImageView iconScore;

  @NonNull
  public final ImageView iconTower;

  @NonNull
  public final ImageView iconZone;

  /**
   * Declared as an EditText, so any reading or validation of the rating text happens in the code
   * that holds this binding, not here.
   */
  @NonNull
  public final EditText inputRatingEditText;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final SearchableSpinner spinnerFloor;

  @NonNull
  public final SearchableSpinner spinnerTipeAssessment;

  @NonNull
  public final TextView spinnerTipeAssessmentError;

  @NonNull
  public final SearchableSpinner spinnerTower;

  @NonNull
  public final SearchableSpinner spinnerZone;

  @NonNull
  public final EditText tanggalEditText;

  @NonNull
  public final TextView tanggalEditTextError;

  @NonNull
  public final LinearLayout towerInputLayout;

  /**
   * Copies the found views into fields without checking them; bind has already ensured none is
   * null.
   */
  private FragmentPenilaianInputscoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout assignmentInputLayout, @NonNull BootstrapButton btnSubmit,
      @NonNull LinearLayout dateInputLayout, @NonNull ImageView iconAssessment,
      @NonNull ImageView iconDate, @NonNull ImageView iconFloor, @NonNull ImageView iconScore,
      @NonNull ImageView iconTower, @NonNull ImageView iconZone, @NonNull EditText inputRatingEditText,
      @NonNull LinearLayout scoreLayout, @NonNull SearchableSpinner spinnerFloor,
      @NonNull SearchableSpinner spinnerTipeAssessment,
      @NonNull TextView spinnerTipeAssessmentError, @NonNull SearchableSpinner spinnerTower,
      @NonNull SearchableSpinner spinnerZone, @NonNull EditText tanggalEditText,
      @NonNull TextView tanggalEditTextError, @NonNull LinearLayout towerInputLayout) {
    this.rootView = rootView;
    this.assignmentInputLayout = assignmentInputLayout;
    this.btnSubmit = btnSubmit;
    this.dateInputLayout = dateInputLayout;
    this.iconAssessment = iconAssessment;
    this.iconDate = iconDate;
    this.iconFloor = iconFloor;
    this.iconScore = iconScore;
    this.iconTower = iconTower;
    this.iconZone = iconZone;
    this.inputRatingEditText = inputRatingEditText;
    this.scoreLayout = scoreLayout;
    this.spinnerFloor = spinnerFloor;
    this.spinnerTipeAssessment = spinnerTipeAssessment;
    this.spinnerTipeAssessmentError = spinnerTipeAssessmentError;
    this.spinnerTower = spinnerTower;
    this.spinnerZone = spinnerZone;
    this.tanggalEditText = tanggalEditText;
    this.tanggalEditTextError = tanggalEditTextError;
    this.towerInputLayout = towerInputLayout;
  }

  /**
   * Returns the same view bind received, the FrameLayout root of this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result has no parent and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentPenilaianInputscoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentPenilaianInputscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater returns the parent, and bind
    // would then search the parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_penilaian_inputscore, parent, false);
    // Attaching is done after inflating so that the returned root is always the layout's own
    // FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is the root of this layout; ids are checked one by one in the order
   * written, and the first absent one ends the search.
   */
  @NonNull
  public static FragmentPenilaianInputscoreBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value, the id that failed, survives the break
    // and names the missing view in the exception.
    int id;
    // Every null check breaks to the code after this block; only a complete layout reaches the
    // return inside it.
    missingId: {
      // Each id is assigned before its lookup, so after a failed lookup the variable already names
      // that view.
      id = R.id.assignment_input_layout;
      LinearLayout assignmentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignmentInputLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      BootstrapButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date_input_layout;
      LinearLayout dateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInputLayout == null) {
        break missingId;
      }

      id = R.id.icon_assessment;
      ImageView iconAssessment = ViewBindings.findChildViewById(rootView, id);
      if (iconAssessment == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.icon_floor;
      ImageView iconFloor = ViewBindings.findChildViewById(rootView, id);
      if (iconFloor == null) {
        break missingId;
      }

      id = R.id.icon_score;
      ImageView iconScore = ViewBindings.findChildViewById(rootView, id);
      if (iconScore == null) {
        break missingId;
      }

      id = R.id.icon_tower;
      ImageView iconTower = ViewBindings.findChildViewById(rootView, id);
      if (iconTower == null) {
        break missingId;
      }

      id = R.id.icon_zone;
      ImageView iconZone = ViewBindings.findChildViewById(rootView, id);
      if (iconZone == null) {
        break missingId;
      }

      // The id inputRating_editText mixes case; the field name inputRatingEditText follows it, so
      // renaming the id renames the field.
      id = R.id.inputRating_editText;
      EditText inputRatingEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputRatingEditText == null) {
        break missingId;
      }

      // Several ids here, such as icon_assessment and spinner_tower, have the same names as in
      // fragment_penilaian and therefore the same R.id constants; score_layout and icon_score are
      // not used by that binding.
      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.spinner_floor;
      SearchableSpinner spinnerFloor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFloor == null) {
        break missingId;
      }

      id = R.id.spinner_tipe_assessment;
      SearchableSpinner spinnerTipeAssessment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipeAssessment == null) {
        break missingId;
      }

      id = R.id.spinner_tipe_assessment_error;
      TextView spinnerTipeAssessmentError = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipeAssessmentError == null) {
        break missingId;
      }

      id = R.id.spinner_tower;
      SearchableSpinner spinnerTower = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTower == null) {
        break missingId;
      }

      id = R.id.spinner_zone;
      SearchableSpinner spinnerZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZone == null) {
        break missingId;
      }

      id = R.id.tanggal_editText;
      EditText tanggalEditText = ViewBindings.findChildViewById(rootView, id);
      if (tanggalEditText == null) {
        break missingId;
      }

      id = R.id.tanggal_editText_error;
      TextView tanggalEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (tanggalEditTextError == null) {
        break missingId;
      }

      id = R.id.tower_input_layout;
      LinearLayout towerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (towerInputLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of the wrong type passes every lookup and then
      // throws a ClassCastException here, not the missing-view error.
      return new FragmentPenilaianInputscoreBinding((FrameLayout) rootView, assignmentInputLayout,
          btnSubmit, dateInputLayout, iconAssessment, iconDate, iconFloor, iconScore, iconTower,
          iconZone, inputRatingEditText, scoreLayout, spinnerFloor, spinnerTipeAssessment,
          spinnerTipeAssessmentError, spinnerTower, spinnerZone, tanggalEditText,
          tanggalEditTextError, towerInputLayout);
    }
    // The name has the form package:type/entry, e.g. "Missing required view with ID:
    // com.lanrivio.hseassessment:id/score_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; only the first missing id is reported, even if later ones are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
