/*
 * Looks up the toolbar and recycler view inside source when constructed and writes them into the
 * target view's fields; unbind clears both fields and the target reference, and may run only once.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class RidesHistoryScreenView_ViewBinding<T extends RidesHistoryScreenView> implements Unbinder {
  protected T target;

  public RidesHistoryScreenView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, and the
    // quoted field name goes into that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_rides_history_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_rides_history_recycler_view, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding pairs with exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
