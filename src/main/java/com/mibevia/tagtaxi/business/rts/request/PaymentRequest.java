/*
 * Builds the payment request for a ride: requestId plus the fare amount and the tip, with the
 * action set to payment. Both Double fields are written through CustomDoubleSerializer, and
 * NON_NULL drops a null amount or tip from the JSON entirely.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.mibevia.tagtaxi.util.CustomDoubleSerializer;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"requestId", "amount", "tip"})
public class PaymentRequest extends SentRequest {

    @JsonProperty("requestId")
    public String mRequestId;

    @JsonProperty("amount")
    @JsonSerialize(using = CustomDoubleSerializer.class)
    public Double mAmount;

    @JsonProperty("tip")
    @JsonSerialize(using = CustomDoubleSerializer.class)
    public Double mTip;

    public PaymentRequest(String requestId, Double amount, Double tip) {

        mRequestId = requestId;
        mAmount = amount;
        // Passing a null tip sends no tip key at all, rather than a zero.
        mTip = tip;
        mAction = "payment";

    }

}
