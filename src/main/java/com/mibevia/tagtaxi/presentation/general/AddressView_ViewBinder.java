/*
 * ButterKnife hook for AddressView; it returns a binding that fills the view's fields from the
 * given source.
 */
package com.mibevia.tagtaxi.presentation.general;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressView_ViewBinder implements ViewBinder<AddressView> {
  @Override public Unbinder bind(Finder finder, AddressView target, Object source) {
    return new AddressView_ViewBinding<>(target, finder, source);
  }
}
