/*
 * Binds the activity_emailbulanan layout to typed view fields. The inflate overloads build the
 * view tree from that resource and hand its root to bind, which looks up fifteen required children
 * by id and passes them with the root to the private constructor. The root is a LinearLayout, and
 * its children include a toolbar, a back ImageButton, two EditTexts, a SearchableSpinner and a
 * BootstrapButton. Once bind returns, every public field refers to a view found in that one tree.
 * If any lookup fails, no binding is created and the exception names the id that was missing.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.lanrivio.hseassessment.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with some of its fields unset.
 */
public final class ActivityEmailbulananBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. It is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backNav;

  @NonNull
  public final BootstrapButton btnSendEmail;

  @NonNull
  public final FrameLayout contentFramePenilaian;

  @NonNull
  public final LinearLayout emailDateLayout;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconKeterangan;

  @NonNull
  public final ImageView iconTower;

  @NonNull
  public final EditText keteranganEditText;

  @NonNull
  public final LinearLayout keteranganLayout;

  @NonNull
  public final SearchableSpinner spinnerTower;

  @NonNull
  public final EditText tanggalEditText;

  @NonNull
  public final TextView tanggalEditTextError;

  @NonNull
  public final Toolbar toolbarPenilaian;

  @NonNull
  public final LinearLayout towerEmailLayout;

  @NonNull
  public final TextView txtDescription;

  /**
   * Stores each view as given, with no checks of its own. Its only caller is bind, which has
   * already rejected every null lookup.
   */
  private ActivityEmailbulananBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backNav,
      @NonNull BootstrapButton btnSendEmail, @NonNull FrameLayout contentFramePenilaian,
      @NonNull LinearLayout emailDateLayout, @NonNull ImageView iconDate,
      @NonNull ImageView iconKeterangan, @NonNull ImageView iconTower,
      @NonNull EditText keteranganEditText, @NonNull LinearLayout keteranganLayout,
      @NonNull SearchableSpinner spinnerTower, @NonNull EditText tanggalEditText,
      @NonNull TextView tanggalEditTextError, @NonNull Toolbar toolbarPenilaian,
      @NonNull LinearLayout towerEmailLayout, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.btnSendEmail = btnSendEmail;
    this.contentFramePenilaian = contentFramePenilaian;
    this.emailDateLayout = emailDateLayout;
    this.iconDate = iconDate;
    this.iconKeterangan = iconKeterangan;
    this.iconTower = iconTower;
    this.keteranganEditText = keteranganEditText;
    this.keteranganLayout = keteranganLayout;
    this.spinnerTower = spinnerTower;
    this.tanggalEditText = tanggalEditText;
    this.tanggalEditTextError = tanggalEditTextError;
    this.toolbarPenilaian = toolbarPenilaian;
    this.towerEmailLayout = towerEmailLayout;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailbulananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailbulananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching root itself, while parent is still used to
    // create root's layout params. With true the inflater would return parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_emailbulanan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailbulananBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves this labeled block with id still holding the failed lookup, which skips
    // the return and falls through to the throw. For example, if backNav is found but btnSendEmail
    // is not, id equals R.id.btnSendEmail at the break.
    missingId: {
      id = R.id.backNav;
      ImageButton backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      BootstrapButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.content_frame_penilaian;
      FrameLayout contentFramePenilaian = ViewBindings.findChildViewById(rootView, id);
      if (contentFramePenilaian == null) {
        break missingId;
      }

      id = R.id.email_date_layout;
      LinearLayout emailDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailDateLayout == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.icon_keterangan;
      ImageView iconKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (iconKeterangan == null) {
        break missingId;
      }

      id = R.id.icon_tower;
      ImageView iconTower = ViewBindings.findChildViewById(rootView, id);
      if (iconTower == null) {
        break missingId;
      }

      id = R.id.keterangan_editText;
      EditText keteranganEditText = ViewBindings.findChildViewById(rootView, id);
      if (keteranganEditText == null) {
        break missingId;
      }

      id = R.id.keterangan_layout;
      LinearLayout keteranganLayout = ViewBindings.findChildViewById(rootView, id);
      if (keteranganLayout == null) {
        break missingId;
      }

      id = R.id.spinner_tower;
      SearchableSpinner spinnerTower = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTower == null) {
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

      id = R.id.toolbarPenilaian;
      Toolbar toolbarPenilaian = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPenilaian == null) {
        break missingId;
      }

      id = R.id.tower_email_layout;
      LinearLayout towerEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (towerEmailLayout == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view message.
      return new ActivityEmailbulananBinding((LinearLayout) rootView, backNav, btnSendEmail,
          contentFramePenilaian, emailDateLayout, iconDate, iconKeterangan, iconTower,
          keteranganEditText, keteranganLayout, spinnerTower, tanggalEditText, tanggalEditTextError,
          toolbarPenilaian, towerEmailLayout, txtDescription);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message ends in something like package:id/btnSendEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
