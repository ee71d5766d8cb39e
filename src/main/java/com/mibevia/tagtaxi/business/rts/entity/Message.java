package com.mibevia.tagtaxi.business.rts.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Any packet the RTS server sends. action names the reply or broadcast; a reply carrying an
 * "error" key (other than false, null or "") is an error reply. The other fields are filled only
 * by the actions that use them. Unknown JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Message {

    @JsonProperty("action")
    public String action;
    @JsonProperty("error")
    public Object error;
    @JsonProperty("request")
    public Request request;
    @JsonProperty("address")
    public Address address;
    @JsonProperty("coordinates")
    public Coordinates coordinates;
    @JsonProperty("companies")
    public List<Object> companies;
    @JsonProperty("sectors")
    public List<Object> sectors;
    @JsonProperty("sector")
    public Integer sector;
    @JsonProperty("company")
    public Integer company;
    @JsonProperty("options")
    public List<Option> options;

    public Message() {
    }

    public String getAction() {
        return action;
    }

    public Object getError() {
        return error;
    }

    public boolean hasError() {
        return error != null && !Boolean.FALSE.equals(error) && !"".equals(error);
    }

    public Request getRequest() {
        return request;
    }

    public Address getAddress() {
        return address;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public List<Object> getCompanies() {
        return companies;
    }

    public List<Object> getSectors() {
        return sectors;
    }

    public Integer getSector() {
        return sector;
    }

    public Integer getCompany() {
        return company;
    }

    public List<Option> getOptions() {
        return options;
    }
}
