/*
 * Inflates the geolocation layout, binds its widgets and forwards button clicks to the presenter.
 * The presenter pushes the address text and the unrated-order badge back through setAddress and
 * setOrderToRateCountSuccessView. The map fragment is found through the presenter's fragment
 * manager, and getMapFragment hands it to the map base.
 */
package com.mibevia.tagtaxi.presentation.geolocation;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import architect.robot.DaggerService;
import architect.view.HandlesViewTransition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.MapFragment;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.geolocation.stackable.GeoLocationScreenStackableComponent;
import com.mibevia.tagtaxi.presentation.map.HasMapFragment;

public class GeoLocationScreenView extends PresentedFrameLayout<GeoLocationScreenPresenter> implements HandlesViewTransition, HasMapFragment {

	@BindView(R.id.screen_geolocation_toolbar)
	public Toolbar mToolbar;
	@BindView(R.id.badge_layout)
	public RelativeLayout mBadgeLayout;
	@BindView(R.id.badge_count)
	public TextView mBadgeCount;
	@BindView(R.id.badge_count_imageView)
	public ImageView mBadgeImageView;
	@BindView(R.id.screen_geolocation_address)
	public TextView mAddress;

	public MapFragment mMapFragment;

	public GeoLocationScreenView(Context context) {
		super(context);
		((GeoLocationScreenStackableComponent) DaggerService.get(context)).inject(this);

		// The injection above runs first, so the presenter is set before getPresenter is called
		// below.
		View view = inflate(context, R.layout.screen_geolocation, this);
		ButterKnife.bind(view);

		// Looked up in the presenter's fragment manager by id, not among this view's children.
		mMapFragment = (MapFragment) getPresenter().getFragmentManager().findFragmentById(R.id.screen_geolocation_map_fragment_id);
	}

	@Override
	public MapFragment getMapFragment() {
		return mMapFragment;
	}

	@OnClick(R.id.btn_profile)
	public void editProfile() {
		presenter.onProfileBtnClick();
	}

	@OnClick(R.id.btn_rides)
	public void myRides() {
		presenter.onRidesBtnClick();
	}

	@OnClick(R.id.btn_about)
	public void about() {
		presenter.onAboutBtnClick();
	}

	@OnClick(R.id.screen_geolocation_address_layout)
	public void search() {
		presenter.searchAddress();
	}

	@OnClick(R.id.screen_geolocation_request_taxi_btn)
	public void requestTaxi() {
		presenter.getServiceStatus();
	}

	public void setAddress(String address) {
		mAddress.setText(address);
	}

	public String getAddress(){
		// Returns the label text; searchAddress passes it to the search screen.
		return mAddress.getText().toString();
	}

	public void setOrderToRateCountSuccessView(int count) {
		// A count of zero or below hides the whole badge.
		if (count <= 0) {
			mBadgeLayout.setVisibility(GONE);
		} else {

			// Counts above 9, for example 12, switch to the wider badge drawable, and lower ones back.
			if (count > 9) {
				mBadgeImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_badge_double));
			} else {
				mBadgeImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_badge));
			}

			// Shown only after the drawable is chosen, and the number is written as plain decimal
			// text.
			mBadgeLayout.setVisibility(VISIBLE);
			mBadgeCount.setText(String.valueOf(count));
		}
	}
}
