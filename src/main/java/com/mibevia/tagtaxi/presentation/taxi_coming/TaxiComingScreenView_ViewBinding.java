/*
 * Finds the cancel button, toolbar and picked-up layout in source and stores them in the target
 * view's fields. It also connects the button's clicks to onCancelButtonClick. unbind clears the
 * fields and the listener again, and can be called only once.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class TaxiComingScreenView_ViewBinding<T extends TaxiComingScreenView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the target's button field has been set
   * to null.
   */
  private View cancelRequestView;

  public TaxiComingScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.screen_taxi_coming_btn_cancel_request, "field 'mCancelButton' and method 'onCancelButtonClick'");
    target.mCancelButton = finder.castView(view, R.id.screen_taxi_coming_btn_cancel_request, "field 'mCancelButton'", Button.class);
    cancelRequestView = view;
    // The debouncing listener ignores a repeat tap that comes before the current click is handled,
    // so a quick double tap does not send two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_taxi_coming_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPickedUpLayout = finder.findRequiredViewAsType(source, R.id.screen_taxi_coming_picked_up_layout, "field 'mPickedUpLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCancelButton = null;
    target.mToolbar = null;
    target.mPickedUpLayout = null;

    cancelRequestView.setOnClickListener(null);
    cancelRequestView = null;

    this.target = null;
  }
}
