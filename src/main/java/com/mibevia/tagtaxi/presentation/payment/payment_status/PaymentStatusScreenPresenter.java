/*
 * Drives the payment result screen: a status of 0 selects the success layout, with a
 * locale-formatted message holding the confirmation and order numbers, and any other status
 * selects the failure layout. When the view is attached, it calls resetMenu so the main activity
 * presenter takes this screen's toolbar and a matching title. onViewAttachedToWindow then fills in
 * the banner, message and image. The toolbar menu hooks add no items and handle no selections.
 */
package com.mibevia.tagtaxi.presentation.payment.payment_status;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.util.ToolbarHandler;

public class PaymentStatusScreenPresenter extends AbstractPresenter<PaymentStatusScreenView> implements ToolbarHandler {

    private UtilManager mUtilManager;

    private int mStatus;
    private String mConfirmationNumber;
    private String mOrderNumber;

    public PaymentStatusScreenPresenter(int status, String confirmationNumber, String orderNumber, UtilManager utilManager,
                                        MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mStatus = status;

        // The two numbers are kept only for a success status; for any non-zero status both stay
        // null, which is harmless because only the success branch reads them.
        if (mStatus == 0) {
            mConfirmationNumber = confirmationNumber;
            mOrderNumber = orderNumber;
        }
        mUtilManager = utilManager;
    }


    @Override
    public void onViewAttachedToWindow() {
        if (mStatus == 0) {
            getView().setStatusSuccessView(String.format(mUtilManager.getLocale(), getString(R.string.payment_success_message), mConfirmationNumber, mOrderNumber));
        } else {
            getView().setStatusFailedView();
        }
    }

    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.setToolBar(toolbar);
        if (mStatus == 0) {
            mMainActivityPresenter.setToolBarTitle(getString(R.string.payment_success_title));
        } else {
            mMainActivityPresenter.setToolBarTitle(getString(R.string.payment_failed_title));
        }
    }

    @Override
    public void setupToolbarMenu(ActionBar actionBar, MenuInflater menuInflater, Menu menu) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
