/*
 * Binds the bottomsheet_list_of_object layout: a LinearLayout root with a TextView, an EditText,
 * two ImageButtons, a RecyclerView and a LottieAnimationView. Callers either inflate it or bind an
 * existing view. bind resolves the six children in a fixed order and returns a binding only when
 * every one of them exists. A missing child stops the bind with a NullPointerException whose
 * message gives that child's resource name, so callers never see a binding with a null field.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrivio.hseassessment.R;

public final class BottomsheetListOfObjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancelTagList;

  @NonNull
  public final ImageButton btnConfirmTagList;

  @NonNull
  public final EditText editTextFilterList;

  @NonNull
  public final TextView listTitleTxt;

  /**
   * Typed as the Lottie library's animation view, so the layout element with this id must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final RecyclerView recyclerViewListItem;

  private BottomsheetListOfObjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancelTagList, @NonNull ImageButton btnConfirmTagList,
      @NonNull EditText editTextFilterList, @NonNull TextView listTitleTxt,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull RecyclerView recyclerViewListItem) {
    this.rootView = rootView;
    this.btnCancelTagList = btnCancelTagList;
    this.btnConfirmTagList = btnConfirmTagList;
    this.editTextFilterList = editTextFilterList;
    this.listTitleTxt = listTitleTxt;
    this.loadingAnimationView = loadingAnimationView;
    this.recyclerViewListItem = recyclerViewListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetListOfObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetListOfObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: with a non-null parent the inflater still reads its
    // layout parameters, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.bottomsheet_list_of_object, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetListOfObjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnCancelTagList;
      ImageButton btnCancelTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTagList == null) {
        break missingId;
      }

      id = R.id.btnConfirmTagList;
      ImageButton btnConfirmTagList = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTagList == null) {
        break missingId;
      }

      id = R.id.edit_text_filter_list;
      EditText editTextFilterList = ViewBindings.findChildViewById(rootView, id);
      if (editTextFilterList == null) {
        break missingId;
      }

      id = R.id.list_title_txt;
      TextView listTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTxt == null) {
        break missingId;
      }

      // A missing loading view is reported even when the four earlier views are present. For
      // example, a layout lacking only loading_animation_view and recyclerViewListItem yields a
      // message naming loading_animation_view.
      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.recyclerViewListItem;
      RecyclerView recyclerViewListItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListItem == null) {
        break missingId;
      }

      return new BottomsheetListOfObjectBinding((LinearLayout) rootView, btnCancelTagList,
          btnConfirmTagList, editTextFilterList, listTitleTxt, loadingAnimationView,
          recyclerViewListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
