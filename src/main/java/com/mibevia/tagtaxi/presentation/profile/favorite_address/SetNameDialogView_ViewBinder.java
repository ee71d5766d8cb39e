/*
 * Returns a SetNameDialogView_ViewBinding for a target as its Unbinder, which does the view
 * lookups and wiring.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetNameDialogView_ViewBinder implements ViewBinder<SetNameDialogView> {
  @Override
  public Unbinder bind(Finder finder, SetNameDialogView target, Object source) {
    return new SetNameDialogView_ViewBinding<>(target, finder, source);
  }
}
