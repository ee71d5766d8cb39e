/*
 * Android view for the screen shown while a requested taxi is on its way. Its constructor gets the
 * presenter from the Dagger component held in the context, inflates the layout and binds the
 * cancel button, picked-up panel and toolbar. It then finds the map fragment through the
 * presenter's fragment manager. Cancel taps and back presses are both passed to the presenter's
 * onCancelButtonClick. setPickedUp swaps the cancel button for the picked-up panel.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.MapFragment;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.map.HasMapFragment;
import com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackableComponent;

public class TaxiComingScreenView extends PresentedFrameLayout<TaxiComingScreenPresenter> implements HasMapFragment {

    @BindView(R.id.screen_taxi_coming_btn_cancel_request)
    public Button mCancelButton;

    @BindView(R.id.screen_taxi_coming_picked_up_layout)
    public LinearLayout mPickedUpLayout;


    @BindView(R.id.screen_taxi_coming_toolbar)
    public Toolbar mToolbar;


    public MapFragment mMapFragment;


    public TaxiComingScreenView(Context context) {
        super(context);
        ((TaxiComingScreenStackableComponent) DaggerService.get(context))
                .inject(this);
        // Injection above must finish before this point, because the map lookup at the end calls
        // getPresenter.
        View view = inflate(context, R.layout.screen_taxi_coming, this);
        ButterKnife.bind(view);

        this.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Looks the fragment up by id in the presenter's fragment manager, which gives null if no
        // fragment has that id. The cast throws if the id holds a fragment of another type.
        this.mMapFragment = (MapFragment) this.getPresenter().getFragmentManager().findFragmentById(R.id.screen_taxi_coming_map_fragment_id);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The toolbar was bound during construction, so it is already set when the view is
        // attached and the presenter rebuilds the menu.
        this.presenter.resetMenu(this.mToolbar);
    }

    /**
     * GONE also removes the cancel button's space from the layout, so the picked-up panel can take
     * its place.
     */
    public void setPickedUp() {
        this.mCancelButton.setVisibility(GONE);
        this.mPickedUpLayout.setVisibility(VISIBLE);
    }



    @OnClick(R.id.screen_taxi_coming_btn_cancel_request)
    public void onCancelButtonClick() {
        this.presenter.onCancelButtonClick();
    }


    /**
     * A back press sends the same cancel request as the button. It returns true so the event is
     * consumed and not handled any further.
     */
    @Override
    public boolean onBackPressed() {
        this.presenter.onCancelButtonClick();
        return true;
    }

    @Override
    public MapFragment getMapFragment() {
        return this.mMapFragment;
    }
}
