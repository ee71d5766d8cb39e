/*
 * Binds GeoLocationScreenView's widget fields and attaches debouncing click listeners that call
 * its handler methods. unbind reverses both and can run only once.
 */
package com.mibevia.tagtaxi.presentation.geolocation;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class GeoLocationScreenView_ViewBinding<T extends GeoLocationScreenView> implements Unbinder {
	/**
	 * Set to null by unbind; a null target tells unbind that the bindings were already cleared.
	 */
	protected T target;

	/**
	 * Each clickable view is kept so that unbind can remove its listener.
	 */
	private View view2131558595;
	private View view2131558596;
	private View view2131558600;
	private View view2131558592;
	private View view2131558594;

	public GeoLocationScreenView_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// findRequiredViewAsType fails if the view is missing or has the wrong type; the string
		// names the field in that error.
		target.mToolbar = finder.findRequiredViewAsType(source, R.id.screen_geolocation_toolbar, "field 'mToolbar'", Toolbar.class);
		target.mBadgeLayout = finder.findRequiredViewAsType(source, R.id.badge_layout, "field 'mBadgeLayout'", RelativeLayout.class);
		target.mBadgeCount = finder.findRequiredViewAsType(source, R.id.badge_count, "field 'mBadgeCount'", TextView.class);
		target.mBadgeImageView = finder.findRequiredViewAsType(source, R.id.badge_count_imageView, "field 'mBadgeImageView'", ImageView.class);
		target.mAddress = finder.findRequiredViewAsType(source, R.id.screen_geolocation_address, "field 'mAddress'", TextView.class);
		view = finder.findRequiredView(source, R.id.btn_profile, "method 'editProfile'");
		view2131558595 = view;
		// Debouncing drops taps that come before the previous click has been handled, so a quick
		// double tap calls editProfile once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.editProfile();
			}

		});
		view = finder.findRequiredView(source, R.id.btn_rides, "method 'myRides'");
		view2131558596 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.myRides();
			}

		});
		view = finder.findRequiredView(source, R.id.btn_about, "method 'about'");
		view2131558600 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.about();
			}

		});
		view = finder.findRequiredView(source, R.id.screen_geolocation_address_layout, "method 'search'");
		view2131558592 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.search();
			}

		});
		view = finder.findRequiredView(source, R.id.screen_geolocation_request_taxi_btn, "method 'requestTaxi'");
		view2131558594 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.requestTaxi();
			}

		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call throws instead of clearing bindings that are already gone.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mToolbar = null;
		target.mBadgeLayout = null;
		target.mBadgeCount = null;
		target.mBadgeImageView = null;
		target.mAddress = null;

		// Listeners are removed so the clicked views no longer reach the target.
		view2131558595.setOnClickListener(null);
		view2131558595 = null;
		view2131558596.setOnClickListener(null);
		view2131558596 = null;
		view2131558600.setOnClickListener(null);
		view2131558600 = null;
		view2131558592.setOnClickListener(null);
		view2131558592 = null;
		view2131558594.setOnClickListener(null);
		view2131558594 = null;

		this.target = null;
	}
}
