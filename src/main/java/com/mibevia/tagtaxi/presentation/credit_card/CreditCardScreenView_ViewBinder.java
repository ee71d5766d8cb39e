/*
 * ButterKnife entry point for CreditCardScreenView. bind creates the binding, which does the field
 * lookups and click wiring, and returns it as the Unbinder.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditCardScreenView_ViewBinder
    implements ViewBinder<CreditCardScreenView> {
  @Override
  public Unbinder bind(Finder finder, CreditCardScreenView target, Object source) {
    return new CreditCardScreenView_ViewBinding<>(target, finder, source);
  }
}
