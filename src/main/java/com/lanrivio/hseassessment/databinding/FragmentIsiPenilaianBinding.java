/*
 * Connects the fragment_isi_penilaian layout to typed fields: five buttons, two LinearLayouts, an
 * EditText, a ProgressBar and an inner RelativeLayout, under a RelativeLayout root. inflate builds
 * the view tree and hands the root to bind. bind checks ten IDs in order and creates the instance
 * only when every one resolves. Otherwise it throws, so a constructed binding never holds a null
 * field.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class FragmentIsiPenilaianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnSubmitLock;

  @NonNull
  public final Button btnVerify;

  /**
   * container is a child RelativeLayout found by ID, distinct from the root even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final LinearLayout layoutReject;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private FragmentIsiPenilaianBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnApprove, @NonNull Button btnReject, @NonNull Button btnSubmitLock,
      @NonNull Button btnVerify, @NonNull RelativeLayout container,
      @NonNull EditText filterEditText, @NonNull LinearLayout layoutReject,
      @NonNull LinearLayout layoutSubmit, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.btnSubmitLock = btnSubmitLock;
    this.btnVerify = btnVerify;
    this.container = container;
    this.filterEditText = filterEditText;
    this.layoutReject = layoutReject;
    this.layoutSubmit = layoutSubmit;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsiPenilaianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIsiPenilaianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional parent only provides layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_isi_penilaian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsiPenilaianBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the first missing ID there. If
    // btnReject is absent, id is R.id.btnReject and btnSubmitLock onward are not searched.
    missingId: {
      id = R.id.btnAccept;
      // Each lookup result is cast to the field type on assignment, so a view with the right ID
      // but another class fails with ClassCastException.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSubmitLock;
      Button btnSubmitLock = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitLock == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.filter_editText;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = R.id.layoutReject;
      LinearLayout layoutReject = ViewBindings.findChildViewById(rootView, id);
      if (layoutReject == null) {
        break missingId;
      }

      id = R.id.layoutSubmit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. Arguments follow the constructor's
      // order, in which five Buttons sit side by side and could be swapped silently.
      return new FragmentIsiPenilaianBinding((RelativeLayout) rootView, btnAccept, btnApprove,
          btnReject, btnSubmitLock, btnVerify, container, filterEditText, layoutReject,
          layoutSubmit, progressBarCyclic);
    }
    // Runs only after a break; it converts the saved integer ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
