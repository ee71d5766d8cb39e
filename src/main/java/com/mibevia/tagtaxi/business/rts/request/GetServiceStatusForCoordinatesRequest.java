/*
 * Builds the serviceStatus request, which asks about service at a position by turning an Android
 * Location into the Coordinates entity written under the coordinates key.
 */
package com.mibevia.tagtaxi.business.rts.request;

import android.location.Location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.mibevia.tagtaxi.business.rts.entity.Coordinates;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"coordinates"})
public class GetServiceStatusForCoordinatesRequest extends SentRequest {

    @JsonProperty("coordinates")
    public Coordinates mCoordinates;

    // The resulting JSON holds the converted coordinates and the action string, and nothing else
    // is sent.
    public GetServiceStatusForCoordinatesRequest(Location location) {

        mAction = "serviceStatus";
        mCoordinates = new Coordinates(location);
    }
}
