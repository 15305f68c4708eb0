// Stands in for the AMap location SDK's GeoFence: a round fence kept by a GeoFenceClient.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

public class GeoFence {
    private final DPoint center;
    private final float radius;
    private final String customId;

    GeoFence(DPoint center, float radius, String customId) {
        this.center = center;
        this.radius = radius;
        this.customId = customId;
    }
}
