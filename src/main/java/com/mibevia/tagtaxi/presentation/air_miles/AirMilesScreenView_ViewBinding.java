/*
 * Looks up the Air Miles screen's toolbar, number field and two buttons in the bound source and
 * assigns them to the view's fields. It also attaches debounced click listeners that call onLater
 * and onNext. The clicked views are kept so that unbind can detach their listeners and clear every
 * field it set.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class AirMilesScreenView_ViewBinding<T extends AirMilesScreenView> implements Unbinder {
  protected T target;

  private View laterView;

  private View submitView;

  public AirMilesScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the string names the
    // field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_air_miles_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAirMilesNumber = finder.findRequiredViewAsType(source, R.id.screen_air_miles_number, "field 'mAirMilesNumber'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.later, "field 'mLaterButton' and method 'onLater'");
    target.mLaterButton = finder.castView(view, R.id.later, "field 'mLaterButton'", TextView.class);
    laterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLater();
      }
    });
    view = finder.findRequiredView(source, R.id.screen_air_miles_submit_btn, "field 'mSubmitButton' and method 'onNext'");
    target.mSubmitButton = finder.castView(view, R.id.screen_air_miles_submit_btn, "field 'mSubmitButton'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mAirMilesNumber = null;
    target.mLaterButton = null;
    target.mSubmitButton = null;

    laterView.setOnClickListener(null);
    laterView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
