// Stands in for the AMap search SDK's DistrictSearch (its boundaries come from the maker's
// servers). With no map data here it answers, on the main thread, with the district named in the
// query, placed around the device's last known position (Android's LocationManager) as a square
// of 0.1 degrees; with no known position it finds nothing.
package com.amap.api.services.district;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Locale;

public class DistrictSearch {
    private static final double HALF = 0.05;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public DistrictSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final DistrictSearchQuery q = query;
        handler.post(() -> {
            if (listener != null) listener.onDistrictSearched(new DistrictResult(search(q)));
        });
    }

    private ArrayList<DistrictItem> search(DistrictSearchQuery q) {
        ArrayList<DistrictItem> items = new ArrayList<>();
        Location here = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            here = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (here == null) here = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException ignored) {
        }
        if (here == null || q == null || q.keywords == null || q.keywords.isEmpty()) return items;
        double lat = here.getLatitude(), lng = here.getLongitude();
        String[] boundary = new String[0];
        if (q.showBoundary) {
            boundary = new String[]{String.format(Locale.US, "%f,%f;%f,%f;%f,%f;%f,%f",
                    lng - HALF, lat - HALF, lng + HALF, lat - HALF, lng + HALF, lat + HALF, lng - HALF, lat + HALF)};
        }
        items.add(new DistrictItem(q.keywords, new LatLonPoint(lat, lng), boundary));
        return items;
    }
}
