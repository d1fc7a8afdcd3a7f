/*
 * Binds the nav_header_hselist layout. bind finds the profile image and three text views under a
 * LinearLayout root and exposes them as public final fields, while both inflate overloads inflate
 * the layout and pass its root to bind. navBar is not looked up by ID: it is the root itself, so
 * navBar and getRoot return the same view. The first lookup that fails raises a
 * NullPointerException naming that ID.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class NavHeaderHselistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final LinearLayout navBar;

  @NonNull
  public final TextView tvEmailSideBar;

  @NonNull
  public final TextView tvUsernameSideBar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this; rootView and navBar receive the same object.
   */
  private NavHeaderHselistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageProfile,
      @NonNull LinearLayout navBar, @NonNull TextView tvEmailSideBar,
      @NonNull TextView tvUsernameSideBar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.navBar = navBar;
    this.tvEmailSideBar = tvEmailSideBar;
    this.tvUsernameSideBar = tvUsernameSideBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the header's own LinearLayout rather than parent; any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.nav_header_hselist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHselistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every success path returns from inside the block, so the statements after it run only when a
    // lookup failed and id still holds that ID.
    missingId: {
      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      // Needs no lookup, because this is the root cast. A root of another type throws a
      // ClassCastException here, before the email, username and version lookups run.
      LinearLayout navBar = (LinearLayout) rootView;

      id = R.id.tv_EmailSideBar;
      TextView tvEmailSideBar = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSideBar == null) {
        break missingId;
      }

      id = R.id.tv_UsernameSideBar;
      TextView tvUsernameSideBar = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameSideBar == null) {
        break missingId;
      }

      id = R.id.tv_Version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new NavHeaderHselistBinding((LinearLayout) rootView, imageProfile, navBar,
          tvEmailSideBar, tvUsernameSideBar, tvVersion);
    }
    // The name is resolved only on failure. For example, a missing tv_Version produces a message
    // naming id/tv_Version after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
