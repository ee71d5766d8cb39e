/*
 * Describes the client's network connection inside a taxi request: each new instance reports wifi,
 * and a field set to null is left out.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Connection {

    @JsonProperty("connectionType")
    public String connectionType;

    public Connection() {
        connectionType = "wifi";
    }

}
