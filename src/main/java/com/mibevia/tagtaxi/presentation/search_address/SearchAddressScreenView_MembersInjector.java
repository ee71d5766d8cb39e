/*
 * Injects SearchAddressScreenView by delegating the presenter field to
 * PresentedFrameLayout_MembersInjector with the provider given at construction.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddressScreenView_MembersInjector implements MembersInjector<SearchAddressScreenView> {
  private final Provider<SearchAddressScreenPresenter> presenterProvider;

  public SearchAddressScreenView_MembersInjector(
      Provider<SearchAddressScreenPresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider is otherwise stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchAddressScreenView> create(
      Provider<SearchAddressScreenPresenter> presenterProvider) {
    return new SearchAddressScreenView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchAddressScreenView instance) {
    // A null target fails at once with a NullPointerException rather than inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
