/*
 * Models an address record that Jackson binds to JSON and that Android components pass as a
 * Parcelable. Jackson fills it through the annotated setters or fields, ignoring unknown keys and
 * writing only non-null values in the listed key order. Parcel transfer is delegated to
 * FavoriteAddressParcelablePlease, which reads and writes the public fields directly, and CREATOR
 * rebuilds instances through the implicit no-argument constructor. Every value, including ids,
 * coordinates and dates, is a String, so nothing is parsed or validated on either path.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "idAdresse",
    "idClient",
    "adrNom",
    "adrAdresse",
    "adrVille",
    "adrProvince",
    "adrCodePostal",
    "adrDepartement",
    "adrAppartement",
    "adrLongitude",
    "adrLatitude",
    "adrDateMAJ",
    "adrDateCreation",
    "adrCode"
})
public class FavoriteAddress implements Parcelable {

    // Fields are public so the parcel helper in the same package can read and assign them without
    // accessors. Adding a field means updating both the helper's write and read methods at the
    // same position, or parcels lose it.
    @JsonProperty("idAdresse")
    public String idAdresse;
    // Stored as text, not a number: Jackson coerces a JSON numeric id such as 15 to the string
    // "15".
    @JsonProperty("idClient")
    public String idClient;
    @JsonProperty("adrNom")
    public String adrNom;
    // The street line and the apartment use separate keys, adrAdresse and adrAppartement, and
    // either is dropped from output when null.
    @JsonProperty("adrAdresse")
    public String adrAdresse;
    @JsonProperty("adrVille")
    public String adrVille;
    @JsonProperty("adrProvince")
    public String adrProvince;
    @JsonProperty("adrCodePostal")
    public String adrCodePostal;
    @JsonProperty("adrDepartement")
    public String adrDepartement;
    @JsonProperty("adrAppartement")
    public String adrAppartement;
    // Longitude and latitude are kept as text, so callers must parse them before any distance or
    // map use, and an empty or malformed value is stored as received.
    @JsonProperty("adrLongitude")
    public String adrLongitude;
    @JsonProperty("adrLatitude")
    public String adrLatitude;
    // Update and creation timestamps are opaque strings with no format enforced here.
    @JsonProperty("adrDateMAJ")
    public String adrDateMAJ;
    @JsonProperty("adrDateCreation")
    public String adrDateCreation;
    @JsonProperty("adrCode")
    public String adrCode;

    /**
     * 
     * @return
     *     The idAdresse
     */
    @JsonProperty("idAdresse")
    public String getIdAdresse() {
        // When serializing, Jackson uses this annotated getter rather than the public field, and
        // both resolve to the key idAdresse.
        return idAdresse;
    }

    /**
     * 
     * @param idAdresse
     *     The idAdresse
     */
    @JsonProperty("idAdresse")
    public void setIdAdresse(String idAdresse) {
        this.idAdresse = idAdresse;
    }

    /**
     * 
     * @return
     *     The idClient
     */
    @JsonProperty("idClient")
    public String getIdClient() {
        return idClient;
    }

    /**
     * 
     * @param idClient
     *     The idClient
     */
    @JsonProperty("idClient")
    public void setIdClient(String idClient) {
        this.idClient = idClient;
    }

    /**
     * 
     * @return
     *     The adrNom
     */
    @JsonProperty("adrNom")
    public String getAdrNom() {
        return adrNom;
    }

    /**
     * 
     * @param adrNom
     *     The adrNom
     */
    @JsonProperty("adrNom")
    public void setAdrNom(String adrNom) {
        this.adrNom = adrNom;
    }

    /**
     * 
     * @return
     *     The adrAdresse
     */
    @JsonProperty("adrAdresse")
    public String getAdrAdresse() {
        return adrAdresse;
    }

    /**
     * 
     * @param adrAdresse
     *     The adrAdresse
     */
    @JsonProperty("adrAdresse")
    public void setAdrAdresse(String adrAdresse) {
        this.adrAdresse = adrAdresse;
    }

    /**
     * 
     * @return
     *     The adrVille
     */
    @JsonProperty("adrVille")
    public String getAdrVille() {
        return adrVille;
    }

    /**
     * 
     * @param adrVille
     *     The adrVille
     */
    @JsonProperty("adrVille")
    public void setAdrVille(String adrVille) {
        this.adrVille = adrVille;
    }

    /**
     * 
     * @return
     *     The adrProvince
     */
    @JsonProperty("adrProvince")
    public String getAdrProvince() {
        return adrProvince;
    }

    /**
     * 
     * @param adrProvince
     *     The adrProvince
     */
    @JsonProperty("adrProvince")
    public void setAdrProvince(String adrProvince) {
        this.adrProvince = adrProvince;
    }

    /**
     * 
     * @return
     *     The adrCodePostal
     */
    @JsonProperty("adrCodePostal")
    public String getAdrCodePostal() {
        return adrCodePostal;
    }

    /**
     * 
     * @param adrCodePostal
     *     The adrCodePostal
     */
    @JsonProperty("adrCodePostal")
    public void setAdrCodePostal(String adrCodePostal) {
        this.adrCodePostal = adrCodePostal;
    }

    /**
     * 
     * @return
     *     The adrDepartement
     */
    @JsonProperty("adrDepartement")
    public String getAdrDepartement() {
        return adrDepartement;
    }

    /**
     * 
     * @param adrDepartement
     *     The adrDepartement
     */
    @JsonProperty("adrDepartement")
    public void setAdrDepartement(String adrDepartement) {
        this.adrDepartement = adrDepartement;
    }

    /**
     * 
     * @return
     *     The adrAppartement
     */
    @JsonProperty("adrAppartement")
    public String getAdrAppartement() {
        return adrAppartement;
    }

    /**
     * 
     * @param adrAppartement
     *     The adrAppartement
     */
    @JsonProperty("adrAppartement")
    public void setAdrAppartement(String adrAppartement) {
        this.adrAppartement = adrAppartement;
    }

    /**
     * 
     * @return
     *     The adrLongitude
     */
    @JsonProperty("adrLongitude")
    public String getAdrLongitude() {
        return adrLongitude;
    }

    /**
     * 
     * @param adrLongitude
     *     The adrLongitude
     */
    @JsonProperty("adrLongitude")
    public void setAdrLongitude(String adrLongitude) {
        this.adrLongitude = adrLongitude;
    }

    /**
     * 
     * @return
     *     The adrLatitude
     */
    @JsonProperty("adrLatitude")
    public String getAdrLatitude() {
        return adrLatitude;
    }

    /**
     * 
     * @param adrLatitude
     *     The adrLatitude
     */
    @JsonProperty("adrLatitude")
    public void setAdrLatitude(String adrLatitude) {
        this.adrLatitude = adrLatitude;
    }

    /**
     * 
     * @return
     *     The adrDateMAJ
     */
    @JsonProperty("adrDateMAJ")
    public String getAdrDateMAJ() {
        return adrDateMAJ;
    }

    /**
     * 
     * @param adrDateMAJ
     *     The adrDateMAJ
     */
    @JsonProperty("adrDateMAJ")
    public void setAdrDateMAJ(String adrDateMAJ) {
        this.adrDateMAJ = adrDateMAJ;
    }

    /**
     * 
     * @return
     *     The adrDateCreation
     */
    @JsonProperty("adrDateCreation")
    public String getAdrDateCreation() {
        return adrDateCreation;
    }

    /**
     * 
     * @param adrDateCreation
     *     The adrDateCreation
     */
    @JsonProperty("adrDateCreation")
    public void setAdrDateCreation(String adrDateCreation) {
        this.adrDateCreation = adrDateCreation;
    }

    /**
     * 
     * @return
     *     The adrCode
     */
    @JsonProperty("adrCode")
    public String getAdrCode() {
        return adrCode;
    }

    /**
     * 
     * @param adrCode
     *     The adrCode
     */
    @JsonProperty("adrCode")
    public void setAdrCode(String adrCode) {
        this.adrCode = adrCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FavoriteAddressParcelablePlease.writeToParcel(this, dest, flags);
    }

    // The Parcelable contract requires this public static field under exactly the name CREATOR,
    // and Android looks it up to rebuild instances from a Parcel.
    public static final Creator<FavoriteAddress> CREATOR = new Creator<FavoriteAddress>() {
        public FavoriteAddress createFromParcel(Parcel source) {
            // Starts from an empty object and lets the helper assign each field in write order. A
            // helper that read fewer or more strings than it wrote would misplace every later
            // field.
            FavoriteAddress target = new FavoriteAddress();
            FavoriteAddressParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public FavoriteAddress[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel uses when restoring
            // arrays of this type.
            return new FavoriteAddress[size];
        }
    };
}
