/*
 * Wires the phone number screen's fields to views from the inflated layout and routes clicks on
 * the confirm button to the view's confirm method. unbind reverses all of it. The binding holds
 * the target until unbind, and a second unbind throws IllegalStateException.
 */
package com.mibevia.tagtaxi.presentation.registration.phone_number;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RegistrationPhoneNumberScreenView_ViewBinding<T extends RegistrationPhoneNumberScreenView> implements Unbinder {
  protected T target;

  private View confirmView;

  public RegistrationPhoneNumberScreenView_ViewBinding(final T target,
      Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_registration_phone_number_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPhoneNumber = finder.findRequiredViewAsType(source, R.id.screen_registration_phone_number_phone, "field 'mPhoneNumber'", EditText.class);
    // One lookup serves both the mConfirm field and the click handler, which is why the error text
    // names both.
    View view = finder.findRequiredView(source, R.id.screen_registration_phone_number_confirm, "field 'mConfirm' and method 'confirm'");
    target.mConfirm = finder.castView(view, R.id.screen_registration_phone_number_confirm, "field 'mConfirm'", Button.class);
    confirmView = view;
    // The debouncing listener drops a click that comes right after another, on top of confirm
    // disabling the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mToolbar = null;
    target.mPhoneNumber = null;
    target.mConfirm = null;

    // Removing the listener drops the view's reference to the target through the anonymous click
    // handler.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
