/*
 * A frame layout for the estimate-ride screen. The constructor gets the presenter injected through
 * the component found from the context, inflates the layout into itself and binds the fields. On
 * each attach it hands its toolbar to the presenter. The presenter fills in the addresses and cost
 * through the setters, and taps on either address call the presenter's edit methods, which
 * navigate to address search.
 */
package com.mibevia.tagtaxi.presentation.estimate_ride;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.estimate_ride.stackable.EstimateRideScreenStackableComponent;
import com.mibevia.tagtaxi.presentation.general.AddressView;
import com.mibevia.tagtaxi.util.StringUtil;

public class EstimateRideScreenView extends PresentedFrameLayout<EstimateRideScreenPresenter> {

    @BindView(R.id.screen_estimate_ride_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_estimate_ride_price)
    public TextView mPrice;
    @BindView(R.id.screen_estimate_ride_without_tip)
    public TextView mWithoutTipTextView;
    @BindView(R.id.screen_estimate_ride_origin)
    public AddressView mOrigin;
    @BindView(R.id.screen_estimate_ride_destination)
    public AddressView mDestination;

    public EstimateRideScreenView(Context context) {
        super(context);
        ((EstimateRideScreenStackableComponent) DaggerService.get(context)).inject(this);
        final View container = View.inflate(context, R.layout.screen_estimate_ride, this);
        // Binding runs after inflation, so every required id exists.
        ButterKnife.bind(container);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter needs the view attached, which is why this call is made here and not in
        // the constructor.
        presenter.resetMenu(mToolbar);
    }

    public void setOrigin(TagTaxiAddress origin) {
        mOrigin.setup(origin);
    }

    public void setDestination(TagTaxiAddress destination) {
        mDestination.setup(destination);
    }

    public void setCost(double cost) {
        // The price view stays as the layout defines it until the first cost arrives. The
        // without-tip label is filled in at the same moment.
        mPrice.setText(StringUtil.getPriceString(cost));
        mPrice.setVisibility(VISIBLE);
        mWithoutTipTextView.setText(getContext().getString(R.string.without_tip));
    }

    @OnClick(R.id.screen_estimate_ride_origin)
    public void onOriginSelected() {
        presenter.editOrigin();
    }

    @OnClick(R.id.screen_estimate_ride_destination)
    public void onDestinationSelected() {
        presenter.editDestination();
    }
}
