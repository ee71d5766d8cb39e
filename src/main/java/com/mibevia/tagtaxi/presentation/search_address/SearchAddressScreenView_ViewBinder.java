/*
 * Hands ButterKnife a new SearchAddressScreenView_ViewBinding for each bind request.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchAddressScreenView_ViewBinder implements ViewBinder<SearchAddressScreenView> {
  @Override
  public Unbinder bind(Finder finder, SearchAddressScreenView target, Object source) {
    return new SearchAddressScreenView_ViewBinding<>(target, finder, source);
  }
}
