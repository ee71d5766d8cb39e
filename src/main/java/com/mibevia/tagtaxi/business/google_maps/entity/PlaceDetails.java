/*
 * Jackson binding for a place-details reply, which wraps a single result object.
 * GoogleMapsApiManager hands it to the address converter.
 */
package com.mibevia.tagtaxi.business.google_maps.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"htmlAttributions", "result", "status"})
public class PlaceDetails
{
    @JsonProperty("html_attributions")
    public List<Object> htmlAttributions = new ArrayList<>();
    // Left null when the reply has no "result" field, for example on an error status, so getResult
    // can return null.
    @JsonProperty("result")
    public PlaceDetailsResult result;

    public PlaceDetailsResult getResult()
    {
        return result;
    }
}
