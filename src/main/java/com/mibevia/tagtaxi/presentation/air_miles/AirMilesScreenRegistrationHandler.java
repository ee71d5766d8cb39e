/*
 * Registration-mode behaviour of the Air Miles screen: it leaves the view in its default layout,
 * titles the toolbar as the first step, and after a save or skip starts a new navigation stack at
 * the geolocation screen.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.geolocation.stackable.GeoLocationScreenStackable;

public class AirMilesScreenRegistrationHandler extends AirMilesScreenHandler {

    public AirMilesScreenRegistrationHandler(AirMilesScreenPresenter presenter) {
        super(presenter);
    }

    @Override
    public void setupView(AirMilesScreenView screenView) {

    }

    @Override
    public int getToolbarTitleStringRes() {
        return R.string.first_step_title;
    }

    @Override
    public void onProfileUpdateSuccess() {
        mPresenter.get().navigateNewStack(new GeoLocationScreenStackable());
    }
}
