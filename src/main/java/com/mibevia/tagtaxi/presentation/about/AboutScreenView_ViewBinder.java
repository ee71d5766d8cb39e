/*
 * Binds an AboutScreenView by creating an AboutScreenView_ViewBinding, which does every lookup and
 * is returned as the Unbinder.
 */
package com.mibevia.tagtaxi.presentation.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutScreenView_ViewBinder implements ViewBinder<AboutScreenView> {

  @Override public Unbinder bind(Finder finder, AboutScreenView target, Object source) {
    return new AboutScreenView_ViewBinding<>(target, finder, source);
  }
}
