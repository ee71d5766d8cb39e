/*
 * Connects RegistrationCredentialsScreenView to its inflated layout. The constructor looks up each
 * required view by id in source, stores it in the target's fields, and routes submit-button clicks
 * to validate(). unbind() undoes this, and only once.
 */
package com.mibevia.tagtaxi.presentation.registration.credentials;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RegistrationCredentialsScreenView_ViewBinding<T extends RegistrationCredentialsScreenView> implements Unbinder {
  protected T target;

  private View view2131558561;

  public RegistrationCredentialsScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_registration_credentials_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmail = finder.findRequiredViewAsType(source, R.id.screen_registration_credentials_email, "field 'mEmail'", EditText.class);
    target.mNewsletter = finder.findRequiredViewAsType(source, R.id.newsletter, "field 'mNewsletter'", CheckBox.class);
    target.mPassword = finder.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", EditText.class);
    target.mPasswordConfirmation = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'mPasswordConfirmation'", EditText.class);
    View view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "method 'validate'");
    view2131558561 = view;
    // Butter Knife's debouncing listener ignores a click that arrives right after another, so a
    // double tap runs validate() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.validate();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mEmail = null;
    target.mNewsletter = null;
    target.mPassword = null;
    target.mPasswordConfirmation = null;

    // Removing the listener stops the button from keeping a reference to the target through the
    // anonymous listener.
    view2131558561.setOnClickListener(null);
    view2131558561 = null;

    this.target = null;
  }
}
