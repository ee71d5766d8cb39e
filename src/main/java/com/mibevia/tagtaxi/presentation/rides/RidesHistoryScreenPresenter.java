/*
 * Drives the ride history screen. While the view is attached it holds a Realm instance, reloads
 * the order query on any change and pushes the results to the view. Pull to refresh starts a
 * server sync and stops the spinner when it completes; tapping a row navigates to that ride's
 * details. Cancelling takes two steps: showCancelFutureRideConfirmation stores the order and opens
 * a yes/no dialog, then onReceivedResult either cancels the stored order or forgets it.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.support.v7.widget.Toolbar;

import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.SyncCallback;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable;
import com.mibevia.tagtaxi.presentation.rides.ride_details.stackable.RideDetailsScreenStackable;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import retrofit.RetrofitError;

import timber.log.Timber;

public class RidesHistoryScreenPresenter extends AbstractPresenter<RidesHistoryScreenView>
        implements ReceivesResult<Result> {

    private UtilManager mUtilManager;
    private OrderManager mOrderManager;

    private Realm mRealm;

    private RealmOrder mOrderToCancel;

    public RidesHistoryScreenPresenter(UtilManager utilManager, OrderManager orderManager,
                                       MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);

        mUtilManager = utilManager;
        mOrderManager = orderManager;
    }

    @Override
    public void onViewAttachedToWindow() {
        // Opened here and closed in dropView, so the results handed to the view are usable only
        // between those two calls.
        mRealm = Realm.getDefaultInstance();

        // Any write to this Realm reloads the list; the hasView check skips changes that arrive
        // after the view is gone.
        mRealm.addChangeListener(new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                if (hasView()) {
                    loadOrdersDataFromRealm();
                }
            }
        });

        loadOrdersDataFromRealm();
    }

    @Override
    public void dropView(RidesHistoryScreenView view) {
        super.dropView(view);

        // mRealm is only set in onViewAttachedToWindow, so this relies on that having run for this
        // view.
        mRealm.close();
    }

    public void loadOrdersDataFromRealm() {
        if (hasView()) {
            getView().setOrders(mOrderManager.getOrders(mRealm));
        }
    }

    public void syncOrders() {
        mOrderManager.syncOrders(new SyncCallback() {
            @Override
            public void onComplete() {
                if (hasView()) {
                    // The UI update is posted to the view. hasView is checked again inside because
                    // the view may be dropped before the Runnable runs.
                    getView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (hasView()) {
                                getView().doneRefreshing();
                            }
                        }
                    });
                }
            }
        });
    }

    public void resetMenu(Toolbar toolbar) {
        // Clears the previous screen's menu before installing this screen's toolbar and title.
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.my_rides_title));
    }

    public void viewRideDetails(RealmOrder order) {
        // Only the order id is passed to the details screen.
        navigateForward(new RideDetailsScreenStackable(order.getOrderId()));
    }

    public void showCancelFutureRideConfirmation(RealmOrder order) {
        // Kept until the dialog result arrives, because the result carries no order.
        this.mOrderToCancel = order;

        TagTaxiDialogStackable dialogConfirm = new TagTaxiDialogStackable(null,
                getString(R.string.ride_cancel_title),
                null,
                getString(R.string.no),
                getString(R.string.yes),
                true);

        showDialog(dialogConfirm);
    }

    public void cancelFutureRide(final RealmOrder order) {
        mOrderManager.removeOrder(order.getOrderId(), order.getPickupDate(),
                new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) {
                        // Success only logs; nothing on screen changes here.
                        Timber.d("RealmOrder backend delete success!");
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        Timber.e("RealmOrder backend delete failure!");
                        // The ride was removed here first; the server's list brings it back.
                        showToast(R.string.cancel_fail);
                        syncOrders();
                    }
                });
    }

    @Override
    public void onReceivedResult(Result result) {
        // Only results from the dialog view are handled; other results are ignored.
        if (TagTaxiDialogView.ID.equals(result.getViewTag())) {
            if (result.isOk()) {
                // A yes acts on the order saved when the dialog opened.
                cancelFutureRide(mOrderToCancel);
            } else {
                mOrderToCancel = null;
            }
        }
    }

    /**
     * The view's constructor reads this to build its adapter.
     */
    public UtilManager getUtilManager() {
        return mUtilManager;
    }
}
