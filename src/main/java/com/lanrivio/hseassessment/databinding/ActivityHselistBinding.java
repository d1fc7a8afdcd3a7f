/*
 * Binds the activity_hselist layout, whose root is a DrawerLayout that holds a NavigationView.
 * inflate builds the tree and bind fills the fields. Only navView is looked up; drawerLayout is
 * the root itself.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lanrivio.hseassessment.R;

public final class ActivityHselistBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Both rootView and drawerLayout receive the same DrawerLayout object from bind.
   */
  private ActivityHselistBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps root as the returned view, and attaching happens on the next lines
    // when asked.
    View root = inflater.inflate(R.layout.activity_hselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHselistBinding bind(@NonNull View rootView) {
    // The drawer is the root view, so it is taken by cast and cannot be missing. A root of another
    // type throws ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.nav_view;
    NavigationView navView = ViewBindings.findChildViewById(rootView, id);
    // With just one lookup, the error is raised in place instead of through a labeled block.
    if (navView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityHselistBinding((DrawerLayout) rootView, drawerLayout, navView);
  }
}
