/*
 * Frame layout for the account screen that passes each button click to its presenter. The
 * constructor injects the presenter from the Dagger component found in the context, inflates the
 * layout into itself and binds the toolbar and click handlers with ButterKnife. Each attach to a
 * window then hands the toolbar to the presenter.
 */
package com.mibevia.tagtaxi.presentation.profile;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.profile.stackable.ProfileScreenStackableComponent;

public class ProfileScreenView extends PresentedFrameLayout<ProfileScreenPresenter> {

    @BindView(R.id.screen_edit_profile_toolbar)
    public Toolbar mToolbar;

    public ProfileScreenView(Context context) {
        super(context);
        // The context must supply this screen's component; inject sets the presenter that every
        // handler below calls.
        ProfileScreenStackableComponent component = DaggerService.get(context);
        component.inject(this);
        // Inflation must come before ButterKnife.bind, which looks views up by id and throws on
        // any that are missing.
        final View view = inflate(context, R.layout.screen_profile, this);
        ButterKnife.bind(view);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, not only once, so returning to this screen installs its toolbar
        // again.
        presenter.resetMenu(mToolbar);
    }

    @OnClick(R.id.logout_button)
    public void logout() {
        presenter.logout();
    }

    @OnClick(R.id.favorite_addresses_button)
    public void onFavoriteAdressesClick() {
        presenter.favoriteAddress();
    }


    @OnClick(R.id.contact_information_button)
    public void onContactInformationClick() {
        presenter.contactInfo();
    }

    @OnClick(R.id.airmiles_information_button)
    public void onAirmilesInformationClick() {
        presenter.airMilesInfo();
    }

    @OnClick(R.id.payment_information_button)
    public void onPaymentInformationClick() {
        presenter.creditCardInfo();
    }

    @OnClick(R.id.change_password_button)
    public void changePassword() {
        presenter.changePassword();
    }


}
