/*
 * Binds the launch screen's button layout, create-profile and login buttons and privacy text to
 * fields of the target, and makes taps on the two buttons call its register and login methods. If
 * any of these views is missing from source, the constructor throws. unbind clears the fields,
 * then removes both listeners.
 */
package com.mibevia.tagtaxi.presentation.launch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class LaunchScreenView_ViewBinding<T extends LaunchScreenView> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View createProfileView;

  private View loginView;

  public LaunchScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mButtonLayout = finder.findRequiredViewAsType(source, R.id.screen_launch_button_layout, "field 'mButtonLayout'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.screen_launch_button_create_profile, "field 'mCreateProfileBtn' and method 'register'");
    target.mCreateProfileBtn = finder.castView(view, R.id.screen_launch_button_create_profile, "field 'mCreateProfileBtn'", Button.class);
    createProfileView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // its reset, so a quick double tap calls register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_launch_button_login, "field 'mLoginBtn' and method 'login'");
    target.mLoginBtn = finder.castView(view, R.id.screen_launch_button_login, "field 'mLoginBtn'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    target.mTerms = finder.findRequiredViewAsType(source, R.id.textViewPrivacyPolicy, "field 'mTerms'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mButtonLayout = null;
    target.mCreateProfileBtn = null;
    target.mLoginBtn = null;
    target.mTerms = null;

    // Removing the listeners stops later taps from reaching target after its fields are cleared.
    createProfileView.setOnClickListener(null);
    createProfileView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
