/*
 * Base class for the app's Mortar view presenters. It hands fragment, keyboard, loading-view,
 * toolbar and dialog state to one shared MainActivityPresenter. Every navigation helper goes
 * through hideAll, which hides the keyboard and loading view first, then runs the Navigator action
 * in a callback, and only if a view is still attached. Toasts are posted to the view's queue and
 * check the view again before showing. The empty RtsManager.Listener methods let subclasses
 * override only the events they need. ApiCallback drops Retrofit results that arrive after the
 * view is gone.
 */
package com.mibevia.tagtaxi.presentation;

import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import architect.NavigationChain;
import architect.Navigator;
import architect.StackablePath;
import architect.ViewTransitionDirection;

import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.ExtraPredispatchInfos;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.OptionsRts;
import com.mibevia.tagtaxi.presentation.general.LoadingView;

import io.socket.SocketIOException;

import mortar.ViewPresenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Provides helper methods that are used for navigation and lifecycle management.
 */
public abstract class AbstractPresenter<V extends View> extends ViewPresenter<V> implements RtsManager.Listener {

    /**
     * Shared main-activity presenter used by the loading, dialog, keyboard and fragment helpers;
     * it is set only by the one-argument constructor and stays null with the no-argument one.
     */
    protected MainActivityPresenter mMainActivityPresenter;

    /**
     * Leaves mMainActivityPresenter null; hideAll handles that by running its callback at once,
     * but the other delegating helpers do not check it.
     */
    @SuppressWarnings("unused")
    public AbstractPresenter(){
        super();
    }

    @SuppressWarnings("WeakerAccess")
    public AbstractPresenter(MainActivityPresenter mainActivityPresenter) {
        this.mMainActivityPresenter = mainActivityPresenter;
    }

    /**************************************************
     * Context helpers
     **************************************************/
    public FragmentManager getFragmentManager() {
        return mMainActivityPresenter.getFragmentManager();
    }

