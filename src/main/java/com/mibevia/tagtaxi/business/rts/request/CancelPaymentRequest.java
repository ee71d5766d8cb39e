/*
 * Builds the JSON body that asks the server to cancel the payment for one request: the constructor
 * stores the request id and sets the inherited action to cancel_payment.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"requestId"})
public class CancelPaymentRequest extends SentRequest {

    @JsonProperty("requestId")
    public String mRequestId;

    public CancelPaymentRequest(String requestId) {

        mRequestId = requestId;

        mAction = "cancel_payment";

    }
}
