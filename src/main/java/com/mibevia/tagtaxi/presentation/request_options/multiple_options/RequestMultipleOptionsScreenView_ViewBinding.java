/*
 * Binds the options screen's recycler view and toolbar from the source when built and clears both
 * on unbind, holding the target only between those two calls.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RequestMultipleOptionsScreenView_ViewBinding<T extends RequestMultipleOptionsScreenView> implements Unbinder {
  protected T target;

  public RequestMultipleOptionsScreenView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A view missing under either id throws here at construction, not later on first use.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_sub_options_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_sub_options_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call set the target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
