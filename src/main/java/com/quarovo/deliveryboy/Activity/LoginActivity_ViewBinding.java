/*
 * Wires LoginActivity's three view fields from a root view and sends taps on tvLogin to
 * tvLoginClick. The one-argument constructor uses the window's decor view as that root, so it must
 * run after setContentView. unbind may be called only once: it drops the target, so a second call
 * throws.
 */
package com.quarovo.deliveryboy.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovo.deliveryboy.CustomView.Textview.MediumTextView;
import com.quarovo.deliveryboy.R;

/**
 * Finds the login views by id and attaches the click handler for tvLogin; unbind reverses both.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewTvLogin;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view holds the inflated layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the layout has no view with this id or the view is of another type. The quoted
    // text names the field in that error.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'tvLoginClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", MediumTextView.class);
    // Kept so that unbind can remove the click listener later.
    viewTvLogin = view;
    // The debouncing listener drops a tap that arrives before the previous tap's reset has run on
    // the main thread, so a quick double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is nulled next, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.tvLogin = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
