/*
 * Binds the content_hselist layout, whose root FrameLayout contains a RecyclerView and a
 * SwipeRefreshLayout. After inflate builds the tree, bind takes the root itself as contentFrameHse
 * and looks up the other two children by id. It throws with the resource name of the first child
 * not found.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class ContentHselistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind passes the root object for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout contentFrameHse;

  @NonNull
  public final RecyclerView recyclerViewHseList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ContentHselistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrameHse, @NonNull RecyclerView recyclerViewHseList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentFrameHse = contentFrameHse;
    this.recyclerViewHseList = recyclerViewHseList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_hselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHselistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root directly, because findChildViewById searches only below rootView and
      // would not match an id on the root. This cast throws ClassCastException if the root is not
      // a FrameLayout.
      FrameLayout contentFrameHse = (FrameLayout) rootView;

      id = R.id.recycler_view_hse_list;
      RecyclerView recyclerViewHseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHseList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView and contentFrameHse are the same object, so getRoot() and the contentFrameHse
      // field give back one view.
      return new ContentHselistBinding((FrameLayout) rootView, contentFrameHse, recyclerViewHseList,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
