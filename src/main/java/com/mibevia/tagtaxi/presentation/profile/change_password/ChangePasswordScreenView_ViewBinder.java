/*
 * ButterKnife ViewBinder for ChangePasswordScreenView that returns a new
 * ChangePasswordScreenView_ViewBinding; that object does the lookups and can later undo them.
 */
package com.mibevia.tagtaxi.presentation.profile.change_password;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePasswordScreenView_ViewBinder implements ViewBinder<ChangePasswordScreenView> {
  @Override public Unbinder bind(Finder finder, ChangePasswordScreenView target, Object source) {
    return new ChangePasswordScreenView_ViewBinding<>(target, finder, source);
  }
}
