/*
 * Returns a new view binding for the target; the returned Unbinder undoes it.
 */
package com.mibevia.tagtaxi.presentation.geolocation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeoLocationScreenView_ViewBinder implements ViewBinder<GeoLocationScreenView> {

	@Override
	public Unbinder bind(Finder finder, GeoLocationScreenView target, Object source) {
		return new GeoLocationScreenView_ViewBinding<>(target, finder, source);
	}

}
