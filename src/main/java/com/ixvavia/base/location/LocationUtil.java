/*
 * Wraps an AMap location client to fetch one high-accuracy fix with address details and report it
 * to a LocationCompleteListener. The constructor builds and configures the client. start() begins
 * a request, and onLocationChanged turns the result into a LocationModel and then stops the
 * client. release() destroys the client, after which start() rebuilds it from the kept context.
 * Static helpers check whether the GPS provider is on and open the system location settings
 * screen.
 */
package com.ixvavia.base.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationUtil implements AMapLocationListener {
    private static final String TAG = "LocationUtil";
    /**
     * Kept so that create() can build a new client when start() is called after release().
     */
    private Context mContext;
    /**
     * May be null, in which case results are dropped without notice; set it before start() to
     * receive the fix.
     */
    private LocationCompleteListener locationCompleteListener;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;

    public LocationUtil(Context context) {
        mContext = context;
        create();
    }

    /**
     * Registers this object as the listener before applying options, so every fix from this client
     * arrives in onLocationChanged.
     */
    private void create() {
        //初始化定位
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        initLocation();
    }

    private void initLocation() {
        //初始化AMapLocationClientOption对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);

        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);

        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        // Lets the client return simulated locations as normal fixes.
        mLocationOption.setMockEnable(true);

        //设置定位模式为高精度模式，并给定位客户端对象设置定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Checks only the GPS provider, so a device with only network-based location turned on reports
     * false.
     */
    public static final boolean isLocServiceEnable(Context context) {

        LocationManager locationManager = (LocationManager) context

                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager

                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        return gps;

    }

    /**
     * Opens the system screen where the user can turn location sources on; it does not enable GPS
     * itself.
     */
    public static final void openGPS(Context context) {

        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        context.startActivity(intent);

    }

    public LocationCompleteListener getLocationCompleteListener() {
        return locationCompleteListener;
    }

    /**
     * The client is stopped after every callback, including one with a null location or a non-zero
     * error code, so each start() produces at most one success or fail call.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                try {
                    LocationModel locationModel = new LocationModel();
                    //市（去掉末尾的“市”）
                    if(aMapLocation.getCity().endsWith("市"))
                        locationModel.city = aMapLocation.getCity().substring(0,aMapLocation.getCity().length() - 1);
                    //地址
                    locationModel.address = aMapLocation.getAddress();
                    //description
                    locationModel.desc = aMapLocation.getDescription();
                    //国家
                    locationModel.country = aMapLocation.getCountry();
                    //纬度
                    locationModel.lat = aMapLocation.getLatitude();
                    //经度
                    locationModel.lng = aMapLocation.getLongitude();

                    // City is copied only in the branch above, so this model's city depends on
                    // that suffix check; lat and lng are the raw AMap coordinates.
                    if (null != locationCompleteListener) locationCompleteListener.success(locationModel);

                }catch (Exception e){

                    // Any exception thrown while reading the AMap fields is reported through fail
                    // with the exception's message, which may itself be null.
                    if (null != locationCompleteListener) locationCompleteListener.fail(e.getMessage());
                }

            }
        }
        mLocationClient.stopLocation();

    }

    /**
     * Destroys the client and clears the field; after this stop() does nothing and start() creates
     * a fresh client.
     */
    public void release(){
        if (null != mLocationClient){
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    public void setLocationCompleteListener(LocationCompleteListener l) {
        locationCompleteListener = l;
    }

    /**
     * Rebuilds the client if release() ran, and stops a request still in progress before starting
     * a new one.
     */
    public void start(){
        if (null == mLocationClient) create();
        if (mLocationClient.isStarted()) {
            //先停止上一次定位
            mLocationClient.stopLocation();
        }
        mLocationClient.startLocation();
    }

    public void stop(){
        if (null == mLocationClient) return;
        if (mLocationClient.isStarted()) {
            //先停止上一次定位
            mLocationClient.stopLocation();
        }
    }
}
