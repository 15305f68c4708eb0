// Stands in for the AMap location SDK's GeoFenceClient: keeps the fences it is given;
// nothing here watches the device against them, so no fence fires.
package com.amap.api.fence;

import android.content.Context;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    private final List<GeoFence> fences = new ArrayList<>();

    public GeoFenceClient(Context context) {
    }

    public void setActivateAction(int action) {
    }

    public void addGeoFence(DPoint center, float radius, String customId) {
        fences.add(new GeoFence(center, radius, customId));
    }

    public boolean removeGeoFence(GeoFence fence) {
        return fences.remove(fence);
    }
}
