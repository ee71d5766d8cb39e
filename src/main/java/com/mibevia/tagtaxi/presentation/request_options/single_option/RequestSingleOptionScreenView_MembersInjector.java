/*
 * Dagger members injector for the sub-choice view. It keeps the presenter provider it was created
 * with, and on injectMembers it passes the view and that provider to the base-layout injector,
 * which sets the presenter field. A null provider fails the assert when assertions are enabled; a
 * null view throws NullPointerException.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestSingleOptionScreenView_MembersInjector
    implements MembersInjector<RequestSingleOptionScreenView> {
  private final Provider<RequestSingleOptionScreenPresenter> presenterProvider;

  public RequestSingleOptionScreenView_MembersInjector(
      Provider<RequestSingleOptionScreenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RequestSingleOptionScreenView> create(
      Provider<RequestSingleOptionScreenPresenter> presenterProvider) {
    return new RequestSingleOptionScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RequestSingleOptionScreenView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
