/*
 * Carries card details as four strings bound by Jackson to snake_case JSON keys such as
 * cc_last_number and expiry_month. Unknown keys are ignored and nulls are omitted on output.
 * Values are stored exactly as received, and no field is parsed, validated or converted to a
 * number.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "cc_last_number",
    "cc_type",
    "expiry_month",
    "expiry_year"
})
public class CreditCard {

    // The field and both accessors carry the key cc_last_number, so Jackson treats them as one
    // property written under that name.
    @JsonProperty("cc_last_number")
    private String ccLastNumber;
    @JsonProperty("cc_type")
    private String ccType;
    // Month and year are kept as separate strings, so a value like "07" keeps its leading zero,
    // and a caller that needs a number must parse it.
    @JsonProperty("expiry_month")
    private String expiryMonth;
    @JsonProperty("expiry_year")
    private String expiryYear;

    /**
     * 
     * @return
     *     The ccLastNumber
     */
    @JsonProperty("cc_last_number")
    public String getCcLastNumber() {
        return ccLastNumber;
    }

    /**
     * 
     * @param ccLastNumber
     *     The cc_last_number
     */
    @JsonProperty("cc_last_number")
    public void setCcLastNumber(String ccLastNumber) {
        this.ccLastNumber = ccLastNumber;
    }

    /**
     * 
     * @return
     *     The ccType
     */
    @JsonProperty("cc_type")
    public String getCcType() {
        return ccType;
    }

    /**
     * 
     * @param ccType
     *     The cc_type
     */
    @JsonProperty("cc_type")
    public void setCcType(String ccType) {
        this.ccType = ccType;
    }

    /**
     * 
     * @return
     *     The expiryMonth
     */
    @JsonProperty("expiry_month")
    public String getExpiryMonth() {
        return expiryMonth;
    }

    /**
     * 
     * @param expiryMonth
     *     The expiry_month
     */
    @JsonProperty("expiry_month")
    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    /**
     * 
     * @return
     *     The expiryYear
     */
    @JsonProperty("expiry_year")
    public String getExpiryYear() {
        return expiryYear;
    }

    /**
     * 
     * @param expiryYear
     *     The expiry_year
     */
    @JsonProperty("expiry_year")
    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

}
