/*
 * Connects CreditCardScreenView to its layout. The constructor looks up each view by id, casts it
 * into the matching public field, and attaches debounced click listeners that call onLater and
 * onSubmit. unbind reverses this by nulling the fields and listeners, and can succeed only once.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class CreditCardScreenView_ViewBinding<T extends CreditCardScreenView> implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the jump button.
   */
  private View view2131558562;

  /**
   * Kept so unbind can detach the click listener from the submit button.
   */
  private View view2131558561;

  public CreditCardScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type fails during binding, naming the
    // quoted field in the error.
    target.mCreditCard = finder.findRequiredViewAsType(source, R.id.credit_card_number, "field 'mCreditCard'", EditText.class);
    target.mExpirationMonth = finder.findRequiredViewAsType(source, R.id.expiration_month, "field 'mExpirationMonth'", EditText.class);
    target.mExpirationYear = finder.findRequiredViewAsType(source, R.id.expiration_year, "field 'mExpirationYear'", EditText.class);
    target.mCVVNumber = finder.findRequiredViewAsType(source, R.id.cvc_number, "field 'mCVVNumber'", EditText.class);
    target.mPostalCode = finder.findRequiredViewAsType(source, R.id.postal_code, "field 'mPostalCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.later, "field 'mJumpButton' and method 'onLater'");
    target.mJumpButton = finder.castView(view, R.id.later, "field 'mJumpButton'", TextView.class);
    view2131558562 = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap calls
    // onLater once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLater();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "field 'mSubmitButton' and method 'onSubmit'");
    target.mSubmitButton = finder.castView(view, R.id.screen_air_miles_submit_btn, "field 'mSubmitButton'", Button.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.mCreditCardImage = finder.findRequiredViewAsType(source, R.id.credit_card_image, "field 'mCreditCardImage'", ImageView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_registration_credit_card_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCreditCard = null;
    target.mExpirationMonth = null;
    target.mExpirationYear = null;
    target.mCVVNumber = null;
    target.mPostalCode = null;
    target.mJumpButton = null;
    target.mSubmitButton = null;
    target.mCreditCardImage = null;
    target.mToolbar = null;

    // Removing the listeners stops later clicks from reaching the unbound target.
    view2131558562.setOnClickListener(null);
    view2131558562 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;

    this.target = null;
  }
}
