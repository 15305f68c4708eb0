// Stands in for the AMap search SDK's DistrictResult.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final ArrayList<DistrictItem> districts;

    DistrictResult(ArrayList<DistrictItem> districts) {
        this.districts = districts;
    }

    /**
     * Fixed success here; AMap returns the search's error.
     */
    public AMapException getAMapException() {
        return new AMapException(AMapException.CODE_AMAP_SUCCESS);
    }

    public ArrayList<DistrictItem> getDistrict() {
        return districts;
    }
}
