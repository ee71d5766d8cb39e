/*
 * Connects the ride row holder to ButterKnife by building a binding object that both wires the
 * views and serves as their Unbinder.
 */
package com.mibevia.tagtaxi.presentation.rides;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RidesAdapter$ItemViewHolder_ViewBinder implements ViewBinder<RidesAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RidesAdapter.ItemViewHolder target, Object source) {
    return new RidesAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
