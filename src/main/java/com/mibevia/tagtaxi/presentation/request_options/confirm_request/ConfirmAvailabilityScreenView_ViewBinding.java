/*
 * Wires the views of ConfirmAvailabilityScreenView to its fields and routes cancel-button clicks
 * to its handler. The constructor looks up three required views, stores them on the target, and
 * attaches a debounced click listener to the cancel button. unbind() reverses this by clearing the
 * fields, detaching the listener and dropping the target.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class ConfirmAvailabilityScreenView_ViewBinding<T extends ConfirmAvailabilityScreenView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can detach the click listener it installed.
   */
  private View cancelRequestBtn;

  public ConfirmAvailabilityScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView* fails when the id is missing from the inflated layout, so each of these
    // ids must exist in the view's layout.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_confirming_availability_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBanner = finder.findRequiredViewAsType(source, R.id.screen_confirming_availability_banner, "field 'mBanner'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_confirming_availability_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.screen_confirming_availability_btn_cancel_request, "method 'onCancelBtnClick'");
    cancelRequestBtn = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so rapid taps reach
    // onCancelBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind(), so a second call throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mBanner = null;
    target.mRecyclerView = null;

    // Clearing the listener stops the anonymous class, which captures target, from keeping the
    // view alive after unbinding.
    cancelRequestBtn.setOnClickListener(null);
    cancelRequestBtn = null;

    this.target = null;
  }
}
