// Stands in for the AMap 3D map SDK's MovingPointOverlay: moves a marker along points over a
// given time.
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private int seconds;
    private ValueAnimator animator;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setTotalDuration(int seconds) {
        this.seconds = seconds;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void startSmoothMove() {
        if (animator != null) animator.cancel();
        if (points.size() < 2) return;
        final List<LatLng> path = points;
        // Each segment gets an equal share of the time here, whatever its length; AMap shares the
        // total duration out by segment distance.
        animator = ValueAnimator.ofFloat(0, path.size() - 1);
        animator.setDuration(seconds * 1000L);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            int i = Math.min((int) f, path.size() - 2);
            LatLng p = path.get(i), q = path.get(i + 1);
            float t = f - i;
            marker.setPosition(new LatLng(p.latitude + (q.latitude - p.latitude) * t, p.longitude + (q.longitude - p.longitude) * t));
        });
        animator.start();
    }

    public void destroy() {
        if (animator != null) animator.cancel();
    }
}
