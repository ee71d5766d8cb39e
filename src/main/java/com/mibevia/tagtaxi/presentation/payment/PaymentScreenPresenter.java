/*
 * Drives the ride payment screen. When the view attaches, it shows the address, the current time
 * and the fare, starts the tip at 15% and registers for RTS events. Paying sends a PaymentRequest
 * with the fare and mTip. Back and "pay another way" both open a confirmation dialog, whose
 * positive result sends a CancelPaymentRequest. The RTS callbacks post to the view and then either
 * replace this screen with the status screen or leave it.
 */
package com.mibevia.tagtaxi.presentation.payment;

import android.support.v7.widget.Toolbar;

import architect.NavigationChain;
import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.business.rts.request.CancelPaymentRequest;
import com.mibevia.tagtaxi.business.rts.request.PaymentRequest;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable;
import com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable;

import org.joda.time.DateTime;

public class PaymentScreenPresenter extends AbstractPresenter<PaymentScreenView> implements ReceivesResult<Result> {

    private RtsManager mRtsManager;
    private AddressManager mAddressManager;
    private UtilManager mUtilManager;
    private Request mRequest;
    /**
     * The tip added to the fare; stays null until the first tip is chosen, and the view reads it
     * when it shows the total.
     */
    private Double mTip;

    public PaymentScreenPresenter(Request request, AddressManager addressManager, UtilManager utilManager, RtsManager rtsManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mAddressManager = addressManager;
        mUtilManager = utilManager;
        mRtsManager = rtsManager;
        mRequest = request;
    }

    @Override
    public void onViewAttachedToWindow() {
        // The listener is removed again in dropView, so attaches and drops must stay paired.
        mRtsManager.addListener(this);

        if (mRequest != null && hasView()) {
            getView().displayAddress(mAddressManager.getAddressFromRtsAddress(mRequest.getAddress(), mRequest.getCoordinates()), mUtilManager.getLocalizedDateTimeFormatter().print(DateTime.now()));
            // Selects the 15% button and, through setCalculatedTip, sets mTip and the total. The
            // text watcher is added only at setupTipAmountView below, so this first setText does
            // not parse the tip back.
            getView().onTip15Click();
            // For example, an amount of 20.0 shows as "20.00 $", with the decimal separator of the
            // app locale.
            getView().setPriceView(String.format(mUtilManager.getLocale(), "%.2f $", getBaseAmount()));
            getView().setupTipAmountView();
        }
    }

    @Override
    public void dropView(PaymentScreenView view) {
        super.dropView(view);
        mRtsManager.removeListener(this);
    }

    public void setCalculatedTip(float percentage) {
        // Example: a fare of 20.0 at 0.15f gives about 3.0, shown as "3.00 $". The float widens to
        // double, so the product can be off in its last digits.
        mTip = getBaseAmount() * percentage;
        getView().setTipAmountView(mTip);
        getView().setTotalAmount();
    }

    public Double getBaseAmount() {
        return mRequest.getAmount();
    }

    public Double getTip() {
        return mTip;
    }

    public void setTip(Double tip) {
        mTip = tip;
    }

    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.ride_payment));
    }

    public void tipCash() {
        // The tip is zeroed first. The empty text then fails to parse in the view's watcher, so
        // the tip stays 0.0 until the rider types an amount.
        mTip = 0.0;
        getView().mTipAmount.setText("");
        getView().mTipAmount.requestFocus();
        mUtilManager.showKeyboard(getView().mTipAmount);
    }

    public void payViaApp() {
        showLoadingView();
        // Sends whatever mTip holds at this moment, whether it came from a button or was typed.
        mRtsManager.sendRequest(new PaymentRequest(mRequest.getId(), mRequest.getAmount(), mTip));
    }

    public void cancelPayment() {
        // The answer comes back through onReceivedResult, tagged with CANCEL_DIALOG_TAG.
        showDialog(new TagTaxiDialogStackable(null, getString(R.string.payment_cancel), CANCEL_DIALOG_TAG, getString(R.string.no), getString(R.string.yes), true));
    }

    public void onPaymentCancelled() {
        if (hasView()) {
            // post queues the work on the view's message queue. Nothing happens if the view is
            // already gone.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    showToast(R.string.payment_cancellation_success);
                    // goBack() is overridden to ask for cancellation, so leave the screen directly
                    PaymentScreenPresenter.super.goBack();
                }
            });
        }
    }

    public UtilManager getUtilManager() {
        return mUtilManager;
    }

    @Override
    public void onPaymentSuccess(final String authNumber, final String requestId) {
        if (hasView()) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    hideDialogIfShown();
                    // back() pops this screen and push() shows the status screen, so Back from the
                    // status screen does not return here. A status of 0 is used here and 1 in
                    // onPaymentError.
                    navigateChain(new NavigationChain().back().push(new PaymentStatusScreenStackable(0, authNumber, requestId)));
                }
            });
        }
    }

    @Override
    public void onPaymentError() {
        if (hasView()) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    hideDialogIfShown();
                    // After a failed payment, a cancellation of the same request is sent before
                    // the error status screen is shown.
                    mRtsManager.sendRequest(new CancelPaymentRequest(mRequest.getId()));
                    navigateChain(new NavigationChain().back().push(new PaymentStatusScreenStackable(1, null, null)));
                }
            });
        }
    }

    @Override
    public void onCancelPaymentSuccess() {
        // A confirmed cancellation reuses onPaymentCancelled: a toast, then the screen is left.
        onPaymentCancelled();
    }

    @Override
    public void onCancelPaymentError() {
        if (hasView()) {
            // The payment in the app stands, so the rider stays on this screen.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    hideLoadingView();
                    showToast(R.string.payment_cancellation_failure);
                }
            });
        }
    }

    @Override
    public void goBack() {
        // Every back press goes through the confirmation dialog instead of leaving the screen.
        cancelPayment();
    }

    private static final String CANCEL_DIALOG_TAG = "com.mibevia.tagtaxi.presentation.payment.PaymentScreenPresenter.CANCEL_DIALOG_TAG";

    @Override
    public void onReceivedResult(Result result) {
        // Only a positive answer to this presenter's own dialog starts a cancellation; any other
        // result is ignored.
        if (result.getViewTag().equals(CANCEL_DIALOG_TAG) && result.isOk()) {
            showLoadingView(getString(R.string.cancel_in_progress));
            mRtsManager.sendRequest(new CancelPaymentRequest(mRequest.getId()));
        }
    }
}
