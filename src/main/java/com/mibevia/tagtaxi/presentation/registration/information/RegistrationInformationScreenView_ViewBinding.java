/*
 * Fills the toolbar and both name fields of a RegistrationInformationScreenView from its layout
 * and routes submit button clicks to nextStep; unbind reverses all of it.
 */
package com.mibevia.tagtaxi.presentation.registration.information;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RegistrationInformationScreenView_ViewBinding<T extends RegistrationInformationScreenView> implements Unbinder  {
  protected T target;

  private View submitButton;

  public RegistrationInformationScreenView_ViewBinding(final T target, Finder finder, Object source) {  
    this.target = target;
    // Each lookup fails at once if the id is missing or the view has another type, with the quoted
    // field name in the message.
    target.mToolbar = (Toolbar) finder.findRequiredViewAsType(
        source,
        R.id.screen_registration_information_toolbar,
        "field 'mToolbar'",
        Toolbar.class);
    target.mFirstName = (EditText) finder.findRequiredViewAsType(
        source,
        R.id.firstname,
        "field 'mFirstName'",
        EditText.class);
    target.mLastName = (EditText) finder.findRequiredViewAsType(
        source,
        R.id.lastname,
        "field 'mLastName'",
        EditText.class);
    submitButton = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "method 'nextStep'");
    // The debouncing listener filters rapid repeated clicks, so a double tap does not start
    // validation twice in quick succession.
    submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.nextStep();
      }
    });
  }

  @Override
  public void unbind() {  
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) {  
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mToolbar = null;
    target.mFirstName = null;
    target.mLastName = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
    this.target = null;
  }
}
