/*
 * Looks up the toolbar and version text in the about layout and stores them on the view. It also
 * attaches click listeners that call the view's three button handlers. unbind reverses all of this
 * once, and a second call throws.
 */
package com.mibevia.tagtaxi.presentation.about;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class AboutScreenView_ViewBinding<T extends AboutScreenView> implements Unbinder {
  protected T target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View contactButton;

  private View termsButton;

  private View policyButton;

  public AboutScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_about_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mVersionTxt = finder.findRequiredViewAsType(source, R.id.screen_about_version, "field 'mVersionTxt'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.screen_about_contact_button, "method 'sendEmail'");
    contactButton = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a burst of clicks triggers one
    // sendEmail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_about_terms_button, "method 'openTermsLink'");
    termsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsLink();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_about_confidentiality_button, "method 'openPolicyLink'");
    policyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPolicyLink();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mVersionTxt = null;

    contactButton.setOnClickListener(null);
    contactButton = null;
    termsButton.setOnClickListener(null);
    termsButton = null;
    policyButton.setOnClickListener(null);
    policyButton = null;

    // The target is cleared last, and that is what makes the next unbind call fail the check
    // above.
    this.target = null;
  }
}
