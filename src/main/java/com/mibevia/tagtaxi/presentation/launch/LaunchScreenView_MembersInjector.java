/*
 * Puts a presenter from the given provider into a LaunchScreenView by delegating to the shared
 * scroll-view injector. DaggerLaunchScreenStackableComponent builds one of these around its cached
 * presenter provider.
 */
package com.mibevia.tagtaxi.presentation.launch;

import architect.commons.view.PresentedScrollView_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchScreenView_MembersInjector
    implements MembersInjector<LaunchScreenView> {
  private final Provider<LaunchScreenPresenter> presenterProvider;

  public LaunchScreenView_MembersInjector(Provider<LaunchScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchScreenView> create(
      Provider<LaunchScreenPresenter> presenterProvider) {
    return new LaunchScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchScreenView instance) {
    // A null view is rejected here rather than passed on to the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedScrollView_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
