/*
 * Maps one Google Places place object, read by Jackson, into plain holders: the place carries
 * address components and a geometry whose location holds latitude and longitude. There are no
 * setters, so Jackson fills the private fields through their annotations, and callers only read
 * through getters. The field and its getter carry the same key, so renaming a key means changing
 * both annotations. getAddressComponent is the one method with logic; it searches the component
 * list by type so callers need not walk it themselves.
 */
package com.mibevia.tagtaxi.business.google_maps.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * One place, as found in the text-search results and in the place details result. Unknown JSON
 * fields are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"place_id", "name", "formatted_address", "address_components", "geometry"})
public class PlaceDetailsResult
{
    @JsonProperty("place_id")
    private String placeId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("formatted_address")
    private String formattedAddress;
    @JsonProperty("address_components")
    private List<AddressComponent> addressComponents = new ArrayList<>();
    @JsonProperty("geometry")
    private Geometry geometry;

    @JsonProperty("place_id")
    public String getPlaceId()
    {
        return placeId;
    }

    @JsonProperty("name")
    public String getName()
    {
        return name;
    }

    @JsonProperty("formatted_address")
    public String getFormattedAddress()
    {
        return formattedAddress;
    }

    @JsonProperty("address_components")
    public List<AddressComponent> getAddressComponents()
    {
        return addressComponents;
    }

    @JsonProperty("geometry")
    public Geometry getGeometry()
    {
        return geometry;
    }

    /**
     * Returns the first component of the given type, or null when there is none.
     */
    public AddressComponent getAddressComponent(String type)
    {
        // A null list, a null entry or an entry without types is skipped rather than throwing, so
        // a partly filled response just yields null.
        if (addressComponents != null)
        {
            for (AddressComponent component : addressComponents)
            {
                // The scan stops at the first match in list order: if the second and fifth entries
                // both list "locality", the second is returned.
                if (component != null && component.getTypes() != null && component.getTypes().contains(type))
                {
                    return component;
                }
            }
        }
        return null;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class AddressComponent
    {
        @JsonProperty("long_name")
        private String longName;
        @JsonProperty("short_name")
        private String shortName;
        @JsonProperty("types")
        private List<String> types = new ArrayList<>();

        @JsonProperty("long_name")
        public String getLongName()
        {
            return longName;
        }

        @JsonProperty("short_name")
        public String getShortName()
        {
            return shortName;
        }

        @JsonProperty("types")
        public List<String> getTypes()
        {
            return types;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Geometry
    {
        /**
         * Null when the geometry object has no location key, so check it before reading
         * coordinates.
         */
        @JsonProperty("location")
        private LatLng location;

        @JsonProperty("location")
        public LatLng getLocation()
        {
            return location;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class LatLng
    {
        /**
         * Boxed, so a missing lat or lng stays null instead of 0; unboxing it unchecked would
         * throw.
         */
        @JsonProperty("lat")
        private Double lat;
        @JsonProperty("lng")
        private Double lng;

        @JsonProperty("lat")
        public Double getLat()
        {
            return lat;
        }

        @JsonProperty("lng")
        public Double getLng()
        {
            return lng;
        }
    }
}
