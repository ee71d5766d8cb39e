/*
 * Holds two integer identifiers that Jackson reads from and writes to JSON. Unknown input keys are
 * skipped, null fields are left out of the output, and output keys follow the declared order,
 * cliIBSAccountID first.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "cliIBSAccountID",
    "idClient"
})
public class AccountId {

    @JsonProperty("cliIBSAccountID")
    private Integer cliIBSAccountID;
    @JsonProperty("idClient")
    private Integer idClient;
    // Excluded from normal field mapping. With no matching any-setter, Jackson never fills it, so
    // it stays empty unless a caller adds entries through the getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * 
     * @return
     *     The cliIBSAccountID
     */
    @JsonProperty("cliIBSAccountID")
    public Integer getCliIBSAccountID() {
        return cliIBSAccountID;
    }

    /**
     * 
     * @param cliIBSAccountID
     *     The cliIBSAccountID
     */
    @JsonProperty("cliIBSAccountID")
    public void setCliIBSAccountID(Integer cliIBSAccountID) {
        this.cliIBSAccountID = cliIBSAccountID;
    }

    /**
     * 
     * @return
     *     The idClient
     */
    @JsonProperty("idClient")
    public Integer getIdClient() {
        return idClient;
    }

    /**
     * 
     * @param idClient
     *     The idClient
     */
    @JsonProperty("idClient")
    public void setIdClient(Integer idClient) {
        this.idClient = idClient;
    }

    // Returns the live map, not a copy. On serialization each entry becomes a top-level JSON
    // property, e.g. an entry x=1 adds "x":1 beside idClient.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

}
