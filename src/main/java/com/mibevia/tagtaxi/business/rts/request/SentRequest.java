/*
 * Base class of these request bodies; each subclass constructor sets the action key.
 */
package com.mibevia.tagtaxi.business.rts.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SentRequest {

    @JsonProperty("action")
    public String mAction;

}
