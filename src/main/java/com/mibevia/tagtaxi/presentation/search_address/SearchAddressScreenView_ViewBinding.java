/*
 * Connects SearchAddressScreenView's annotated fields and the clear button to views in the
 * inflated layout. The constructor looks each id up as a required view, which fails if it is
 * absent, assigns the four fields, and wires the clear button to clearSearch. unbind reverses all
 * of this and can run only once.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class SearchAddressScreenView_ViewBinding<T extends SearchAddressScreenView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View clearBtnView;

  public SearchAddressScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mQuery = finder.findRequiredViewAsType(source, R.id.screen_search_address_query, "field 'mQuery'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_search_address_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchDrawable = finder.findRequiredViewAsType(source, R.id.screen_search_address_drawable, "field 'mSearchDrawable'", ImageView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.screen_search_address_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    View view;
    view = finder.findRequiredView(source, R.id.screen_search_address_clear_btn, "method 'clearSearch'");
    clearBtnView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener into the view's clearSearch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mQuery = null;
    target.mRecyclerView = null;
    target.mSearchDrawable = null;
    target.mProgressBar = null;

    // Removing the listener drops its reference to the target view.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;

    this.target = null;
  }
}
