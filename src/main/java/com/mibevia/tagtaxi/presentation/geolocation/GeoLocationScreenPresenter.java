/*
 * Drives the map home screen: the map camera's centre becomes the pickup point, which is turned
 * into an address shown on the view, and asking for a taxi sends a service-status request for that
 * point. When the view attaches, the presenter opens a Realm instance whose change listener
 * refreshes the unrated-order badge, registers with the RTS manager and starts order and
 * favourite-address syncing; dropView removes the listener and closes Realm. When the map is
 * ready, setupMap wires the my-location button and the camera listener, and the camera is centred
 * either on a new device fix or on an address returned from the search screen. RTS callbacks for
 * login, ride status, payment and service status move forward to the taxi-coming, payment,
 * payment-status or request-options screens. Most paths share mLocation and mAddress: camera moves
 * rewrite mLocation, and geocoding or a search result sets mAddress.
 */
package com.mibevia.tagtaxi.presentation.geolocation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import architect.ReceivesResult;

import com.apcurium.TaxiMobile.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.OrderManager;
import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.entity.Request;
import com.mibevia.tagtaxi.business.rts.request.GetServiceStatusForCoordinatesRequest;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.about.stackable.AboutScreenStackable;
import com.mibevia.tagtaxi.presentation.general.LoadingView;
import com.mibevia.tagtaxi.presentation.map.AbstractMapPresenter;
import com.mibevia.tagtaxi.presentation.payment.payment_status.stackable.PaymentStatusScreenStackable;
import com.mibevia.tagtaxi.presentation.payment.stackable.PaymentScreenStackable;
import com.mibevia.tagtaxi.presentation.profile.stackable.ProfileScreenStackable;
import com.mibevia.tagtaxi.presentation.request_options.stackable.RequestOptionsScreenStackable;
import com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackable;
import com.mibevia.tagtaxi.presentation.search_address.SearchAddressScreenView;
import com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackable;
import com.mibevia.tagtaxi.presentation.taxi_coming.stackable.TaxiComingScreenStackable;
import com.mibevia.tagtaxi.util.PermissionHandler;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.List;

import rx.functions.Action1;

import timber.log.Timber;

public class GeoLocationScreenPresenter extends AbstractMapPresenter<GeoLocationScreenView> implements ReceivesResult<Result>, PermissionHandler {

	/**
	 * Coarse and fine location are checked and requested together as one array.
	 */
	private static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
	/**
	 * Sent with the permission request so that its answer can be matched to it.
	 */
	private static final int ASK_LOCATION_PERMISSIONS_REQUEST_CODE = 5;

	@NonNull
	private final RtsManager mRtsManager;
	@NonNull
	private final OrderManager mOrderManager;
	@NonNull
	private final AddressManager mAddressManager;
	/**
	 * Current pickup point. A device fix in getLocation sets it, and every later camera move
	 * overwrites it, so it usually holds the map centre rather than a GPS fix. It is null until
	 * one of these runs.
	 */
	private Location mLocation;
	@SuppressWarnings("NullableProblems")
	@NonNull
	private GoogleMap mMap;
	@NonNull
	private Realm mRealm;
	@Nullable
	private TagTaxiAddress mAddress;

	public GeoLocationScreenPresenter(@NonNull RtsManager rtsManager, @NonNull OrderManager orderManager,
	                                  @NonNull AddressManager addressManager, @NonNull MainActivityPresenter mainActivityPresenter) {
		super(mainActivityPresenter);
		mRtsManager = rtsManager;
		mOrderManager = orderManager;
		mAddressManager = addressManager;
		// Starting with no address makes the first onMapReady fetch a device location.
		mAddress = null;
	}

