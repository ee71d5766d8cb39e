/*
 * Binds ProfileScreenView's toolbar field and six buttons, and undoes that binding. The
 * constructor looks up each view by id in the source and throws if one is missing. It stores each
 * button and gives it a debouncing click listener that calls the matching view method. unbind
 * clears the toolbar field, removes each listener and drops all references. It works only once:
 * target is cleared at the end, so a second call throws.
 */
package com.mibevia.tagtaxi.presentation.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class ProfileScreenView_ViewBinding<T extends ProfileScreenView> implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the flag that shows whether
   * unbinding has happened.
   */
  protected T target;

  /**
   * The button references are kept only so unbind can remove their listeners.
   */
  private View logoutButton;

  private View favoriteAddressesButton;

  private View contactInformationButton;

  private View airmilesInformationButton;

  private View paymentInformationButton;

  private View changePasswordButton;

  public ProfileScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description string goes into the error message if the id is absent or the view is not a
    // Toolbar.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_edit_profile_toolbar, "field 'mToolbar'", Toolbar.class);
    // One local is reused for each button in turn; the matching field keeps the reference after
    // the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.logout_button, "method 'logout'");
    logoutButton = view;
    // The debouncing listener suppresses clicks that follow each other in quick succession, so a
    // double tap makes one call to target.logout().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.logout(); }
    });
    view = finder.findRequiredView(source, R.id.favorite_addresses_button, "method 'onFavoriteAdressesClick'");
    favoriteAddressesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onFavoriteAdressesClick(); }
    });
    view = finder.findRequiredView(source, R.id.contact_information_button, "method 'onContactInformationClick'");
    contactInformationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onContactInformationClick(); }
    });
    view = finder.findRequiredView(source, R.id.airmiles_information_button, "method 'onAirmilesInformationClick'");
    airmilesInformationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onAirmilesInformationClick(); }
    });
    view = finder.findRequiredView(source, R.id.payment_information_button, "method 'onPaymentInformationClick'");
    paymentInformationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onPaymentInformationClick(); }
    });
    view = finder.findRequiredView(source, R.id.change_password_button, "method 'changePassword'");
    changePasswordButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.changePassword(); }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes a second unbind fail loudly instead of dereferencing the already nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the toolbar field keeps the view from holding a bound view after unbinding.
    target.mToolbar = null;

    logoutButton.setOnClickListener(null);
    logoutButton = null;
    favoriteAddressesButton.setOnClickListener(null);
    favoriteAddressesButton = null;
    contactInformationButton.setOnClickListener(null);
    contactInformationButton = null;
    airmilesInformationButton.setOnClickListener(null);
    airmilesInformationButton = null;
    paymentInformationButton.setOnClickListener(null);
    paymentInformationButton = null;
    changePasswordButton.setOnClickListener(null);
    changePasswordButton = null;

    // Cleared last, after every listener is removed, so the guard above only trips once unbinding
    // has fully completed.
    this.target = null;
  }
}
