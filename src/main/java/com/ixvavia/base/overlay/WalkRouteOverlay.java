/*
 * Builds one ordered point list for the walking route (the start, then every step's polyline
 * points, then the target) and uses it both for the drawn line and for the camera bounds. addToMap
 * puts markers and the line on the AMap and records them in markers and polyline. removeFromMap
 * removes exactly those and resets them, so it can be called again, or before anything was added,
 * without effect. The LatLonPoint ends are converted to map LatLngs once, in the constructor.
 */
package com.ixvavia.base.overlay;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.DrawableRes;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one walking route on the map: a start and an end marker, a walker marker at the start of
 * each step, and a line from the start through every step to the end.
 */
public class WalkRouteOverlay {
    private final AMap aMap;
    private final WalkPath walkPath;
    private final LatLng start;
    private final LatLng target;
    /**
     * Every marker addToMap creates is kept here so removeFromMap can take it off the map. A
     * second addToMap adds a second set.
     */
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint target) {
        this.aMap = aMap;
        this.walkPath = walkPath;
        this.start = toLatLng(start);
        this.target = toLatLng(target);
    }

    private static LatLng toLatLng(LatLonPoint p) {
        return new LatLng(p.getLatitude(), p.getLongitude());
    }

    /**
     * Rebuilt on each call. A path whose two steps have 3 and 4 points gives 1 + 3 + 4 + 1 = 9
     * points, and steps with empty polylines add nothing.
     */
    private List<LatLng> points() {
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) points.add(toLatLng(p));
        }
        points.add(target);
        return points;
    }

    private void addMarker(LatLng position, @DrawableRes int icon) {
        markers.add(aMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(icon))));
    }

    public void addToMap(@DrawableRes int startIcon, @DrawableRes int endIcon, @DrawableRes int walkIcon) {
        for (WalkStep step : walkPath.getSteps()) {
            // A step with no points gets no marker, since get(0) would fail on an empty list.
            if (!step.getPolyline().isEmpty()) addMarker(toLatLng(step.getPolyline().get(0)), walkIcon);
        }
        addMarker(start, startIcon);
        addMarker(target, endIcon);
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points()).width(18).color(Color.parseColor("#6DB74D")));
    }

    public void removeFromMap() {
        for (Marker marker : markers) marker.remove();
        // The list is cleared so a later call does not remove the same markers again.
        markers.clear();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /**
     * Moves the camera so the whole route is in view.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng p : points()) builder.include(p);
        // The 50 is the padding in pixels kept between the route's bounding box and the map edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }
}
