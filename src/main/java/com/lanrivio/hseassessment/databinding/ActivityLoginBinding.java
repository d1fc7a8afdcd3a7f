/*
 * Gives typed access to the views of the activity_login layout, whose root is a RelativeLayout.
 * inflate creates the layout and hands it to bind, and bind can also be called directly on an
 * existing root. bind looks up each child by id in a fixed order, throws naming the first one it
 * cannot find, and otherwise passes all of them to the private constructor, which stores them in
 * final fields.
 */
package com.lanrivio.hseassessment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrivio.hseassessment.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountTextTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView errorLoginText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logoToolbar;

  /**
   * nik and password are the EditText fields themselves, while txtInputLayoutNik and
   * txtInputLayoutPassword are separate TextInputLayout references bound by their own ids, so
   * neither has to be found from the other.
   */
  @NonNull
  public final EditText nik;

  @NonNull
  public final LinearLayout nikLoginForm;

  @NonNull
  public final Button nikSignInButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView titleLogo;

  @NonNull
  public final TextInputLayout txtInputLayoutNik;

  @NonNull
  public final TextInputLayout txtInputLayoutPassword;

  @NonNull
  public final ImageView versionLogo;

  /**
   * Called only from bind once every lookup has returned non-null; arguments follow field
   * declaration order.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountTextTitle, @NonNull LinearLayout bottomLayout,
      @NonNull TextView errorLoginText, @NonNull RelativeLayout headerLayout,
      @NonNull ScrollView loginForm, @NonNull ProgressBar loginProgress,
      @NonNull ImageView logoToolbar, @NonNull EditText nik, @NonNull LinearLayout nikLoginForm,
      @NonNull Button nikSignInButton, @NonNull EditText password, @NonNull ImageView titleLogo,
      @NonNull TextInputLayout txtInputLayoutNik, @NonNull TextInputLayout txtInputLayoutPassword,
      @NonNull ImageView versionLogo) {
    this.rootView = rootView;
    this.accountTextTitle = accountTextTitle;
    this.bottomLayout = bottomLayout;
    this.errorLoginText = errorLoginText;
    this.headerLayout = headerLayout;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.logoToolbar = logoToolbar;
    this.nik = nik;
    this.nikLoginForm = nikLoginForm;
    this.nikSignInButton = nikSignInButton;
    this.password = password;
    this.titleLogo = titleLogo;
    this.txtInputLayoutNik = txtInputLayoutNik;
    this.txtInputLayoutPassword = txtInputLayoutPassword;
    this.versionLogo = versionLogo;
  }

  /**
   * Narrows ViewBinding.getRoot so callers receive the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given parent layout params; the caller must
   * place getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the login root itself; the parent, when given, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent fails on addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_login: lookups search its descendants and the final
   * constructor call casts it to RelativeLayout.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the value just searched,
    // which the error path then names.
    missingId: {
      id = R.id.accountTextTitle;
      // findChildViewById searches only below rootView, returning null when no descendant carries
      // the id.
      TextView accountTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTextTitle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.error_login_text;
      TextView errorLoginText = ViewBindings.findChildViewById(rootView, id);
      if (errorLoginText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logoToolbar;
      ImageView logoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (logoToolbar == null) {
        break missingId;
      }

      id = R.id.nik;
      EditText nik = ViewBindings.findChildViewById(rootView, id);
      if (nik == null) {
        break missingId;
      }

      id = R.id.nik_login_form;
      LinearLayout nikLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (nikLoginForm == null) {
        break missingId;
      }

      id = R.id.nik_sign_in_button;
      Button nikSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (nikSignInButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title_logo;
      ImageView titleLogo = ViewBindings.findChildViewById(rootView, id);
      if (titleLogo == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutNik;
      TextInputLayout txtInputLayoutNik = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutNik == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutPassword;
      TextInputLayout txtInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.version_logo;
      ImageView versionLogo = ViewBindings.findChildViewById(rootView, id);
      if (versionLogo == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root of another class throws ClassCastException
      // here.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountTextTitle, bottomLayout,
          errorLoginText, headerLayout, loginForm, loginProgress, logoToolbar, nik, nikLoginForm,
          nikSignInButton, password, titleLogo, txtInputLayoutNik, txtInputLayoutPassword,
          versionLogo);
    }
    // Turns the leftover numeric id into a package:type/entry name, so a missing password field
    // yields a message ending in id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
