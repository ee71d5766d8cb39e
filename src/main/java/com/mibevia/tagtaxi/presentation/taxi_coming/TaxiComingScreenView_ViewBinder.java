/*
 * Binding entry point. bind creates the object that fills the view's fields from source and can
 * later undo that.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaxiComingScreenView_ViewBinder
  implements ViewBinder<TaxiComingScreenView> {
  @Override public Unbinder bind(Finder finder, TaxiComingScreenView target, Object source) {
    return new TaxiComingScreenView_ViewBinding<>(target, finder, source);
  }
}
