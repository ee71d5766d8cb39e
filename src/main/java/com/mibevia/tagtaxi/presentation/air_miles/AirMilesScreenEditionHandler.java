/*
 * Edition-mode behaviour of the Air Miles screen: it pre-fills the view with the stored number,
 * titles the toolbar for account modification, and after a successful update shows a toast and
 * goes back.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import com.apcurium.TaxiMobile.R;

public class AirMilesScreenEditionHandler extends AirMilesScreenHandler {
    public AirMilesScreenEditionHandler(AirMilesScreenPresenter presenter) {
        super(presenter);
    }

    @Override
    public void setupView(AirMilesScreenView screenView) {
        screenView.setEdition(mPresenter.get().getUserAirmilesNumber());
    }

    @Override
    public int getToolbarTitleStringRes() {
        return R.string.account_modification_title;
    }

    @Override
    public void onProfileUpdateSuccess() {
        mPresenter.get().showToast(R.string.update_profile_success);
        mPresenter.get().goBack();
    }
}
