/*
 * Looks up the toolbar, both text fields and two buttons in the inflated layout, writes them into
 * the view's fields and wires the buttons to onLoginClick and resetPassword. unbind reverses all
 * of this.
 */
package com.mibevia.tagtaxi.presentation.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class LoginScreenView_ViewBinding<T extends LoginScreenView> implements Unbinder {
  protected T target;

  private View loginClickView;

  private View resetPasswordView;

  public LoginScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type, fails here at bind time.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_login_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "method 'onLoginClick'");
    loginClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.reset_password, "method 'resetPassword'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEmail = null;
    target.mPassword = null;

    loginClickView.setOnClickListener(null);
    loginClickView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;

    this.target = null;
  }
}
