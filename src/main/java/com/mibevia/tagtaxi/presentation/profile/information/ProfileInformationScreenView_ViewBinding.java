/*
 * ButterKnife binding that looks up the profile screen's widgets in the source by id, assigns them
 * to the view's fields, and hooks the submit button to validate(). unbind() reverses every
 * assignment and the click listener, and it can succeed only once per binding.
 */
package com.mibevia.tagtaxi.presentation.profile.information;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class ProfileInformationScreenView_ViewBinding<T extends ProfileInformationScreenView> implements Unbinder {
  protected T target;

  /**
   * This field is kept so that unbind() can detach the button's click listener.
   */
  private View view2131558561;

  public ProfileInformationScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing or the view has another type, so a layout change
    // shows up here, at bind time.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_user_profile_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFirstName = finder.findRequiredViewAsType(source, R.id.firstname, "field 'mFirstName'", EditText.class);
    target.mLastName = finder.findRequiredViewAsType(source, R.id.lastname, "field 'mLastName'", EditText.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mEmail = finder.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mNewsLetter = finder.findRequiredViewAsType(source, R.id.newsletter, "field 'mNewsLetter'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "method 'validate'");
    view2131558561 = view;
    // The debouncing listener drops clicks that follow closely after one it has just handled, so a
    // quick double tap normally triggers validate() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mFirstName = null;
    target.mLastName = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mNewsLetter = null;

    view2131558561.setOnClickListener(null);
    view2131558561 = null;

    this.target = null;
  }
}
