// Stands in for the AMap 3D map SDK's AMap (the native map engine can't run here): it holds the
// markers, circles, polygons and lines put on it, the camera, and the my-location style, and
// reports the device position from Android's LocationManager while my-location is on.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MapObject;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> objects = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMyLocationChangeListener myLocationListener;
    private AMapLocationClient locationClient;
    private Location myLocation;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * The marker is only recorded in the map's object list and nothing is drawn, unlike the real
     * AMap, which shows the marker on the map.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(objects, options);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(objects, options);
    }

    public Polygon addPolygon(PolygonOptions options) {
        return new Polygon(objects, options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(objects, options);
    }

    /** What is on the map now, of one kind (Marker, Circle, Polygon or Polyline). */
    public <T> List<T> getObjects(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Object o : objects) if (type.isInstance(o)) list.add(type.cast(o));
        return list;
    }

    public void clear() {
        for (Object o : new ArrayList<>(objects)) ((MapObject) o).remove();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (!enabled) return;
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle.getInterval());
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            if (location.getErrorCode() != 0) return;
            myLocation = location;
            if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
        });
        locationClient.startLocation();
    }
}
