/*
 * Displays a request in progress: a blinking banner, a toolbar that the presenter sets up on each
 * attach, and a list of contacted taxis backed by an AvailableTaxiArrayAdapter. The presenter
 * updates it through setBannerText, setTaxis and refreshTaxis. The cancel button asks the
 * presenter to confirm cancellation.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.data.Taxi;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable.ConfirmAvailabilityScreenStackableComponent;

import java.util.List;

public class ConfirmAvailabilityScreenView extends PresentedFrameLayout<ConfirmAvailabilityScreenPresenter>
{
    @BindView(R.id.screen_confirming_availability_banner)
    public TextView mBanner;

    @BindView(R.id.screen_confirming_availability_toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.screen_confirming_availability_RecyclerView)
    public RecyclerView mRecyclerView;

    private AvailableTaxiArrayAdapter mAvailableTaxiArrayAdapter;

    public ConfirmAvailabilityScreenView(Context context) {
        super(context);

        // Injection comes from the component found in the context and sets the presenter. The
        // layout is then inflated into this view, and only after that does ButterKnife bind the
        // fields.
        ConfirmAvailabilityScreenStackableComponent component = DaggerService.get(context);
        component.inject(this);
        View v = View.inflate(context, R.layout.screen_confirming_availability, this);
        ButterKnife.bind(v);

        mAvailableTaxiArrayAdapter = new AvailableTaxiArrayAdapter(getContext());

        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAvailableTaxiArrayAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.resetMenu(mToolbar);
        startAnimation();
    }

    @OnClick(R.id.screen_confirming_availability_btn_cancel_request)
    public void onCancelBtnClick() {
        presenter.cancelRequest();
    }

    public void startAnimation() {
        // The banner fades from transparent to opaque over 500 ms after a 100 ms delay, then
        // reverses, and this repeats forever; each attach starts the blink again.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500);
        anim.setStartOffset(100);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        mBanner.startAnimation(anim);
    }

    public void setBannerText(String string)
    {
        mBanner.setText(string);
    }

    public void setTaxis(List<Taxi> taxis)
    {
        mAvailableTaxiArrayAdapter.setTaxiList(taxis);
    }

    /**
     * Needed after a Taxi in the shared list is changed in place, since the adapter can't detect
     * that change by itself.
     */
    public void refreshTaxis() {
        mAvailableTaxiArrayAdapter.notifyDataSetChanged();
    }
}
