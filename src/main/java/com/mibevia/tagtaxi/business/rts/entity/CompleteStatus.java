/*
 * Declares no members, so the listed property order names nothing it holds, and on reading every
 * JSON key is ignored as unknown.
 */
package com.mibevia.tagtaxi.business.rts.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "action",
        "requestId",
        "state"
})
public class CompleteStatus
{
}
