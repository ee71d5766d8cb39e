/*
 * Holds one cell of the grid under Row, built by Jackson with no setters; each getter returns null
 * when its key is missing.
 */
package com.mibevia.tagtaxi.business.google_maps.entity.distancematrix;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One origin-destination pair. Distance and duration are absent unless status is "OK".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"distance", "duration", "status"})
public class Element
{
    @JsonProperty("distance")
    private Distance distance;
    @JsonProperty("duration")
    private Duration duration;
    // Compared as plain text; separate from the response-level status in DistanceResult.
    @JsonProperty("status")
    private String status;

    @JsonProperty("distance")
    public Distance getDistance()
    {
        return distance;
    }

    @JsonProperty("duration")
    public Duration getDuration()
    {
        return duration;
    }

    @JsonProperty("status")
    public String getStatus()
    {
        return status;
    }
}
