/*
 * Jackson binding for a place text-search reply: the list of matching results and the API status
 * string. GoogleMapsApiManager reads both to decide between fetching details and reporting "not
 * found".
 */
package com.mibevia.tagtaxi.business.google_maps.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON fields are skipped, so new fields added by the API do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"html_attributions", "results", "status"})
public class Place
{
    // Parsed but never read through a getter.
    @JsonProperty("html_attributions")
    private List<Object> htmlAttributions = new ArrayList<>();
    // Starts as an empty list, so getResults is non-null unless the JSON explicitly sets "results"
    // to null.
    @JsonProperty("results")
    private List<PlaceDetailsResult> results = new ArrayList<>();
    @JsonProperty("status")
    private String status;

    @JsonProperty("results")
    public List<PlaceDetailsResult> getResults()
    {
        return results;
    }

    @JsonProperty("status")
    public String getStatus()
    {
        return status;
    }
}
