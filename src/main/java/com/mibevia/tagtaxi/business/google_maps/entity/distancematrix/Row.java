/*
 * One row of the distance matrix, one per origin, holding its elements in destination order as
 * Jackson reads them.
 */
package com.mibevia.tagtaxi.business.google_maps.entity.distancematrix;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Row
{
    @JsonProperty("elements")
    private List<Element> elements = new ArrayList<>();

    @JsonProperty("elements")
    public List<Element> getElements()
    {
        return elements;
    }
}
