/*
 * Declares the Retrofit routes for three Maps web services: text place search, place details and
 * driving distance. Each method is asynchronous. Its @Query values become URL parameters, and the
 * Jackson-parsed body or a RetrofitError is handed to the Callback.
 */
package com.mibevia.tagtaxi.business.google_maps;

import com.mibevia.tagtaxi.business.google_maps.entity.Place;
import com.mibevia.tagtaxi.business.google_maps.entity.PlaceDetails;
import com.mibevia.tagtaxi.business.google_maps.entity.distancematrix.DistanceResult;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface GoogleApi
{
    @GET("/place/textsearch/json?key=YOUR_GOOGLE_API_KEY")
    void search(@Query("query") String query, @Query("location") String currentLocation,
                @Query("radius") int radius, @Query("language") String language, Callback<Place> callback);

    @GET("/place/details/json?key=YOUR_GOOGLE_API_KEY")
    void getPlaceDetails(@Query("placeid") String placeId, @Query("language") String language, Callback<PlaceDetails> callback);

    /**
     * mode=driving is fixed in the route, so each distance and duration returned is for a road
     * trip between the two location strings.
     */
    @GET("/distancematrix/json?key=YOUR_GOOGLE_API_KEY&mode=driving")
    void getDistance(@Query("origins") String origin, @Query("destinations") String destination, Callback<DistanceResult> callback);
}
