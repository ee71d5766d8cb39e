/*
 * Collects a vehicle type id, a charge type id and a list of Exception entries, then flattens the
 * entries into form-style key/value pairs indexed by position.
 */
package com.mibevia.tagtaxi.business.proxy.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OptionsProxy {
    private Integer mVehiculeTypeId;
    private Integer mChargeTypeId;
    private ArrayList<Exception> mExceptions;

    public OptionsProxy() {
        mExceptions = new ArrayList<>();
    }

    public Integer getVehiculeTypeId() {
        return mVehiculeTypeId;
    }

    public void setVehiculeTypeId(Integer vehiculeTypeId) {
        mVehiculeTypeId = vehiculeTypeId;
    }

    public Integer getChargeTypeId() {
        return mChargeTypeId;
    }

    public void setChargeTypeId(Integer chargeTypeId) {
        mChargeTypeId = chargeTypeId;
    }

    public void addException(Integer exceptionId) {
        mExceptions.add(new Exception(exceptionId));
    }

    /**
     * Each entry yields three keys sharing one index, and the index advances only on the third
     * put. For ids 2001 then 2003 this gives ride_exceptions[0][ExID]="2001", [0][ExValue]="1",
     * then [1][ExID]="2003". The result is a HashMap, so iteration order is not insertion order,
     * and an unmatched id stores a null ExName value.
     */
    public Map<String, String> getExceptionsMap() {
        Map<String, String> exceptions = new HashMap<>();
        int index = 0;

        for(Exception e : mExceptions) {
            exceptions.put("ride_exceptions[" + Integer.toString(index) + "][ExID]", Integer.toString(e.getId()));
            exceptions.put("ride_exceptions[" + Integer.toString(index) + "][ExName]", e.getName());
            exceptions.put("ride_exceptions[" + Integer.toString(index++) + "][ExValue]", "1");
        }

        return exceptions;
    }
}
