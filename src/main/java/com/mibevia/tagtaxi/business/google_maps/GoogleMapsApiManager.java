/*
 * Wraps the Maps routes so callers get app address objects instead of raw API entities. A place
 * search runs in two stages. The text search answer fans out into up to five parallel detail
 * lookups, whose replies are gathered in one shared list, and the caller's callback fires once,
 * after the last lookup has answered. Distance queries pass straight through after both addresses
 * are formatted as coordinate strings.
 */
package com.mibevia.tagtaxi.business.google_maps;

import android.location.Address;
import android.location.Location;

import com.mibevia.tagtaxi.business.AddressManager;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.google_maps.entity.Place;
import com.mibevia.tagtaxi.business.google_maps.entity.PlaceDetails;
import com.mibevia.tagtaxi.business.google_maps.entity.distancematrix.DistanceResult;
import com.mibevia.tagtaxi.business.proxy.exception.NotFoundException;
import com.mibevia.tagtaxi.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.JacksonConverter;

public class GoogleMapsApiManager
{
    /**
     * Built once in the constructor and reused by every request this manager makes.
     */
    private GoogleApi mGoogleApiService;
    private UtilManager mUtilManager;
    private AddressManager mAddressManager;

    public GoogleMapsApiManager(UtilManager utilManager, AddressManager addressManager)
    {
        RestAdapter googleRestAdapter = new RestAdapter.Builder()
                .setEndpoint(System.getProperty("tagtaxi.google.endpoint", "https://maps.googleapis.com/maps/api"))
                .setConverter(new JacksonConverter())
                .build();
        mGoogleApiService = googleRestAdapter.create(GoogleApi.class);
        mUtilManager = utilManager;
        mAddressManager = addressManager;
    }

    /**
     * The callback gets either a list of at most five addresses, which can be empty if every
     * detail lookup fails, or a single failure.
     */
    public void searchPlaces(final String query, Location location, final Callback<List<TagTaxiAddress>> callback)
    {
        // With no location the parameter is sent as an empty string, so the search is not biased
        // toward the user's position.
        String currentLocation = "";
        if (location != null)
        {
            // %f gives six decimals per coordinate, with a decimal point whatever the app locale,
            // joined by a comma as "lat,lng".
            currentLocation = String.format(Locale.US, "%f,%f",
                    location.getLatitude(), location.getLongitude());
        }

        // The radius is in metres, so results are biased to within 30 km of the given location.
        // The language comes from the app locale, so names come back localised.
        mGoogleApiService.search(query, currentLocation, 30000,
                mUtilManager.getLocaleString(), new Callback<Place>()
        {
            @Override
            public void success(Place place, final Response searchResponse)
            {
                try
                {
                    // An empty results list means the API found nothing; this case goes to the
                    // else branch and is reported as a failure rather than as an empty success.
                    if (place.getResults().size() > 0)
                    {
                        // Caps the detail lookups. For example, 12 search results give
                        // resultsCount = 5, and only the first five results are looked up.
                        final int resultsCount = Math.min(5, place.getResults().size());
                        // Shared by all detail callbacks. Every reply, success or failure, adds
                        // exactly one entry, so the list's size counts finished lookups. Entries
                        // land in reply order, not in search-ranking order.
                        final List<TagTaxiAddress> addresses = new ArrayList<>();
                        for (int i = 0; i < resultsCount; i++)
                        {
                            getPlaceDetails(place.getResults().get(i).getPlaceId(), new Callback<PlaceDetails>()
                            {
                                @Override
                                public void success(PlaceDetails placeDetails, Response response)
                                {
                                    addresses.add(mAddressManager.convertPlaceDetailsToTagTaxiAddress(placeDetails));

                                    // Only the reply that brings the size to resultsCount reports
                                    // to the caller. With 5 lookups, the fifth reply to arrive
                                    // triggers callback.success exactly once.
                                    if (addresses.size() == resultsCount)
                                    {
                                        // Strips the null placeholders added by failed lookups,
                                        // plus any null returned by the converter, before the list
                                        // is handed over.
                                        removeNullElementsFromList(addresses);

                                        // searchResponse is the text-search response, handed on however
                                        // the detail lookups ended.
                                        callback.success(addresses, searchResponse);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error)
                                {
                                    // This result error will be ignored
                                    addresses.add(null);

                                    if (addresses.size() == resultsCount)
                                    {
                                        removeNullElementsFromList(addresses);

                                        callback.success(addresses, searchResponse);
                                    }
                                }
                            });
                        }
                    }
                    else
                    {
                        // Carries the query and the API's status string, so the reason for an
                        // empty result can be seen in the wrapped NotFoundException.
                        String errorMessage = String.format("No place located for query [%s]: [%s].", query, place.getStatus());
                        callback.failure(RetrofitError.unexpectedError(searchResponse.getUrl(), new NotFoundException(errorMessage)));
                    }
                }
                catch (Exception ex)
                {
                    // Catches exceptions raised while reading the search results or starting the
                    // lookups, such as a null results list. It does not cover exceptions thrown
                    // later inside the detail callbacks.
                    callback.failure(RetrofitError.unexpectedError(searchResponse.getUrl(), ex));
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                // Network and HTTP errors from the text search reach the caller unchanged.
                callback.failure(error);
            }
        });
    }

    private void getPlaceDetails(String placeId, Callback<PlaceDetails> callback)
    {
        // Uses the same locale string as the search, so the details match the search language.
        mGoogleApiService.getPlaceDetails(placeId, mUtilManager.getLocaleString(), callback);
    }

    public void getDistanceBetweenTwoAddresses(Address startAddress, Address endAddress, Callback<DistanceResult> callback)
    {
        // Both addresses are turned into location strings by StringUtil; the reply is passed to
        // the caller without any processing.
        mGoogleApiService.getDistance(
                StringUtil.getLatLngAddressString(startAddress),
                StringUtil.getLatLngAddressString(endAddress),
                callback);
    }

    /**
     * Removes every null in place through the iterator. Calling list.remove inside a for-each loop
     * would throw ConcurrentModificationException.
     */
    private <T> void removeNullElementsFromList(List<T> list)
    {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext())
        {
            if (iterator.next() == null)
            {
                iterator.remove();
            }
        }
    }
}
