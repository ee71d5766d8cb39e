/*
 * Holds a sector, a company and an ordered list of Option entries, and can be passed between
 * Android components as a Parcelable. Callers replace entries by id through set, reset choices
 * with selectDefaultOptions, and read the chosen inner options as a map from option id to inner
 * ids. Parceling is delegated to OptionsRtsParcelablePlease, which writes and reads the fields in
 * one fixed order.
 */
package com.mibevia.tagtaxi.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.business.rts.entity.OptionInner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OptionsRts implements Parcelable {

    public Integer sector;
    public Integer company;
    public List<Option> mOptions = new ArrayList<>();

    public Integer getSector() {
        return sector;
    }

    public void setSector(Integer sector) {
        this.sector = sector;
    }

    public Integer getCompany() {
        return company;
    }

    public void setCompany(Integer company) {
        this.company = company;
    }

    /**
     * Returns a copy, so adding to or removing from the result leaves this object's list
     * unchanged; the Option objects themselves are shared.
     */
    public List<Option> getOptions() {
        return new ArrayList<>(mOptions);
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here.
     */
    public void setOptions(List<Option> options) {
        mOptions = options;
    }

    public void selectDefaultOptions() {
        for (int i = 0; i < mOptions.size(); i++) {
            mOptions.get(i).selectDefault();
        }
    }

    /**
     * Linear search returning the first position whose option id matches, or -1 when none does.
     */
    public int indexOf(int optionId) {
        for (int i = 0; i < size(); i++)
            if (get(i).getId() == optionId) return i;
        return -1;
    }

    public void add(Option option) {
        mOptions.add(option);
    }

    /**
     * Upsert by id: an option whose id is already present replaces that entry in place and keeps
     * its position; otherwise it is appended. E.g. with ids [3, 7], setting an option with id 7
     * replaces index 1, while id 9 makes the list [3, 7, 9].
     */
    public void set(Option option) {
        int optionIndex = indexOf(option.getId());
        if (optionIndex == -1)
            add(option);
        else
            set(optionIndex, option);
    }

    public void set(int index, Option option) {
        mOptions.set(index, option);
    }

    public int size() {
        return mOptions.size();
    }

    public Option get(int index) {
        return mOptions.get(index);
    }

    /**
     * Options with no selected inner options are left out of the map. For an option with id 5
     * whose selected inner options have ids 11 and 12, the entry is 5 -> [11, 12]. If two options
     * share an id, the later one's list replaces the earlier one.
     */
    public Map<Integer, List<Integer>> getSelectedOptions() {
        Map<Integer, List<Integer>> selectedOptions = new ArrayMap<>();
        for (int i = 0; i < mOptions.size(); i++) {
            Option option = mOptions.get(i);
            List<OptionInner> selectedInnerOptions = option.getSelectedOptions();
            if (!selectedInnerOptions.isEmpty()) {
                List<Integer> ids = new ArrayList<>();
                for (int k = 0; k < selectedInnerOptions.size(); k++) {
                    ids.add(selectedInnerOptions.get(k).getId());
                }
                selectedOptions.put(option.getId(), ids);
            }
        }
        return selectedOptions;
    }

    /**
     * Builds an empty instance and lets readFromParcel overwrite its fields, which replaces the
     * default empty list.
     */
    public static final Parcelable.Creator<OptionsRts> CREATOR = new Parcelable.Creator<OptionsRts>() {
        public OptionsRts createFromParcel(Parcel in) {
            OptionsRts target = new OptionsRts();
            OptionsRtsParcelablePlease.readFromParcel(target, in);
            return target;
        }

        public OptionsRts[] newArray(int size) {
            return new OptionsRts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OptionsRtsParcelablePlease.writeToParcel(this, dest, flags);
    }
}