	@Override
	public void onViewAttachedToWindow() {
		mRtsManager.addListener(this);

		mRealm = Realm.getDefaultInstance();
		Timber.e("path: %s", mRealm.getPath());
		// Any change to the default Realm recounts the orders to rate, so the badge follows
		// locally stored orders.
		mRealm.addChangeListener(new RealmChangeListener() {
			@Override
			public void onChange(Object element) {
				updateOrderToRateCount();
			}
		});

		mRtsManager.addListener(this);

		mOrderManager.syncOrders();
		mAddressManager.syncFavoriteAddresses();

		// The first count uses data that is already stored; later Realm changes run it again
		// through the listener above.
		updateOrderToRateCount();

		// The answer to this request arrives in permissionGranted or permissionNotAccepted.
		if (!areLocationPermissionsGranted()) {
			askLocationPermissions();
		}
	}

	@Override
	public void dropView(GeoLocationScreenView view) {
		mRtsManager.removeListener(this);
		mRealm.close();
		mRealm = null;
		super.dropView(view);
	}

	@SuppressWarnings({"MissingPermission", "Convert2Lambda"})
	public void setupMap(@NonNull GoogleMap googleMap) {
		// The my-location layer needs permission; if it is missing, the layer stays off until
		// permissionGranted turns it on.
		if (areLocationPermissionsGranted()) {
			googleMap.setMyLocationEnabled(true);
		}
		googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
			@Override
			public boolean onMyLocationButtonClick() {
				getLocation(true);
				// Returning false lets the map also run its default my-location behaviour after
				// our own fetch starts.
				return false;
			}
		});
		googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				// Camera moves can happen before any fix, so a Location is created on first use.
				// Each move then rewrites its coordinates and geocodes the new centre.
				if (mLocation == null) {
					mLocation = new Location("dummyprovider");
				}
				mLocation.setLatitude(cameraPosition.target.latitude);
				mLocation.setLongitude(cameraPosition.target.longitude);
				getAddressForCurrentPosition();
			}
		});
	}

	/**
	 * Shows a loading view and asks the main presenter for one fix. Only once the loading view has
	 * finished hiding does it recentre or fall back. hasView is checked again inside the callback
	 * because the view can detach while the loading view hides. animate is false from onMapReady
	 * and true from the button and the permission grant.
	 */
	public void getLocation(final boolean animate) {
		showLoadingView(getString(R.string.geolocation_in_progress));
		mMainActivityPresenter.subscribeForLocation(new Action1<Location>() {
			@Override
			public void call(final Location location) {
				if (hasView()) {
					hideLoadingView(new LoadingView.LoadingCallback() {
						@Override
						public void doneLoading() {
							if (hasView()) {
								mLocation = location;
								// A null fix is handled like an error: recentre on the last known
								// location and show a toast.
								if (mLocation != null) {
									moveToLocation(mLocation, animate);
								} else {
									onLocationNotFound();
								}
							}
						}
					});
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(final Throwable throwable) {
				if (hasView()) {
					hideLoadingView(new LoadingView.LoadingCallback() {
						@Override
						public void doneLoading() {
							if (hasView()) {
								mLocation = null;
								Timber.e("Could not get location [%s].", throwable.getMessage());
								onLocationNotFound();
							}
						}
					});
				}
			}
		});
	}

	/**
	 * mLocation must be non-null here because its coordinates are read when subscribing. The first
	 * result becomes mAddress and is shown; an empty list leaves the previous address in place.
	 */
	public void getAddressForCurrentPosition() {
		Timber.d("Subscribing to retrieve address from location [%s].", mLocation);
		mMainActivityPresenter.subscribeForAddress(new Action1<List<Address>>() {
			                                           @Override
			                                           public void call(List<Address> addresses) {
				                                           if (hasView()) {
					                                           if (addresses.size() > 0) {
						                                           mAddress = new TagTaxiAddress(addresses.get(0));
						                                           showAddress();
					                                           } else {
						                                           Timber.e("No address result for location (%f,%f)", mLocation.getLatitude(), mLocation.getLongitude());
					                                           }
				                                           }
			                                           }
		                                           },
				new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						Timber.e("Could not get address for location (%f,%f) [%s]", mLocation.getLatitude(), mLocation.getLongitude(), throwable.getMessage());
						// On error, a previous address is shown again if there is one; otherwise
						// the label is left as it was.
						if (mAddress != null) {
							showAddress();
						}
					}
				}, mLocation.getLatitude(), mLocation.getLongitude());
	}

	public void showAddress() {
		if (hasView()) {
			// Only the first address line is shown.
			getView().setAddress(mAddress.getAddressLine(0));
		}
	}

	public void onLocationNotFound() {
		if (hasView()) {
			// Posted to the view's thread; recentres without animation on the main presenter's
			// last known location, then shows the failure toast.
			getView().post(new Runnable() {
				@Override
				public void run() {
					moveToLocation(mMainActivityPresenter.getLastKnownLocation(), false);
					showToast(R.string.geolocation_failed);
				}
			});
		}
	}

	public void moveToLocation(Location location, boolean animate) {
		// Every recentre uses zoom 16; animated moves take 300 ms, and their finish and cancel
		// callbacks do nothing.
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16f);
		if (animate) {
			mMap.animateCamera(cameraUpdate, 300, new GoogleMap.CancelableCallback() {
				@Override
				public void onFinish() {

				}

				@Override
				public void onCancel() {

				}
			});
		} else {
			mMap.moveCamera(cameraUpdate);
		}
	}

	/**
	 * No-company and out-of-sector replies both end here and show the same toast.
	 */
	public void onServicesOutOfSector() {
		getView().post(new Runnable() {
			@Override
			public void run() {
				showToast(R.string.location_error_default_text);
			}
		});
	}

	public void searchAddress() {
		// The current label text is passed on to the search screen.
		navigateForward(new SearchAddressScreenStackable(0, getView().getAddress()));
	}

	public void getServiceStatus() {
		// Status is requested for mLocation's coordinates, and the reply arrives through the
		// onServiceStatus callbacks. Without an address, the user is sent to search instead.
		if (mAddress != null) {
			mRtsManager.sendRequest(new GetServiceStatusForCoordinatesRequest(mLocation));
		} else {
			searchAddress();
		}
	}

	public void updateOrderToRateCount() {
		// The count is read from Realm and posted to the view's thread. It is applied only if the
		// view is attached both when it arrives and when the post runs.
		mOrderManager.getOrderToRateCountFromRealm(new OrderManager.OrderToRateCountCallback() {
			@Override
			public void onCompleted(final int count) {
				if (hasView()) {
					getView().post(new Runnable() {
						@Override
						public void run() {
							if (hasView()) {
								getView().setOrderToRateCountSuccessView(count);
							}
						}
					});
				}
			}
		});
	}

	///// Button handlers /////

	public void onProfileBtnClick() {
		navigateForward(new ProfileScreenStackable());
	}

	public void onRidesBtnClick() {
		navigateForward(new RidesHistoryScreenStackable());
	}

	public void onAboutBtnClick() {
		navigateForward(new AboutScreenStackable());
	}

	private boolean areLocationPermissionsGranted() {
		return mMainActivityPresenter.checkPermissions(LOCATION_PERMISSIONS) == PackageManager.PERMISSION_GRANTED;
	}

	private void askLocationPermissions() {
		mMainActivityPresenter.askPermissions(LOCATION_PERMISSIONS, this, ASK_LOCATION_PERMISSIONS_REQUEST_CODE);
	}

	///// RTS callbacks/////

	@Override
	public void onLoginSuccess(final Request request) {
		// Resumes a confirmed ride after login. The statuses "waiting" and "carArrived" always
		// open the taxi-coming screen; "pickup" opens it only for tag payment. For example, a
		// confirmed "pickup" ride without tag payment stays on the map.
		if (request != null && request.isConfirmed()) {
			if (request.getRideStatus().equals("waiting") ||
					request.getRideStatus().equals("carArrived")) {
				getView().post(new Runnable() {
					@Override
					public void run() {
						navigateForward(new TaxiComingScreenStackable(request));
					}
				});
			} else if (request.getRideStatus().equals("pickup") && request.getIsTagPayment()) {
				getView().post(new Runnable() {
					@Override
					public void run() {
						navigateForward(new TaxiComingScreenStackable(request));
					}
				});
			}
		}
	}

	@Override
	public void onLoginError() {
		Timber.e("Could not login on RTS");
	}

	@Override
	public void onRideStatusPickup(final Request request) {
		// Same tag-payment rule as the "pickup" case at login.
		if (hasView()) {
			getView().post(new Runnable() {
				@Override
				public void run() {
					if (request.getIsTagPayment()) {
						navigateForward(new TaxiComingScreenStackable(request));
					}
				}
			});
		}
	}

	@Override
	public void onRideStatusDropoff(final Request request) {
		if (hasView()) {
			getView().post(new Runnable() {
				@Override
				public void run() {
					// Only tag-payment rides with an amount above zero open payment; a dropoff
					// with amount 0 stays here.
					if (request != null && request.getIsTagPayment() && request.getAmount() > 0) {
						navigateForward(new PaymentScreenStackable(request));
					}
				}
			});
		}
	}

	@Override
	public void onPaymentSuccess(String authNumber, String requestId) {
		// Success and error open the same status screen. They differ in the first argument, 0 here
		// and 1 on error, and in whether an auth number and request id are passed.
		navigateForward(new PaymentStatusScreenStackable(0, authNumber, requestId));
	}

	@Override
	public void onPaymentError() {
		navigateForward(new PaymentStatusScreenStackable(1, null, null));
	}

	///// Location callbacks /////

	@Override
	public void permissionNotAccepted(int requestCode, String[] permissions) {
		// After a denial, the camera recentres without animation on the known pickup point, or on
		// the last known location if there is none, and then a toast is shown.
		if (mLocation == null) {
			moveToLocation(mMainActivityPresenter.getLastKnownLocation(), false);
		} else {
			moveToLocation(mLocation, false);
		}
		showToast(R.string.geolocation_permissions_denied);
	}

	@SuppressWarnings("MissingPermission")
	@Override
	public void permissionGranted() {
		getLocation(true);
		// Relies on mMap already being set by onMapReady.
		mMap.setMyLocationEnabled(true);
	}

	@Override
	public void onServiceStatusReadyToLoadOptions() {
		getView().post(new Runnable() {
			@Override
			public void run() {
				// The chosen address, not mLocation, goes to the request-options screen.
				navigateForward(new RequestOptionsScreenStackable(mAddress));
			}
		});
	}

	@Override
	public void onServiceStatusNoCompanyForSector() {
		onServicesOutOfSector();
	}

	@Override
	public void onServiceStatusOutOfSector() {
		onServicesOutOfSector();
	}

	@Override
	public void onRideConfirmed(Request request) {
		// Opens the taxi-coming screen only once an address has been chosen.
		if (mAddress != null) {
			navigateForward(new TaxiComingScreenStackable(request));
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// The base class handles the map first. A search result stored by onReceivedResult centres
		// the camera on that address instead of fetching a fix. The camera change that follows
		// geocodes the point again.
		super.onMapReady(googleMap);
		mMap = googleMap;
		setupMap(googleMap);
		if (mAddress == null) {
			getLocation(false);
		} else {
			mLocation = new Location("dummyprovider");
			mLocation.setLatitude(mAddress.getLatitude());
			mLocation.setLongitude(mAddress.getLongitude());
			moveToLocation(mLocation, false);
		}
	}

	@Override
	public void onReceivedResult(Result result) {
		// Only an OK result from the search screen is taken. The parcelable in its bundle replaces
		// mAddress, and the next onMapReady centres on it.
		if (result.getViewTag().equals(SearchAddressScreenView.TAG) && result.isOk()) {
			mAddress = result.getBundle().getParcelable("com.mibevia.tagtaxi.business.ADDRESS_EXTRA_ADDRESS");
		}
	}
}
