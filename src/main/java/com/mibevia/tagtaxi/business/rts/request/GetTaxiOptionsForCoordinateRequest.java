/*
 * Builds the options request, which asks which taxi options exist at a position by converting an
 * Android Location into the Coordinates entity written under coordinates.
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
public class GetTaxiOptionsForCoordinateRequest extends SentRequest {

    @JsonProperty("coordinates")
    public Coordinates mCoordinates;

    public GetTaxiOptionsForCoordinateRequest(Location location) {

        mAction = "options";

        // NON_NULL applies, so coordinates always appear here because the constructor always
        // creates them.
        mCoordinates = new Coordinates(location);
    }

}
