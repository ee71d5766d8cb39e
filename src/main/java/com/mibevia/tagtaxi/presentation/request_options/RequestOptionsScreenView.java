/*
 * Screen for requesting a taxi: it shows the address, a collapsible list of ride options, a
 * pay-via-app switch and now/later modes, and passes each user action to its injected presenter.
 * The presenter sends data back through displayAddress, updateOptions, setDate and
 * setPayWithAppSwitchChecked. mState picks between the now layout with its payment controls and
 * the later layout with its date field, and the request button acts on that mode.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.general.AddressView;
import com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackableComponent;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class RequestOptionsScreenView extends PresentedFrameLayout<RequestOptionsScreenPresenter> {

    @BindView(R.id.screen_request_options_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_request_options_address)
    public AddressView mAddress;

    @BindView(R.id.screen_request_options_date_text)
    public TextView mDate;
    @BindView(R.id.screen_request_options_pay_via_app_text)
    public TextView mPaymentViaAppText;
    @BindView(R.id.screen_request_options_pay_via_app_switch)
    public Switch mPayViaAppSwitch;

    @BindView(R.id.screen_request_options_payment_layout)
    public LinearLayout mPaymentLayout;
    @BindView(R.id.screen_request_options_date_layout)
    public LinearLayout mDateLayout;
    @BindView(R.id.screen_request_options_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.screen_request_options_btn_request_taxi)
    public Button mRequestTaxiButton;
    @BindView(R.id.screen_request_options_btn_add_options)
    public ImageView mAddOptionsArrow;

    // 0 for asap reservation, 1 for date reservation
    private int mState;
    private OptionsAdapter mOptionsAdapter;

    public RequestOptionsScreenView(final Context context) {
        super(context);

        ((RequestOptionsScreenStackableComponent) DaggerService.get(context)).inject(this);

        // Inflating with this view as root returns this view, so binding fills the fields above.
        // The presenter injected just before is passed to the switch listener and the adapter
        // below.
        View view = inflate(context, R.layout.screen_request_options, this);
        ButterKnife.bind(view);

        // Check changes from taps and from setPayWithAppSwitchChecked both reach the presenter.
        mPayViaAppSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.payViaAppSwitchOnCheckedChanged(isChecked);
            }
        });

        // The presenter is the adapter's listener, so row taps go to its onOptionViewClick.
        mOptionsAdapter = new OptionsAdapter(getContext(), presenter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mOptionsAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.theme_dark_gray))
                .marginResId(R.dimen.screen_edge, R.dimen.screen_edge)
                .sizeResId(R.dimen.divider_height)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        return position == 0;
                    }
                })
                .build());
        // The screen starts in now mode.
        mState = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach reinstalls this screen's toolbar and menu through the presenter.
        presenter.resetMenu(mToolbar);
    }

    public void displayAddress(final TagTaxiAddress address) {
        mAddress.setup(address);
    }

    public boolean isPayWithAppSwitchChecked() { return mPayViaAppSwitch.isChecked(); }

    @OnClick(R.id.screen_request_options_btn_request_taxi)
    public void requestTaxi() {
        // Now mode goes straight to the confirmation step; later mode places a reservation, which
        // needs a picked date.
        if (mState == 0) {
            presenter.requestTaxiNow();
        } else {
            presenter.makeReservation();
        }
    }

    @OnClick(R.id.screen_request_options_label_options)
    public void onAddOptionsLabelClick() {
        toggleOptionsVisibility();
    }

    @OnClick(R.id.screen_request_options_btn_add_options)
    public void onAddOptionsArrowClick() {
        toggleOptionsVisibility();
    }

    @OnClick(R.id.screen_request_options_estimate_btn)
    public void onEstimateRideClick() {
        presenter.estimateRide();
    }

    @OnClick(R.id.screen_request_options_date_text)
    public void setDate() {
        // Passing false means a tap on the date text always reopens the date picker.
        presenter.showDatePicker(false);
    }

    @OnClick(R.id.screen_request_options_now_btn)
    public void switchToNow() {
        // Switching to the mode that is already active does nothing; otherwise the date row and
        // the payment row swap visibility.
        if (mState == 1) {
            mState = 0;
            mDateLayout.setVisibility(GONE);
            mPaymentLayout.setVisibility(VISIBLE);
        }
    }

    @OnClick(R.id.screen_request_options_later_btn)
    public void switchToLater() {
        if (mState == 0) {
            mState = 1;
            mPaymentLayout.setVisibility(GONE);
            mDateLayout.setVisibility(VISIBLE);
            // Passing true means the date picker opens only if no later date has been kept from
            // before.
            presenter.showDatePicker(true);
        }
    }

    public void setDate(String day, String hour) {
        // For example, day "Mon" and hour "10:30" show as "Mon, 10:30"; the typeface is reset to
        // normal.
        mDate.setText(String.format("%s, %s", day, hour));
        mDate.setTypeface(null, Typeface.NORMAL);
    }

    public void toggleOptionsVisibility() {
        // INVISIBLE hides the list but keeps its space. The arrow points down while the list is
        // hidden and up while it shows.
        if (mRecyclerView.getVisibility() == VISIBLE) {
            mRecyclerView.setVisibility(INVISIBLE);
            mAddOptionsArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.sel_btn_arrow_down));
        } else {
            mRecyclerView.setVisibility(VISIBLE);
            mAddOptionsArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.sel_btn_arrow_up));
        }
    }

    public void setPayWithAppSwitchChecked(boolean checked) {
        mPayViaAppSwitch.setChecked(checked);
    }

    public void updateOptions(final List<Option> options) {
        // The adapter takes the list itself and redraws every row.
        mOptionsAdapter.setOptionList(options);
    }

}
