/*
 * Fills in a GeoLocationScreenView's presenter from a provider, passing the work to the base
 * layout's injector. A null instance throws NullPointerException. A null provider is caught only
 * by the assert, so only when assertions are enabled.
 */
package com.mibevia.tagtaxi.presentation.geolocation;

import architect.commons.view.PresentedFrameLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoLocationScreenView_MembersInjector implements MembersInjector<GeoLocationScreenView> {
	private final Provider<GeoLocationScreenPresenter> presenterProvider;

	public GeoLocationScreenView_MembersInjector(Provider<GeoLocationScreenPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<GeoLocationScreenView> create(Provider<GeoLocationScreenPresenter> presenterProvider) {
		return new GeoLocationScreenView_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(GeoLocationScreenView instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			PresentedFrameLayout_MembersInjector.injectPresenter(instance, presenterProvider);
		}
	}
}
