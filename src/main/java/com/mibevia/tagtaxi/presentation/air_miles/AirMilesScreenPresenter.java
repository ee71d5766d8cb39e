/*
 * Drives the Air Miles number screen. The constructor picks an edition or registration handler
 * from its flag, and that handler decides the view set-up, the toolbar title and what follows a
 * save or a skip. Saving shows the loading view, stores the space-free number on the user and
 * sends the whole user through updateProfile; on success the handler runs only once the loading
 * view has finished hiding.
 */
package com.mibevia.tagtaxi.presentation.air_miles;

import android.support.v7.widget.Toolbar;

import com.mibevia.tagtaxi.business.UserManager;
import com.mibevia.tagtaxi.business.proxy.ProxyManager;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.util.StringUtil;

import retrofit.RetrofitError;

import timber.log.Timber;

public class AirMilesScreenPresenter extends AbstractPresenter<AirMilesScreenView>
{
	private UserManager mUserManager;
	private ProxyManager mProxyManager;
	private AirMilesScreenHandler mHandler;

	public AirMilesScreenPresenter(UserManager userManager, ProxyManager proxyManager, MainActivityPresenter mainActivityPresenter, boolean edition)
	{
		super(mainActivityPresenter);
		this.mUserManager = userManager;
		this.mProxyManager = proxyManager;

		if(edition)
		{
			mHandler = new AirMilesScreenEditionHandler(this);
		}
		else
		{
			mHandler = new AirMilesScreenRegistrationHandler(this);
		}
	}

	@Override
	public void onViewAttachedToWindow()
	{
		super.onViewAttachedToWindow();
		mHandler.setupView(getView());
	}

	public void setAirmilesNumber(String airmilesNumber)
	{
		showLoadingView();

		// The display spaces are dropped, so 1234 567 8901 is stored as 12345678901.
		mUserManager.setAirMilesNumber(StringUtil.removeSpacesFromString(airmilesNumber));

		updateProfile();
	}

	private void updateProfile()
	{
		mProxyManager.updateProfile(mUserManager.getUser(), new ApiCallback<Integer>()
		{
			@Override
			public void onSuccess(Integer i)
			{
				hideLoadingView(new LoadingView.LoadingCallback()
				{
					@Override
					public void doneLoading()
					{
						mHandler.onProfileUpdateSuccess();
					}
				});
			}

			@Override
			public void onFailure(RetrofitError retrofitError)
			{
				// On failure the loading view is hidden and the error logged, but the handler is
				// not called, so the screen stays in place.
				hideLoadingView(new LoadingView.LoadingCallback()
				{
					@Override
					public void doneLoading()
					{
					}
				});

				Timber.e("ProfileUpdate failure: %s", retrofitError.getMessage());
			}
		});
	}

	public void onSkip()
	{
		// Runs the same handler step as a successful save, without saving anything.
		mHandler.onProfileUpdateSuccess();
	}

	public String getUserAirmilesNumber()
	{
		return mUserManager.getUser().getAirMilesNumber();
	}

	public void resetMenu(Toolbar toolbar)
	{
		mMainActivityPresenter.resetMenu(null);
		mMainActivityPresenter.setToolBar(toolbar);
		mMainActivityPresenter.setToolBarTitle(getString(mHandler.getToolbarTitleStringRes()));
	}
}
