package com.mibevia.tagtaxi.business.rts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One ride option (payment, vehicle, passenger, animal...) with its inner choices. type "single"
 * means one choice at a time; any other type allows several. default is the id of the inner
 * choice selected at first. Unknown JSON keys are skipped when reading. Null fields are left out
 * when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Option implements Parcelable {

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("type")
    public String type;
    @JsonProperty("mandatory")
    public Boolean mandatory;
    @JsonProperty("isPayment")
    public Boolean isPayment;
    @JsonProperty("name")
    public String name;
    @JsonProperty("options")
    public List<OptionInner> options = new ArrayList<>();
    @JsonProperty("default")
    public Integer _default;

    public Option() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * A missing flag counts as false.
     */
    @JsonProperty("isPayment")
    public boolean getIsPayment() {
        return isPayment != null && isPayment;
    }

    public void setIsPayment(Boolean isPayment) {
        this.isPayment = isPayment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The live list: changes to its inner options change this option. Never null.
     */
    public List<OptionInner> getOptions() {
        if (options == null) {
            options = new ArrayList<>();
        }
        return options;
    }

    public void setOptions(List<OptionInner> options) {
        this.options = options;
    }

    public void addOptionInner(OptionInner optionInner) {
        getOptions().add(optionInner);
    }

    @JsonProperty("default")
    public Integer getDefault() {
        return _default;
    }

    @JsonProperty("default")
    public void setDefault(Integer _default) {
        this._default = _default;
    }

    @JsonIgnore
    public boolean isSingle() {
        return "single".equalsIgnoreCase(type);
    }

    /**
     * Selects the inner option whose id is the default one and clears the others. Without a
     * default nothing changes.
     */
    public void selectDefault() {
        if (_default == null) {
            return;
        }
        List<OptionInner> innerOptions = getOptions();
        for (int i = 0; i < innerOptions.size(); i++) {
            OptionInner optionInner = innerOptions.get(i);
            optionInner.setSelected(_default.equals(optionInner.getId()));
        }
    }

    /**
     * The selected inner options, in list order.
     */
    @JsonIgnore
    public List<OptionInner> getSelectedOptions() {
        List<OptionInner> selectedOptions = new ArrayList<>();
        List<OptionInner> innerOptions = getOptions();
        for (int i = 0; i < innerOptions.size(); i++) {
            if (innerOptions.get(i).isSelected()) {
                selectedOptions.add(innerOptions.get(i));
            }
        }
        return selectedOptions;
    }

    /**
     * Rebuilds the object through OptionParcelablePlease, whose read order must mirror
     * writeToParcel.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            Option instance = new Option();
            OptionParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OptionParcelablePlease.writeToParcel(this, dest, flags);
    }
}
