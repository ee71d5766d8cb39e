/*
 * Fills MainActivity's four injected fields from Dagger providers: create builds the injector, and
 * injectMembers calls each provider's get at injection time and assigns the result to the matching
 * field. Whether instances are shared between activities depends on how each provider is scoped,
 * not on this class.
 */
package com.mibevia.tagtaxi.core;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ProxyManager> mProxyManagerProvider;

  private final Provider<RtsManager> mRtsManagerProvider;

  private final Provider<MainActivityPresenter> mMainActivityPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<UserManager> mUserManagerProvider,
      Provider<ProxyManager> mProxyManagerProvider,
      Provider<RtsManager> mRtsManagerProvider,
      Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, at injectMembers.
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mProxyManagerProvider != null;
    this.mProxyManagerProvider = mProxyManagerProvider;
    assert mRtsManagerProvider != null;
    this.mRtsManagerProvider = mRtsManagerProvider;
    assert mMainActivityPresenterProvider != null;
    this.mMainActivityPresenterProvider = mMainActivityPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<ProxyManager> mProxyManagerProvider,
      Provider<RtsManager> mRtsManagerProvider,
      Provider<MainActivityPresenter> mMainActivityPresenterProvider) {
    return new MainActivity_MembersInjector(mUserManagerProvider, mProxyManagerProvider, mRtsManagerProvider, mMainActivityPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null target fails fast with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so the presenter is fetched last.
    instance.mUserManager = mUserManagerProvider.get();
    instance.mProxyManager = mProxyManagerProvider.get();
    instance.mRtsManager = mRtsManagerProvider.get();
    instance.mMainActivityPresenter = mMainActivityPresenterProvider.get();
  }
}
