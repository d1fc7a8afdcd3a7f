/*
 * Binds the app_bar_main_modern layout, a ConstraintLayout containing three LinearLayouts, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads funnel into bind, which looks up
 * the five children in declaration order. It builds the binding only after each child is found;
 * otherwise it throws, naming the first missing id. The binding only holds references and keeps no
 * other state.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class AppBarMainModernBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Held as a separate view next to layoutContent; this class never changes the visibility of
   * either view, so that is left to the code that uses the binding.
   */
  @NonNull
  public final LinearLayout layoutContentNodata;

  @NonNull
  public final RecyclerView listRecyclerViewTemuan;

  @NonNull
  public final SwipeRefreshLayout listSwipeRefresh;

  @NonNull
  public final LinearLayout menuCardView;

  private AppBarMainModernBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutContentNodata,
      @NonNull RecyclerView listRecyclerViewTemuan, @NonNull SwipeRefreshLayout listSwipeRefresh,
      @NonNull LinearLayout menuCardView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutContentNodata = layoutContentNodata;
    this.listRecyclerViewTemuan = listRecyclerViewTemuan;
    this.listSwipeRefresh = listSwipeRefresh;
    this.menuCardView = menuCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters for the root
    // without adding it, so attaching happens once, in the addView call below.
    View root = inflater.inflate(R.layout.app_bar_main_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainModernBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_nodata;
      LinearLayout layoutContentNodata = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentNodata == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so an id placed on the root element itself
      // would not be found here.
      id = R.id.listRecyclerViewTemuan;
      RecyclerView listRecyclerViewTemuan = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerViewTemuan == null) {
        break missingId;
      }

      id = R.id.listSwipeRefresh;
      SwipeRefreshLayout listSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.menu_card_view;
      LinearLayout menuCardView = ViewBindings.findChildViewById(rootView, id);
      if (menuCardView == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a root of another type passed to bind throws
      // ClassCastException here, after all lookups have passed.
      return new AppBarMainModernBinding((ConstraintLayout) rootView, layoutContent,
          layoutContentNodata, listRecyclerViewTemuan, listSwipeRefresh, menuCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
