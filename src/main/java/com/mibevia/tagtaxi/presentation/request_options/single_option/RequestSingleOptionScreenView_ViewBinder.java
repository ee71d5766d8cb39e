/*
 * ButterKnife binder for the sub-choice view; bind hands the finder, target and source to a new
 * view binding and returns it as the Unbinder.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequestSingleOptionScreenView_ViewBinder
    implements ViewBinder<RequestSingleOptionScreenView> {
  @Override
  public Unbinder bind(
      Finder finder,
      RequestSingleOptionScreenView target,
      Object source) {
    return new RequestSingleOptionScreenView_ViewBinding<>(target, finder, source);
  }
}
