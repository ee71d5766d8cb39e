/*
 * ButterKnife entry point that binds a TagTaxiDialogView by creating its ViewBinding for the given
 * source.
 */
package com.mibevia.tagtaxi.presentation.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TagTaxiDialogView_ViewBinder implements ViewBinder<TagTaxiDialogView> {
  @Override
  public Unbinder bind(Finder finder, TagTaxiDialogView target, Object source) {
    return new TagTaxiDialogView_ViewBinding<>(target, finder, source);
  }
}
