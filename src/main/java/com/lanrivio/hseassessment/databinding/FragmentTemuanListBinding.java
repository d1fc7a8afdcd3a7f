/*
 * Binds the fragment_temuan_list layout by inflating it or wrapping an existing view tree,
 * checking that the app_bar_main_layout child exists, and exposing that child as a nested
 * AppBarMainModernBinding next to the ConstraintLayout root. Both inflate overloads end in bind,
 * so every instance comes out of one checked lookup.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrivio.hseassessment.R;

public final class FragmentTemuanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarMainModernBinding appBarMainLayout;

  private FragmentTemuanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarMainModernBinding appBarMainLayout) {
    this.rootView = rootView;
    this.appBarMainLayout = appBarMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemuanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout parameters against
    // it. Attaching is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temuan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemuanListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_main_layout;
      View appBarMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarMainLayout == null) {
        break missingId;
      }
      // Binding the nested layout runs that class's own lookups, so a view missing inside the app
      // bar fails there and not here.
      AppBarMainModernBinding binding_appBarMainLayout = AppBarMainModernBinding.bind(appBarMainLayout);

      return new FragmentTemuanListBinding((ConstraintLayout) rootView, binding_appBarMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
