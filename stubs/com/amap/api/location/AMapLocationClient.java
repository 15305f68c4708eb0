// Stands in for the AMap location SDK's AMapLocationClient (its positioning asks the maker's
// servers): reports the device position that Android's LocationManager gives, from the GPS and
// network providers, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        try {
            Location last = null;
            for (String p : PROVIDERS) {
                locationManager.requestLocationUpdates(p, option.interval, 0, updates, Looper.getMainLooper());
                Location l = locationManager.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            if (last != null) {
                Location first = last;
                handler.post(() -> report(first));
            }
        } catch (SecurityException e) {
            handler.post(() -> deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION)));
        }
    }

    private void report(Location location) {
        if (started) deliver(new AMapLocation(location));
    }

    private void deliver(AMapLocation location) {
        if (option.onceLocation) stopLocation();
        if (listener != null) listener.onLocationChanged(location);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
