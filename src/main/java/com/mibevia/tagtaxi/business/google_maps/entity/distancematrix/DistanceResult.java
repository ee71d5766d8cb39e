/*
 * Top-level object Jackson builds from a distance matrix response: origin and destination address
 * lists beside a grid of rows and elements, plus an overall status. Element j of row i pairs
 * origin i with destination j, so index rows by origin order and elements by destination order.
 */
package com.mibevia.tagtaxi.business.google_maps.entity.distancematrix;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Distance matrix response: one row per origin, one element per destination in each row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"destination_addresses", "origin_addresses", "rows", "status"})
public class DistanceResult
{
    // The lists start empty, so absent keys give empty lists, not null; a JSON null would still
    // set null.
    @JsonProperty("destination_addresses")
    private List<String> destinationAddresses = new ArrayList<>();
    @JsonProperty("origin_addresses")
    private List<String> originAddresses = new ArrayList<>();
    @JsonProperty("rows")
    private List<Row> rows = new ArrayList<>();
    // Status of the whole request as text, separate from the status each Element carries.
    @JsonProperty("status")
    private String status;

    @JsonProperty("destination_addresses")
    public List<String> getDestinationAddresses()
    {
        return destinationAddresses;
    }

    @JsonProperty("origin_addresses")
    public List<String> getOriginAddresses()
    {
        return originAddresses;
    }

    @JsonProperty("rows")
    public List<Row> getRows()
    {
        return rows;
    }

    @JsonProperty("status")
    public String getStatus()
    {
        return status;
    }
}
