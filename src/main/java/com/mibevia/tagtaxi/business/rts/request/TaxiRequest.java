/*
 * Builds the create request that orders a taxi. The constructor copies the chosen options map,
 * sector and company from OptionsRts, and it derives both the Address and the Coordinates from one
 * TagTaxiAddress destination. A new Connection is added as a nested object. JsonPropertyOrder
 * fixes the key order and places action last.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.business.rts.entity.Address;
import com.mibevia.tagtaxi.business.rts.entity.Coordinates;
import com.mibevia.tagtaxi.data.OptionsRts;

import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"options", "sector", "company", "address",
        "coordinates", "precision", "connectionType", "connection", "action"})
public class TaxiRequest extends SentRequest {

    @JsonProperty("options")
    public Map<Integer, List<Integer>> options;
    @JsonProperty("sector")
    public Integer sector;
    @JsonProperty("company")
    public Integer company;
    @JsonProperty("address")
    public Address address;
    @JsonProperty("coordinates")
    public Coordinates coordinates;
    @JsonProperty("precision")
    public String precision;
    @JsonProperty("connection")
    public Connection connection;

    public TaxiRequest(OptionsRts selectedOptions, TagTaxiAddress addressToGo) {

        mAction = "create";

        options = selectedOptions.getSelectedOptions();
        sector = selectedOptions.getSector();
        company = selectedOptions.getCompany();
        address = new Address(addressToGo);
        coordinates = new Coordinates(addressToGo);
        // An empty string is not null, so NON_NULL keeps precision, and it is always sent as an
        // empty value.
        precision = "";
        connection = new Connection();

    }

}
