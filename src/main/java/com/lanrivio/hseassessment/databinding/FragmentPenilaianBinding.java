/*
 * Wraps the fragment_penilaian layout, whose root view must be a ScrollView, and exposes its
 * required child views as final public fields so callers reach them without their own lookups.
 * Control runs one way: the one-argument inflate delegates to the three-argument inflate, which
 * inflates the layout and hands the root to bind. bind looks up every child, and either builds an
 * instance through the private constructor or throws on the first view it cannot find. An instance
 * holds no state beyond these view references, all fixed at construction, so the only required
 * order is inflate or bind first, then field access.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.R;
import com.lanrivio.hseassessment.utils.MultiSpinner;

/**
 * Instances are created only by bind, because the constructor is private; every public field is
 * therefore non-null for the life of the object.
 */
public final class FragmentPenilaianBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned through getRoot; its ScrollView type is
   * enforced by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout assignmentLayout;

  @NonNull
  public final BootstrapButton btnSubmit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText editTextCorrectiveSuggestion;

  @NonNull
  public final LinearLayout hseLayout;

  @NonNull
  public final ImageView iconAssessment;

  @NonNull
  public final ImageView iconCorrectivesuggestion;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconFloor;

  @NonNull
  public final ImageView iconHsemanager;

  @NonNull
  public final ImageView iconInspector;

  @NonNull
  public final ImageView iconProjectmanager;

  @NonNull
  public final ImageView iconSitemanager;

  @NonNull
  public final ImageView iconTower;

  @NonNull
  public final ImageView iconZone;

  @NonNull
  public final LinearLayout inspektorLayout;

  @NonNull
  public final LinearLayout managerNameLayout;

  /**
   * MultiSpinner comes from the app's own utils package, unlike the SearchableSpinner fields, and
   * is found by the same id lookup as the others.
   */
  @NonNull
  public final MultiSpinner multiSpinner;

  @NonNull
  public final TextView selectedSiteManagerPlaceHolder;

  @NonNull
  public final LinearLayout sitemanagerChooserLayout;

  @NonNull
  public final SearchableSpinner spinnerFloor;

  @NonNull
  public final SearchableSpinner spinnerHseManager;

  @NonNull
  public final SearchableSpinner spinnerInspectorName;

  @NonNull
  public final SearchableSpinner spinnerProjectManagerName;

  @NonNull
  public final SearchableSpinner spinnerSiteManagerName;

  @NonNull
  public final SearchableSpinner spinnerTipeAssessment;

  /**
   * Like tanggalEditTextError, this TextView is bound as a separate view beside its input, so code
   * that changes its text or visibility must go through this field rather than the spinner.
   */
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
  public final LinearLayout towerLayout;

  @NonNull
  public final TextView txtChooseSiteManager;

  /**
   * Stores each view exactly as bind found it, with no checks of its own; bind has already
   * rejected nulls before calling it.
   */
  private FragmentPenilaianBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout assignmentLayout, @NonNull BootstrapButton btnSubmit,
      @NonNull LinearLayout dateLayout, @NonNull EditText editTextCorrectiveSuggestion,
      @NonNull LinearLayout hseLayout, @NonNull ImageView iconAssessment,
      @NonNull ImageView iconCorrectivesuggestion, @NonNull ImageView iconDate,
      @NonNull ImageView iconFloor, @NonNull ImageView iconHsemanager,
      @NonNull ImageView iconInspector, @NonNull ImageView iconProjectmanager,
      @NonNull ImageView iconSitemanager, @NonNull ImageView iconTower, @NonNull ImageView iconZone,
      @NonNull LinearLayout inspektorLayout, @NonNull LinearLayout managerNameLayout,
      @NonNull MultiSpinner multiSpinner, @NonNull TextView selectedSiteManagerPlaceHolder,
      @NonNull LinearLayout sitemanagerChooserLayout, @NonNull SearchableSpinner spinnerFloor,
      @NonNull SearchableSpinner spinnerHseManager, @NonNull SearchableSpinner spinnerInspectorName,
      @NonNull SearchableSpinner spinnerProjectManagerName,
      @NonNull SearchableSpinner spinnerSiteManagerName,
      @NonNull SearchableSpinner spinnerTipeAssessment,
      @NonNull TextView spinnerTipeAssessmentError, @NonNull SearchableSpinner spinnerTower,
      @NonNull SearchableSpinner spinnerZone, @NonNull EditText tanggalEditText,
      @NonNull TextView tanggalEditTextError, @NonNull LinearLayout towerLayout,
      @NonNull TextView txtChooseSiteManager) {
    this.rootView = rootView;
    this.assignmentLayout = assignmentLayout;
    this.btnSubmit = btnSubmit;
    this.dateLayout = dateLayout;
    this.editTextCorrectiveSuggestion = editTextCorrectiveSuggestion;
    this.hseLayout = hseLayout;
    this.iconAssessment = iconAssessment;
    this.iconCorrectivesuggestion = iconCorrectivesuggestion;
    this.iconDate = iconDate;
    this.iconFloor = iconFloor;
    this.iconHsemanager = iconHsemanager;
    this.iconInspector = iconInspector;
    this.iconProjectmanager = iconProjectmanager;
    this.iconSitemanager = iconSitemanager;
    this.iconTower = iconTower;
    this.iconZone = iconZone;
    this.inspektorLayout = inspektorLayout;
    this.managerNameLayout = managerNameLayout;
    this.multiSpinner = multiSpinner;
    this.selectedSiteManagerPlaceHolder = selectedSiteManagerPlaceHolder;
    this.sitemanagerChooserLayout = sitemanagerChooserLayout;
    this.spinnerFloor = spinnerFloor;
    this.spinnerHseManager = spinnerHseManager;
    this.spinnerInspectorName = spinnerInspectorName;
    this.spinnerProjectManagerName = spinnerProjectManagerName;
    this.spinnerSiteManagerName = spinnerSiteManagerName;
    this.spinnerTipeAssessment = spinnerTipeAssessment;
    this.spinnerTipeAssessmentError = spinnerTipeAssessmentError;
    this.spinnerTower = spinnerTower;
    this.spinnerZone = spinnerZone;
    this.tanggalEditText = tanggalEditText;
    this.tanggalEditTextError = tanggalEditTextError;
    this.towerLayout = towerLayout;
    this.txtChooseSiteManager = txtChooseSiteManager;
  }

  /**
   * Returns the same ScrollView that bind received, so a fragment can hand it back as its content
   * view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent, layout parameters
   * declared on the root element are not resolved against any container.
   */
  @NonNull
  public static FragmentPenilaianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentPenilaianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build layout params that
    // suit that container.
    View root = inflater.inflate(R.layout.fragment_penilaian, parent, false);
    // Attaching is done by hand after inflating, so the returned root is the layout's own
    // ScrollView in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; a layout missing any required child fails
    // here with the exception from bind.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is the root of this layout and
   * contains every id below. The checks run in the order written, and the first absent view stops
   * the search.
   */
  @NonNull
  public static FragmentPenilaianBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed; the error message is built from it.
    int id;
    // A labelled block used as a single exit for failures: every null check breaks to the code
    // after the block, and only the full success path returns from inside it.
    missingId: {
      // Each id is stored before its lookup, not after, so a break always leaves the failing id in
      // the variable.
      id = R.id.assignment_layout;
      // ViewBindings.findChildViewById searches the views below rootView; the declared
      // LinearLayout type is not checked here, so a view of another class under this id would fail
      // with a ClassCastException instead of the missing-view error.
      LinearLayout assignmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignmentLayout == null) {
        break missingId;
      }

      // The id name btnSubmit is shared with the input-score layout; R.id values are per name, so
      // the same constant serves both bindings.
      id = R.id.btnSubmit;
      BootstrapButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.editTextCorrectiveSuggestion;
      EditText editTextCorrectiveSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextCorrectiveSuggestion == null) {
        break missingId;
      }

      id = R.id.hse_layout;
      LinearLayout hseLayout = ViewBindings.findChildViewById(rootView, id);
      if (hseLayout == null) {
        break missingId;
      }

      id = R.id.icon_assessment;
      ImageView iconAssessment = ViewBindings.findChildViewById(rootView, id);
      if (iconAssessment == null) {
        break missingId;
      }

      id = R.id.icon_correctivesuggestion;
      ImageView iconCorrectivesuggestion = ViewBindings.findChildViewById(rootView, id);
      if (iconCorrectivesuggestion == null) {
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

      id = R.id.icon_hsemanager;
      ImageView iconHsemanager = ViewBindings.findChildViewById(rootView, id);
      if (iconHsemanager == null) {
        break missingId;
      }

      id = R.id.icon_inspector;
      ImageView iconInspector = ViewBindings.findChildViewById(rootView, id);
      if (iconInspector == null) {
        break missingId;
      }

      id = R.id.icon_projectmanager;
      ImageView iconProjectmanager = ViewBindings.findChildViewById(rootView, id);
      if (iconProjectmanager == null) {
        break missingId;
      }

      id = R.id.icon_sitemanager;
      ImageView iconSitemanager = ViewBindings.findChildViewById(rootView, id);
      if (iconSitemanager == null) {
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

      id = R.id.inspektor_layout;
      LinearLayout inspektorLayout = ViewBindings.findChildViewById(rootView, id);
      if (inspektorLayout == null) {
        break missingId;
      }

      id = R.id.manager_name_layout;
      LinearLayout managerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerNameLayout == null) {
        break missingId;
      }

      id = R.id.multi_spinner;
      MultiSpinner multiSpinner = ViewBindings.findChildViewById(rootView, id);
      if (multiSpinner == null) {
        break missingId;
      }

      // Note the mixed case in the id name selected_siteManager_placeHolder; the field name is
      // derived from it, so renaming the id in the layout changes this field's name too.
      id = R.id.selected_siteManager_placeHolder;
      TextView selectedSiteManagerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (selectedSiteManagerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.sitemanager_chooser_layout;
      LinearLayout sitemanagerChooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (sitemanagerChooserLayout == null) {
        break missingId;
      }

      id = R.id.spinner_floor;
      SearchableSpinner spinnerFloor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFloor == null) {
        break missingId;
      }

      id = R.id.spinner_hse_manager;
      SearchableSpinner spinnerHseManager = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHseManager == null) {
        break missingId;
      }

      id = R.id.spinner_inspector_name;
      SearchableSpinner spinnerInspectorName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInspectorName == null) {
        break missingId;
      }

      id = R.id.spinner_project_manager_name;
      SearchableSpinner spinnerProjectManagerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProjectManagerName == null) {
        break missingId;
      }

      id = R.id.spinner_site_manager_name;
      SearchableSpinner spinnerSiteManagerName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSiteManagerName == null) {
        break missingId;
      }

      id = R.id.spinner_tipe_assessment;
      SearchableSpinner spinnerTipeAssessment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTipeAssessment == null) {
        break missingId;
      }

      // The error TextView is a required view like every other here; a layout that drops it fails
      // at bind time, not when the text is first set.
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

      id = R.id.tower_layout;
      LinearLayout towerLayout = ViewBindings.findChildViewById(rootView, id);
      if (towerLayout == null) {
        break missingId;
      }

      // Last lookup in the chain; if every id up to here is present, only this one can still send
      // control to the throw.
      id = R.id.txt_choose_siteManager;
      TextView txtChooseSiteManager = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseSiteManager == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after all lookups succeed, so a root of another type
      // passes every null check and then fails with a ClassCastException here.
      return new FragmentPenilaianBinding((ScrollView) rootView, assignmentLayout, btnSubmit,
          dateLayout, editTextCorrectiveSuggestion, hseLayout, iconAssessment,
          iconCorrectivesuggestion, iconDate, iconFloor, iconHsemanager, iconInspector,
          iconProjectmanager, iconSitemanager, iconTower, iconZone, inspektorLayout,
          managerNameLayout, multiSpinner, selectedSiteManagerPlaceHolder, sitemanagerChooserLayout,
          spinnerFloor, spinnerHseManager, spinnerInspectorName, spinnerProjectManagerName,
          spinnerSiteManagerName, spinnerTipeAssessment, spinnerTipeAssessmentError, spinnerTower,
          spinnerZone, tanggalEditText, tanggalEditTextError, towerLayout, txtChooseSiteManager);
    }
    // Resource names have the form package:type/entry. A missing submit button yields "Missing
    // required view with ID: com.lanrivio.hseassessment:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through one of the breaks above; for example, a layout without tower_layout but
    // with every earlier id reports tower_layout, even if later ids such as txt_choose_siteManager
    // are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
