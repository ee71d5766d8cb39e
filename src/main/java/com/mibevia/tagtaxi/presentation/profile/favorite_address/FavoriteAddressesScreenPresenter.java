/*
 * Drives the favorite addresses screen: it loads favorites from Realm into the view, syncs them on
 * pull-to-refresh, deletes them on swipe and runs the add flow. Adding chains two screen results.
 * searchAddress opens the address search, and an OK result stores the chosen address in
 * mFavoriteAddress and opens the naming dialog. The dialog's result sets or clears the name, and
 * then addFavorite writes the address to Realm and sends it to the proxy. A Realm is opened when
 * the view attaches and closed when the view is dropped. A change listener on that Realm reloads
 * the list after each change while a view is present.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.SyncCallback;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable.SetNameDialogStackable;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;
import com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import retrofit.RetrofitError;

public class FavoriteAddressesScreenPresenter extends AbstractPresenter<FavoriteAddressesScreenView> implements ReceivesResult<Result> {

    private AddressManager mAddressManager;
    private ProxyManager mProxyManager;

    /**
     * Only valid between onViewAttachedToWindow and dropView. loadFavoriteAddresses and
     * removeFavorite both read it.
     */
    private Realm mRealm;
    /**
     * The address picked in the search screen. It is set by the search result and then read by the
     * naming dialog's result and by addFavorite, so those steps depend on a search having come
     * back OK first.
     */
    private TagTaxiAddress mFavoriteAddress;

    public FavoriteAddressesScreenPresenter(ProxyManager proxyManager, AddressManager addressManager, MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);

        mAddressManager = addressManager;
        mProxyManager = proxyManager;
    }

    @Override
    public void onViewAttachedToWindow() {
        mRealm = Realm.getDefaultInstance();

        // Every change to this Realm re-queries the favorites, including the delete done in
        // removeFavorite. That is how the list picks up changes without explicit reload calls.
        mRealm.addChangeListener(new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                if(hasView()){
                    loadFavoriteAddresses();
                }
            }
        });

        // First load, so the list does not wait for a change before it is filled.
        loadFavoriteAddresses();
    }

    @Override
    public void dropView(FavoriteAddressesScreenView view) {
        super.dropView(view);

        // Closes the Realm opened in onViewAttachedToWindow, after the base class has let go of
        // the view.
        mRealm.close();
    }

    public void loadFavoriteAddresses(){
        if(hasView()){
            // Hands the view the favorites query result from the address manager. Nothing happens
            // when no view is attached.
            getView().updateAddresses(mAddressManager.getFavoriteAddresses(mRealm));
        }
    }

    public void syncFavoriteAddresses() {
        // The callback only stops the refresh indicator. It does not reload the list itself.
        mAddressManager.syncFavoriteAddresses(new SyncCallback() {
            @Override
            public void onComplete() {
                if(hasView()) {
                    // The work is posted to the view's thread. hasView is checked again inside
                    // because the view can be dropped between posting and running.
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

    public void resetMenu(Toolbar toolbar){
        // The menu is reset first, then this screen's toolbar and title are installed.
        mMainActivityPresenter.resetMenu(null);

        mMainActivityPresenter.setToolBar(toolbar);

        mMainActivityPresenter.setToolBarTitle(getString(R.string.favorite_addresses));
    }

    public void searchAddress() {
        // The chosen address comes back through onReceivedResult with the SearchAddressScreenView
        // tag.
        navigateForward(new SearchAddressScreenStackable(1, null));
    }

    public void addFavorite(){
        // The address is written locally first and then sent through the proxy. A successful call
        // triggers another favorites sync, and onFailure does nothing, so the Realm copy stays as
        // written.
        mAddressManager.addOrUpdateFavoriteAddressToRealm(mFavoriteAddress);
        mProxyManager.addFavoriteAddress(mFavoriteAddress, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                mAddressManager.syncFavoriteAddresses();
            }

            @Override
            public void onFailure(RetrofitError error) {
            }
        });
    }

    public void removeFavorite(RealmAddress favoriteAddress){
        // Only the Realm record is removed here. The list then updates through the change
        // listener.
        mAddressManager.removeFavoriteAddress(mRealm, favoriteAddress);
    }

    @Override
    public void onReceivedResult(Result result) {
        // A search result is used only when it is OK. A cancelled search ends the flow without
        // opening the dialog.
        if(result.getViewTag().equals(SearchAddressScreenView.TAG)&& result.isOk()) {
            mFavoriteAddress = result.getBundle().getParcelable("com.mibevia.tagtaxi.business.ADDRESS_EXTRA_ADDRESS");
            // The dialog is pre-filled with the address's current name.
            showDialog(new SetNameDialogStackable(mFavoriteAddress.getName()));
        }
        else if(result.getViewTag().equals(SetNameDialogView.TAG)){
            if(result.isOk()) {
                String name = result.getBundle().getString("com.mibevia.tagtaxi.business.EXTRA_NAME");
                if(!TextUtils.isEmpty(name)){
                    mFavoriteAddress.setName(name);
                }
                else{
                    mFavoriteAddress.setName(null);
                }
            }
            else{
                mFavoriteAddress.setName(null);
            }
            addFavorite();
        }
    }
}
