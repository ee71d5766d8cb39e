/*
 * Sets the view's mCode and mToolbar from the inflated layout and routes submit-button clicks to
 * the view's validate(). unbind undoes all three and can run only once.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number_validation;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RegistrationPhoneNumberValidationScreenView_ViewBinding<T extends RegistrationPhoneNumberValidationScreenView> implements Unbinder {
  protected T target;

  private View validateButtonView;

  public RegistrationPhoneNumberValidationScreenView_ViewBinding(final T target,
      Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // mismatched layout fails at bind time, not at first use.
    target.mCode = finder.findRequiredViewAsType(source, R.id.validationCode, "field 'mCode'", EditText.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_registration_phone_number_validation_toolbar, "field 'mToolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "method 'validate'");
    validateButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap starts only one validation.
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
    // target is cleared at the end of this method, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCode = null;
    target.mToolbar = null;

    validateButtonView.setOnClickListener(null);
    validateButtonView = null;

    this.target = null;
  }
}
