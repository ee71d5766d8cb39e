/*
 * ButterKnife hook for FavoriteAddressView; it returns a binding that fills the star and address
 * fields from the source.
 */
package com.mibevia.tagtaxi.presentation.general;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FavoriteAddressView_ViewBinder implements ViewBinder<FavoriteAddressView> {
  @Override public Unbinder bind(Finder finder, FavoriteAddressView target, Object source) {
    return new FavoriteAddressView_ViewBinding<>(target, finder, source);
  }
}
