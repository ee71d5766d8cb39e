/*
 * ButterKnife view binder that returns a ProfileInformationScreenView_ViewBinding for the target;
 * the returned Unbinder undoes the lookups and click wiring it made.
 */
package com.mibevia.tagtaxi.presentation.profile.information;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfileInformationScreenView_ViewBinder implements ViewBinder<ProfileInformationScreenView> {
  @Override
  public Unbinder bind(Finder finder, ProfileInformationScreenView target, Object source) {
    return new ProfileInformationScreenView_ViewBinding<>(target, finder, source);
  }
}
