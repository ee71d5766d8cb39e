/*
 * Builds the JSON body that cancels a request by its id: the constructor fills requestId and sets
 * the inherited action to cancel, and NON_NULL leaves a null id out of the JSON.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"requestId"})
public class CancelRequest extends SentRequest {
    @JsonProperty("requestId")
    public String mRequestId;

    public CancelRequest(String requestId) {
        mRequestId = requestId;
        mAction = "cancel";
    }

}
