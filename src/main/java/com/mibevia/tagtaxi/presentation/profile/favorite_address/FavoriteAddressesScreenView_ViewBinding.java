/*
 * Looks up the toolbar, the list and the add button in source, assigns the first two to the
 * target's fields, and routes add button clicks to addFavorite. unbind undoes all of this once.
 * The required lookups fail the bind when a view is missing, and the quoted field or method name
 * is used in the message.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class FavoriteAddressesScreenView_ViewBinding<T extends FavoriteAddressesScreenView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View addFavoriteView;

  public FavoriteAddressesScreenView_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_favorite_addresses_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_favorite_addresses_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    addFavoriteView = finder.findRequiredView(source, R.id.screen_favorite_addresses_add, "method 'addFavorite'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs addFavorite only once.
    addFavoriteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFavorite();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mRecyclerView = null;

    addFavoriteView.setOnClickListener(null);
    addFavoriteView = null;

    this.target = null;
  }
}
