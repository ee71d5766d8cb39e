/*
 * Binds ChangePasswordScreenView's toolbar and three password fields by id, throwing if any is
 * missing or of the wrong type. It wires the submit button through a debouncing listener to
 * validate. unbind nulls those four fields, removes the listener and clears the target, and throws
 * if called again.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class ChangePasswordScreenView_ViewBinding<T extends ChangePasswordScreenView> implements Unbinder {
  protected T target;

  /**
   * Only the button is kept, since its listener is what unbind must remove from the view.
   */
  private View submitButton;

  public ChangePasswordScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_change_password_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCurrentPassword = finder.findRequiredViewAsType(source, R.id.current_password, "field 'mCurrentPassword'", EditText.class);
    target.mNewPassword = finder.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPassword'", EditText.class);
    target.mNewPasswordConfirmation = finder.findRequiredViewAsType(source, R.id.new_password_confirmation, "field 'mNewPasswordConfirmation'", EditText.class);
    View view;
    // The description names validate, so a missing button is reported against that method.
    view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "method 'validate'");
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.validate(); }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the already nulled submitButton.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mCurrentPassword = null;
    target.mNewPassword = null;
    target.mNewPasswordConfirmation = null;

    submitButton.setOnClickListener(null);
    submitButton = null;

    // Cleared last, so the guard treats the binding as released only after all fields and the
    // listener are cleared.
    this.target = null;
  }
}
