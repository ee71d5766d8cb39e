/*
 * Implements ButterKnife's ViewBinder for ProfileScreenView by creating a
 * ProfileScreenView_ViewBinding, which does the lookups and keeps what unbinding needs.
 */
package com.mibevia.tagtaxi.presentation.profile;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileScreenView_ViewBinder implements ViewBinder<ProfileScreenView> {
  @Override public Unbinder bind(Finder finder, ProfileScreenView target, Object source) {
    return new ProfileScreenView_ViewBinding<>(target, finder, source);
  }
}
