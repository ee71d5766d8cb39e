/*
 * Injects SetNameDialogView by passing its presenter provider to the injector of
 * PresentedLinearLayout, which sets the presenter field. A null target fails with a
 * NullPointerException.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import architect.commons.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNameDialogView_MembersInjector implements MembersInjector<SetNameDialogView> {
  private final Provider<SetNameDialogPresenter> presenterProvider;

  public SetNameDialogView_MembersInjector(Provider<SetNameDialogPresenter> presenterProvider) {
    // This only runs when JVM assertions are enabled. Otherwise a null provider is kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetNameDialogView> create(
      Provider<SetNameDialogPresenter> presenterProvider) {
    return new SetNameDialogView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetNameDialogView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedLinearLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
