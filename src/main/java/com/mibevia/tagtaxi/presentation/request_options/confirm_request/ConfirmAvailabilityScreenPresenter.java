/*
 * Drives the screen shown while a taxi request is being dispatched. On first attach it registers
 * with the RtsManager and sends a TaxiRequest built from the options and the address. The
 * manager's callbacks then update mRequest, add contacted taxis to the list, or end the screen,
 * either by going back or by replacing it with the taxi-coming screen. Most callbacks post their
 * work to the view, so it runs only while a view exists. Cancelling goes through a confirmation
 * dialog; its OK result sends a CancelRequest for the stored request id.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import architect.NavigationChain;
import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.ExtraPredispatchInfos;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.business.rts.request.CancelRequest;
import com.mibevia.tagtaxi.business.rts.request.TaxiRequest;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.OptionsRts;
import com.mibevia.tagtaxi.data.Taxi;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackable;
import com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable;
import com.mibevia.tagtaxi.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ConfirmAvailabilityScreenPresenter extends AbstractPresenter<ConfirmAvailabilityScreenView> implements ReceivesResult<Result>
{
    private RtsManager mRtsManager;
    public OptionsRts mOptions;
    public TagTaxiAddress mAddress;
    /**
     * Set when the manager reports the request created or the ride confirmed, and cleared on
     * creation error or rejection; its id is what a cancel targets.
     */
    public Request mRequest;
    /**
     * Number of the taxi last reported as contacted, with spaces removed; when a new number
     * arrives, this taxi is marked not available.
     */
    public String mTaxiNumber;
    /**
     * Shared by reference with the view's adapter through setTaxis, so marking a Taxi here changes
     * what the list shows after refreshTaxis.
     */
    private List<Taxi> mTaxis;
    /**
     * Set before createRequest runs, so a request that fails to build is not retried on a later
     * attach either.
     */
    private boolean mRequestSent;

    public ConfirmAvailabilityScreenPresenter(TagTaxiAddress address, OptionsRts options, RtsManager rtsManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mRtsManager = rtsManager;
        mAddress = address;
        mOptions = options;
        mRequest = null;
        mTaxiNumber = null;
        mTaxis = new ArrayList<>();
    }

    @Override
    public void onViewAttachedToWindow() {
        mRtsManager.addListener(this);
        // Without options, nothing is sent, and the screen takes the rejection path (toast, then
        // back). The request is sent once, on the first attach only.
        if (mOptions == null) {
            onRequestCreationError();
        } else if (!mRequestSent) {
            mRequestSent = true;
            createRequest();
        }
    }

    @Override
    public void dropView(ConfirmAvailabilityScreenView view) {
        super.dropView(view);
        mRtsManager.removeListener(this);
    }

    private void createRequest() {
        try {
            // If building the TaxiRequest throws IllegalStateException, the address is logged and
            // the screen takes the same rejection path as a creation error.
            TaxiRequest request = new TaxiRequest(mOptions, mAddress);
            mRtsManager.sendRequest(request);
        } catch (IllegalStateException e) {
            Timber.e("Wrong address for request: %s", mAddress.toString());
            onRequestCreationError();
        }
    }

    /**
     * Without a stored request there is no id to cancel, so the screen reports success at once and
     * goes back; otherwise it shows a loading view and waits for a cancellation callback.
     */
    public void onRequestCancelRequest() {
        if (mRequest != null) {
            showLoadingView(getString(R.string.cancel_in_progress));
            mRtsManager.sendRequest(new CancelRequest(mRequest.getId()));
        } else {
            showToast(R.string.cancel_success);
            goBack();
        }
    }

    public void resetMenu(Toolbar toolbar)
    {
        mMainActivityPresenter.resetMenu(null);
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(getString(R.string.request_in_progress));
    }

    public void cancelRequest() {
        // The dialog's answer comes back through onReceivedResult, which calls
        // onRequestCancelRequest only on OK.
        showDialog(new TagTaxiDialogStackable(
                getString(R.string.title_popup_cancel),
                getString(R.string.message_popup_cancel),
                null,
                getString(android.R.string.cancel),
                getString(android.R.string.ok),
                true
        ));
    }

    @Override
    public void onRequestCreationSuccess(Request request) {
        mRequest = request;
    }

    @Override
    public void onRequestCreationError() {
        mRequest = null;
        // Callbacks can arrive on any thread. Posting to the view runs the toast and the
        // navigation on the UI thread, while there is a view.
        if (!hasView()) return;
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.ride_rejected);
                goBack();
            }
        });
    }

    @Override
    public void onRequestCancellationSuccess(Request request) {
        if (!hasView()) return;
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.cancel_success);
                goBack();
            }
        });
    }

    @Override
    public void onRequestCancellationError() {
        if (!hasView()) return;
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.cancel_fail);
                goBack();
            }
        });
    }

    @Override
    public void onRideConfirmed(Request request) {
        // mRequest is set before posting, so the Runnable passes the confirmed request to the
        // taxi-coming screen.
        mRequest = request;
        if (hasView()) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    hideDialogIfShown();
                    // Going back first and then pushing replaces this screen with the taxi-coming
                    // screen instead of stacking it on top.
                    navigateChain(
                            new NavigationChain().back().push(new TaxiComingScreenStackable(mRequest))
                    );
                }
            });
        }
    }

    @Override
    public void onRideRejected() {
        mRequest = null;
        if (!hasView()) return;
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.ride_rejected);
                goBack();
            }
        });
    }

    @Override
    public void onPendingDispatchAdministrativeValidation() {
        if (!hasView()) return;
        getView().post(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.administrative_validation);
            }
        });
    }

    @Override
    public void onPendingDispatchCarNumberChangedValidation(final ExtraPredispatchInfos extraPredispatchInfos) {
        if (!hasView()) return;
        getView().post(new Runnable() {
            @Override
            public void run()
            {

                if (mTaxiNumber != null) { // Already contacted a taxi. Taxi not confirming so it's unavailable
                    setTaxiNotAvailable(mTaxiNumber);
                }

                // Example: after car "AB 12" was stored as AB12, a report for "CD 34" marks AB12
                // not available, then stores and adds CD34. A report with an empty car number only
                // marks AB12 and leaves it as mTaxiNumber.
                if (!TextUtils.isEmpty(extraPredispatchInfos.getCarNo())) {
                    mTaxiNumber = StringUtil.removeSpacesFromString(extraPredispatchInfos.getCarNo()); // Save the contacted taxi in case of failure
                    addTaxi(mTaxiNumber);
                }
            }
        });
    }

    /**
     * A number that is not in the list changes nothing and skips the refresh.
     */
    private void setTaxiNotAvailable(String taxiNumber)
    {
        final Taxi taxi = getTaxi(taxiNumber);

        if (taxi != null) {
            taxi.setNotAvailable();
            getView().refreshTaxis();
        }
    }

    private void addTaxi(String taxiNumber) {
        getView().setBannerText(getString(R.string.confirming_availability));
        addTaxi(new Taxi(taxiNumber));
    }

    /**
     * Linear search by exact number. With duplicate numbers the first match is returned; with no
     * match it returns null.
     */
    public Taxi getTaxi(String taxiNumber) {
        Taxi taxi;

        for (int i = 0; i < mTaxis.size(); i++) {
            taxi = mTaxis.get(i);
            if (taxi.getNumber().equals(taxiNumber)) {
                return taxi;
            }
        }
        return null;
    }

    /**
     * There is no duplicate check, so the same number can appear in two rows; the whole list is
     * handed to the view on each add.
     */
    public void addTaxi(Taxi taxi) {
        mTaxis.add(taxi);
        getView().setTaxis(mTaxis);
    }

    @Override
    public void onReceivedResult(Result result) {
        // The dialog is recognised by its view tag. Only an OK result triggers cancellation.
        if (result.getViewTag().equals(TagTaxiDialogView.ID) && result.isOk()) {
            onRequestCancelRequest();
        }
    }

    /**
     * Hiding any shown dialog first keeps the cancel dialog from staying open when a callback ends
     * this screen.
     */
    @Override
    public void goBack() {
        hideDialogIfShown();
        super.goBack();
    }
}
