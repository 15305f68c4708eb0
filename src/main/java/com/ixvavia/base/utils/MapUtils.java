/*
 * Static helpers built on the AMap SDK. They launch the external map app through URI intents,
 * convert coordinates, build marker options, create and remove circular geofences, and move a map
 * camera. The launchers first check that the map app's package is installed; if it is not, they
 * open the store listing. addRoundFence returns a new GeoFenceClient for the caller to manage, and
 * delFence removes a fence from such a client. The class also implements GeoFenceListener, with an
 * empty creation callback.
 */
package com.ixvavia.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

public class MapUtils implements GeoFenceListener {
    /**
     * Opens the map app's viewMap page at the given point. The DEV argument is used as the marker
     * name, not as the dev parameter, which is always "0".
     */
    public static void openGaoDeMap(Context context, double lon, double lat, String poiName, String DEV) {
        boolean b = isInstallPackage(context, "com.autonavi.minimap");
        if (b) {
            try {
                String url = "androidamap://viewMap?sourceApplication=stylecar";
                // A non-empty DEV wins over poiName. For example, DEV "" and poiName "Home" give
                // poiname=Home, and DEV "Car" gives poiname=Car. The name is URI-encoded, while
                // lat and lon are appended as plain doubles.
                url = url + "&poiname=" + Uri.encode(!TextUtils.isEmpty(DEV) ? DEV : poiName) + "&lat=" + lat + "&lon=" + lon + "&dev=" + "0";

                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));

                intent.setPackage("com.autonavi.minimap");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "打开高德地图失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // Without a store app on the device, the listing intent has no target. That case is
            // caught and only logged.
            try {
                context.startActivity(it);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开高德地图导航
     *
     * @param context
     */
    public static void gotoNav(Context context) {
        // Uses the same install check and package-targeted intent as openGaoDeMap, but opens the
        // traffic view with fixed query values. Neither startActivity call here is wrapped in a
        // try, so a failed launch propagates to the caller.
        boolean b = isInstallPackage(context, "com.autonavi.minimap");
        if (b) {
            String url = "androidamap://showTraffic?sourceApplication=stylecar";
            url = url + "&poiid=" + "BGVIS1" + "&lat=" + "36.2" + "&lon=" + "116.1" + "&level=" + "10" + "&dev=" + "0";

            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(url));

            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        }
    }

    /**
     * 判断某一Uri是否被安装。
     */
    private static boolean isInstallPackage(Context context, String uri) {
        // The second argument is a package name. A null context or an empty name returns false
        // without asking the PackageManager.
        if (context == null || TextUtils.isEmpty(uri)) {
            return false;
        }

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the return means the package exists.
            context.getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Subtracts fixed offsets, converts the point to a radius and an angle, and corrects both with
     * small sine and cosine terms. It then converts back to x/y. The result is ordered [lon, lat],
     * the reverse of the argument order.
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lon_lat = new double[2];
        // Pi scaled by 3000/180. It sets the frequency of the correction terms.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lon_lat[0] = z * Math.cos(theta);
        gd_lon_lat[1] = z * Math.sin(theta);
        return gd_lon_lat;
    }

    /**
     * Builds a marker from a location fix's latitude and longitude, with the given drawable as its
     * icon. The caller adds the marker to the map.
     */
    public static MarkerOptions getMarkerOptions(AMapLocation aMapLocation, @DrawableRes int resId) {
        // bitmap
        MarkerOptions options = new
                MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(resId));
        //位置
        options.position(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        options.period(60);
        return options;
    }

    /**
     * Does the same as the location overload, using raw coordinates.
     */
    public static MarkerOptions getMarkerOptions(double lat, double lon, @DrawableRes int resId) {
        // bitmap
        MarkerOptions options = new
                MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(resId));
        //位置
        options.position(new LatLng(lat, lon));
        options.period(60);
        return options;
    }

    /**
     * 创建围栏
     *
     * @param context
     * @param latLng  围栏坐标
     * @param fenceId 围栏id
     * @param r       围栏半径(米)
     * @return 围栏客户端：由调用方设置监听、删除围栏并销毁
     */
    public static GeoFenceClient addRoundFence(Context context, LatLng latLng, String fenceId, float r) {
        // Each call creates a new GeoFenceClient, and the fence fires on entry. The caller gets the
        // client to hear the fence and to destroy it. Since "" + r is never empty, only a null
        // latLng reaches the toast.
        GeoFenceClient geoFenceClient = new GeoFenceClient(context);
        if (latLng != null && !TextUtils.isEmpty("" + r)) {
            DPoint centerPoint = new DPoint(latLng.latitude, latLng.longitude);
            geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN);
            geoFenceClient.addGeoFence(centerPoint, r, fenceId);
        } else {
            Toast.makeText(context, "参数不全", Toast.LENGTH_SHORT).show();
        }
        return geoFenceClient;
    }

    /**
     * 删除指定围栏
     *
     * @param geoFenceClient
     * @param fence
     */
    public static boolean delFence(GeoFenceClient geoFenceClient, GeoFence fence) {
        // Returns the client's result for removing the fence. A null client throws here.
        return geoFenceClient.removeGeoFence(fence);
    }

    /**
     * 垂直设置已选住目的地覆盖物
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static MarkerOptions destinationMar(double latitude, double longitude, String title) {
        //添加标记覆盖物
        MarkerOptions options = new MarkerOptions();
        //固定的点
        options.icon(BitmapDescriptorFactory.defaultMarker(60));
        //设置到这个地方
        options.position(new LatLng(latitude, longitude));
        //标题
        options.title(title);
        options.period(60);

        return options;
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int i, String s) {

    }

    /**
     * 手动定位我的位置
     *
     * @param aMap
     * @param latitude
     * @param longitude
     */
    public static void moveToMapToCurrentLocation(AMap aMap, double latitude, double longitude) {
        // Makes two separate camera moves, first zooming to level 10 and then centering on the
        // point, so the zoom always resets to 10. A null map does nothing.
        if (aMap != null) {
            //设置地图显示的缩放大小
            aMap.moveCamera(CameraUpdateFactory.zoomTo(10f));
            //改变地图的显示位置
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));

        }
    }

}
