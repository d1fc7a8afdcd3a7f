/*
 * Binds the app_bar_hselist layout, rooted at a CoordinatorLayout, and exposes a Toolbar, four
 * TextViews, two LinearLayouts and a CardView as final fields. inflate creates the tree and
 * delegates to bind, which resolves each of the eight children by id in a fixed order. The binding
 * is constructed only when all eight are present. Any single missing child aborts the whole bind
 * with a NullPointerException carrying that child's resource name, so no partly filled binding is
 * returned.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class AppBarHselistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAddNewTransaction;

  @NonNull
  public final TextView dateTxt;

  /**
   * Looked up and held as a CardView, so the layout element with this id must be a CardView or a
   * subclass; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CardView fabInputPenilaian;

  @NonNull
  public final TextView headerTitleTxt;

  @NonNull
  public final LinearLayout layoutAddButton;

  @NonNull
  public final LinearLayout selectorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  private AppBarHselistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAddNewTransaction, @NonNull TextView dateTxt,
      @NonNull CardView fabInputPenilaian, @NonNull TextView headerTitleTxt,
      @NonNull LinearLayout layoutAddButton, @NonNull LinearLayout selectorLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAddNewTransaction = btnAddNewTransaction;
    this.dateTxt = dateTxt;
    this.fabInputPenilaian = fabInputPenilaian;
    this.headerTitleTxt = headerTitleTxt;
    this.layoutAddButton = layoutAddButton;
    this.selectorLayout = selectorLayout;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarHselistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_hselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHselistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported: if both date_txt
      // and toolbar are missing, the message names date_txt because its check fails first.
      id = R.id.btn_add_new_transaction;
      TextView btnAddNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewTransaction == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.fab_input_penilaian;
      CardView fabInputPenilaian = ViewBindings.findChildViewById(rootView, id);
      if (fabInputPenilaian == null) {
        break missingId;
      }

      id = R.id.header_title_txt;
      TextView headerTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTxt == null) {
        break missingId;
      }

      id = R.id.layoutAddButton;
      LinearLayout layoutAddButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddButton == null) {
        break missingId;
      }

      id = R.id.selector_layout;
      LinearLayout selectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded, so every view passed to the private
      // constructor is non-null.
      return new AppBarHselistBinding((CoordinatorLayout) rootView, btnAddNewTransaction, dateTxt,
          fabInputPenilaian, headerTitleTxt, layoutAddButton, selectorLayout, toolbar, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
