/*
 * Lets Butter Knife bind a RequestOptionsScreenView: each bind call builds a
 * RequestOptionsScreenView_ViewBinding, whose constructor does every lookup, and returns it as the
 * Unbinder.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequestOptionsScreenView_ViewBinder implements ViewBinder<RequestOptionsScreenView> {
  @Override
  public Unbinder bind(Finder finder, RequestOptionsScreenView target, Object source) {
    return new RequestOptionsScreenView_ViewBinding<>(target, finder, source);
  }
}
