/*
 * Drives the taxi request screen: it loads the ride options for the chosen address, keeps the
 * payment selection in step with the pay-via-app switch, and either sends the user on to confirm
 * an immediate ride or places a reservation for a chosen date and time. It registers with the RTS
 * manager while a view is attached and removes itself in dropView. Loaded options are kept in
 * mOptions for the life of the presenter. Date, time and card dialogs report back through
 * onReceivedResult, which builds mTaxiLaterDateTime in two steps.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import architect.NavigationChain;
import architect.Navigator;
import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.business.proxy.entity.OptionsProxy;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.business.rts.entity.OptionInner;
import com.mibevia.tagtaxi.business.rts.request.GetTaxiOptionsForCoordinateRequest;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.OptionsRts;
import com.mibevia.tagtaxi.data.User;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.credit_card.stackable.CreditCardScreenStackable;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable;
import com.mibevia.tagtaxi.presentation.estimate_ride.stackable.EstimateRideScreenStackable;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable.ConfirmAvailabilityScreenStackable;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable.DatePickerDialogStackable;
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackable;
import com.mibevia.tagtaxi.presentation.request_options.single_option.stackable.RequestSingleOptionScreenStackable;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable.TimePickerDialogStackable;
import com.mibevia.tagtaxi.util.OptionsUtil;
import com.mibevia.tagtaxi.util.ToolbarHandler;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import retrofit.RetrofitError;

import timber.log.Timber;

public class RequestOptionsScreenPresenter extends AbstractPresenter<RequestOptionsScreenView> implements ReceivesResult<Result>, OptionsAdapter.Listener, ToolbarHandler {

    private AddressManager mAddressManager;
    private ProxyManager mProxyManager;
    private RtsManager mRtsManager;
    private UserManager mUserManager;
    private UtilManager mUtilManager;

    /**
     * Stays null until the date picker succeeds. It then holds midnight of that day until the time
     * picker adds the hour and minute, and it is cleared on a cancel or a past time.
     */
    private DateTime mTaxiLaterDateTime;
    private TagTaxiAddress mAddress;
    /**
     * Set once by the first successful load and reused whenever the view attaches again.
     */
    private OptionsRts mOptions;

    public RequestOptionsScreenPresenter(TagTaxiAddress address, ProxyManager proxyManager, UserManager userManager, RtsManager rtsManager, AddressManager addressManager, UtilManager utilManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mProxyManager = proxyManager;
        mUserManager = userManager;
        mRtsManager = rtsManager;
        mAddressManager = addressManager;
        mUtilManager = utilManager;
        mAddress = address;
        mTaxiLaterDateTime = null;
    }

    @Override
    public void onViewAttachedToWindow() {
        // Listening starts on each attach and stops in dropView, so option results are received
        // while a view is attached.
        mRtsManager.addListener(this);

        RequestOptionsScreenView view = getView();
        view.displayAddress(mAddress);

        // Options are fetched on the first attach only; later attaches redraw the kept list
        // without a new request.
        if (mOptions == null) {
            mRtsManager.sendRequest(new GetTaxiOptionsForCoordinateRequest(mAddressManager.getAddressLocation(mAddress)));
        } else {
            view.updateOptions(mOptions.getOptions());
        }

        // The switch starts checked when the user has a card; if this changes its state, the
        // switch listener runs payViaAppSwitchOnCheckedChanged.
        view.setPayWithAppSwitchChecked(mUserManager.getUser().hasCreditCard());
    }

    @Override
    public void dropView(RequestOptionsScreenView view) {
        super.dropView(view);
        mRtsManager.removeListener(this);
    }

    /**
     * Builds an option with id 1 holding one selected inner choice with id 1 and hands it to
     * mOptions.set. makeReservation calls this just before converting the options for the order.
     */
    public void setPayInCashOption() {
        if (mOptions == null) {
            return;
        }

        OptionInner payInCashOptionInner = new OptionInner();
        payInCashOptionInner.setId(1);
        payInCashOptionInner.setSelected(true);

        Option option = new Option();
        option.setId(1);
        option.addOptionInner(payInCashOptionInner);

        mOptions.set(option);
    }

    public void selectPayInTheApplicationOption() {
        if (mOptions == null) {
            return;
        }

       int index = mOptions.indexOf(1);

        // A result of -1 leaves the selection untouched.
        if (index == -1) {
            return;
        }

        Option option = mOptions.get(index);
        List<OptionInner> options = option.getOptions();
        // Selects only the inner choice with id 25 and clears every other one; if no choice has
        // that id, none stays selected.
        for (int i = 0; i < options.size(); i++) {
            OptionInner o = options.get(i);
            o.setSelected(o.getId() == 25);
        }
    }

    public void selectDefaultPaymentMethod() {
        if (mOptions == null || mOptions.getOptions() == null) {
            return;
        }

        int index = mOptions.indexOf(1);

        if (index == -1) {
            return;
        }

        Option option = mOptions.get(index);
        List<OptionInner> options = option.getOptions();

        // Selects the inner choice whose id equals the option's default and clears the rest;
        // intValue compares the numbers, not the Integer objects. For example, a default of 3
        // among ids 2, 3 and 4 leaves only 3 selected.
        for (int i = 0; i < options.size(); i++) {
            OptionInner o = options.get(i);
            o.setSelected(o.getId().intValue() == option.getDefault().intValue());
        }
    }

    public void resetMenu(Toolbar toolbar) {
        // Installs this screen's toolbar and title, then asks the activity to rebuild its menu
        // through this handler.
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.request_taxi));
        mMainActivityPresenter.resetMenu(this);
    }

    @Override
    public void setupToolbarMenu(ActionBar actionBar, MenuInflater inflater, Menu menu) {
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu item to other handlers.
        return false;
    }

    @Override
    public void onOptionViewClick(int position) {
        // Single-choice options open the single-option screen and all others open the
        // multiple-options screen; both receive the option at the tapped position.
        if (mOptions.get(position).isSingle()) {
            navigateForward(new RequestSingleOptionScreenStackable(mOptions.get(position)));
        } else {
            navigateForward(new RequestMultipleOptionsScreenStackable(mOptions.get(position)));
        }
    }

    public void showDatePicker(boolean isLater) {
        // isLater is true when switching to later mode, and then the picker opens only if no date
        // is set yet. A tap on the date text passes false, so the picker always opens.
        if (!isLater || mTaxiLaterDateTime == null) {
            showDialog(new DatePickerDialogStackable());
        }
    }

    public void requestTaxiNow() {
        Timber.d("Reserving a taxi now for address [%s].", mAddress);
        // Steps back from this screen and pushes the confirmation screen in one chain, carrying
        // the address and the current options.
        navigateChain(new NavigationChain().back().push(new ConfirmAvailabilityScreenStackable(mAddress, mOptions)));
    }

    public void makeReservation() {
        Timber.d("Reserving a taxi for later at [%s] for address [%s].", mTaxiLaterDateTime, mAddress);

        // The checks run in order: missing options close the screen, while a missing date only
        // shows a message and keeps the user here.
        if (mOptions == null) {
            optionsNotAvailable();
            return;
        }

        if (mTaxiLaterDateTime == null) {
            showToast(R.string.no_date_selected);
            return;
        }

        showLoadingView(getString(R.string.requesting_taxi));

        // Runs before getOptionsForProxy so that the converted options include the choice it sets.
        setPayInCashOption();

        OptionsProxy options = OptionsUtil.getOptionsForProxy(mOptions.getOptions());
        // The order carries the user, the address and the chosen time, plus the vehicle type,
        // charge type and exceptions taken from the converted options; both callbacks hide the
        // loading view.
        mProxyManager.createOrder(mUserManager.getUser(), mAddress, mTaxiLaterDateTime,
                options.getVehiculeTypeId(), options.getChargeTypeId(),
                options.getExceptionsMap(), new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer reservationId) {
                        Timber.d("Taxi reservation for later succeed and is now assigned to id [%d].", reservationId);
                        hideLoadingView();
                        showToast(R.string.reserve_taxi_for_later_succeed);
                        // Success leaves the screen; failure keeps it open with the same date and
                        // options.
                        goBack();
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e(error, "Taxi reservation for later failed.");
                        hideLoadingView();
                        showToast(R.string.reserve_taxi_for_later_failed);
                    }

                });
    }

    private void optionsNotAvailable() {
        Timber.e("Options are not available, cannot continue forward, returning to main menu.");
        showToast(R.string.options_not_available);
        goBack();
    }

    private void updatePaymentOptions() {
        if (hasView()) {
            // The switch state picks which payment choice is marked; nothing happens while no view
            // is held.
            if (getView().isPayWithAppSwitchChecked()) {
                selectPayInTheApplicationOption();
            } else {
                selectDefaultPaymentMethod();
            }
        }
    }

    public void payViaAppSwitchOnCheckedChanged(boolean isChecked) {
        // Turning the switch on without a card, or with an expired one, opens a dialog; the
        // payment choices are updated either way.
        if (isChecked) {
            User user = mUserManager.getUser();

            if (!user.hasCreditCard()) {
                showAddCreditCardDialog();
            } else if (user.isCreditCardExpired()) {
                showCreditCardExpiredDialog();
            }
        }

        updatePaymentOptions();
    }

    @Override
    public void onOptionsSuccess(OptionsRts options) {
        // Only the first result is kept; any later result for this presenter is ignored.
        if (mOptions == null) {
            mOptions = options;
            mOptions.selectDefaultOptions();
            if (hasView()) {
                // View.post runs the update on the UI thread. hasView is checked again because the
                // view may be dropped before the runnable runs.
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasView()) {
                            getView().updateOptions(mOptions.getOptions());
                            updatePaymentOptions();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onOptionsError() {
        Timber.e("An error occurred while fetching options for address [%s].", mAddress);
        showToast(R.string.fetch_options_failed);
        // The screen cannot go on without options, so it closes after the message.
        goBack();
    }

    @Override
    public void onReceivedResult(Result result) {
        switch (result.getViewTag()) {
            case "com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView":
                if (result.isOk()) {
                    Bundle bundle = result.getBundle();
                    // First step: the picked day at hour 0, minute 0. The time picker opens right
                    // after to fill in the time.
                    mTaxiLaterDateTime = new DateTime(
                            bundle.getInt("com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView.EXTRA_YEAR"),
                            bundle.getInt("com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView.EXTRA_MONTH"),
                            bundle.getInt("com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView.EXTRA_DAY"), 0, 0);
                    showDialog(new TimePickerDialogStackable());
                } else {
                    mTaxiLaterDateTime = null;
                }
                break;
            case "com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView":
                if (result.isOk()) {
                    Bundle bundle = result.getBundle();
                    // The second step keeps the day from the first step and adds the picked hour
                    // and minute, so it needs the date step to have set mTaxiLaterDateTime.
                    mTaxiLaterDateTime = new DateTime(mTaxiLaterDateTime.getYear(),
                            mTaxiLaterDateTime.getMonthOfYear(), mTaxiLaterDateTime.getDayOfMonth(),
                            bundle.getInt(TimePickerDialogView.EXTRA_HOUR),
                            bundle.getInt(TimePickerDialogView.EXTRA_MINUTE));
                    // For example, picking today with a time that has already passed clears the
                    // value and shows a message. A future time is shown on the view, formatted for
                    // the locale.
                    if (!mTaxiLaterDateTime.isAfterNow()) {
                        showToast(R.string.not_future_date);
                        mTaxiLaterDateTime = null;
                    } else {
                        DateTimeFormatter dayFormat = mUtilManager.getLocalizedDateFormatter();
                        DateTimeFormatter hourFormat = mUtilManager.getLocalizedTimeFormatter();
                        getView().setDate(dayFormat.print(mTaxiLaterDateTime), hourFormat.print(mTaxiLaterDateTime));
                    }
                } else {
                    mTaxiLaterDateTime = null;
                }
                break;
            case TagTaxiDialogView.ID:
                // If the switch was on, unchecking it runs the switch listener, which reselects
                // the default payment choice. An OK answer then opens the card screen.
                getView().setPayWithAppSwitchChecked(false);
                if (result.isOk()) {
                    Navigator.get(getView()).push(new CreditCardScreenStackable(true));
                }
                break;
        }
    }

    /**
     * Asks the user to add a card, with cancel and add buttons.
     */
    public void showAddCreditCardDialog() {
        showDialog(new TagTaxiDialogStackable(null,
                getString(R.string.add_credit_card),
                null,
                getString(android.R.string.cancel),
                getString(R.string.add),
                true));
    }

    public void showCreditCardExpiredDialog() {
        showDialog(new TagTaxiDialogStackable(null,
                getString(R.string.credit_card_expiration_error),
                null,
                getString(android.R.string.cancel),
                getString(R.string.credit_card_update),
                true));
    }

    public void estimateRide() {
        // Opens the estimate screen for the same address.
        navigateForward(new EstimateRideScreenStackable(mAddress));
    }

}