    /**************************************************
     * Lifecycle helpers
     **************************************************/

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        Timber.d("Loading presenter.");
    }

    /**
     * Called whenever a new view is attached to the window.
     */
    @SuppressWarnings("WeakerAccess")
    public void onViewAttachedToWindow() {
        Timber.d("On view attached to window.");
    }

    /**
     * Called when we're not going to be showing the view again (i.e. it's being destroyed).
     */
    @Override
    public void dropView(V view) {
        // getSimpleClassName logs "null" instead of failing when the view is null.
        Timber.d("Dropping view [%s].", getSimpleClassName(view));

        super.dropView(view);
    }

    /**************************************************
     * Loading screen view helpers
     **************************************************/

    @SuppressWarnings("WeakerAccess")
    public void showLoadingView() {
        mMainActivityPresenter.showLoadingView();
    }

    public void showLoadingView(String text) {
        mMainActivityPresenter.showLoadingView(text);
    }

    public void hideLoadingView() {
        // Passes a null callback, so no follow-up action is requested once the loading view is
        // hidden.
        mMainActivityPresenter.hideLoadingView(null);
    }

    @SuppressWarnings("SameParameterValue")
    public void hideLoadingView(LoadingView.LoadingCallback callback) {
        mMainActivityPresenter.hideLoadingView(callback);
    }

    /**************************************************
     * Navigation helpers
     **************************************************/

    private void hideAll(final LoadingView.LoadingCallback callback) {
        // With a main presenter, the keyboard is hidden and the callback is handed to
        // hideLoadingView, which decides when it runs. Without one, the callback runs right away
        // on the caller's thread.
        if(mMainActivityPresenter != null) {
            mMainActivityPresenter.hideKeyboard();
            mMainActivityPresenter.hideLoadingView(callback);
        }
        else
            callback.doneLoading();
    }

    @SuppressWarnings("WeakerAccess")
    public void navigateForward(final StackablePath stackablePath) {
        Timber.d("Navigating forward to [%s].", getSimpleClassName(stackablePath));

        hideAll(new LoadingView.LoadingCallback() {
            @Override
            public void doneLoading() {
                // A shown dialog is popped with back() before the push, so the new path is pushed
                // only after the dialog has been removed.
                hideDialogIfShown();
                // hasView is checked inside the callback because it may run after the view has
                // been dropped, and Navigator.get needs an attached view.
                if (hasView()) Navigator.get(getView()).push(stackablePath);
            }
        });
    }

    public void navigateNewStack(final StackablePath stackablePath) {
        navigateNewStack(stackablePath, null);
    }

    @SuppressWarnings("SameParameterValue")
    public void navigateNewStack(final StackablePath stackablePath,
                                 final ViewTransitionDirection direction) {
        // A null direction, as sent by the one-argument overload, is logged as "null" and passed
        // to chain unchanged.
        Timber.d("Navigating new stack to [%s] with direction [%s].",
                getSimpleClassName(stackablePath), direction);

        hideAll(new LoadingView.LoadingCallback() {
            @Override
            public void doneLoading() {
                hideDialogIfShown();
                if (hasView()) {
                    // Pops back to the root and then replaces it with the given path, so the new
                    // stack starts from this path instead of adding to the old history.
                    Navigator.get(getView())
                            .chain(new NavigationChain().backToRoot().replace(stackablePath), direction);
                }
            }
        });
    }

    /**
     * Unlike navigateForward and navigateNewStack, this does not dismiss a shown dialog before
     * running the chain.
     */
    public void navigateChain(final NavigationChain chain) {
        hideAll(new LoadingView.LoadingCallback() {
            @Override
            public void doneLoading() {
                if (hasView()) Navigator.get(getView()).chain(chain);
            }
        });
    }

    public void goBack() {
        Timber.d("Going back.");

        hideAll(new LoadingView.LoadingCallback() {
            @Override
            public void doneLoading() {
                if (hasView()) Navigator.get(getView()).back();
            }
        });
    }

    public void goBack(final Object result) {
        Timber.d("Going back with result.");

        hideAll(new LoadingView.LoadingCallback() {
            @Override
            public void doneLoading() {
                // The result is handed to Navigator.back along with the pop, so the screen being
                // returned to can receive it.
                if (hasView()) Navigator.get(getView()).back(result);
            }
        });
    }

    /**************************************************
     * View helpers
     **************************************************/

    public Context getContext() {
        // Returns null while no view is attached; getString and the toasts depend on this null
        // check.
        return !hasView() ? null : getView().getContext();
    }

    public String getString(int resId) {
        Context context = getContext();
        return context == null ? null : context.getString(resId);
    }

    @SuppressWarnings("unused")
    public void showToast(int resId) {
        showToast(resId, Toast.LENGTH_LONG);
    }

    @SuppressWarnings("unused")
    public void showToast(final String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    @SuppressWarnings("SameParameterValue")
    public void showToast(final int msgId, final int toastDuration) {
        if (hasView()) {
            // Posting defers the toast to the view's message queue. The view can be dropped before
            // the runnable runs, so hasView is checked again inside it.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (hasView()) {
                        Toast.makeText(getContext(), msgId, toastDuration).show();
                    }
                }
            });
        }
    }

    public void showToast(final String msg, final int toastDuration) {
        if (hasView()) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (hasView()) {
                        Toast.makeText(getContext(), msg, toastDuration).show();
                    }
                }
            });
        }
    }

    public void showDialog(final StackablePath stackablePath) {
        hideAll(new LoadingView.LoadingCallback() {
            @Override
            public void doneLoading() {
                // The dialog is shown through Navigator.show; hideDialogIfShown later removes it
                // with back().
                if (hasView()) Navigator.get(getView()).show(stackablePath);
            }
        });
    }

    public void hideDialogIfShown() {
        // Whether a dialog is up comes from the main presenter's state, not from this presenter,
        // so a dialog opened by any presenter can be popped here.
        if (hasView() && mMainActivityPresenter.isDialogShown()) Navigator.get(getView()).back();
    }

    /**************************************************
     * Utility methods
     **************************************************/
    private String getSimpleClassName(Object object) {
        // Used only for log messages; a null argument gives "null" rather than an exception.
        return object == null ? "null" : object.getClass().getSimpleName();
    }

    /**************************************************
     * Inner classes
     **************************************************/
    /**
     * Retrofit callback that only forwards results while a view is attached.
     *
     * @param <T> The type of the response entity.
     */
    public abstract class ApiCallback<T> implements Callback<T> {
        /**
         * As a non-static inner class, each callback is tied to its presenter and checks that
         * presenter's hasView when the response arrives.
         */
        @Override
        public void success(T t, Response response) {
            // A success that arrives after the view is dropped is discarded, so onSuccess can
            // touch the view without checking.
            if (hasView()) onSuccess(t);
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // Failures are always logged, even when no view is attached, but onFailure is called
            // only while a view is present.
            Timber.e(retrofitError, "An error occurred while performing API request.");
            if (hasView()) onFailure(retrofitError);
        }

        /**
         * Method to be called whenever success response is returned.
         *
         * @param t A successful response.
         */
        public abstract void onSuccess(T t);

        /**
         * Method to be called whenever error is returned.
         *
         * @param retrofitError A retrofit error.
         */
        public abstract void onFailure(RetrofitError retrofitError);
    }

    /**************************************************
     * RtsManager Listener implementation
     **************************************************/
    @Override
    public void onConnectionError(SocketIOException pException) {
    }

    /**
     * Each RTS listener method below is an empty default, so a subclass overrides only the events
     * it reacts to, and the rest are ignored.
     */
    @Override
    public void onLoginSuccess(Request pRequest) {
    }

    @Override
    public void onLoginError() {
    }

    @Override
    public void onGeocodeSuccess(TagTaxiAddress pAddress) {
    }

    @Override
    public void onGeocodeError() {
    }

    @Override
    public void onServiceStatusOutOfSector() {
    }

    @Override
    public void onServiceStatusNoCompanyForSector() {
    }

    @Override
    public void onServiceStatusReadyToLoadOptions() {
    }

    @Override
    public void onServiceStatusError() {
    }

    @Override
    public void onRequestCreationSuccess(Request pRequest) {
    }

    @Override
    public void onRequestCreationError() {
    }

    @Override
    public void onRequestCancellationSuccess(Request pRequest) {
    }

    @Override
    public void onRequestCancellationError() {
    }

    @Override
    public void onRequestCompletionSuccess(Request pRequest) {
    }

    @Override
    public void onRequestCompletionError() {
    }

    @Override
    public void onOptionsSuccess(OptionsRts pOptions) {
    }

    @Override
    public void onOptionsError() {
    }

    @Override
    public void onPaymentSuccess(String pAuthNumber, String pRequestId) {
    }

    @Override
    public void onPaymentError() {
    }

    @Override
    public void onCancelPaymentSuccess() {
    }

    @Override
    public void onCancelPaymentError() {
    }

    @Override
    public void onRideConfirmed(Request pRequest) {
    }

    @Override
    public void onRideRejected() {
    }

    @Override
    public void onPendingDispatchAdministrativeValidation() {
    }

    @Override
    public void onPendingDispatchCarNumberChangedValidation(ExtraPredispatchInfos pExtraPredispatchInfos) {
    }

    @Override
    public void onRideStatusPickup(Request pRequest) {
    }

    @Override
    public void onRideStatusDropoff(Request pRequest) {
    }

    @Override
    public void onRideStatusCarArrived(Request pRequest) {
    }

    @Override
    public void onRideStatusNoLoad(Request pRequest) {
    }

    @Override
    public void onMaintenance() {
    }
}
