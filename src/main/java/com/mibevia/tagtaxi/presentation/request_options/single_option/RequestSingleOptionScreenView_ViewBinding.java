/*
 * Binds the single-option screen's toolbar and recycler view from the source at construction and
 * clears both on unbind; it reads the same two layout ids as the multiple-option screen's binding.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class RequestSingleOptionScreenView_ViewBinding<T extends RequestSingleOptionScreenView> implements Unbinder {
  protected T target;

  public RequestSingleOptionScreenView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_sub_options_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_sub_options_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set the target to null after clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
