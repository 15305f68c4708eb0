/*
 * Shows a map screen that tracks the phone's own position and, for a user with permission value 2
 * on the latest device, the car's position, and draws the car's active geofence. Creating the
 * screen sets up the map, starts the location layer and, if allowed, fetches the car position and
 * fence over the network. Three flags steer the camera and the address panel: moveToCar picks car
 * or own position for the panel, and mapMoveToCar and moveToLocation each center the camera once
 * on the next matching fix. A Handler loop polls the car position every 5000 ms while the stored
 * engine state is "1". EventBus events start or stop that loop.
 */
package com.fenlatra.car.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.ixvavia.base.bean.CarLocationBean;
import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.bean.Rail;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.event.MessageEvent;
import com.ixvavia.base.location.LocationModel;
import com.ixvavia.base.newapi.MapApi;
import com.ixvavia.base.overlay.WalkRouteOverlay;
import com.ixvavia.base.utils.MapUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.base.utils.SystemStatusCheckUtils;
import com.ixvavia.base.utils.TipUtils;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.http.HttpRequestProxy;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.bond.BondActivity;
import com.fenlatra.car.ui.activity.user.carset.FenceListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RouteSearch's callbacks, but only the walking result draws anything. The
 * location-change callback feeds the address panel through reverse geocoding.
 */
public class GPSActivity extends LibraryActivity implements View.OnClickListener, RouteSearch.OnRouteSearchListener, AMap.OnMyLocationChangeListener {

    /**
     * Request code passed to FenceListActivity; onActivityResult reloads the fence when that
     * screen returns RESULT_OK with it.
     */
    public static final int REQUEST_CODE_FENCE = 4;
    /**
     * Created lazily on the first location fix and reused for every later reverse-geocode query.
     */
    GeocodeSearch geocodeSearch;
    public static final float STROKE_WIDTH = 1;
    /**
     * Alpha 127 of 255 makes the fence outline and fill about half transparent, so map detail
     * stays visible under them.
     */
    public static final int STROKE_COLOR = Color.argb(127, 0, 111, 252);
    public static final int FILL_COLOR = Color.argb(127, 0, 111, 252);
    private static final String TAG = GPSActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_desp)
    TextView tvDesp;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @BindView(R.id.tv_car_location)
    TextView tvCarLocation;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_rail)
    TextView tvRail;
    @BindView(R.id.tv_open_map)
    QTextView tvOpenMap;
    /**
     * Obtained once in initMap; every drawing method needs it, and some methods return early while
     * it is null.
     */
    private AMap aMap;
    private Marker carMarker;
    private MyLocationStyle myLocationStyle;
    /**
     * Poll interval for the car position, in milliseconds; addMapMark's 5-unit smooth-move
     * duration spans the same time.
     */
    private final long LOCATION_REFRESH_TIMES = 5000L;
    /**
     * True while the address panel should describe the car, false while it shows the phone's own
     * position; it starts true, so the car is shown first.
     */
    private boolean moveToCar = true;
    /**
     * One-shot request to center the camera on the next car position that arrives; onSuccess
     * clears it after moving.
     */
    private boolean mapMoveToCar = true;
    /**
     * One-shot request to center on the next own-location fix, used when no fix was stored when
     * the request was made.
     */
    private boolean moveToLocation = false;
    private WalkRouteOverlay walkRouteOverlay;
    /**
     * The phone's last fix; both values stay 0 until onMyLocationChange accepts a nonzero fix, so
     * 0 means no fix yet.
     */
    private double lat;
    private double lon;
    /**
     * Most recently parsed car position; onSuccess moves it into lastCarLocation before
     * overwriting it, so the marker can animate from old to new.
     */
    private CarLocationBean.GPSDataBean carLocationBean;
    public static void startAct(Activity context) {
        Intent intent = new Intent(context, GPSActivity.class);
        context.startActivity(intent);
    }
    private CarLocationBean.GPSDataBean lastCarLocation;
    private MovingPointOverlay movingPointOverlay;
    private String carEngineStatus;
    private int permission;

    /**
     * Places or moves the car marker. If a live marker exists and a previous position is known, it
     * animates from the previous point to the new one. Otherwise it rebuilds the marker and its
     * MovingPointOverlay, then animates or jumps.
     */
    private void addMapMark(double lat, double lon) {
        if (aMap != null) {
            // A live marker is reused; only its position and animation are updated.
            if (carMarker != null && !carMarker.isRemoved()) {//不为空则更新插值
                carMarker.setPosition(new LatLng(lat, lon));
                if (lastCarLocation != null) {
                    if (movingPointOverlay != null) {
                        // Two-point path from the previous car fix to the new one, for example
                        // (30.0,120.0) to (30.001,120.0), which the overlay walks over 5 time
                        // units.
                        List<LatLng> latLngList = new ArrayList<>(2);
                        latLngList.add(new LatLng(lastCarLocation.getLatitude(), lastCarLocation.getLongitude()));
                        latLngList.add(new LatLng(lat, lon));
                        movingPointOverlay.setTotalDuration(5);
                        movingPointOverlay.setPoints(latLngList);
                        movingPointOverlay.startSmoothMove();
                    }
                }else {
                    carMarker.setPosition(new LatLng(lat, lon));
                }
            } else {//画车的位置
                // No usable marker: drop the old overlay first, because it is bound to the old
                // marker and would keep moving it.
                if (movingPointOverlay != null) {
                    movingPointOverlay.destroy();
                    movingPointOverlay = null;
                }
                if (carMarker != null) {
                    carMarker.remove();
                }
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.icon(BitmapDescriptorFactory.
                        fromResource(R.drawable.icon_car_map));
                markerOption.period(60);
                carMarker = aMap.addMarker(markerOption);
                // The overlay is tied to this new marker, so the two must always be replaced
                // together.
                movingPointOverlay = new MovingPointOverlay(aMap, carMarker);
                if (lastCarLocation != null) {
                    List<LatLng> latLngList = new ArrayList<>(2);
                    latLngList.add(new LatLng(lastCarLocation.getLatitude(), lastCarLocation.getLongitude()));
                    latLngList.add(new LatLng(lat, lon));
                    movingPointOverlay.setTotalDuration(5);
                    movingPointOverlay.setPoints(latLngList);
                    movingPointOverlay.startSmoothMove();
                }else {
                    carMarker.setPosition(new LatLng(lat, lon));
                }
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gps;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy; Event receives main-thread messages in
        // between.
        EventBus.getDefault().register(this);
        // MapView needs its lifecycle calls forwarded; onResume, onPause and onDestroy below
        // forward the rest.
        map.onCreate(savedInstanceState);
        tvTitle.setText(R.string.search_car);
        // initData reads the map from initMap, so the map must already have its onCreate call.
        initData();
        initListener();
    }

    private void initData() {
        initMap();
        startLocate();
        if (SessionManager.getInstance().isLogin()) {
            if (TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                return;
            }
           // Reads the permission stored for the latest device's MAC. Only the value 2 turns on
           // the car buttons, the network fetch and the fence. getLocationFromNet and onResume
           // test the same field.
           permission = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac()).getPermission();
            if (permission == 2) {
                tvCarLocation.setVisibility(View.VISIBLE);
                tvRail.setVisibility(View.VISIBLE);
                tvOpenMap.setVisibility(View.VISIBLE);
                // The car fetch and the fence load run once here; later car updates come from the
                // Handler loop or from button clicks.
                getLocationFromNet();//获取车辆位置信息
                getFence();
            } else {
                tvCarLocation.setVisibility(View.GONE);
                tvRail.setVisibility(View.GONE);
                tvOpenMap.setVisibility(View.GONE);
            }
        } else {
            // Without a login the button row and the open-map button stay visible; the open-map
            // click then goes to the bond screen instead.
            llBtn.setVisibility(View.VISIBLE);
            tvOpenMap.setVisibility(View.VISIBLE);
        }

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        // For a logged-in user this hands the last parsed car coordinates, place and address to an
        // external map app. With no parsed car position yet it only shows a toast.
        tvOpenMap.setOnClickListener(v -> {
            if (SessionManager.getInstance().isLogin()) {
                if (carLocationBean != null) {
                    MapUtils.openGaoDeMap(this, carLocationBean.getLongitude(), carLocationBean.getLatitude(), carLocationBean.getPlace(), carLocationBean.getAddress());
                } else {
                    ToastHelper.showToast("未获取到汽车位置，请稍后再试");
                }
            } else {
                TipUtils.gotoBondActivity(this, BondActivity.class);
            }
        });
    }

    private void initMap() {
        // Guarded so repeated calls keep the same map object and settings.
        if (aMap == null) {
            aMap = map.getMap();
            UiSettings settings = aMap.getUiSettings();
            settings.setLogoBottomMargin(-200);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
            aMap.getUiSettings().setZoomControlsEnabled(false);//设置是否显示缩放按钮
        }
    }

    private void startLocate() {
        // The style is built once: location updates every 1000 ms, and a transparent accuracy
        // circle so only the icon shows.
        if (myLocationStyle == null) {
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.interval(1000);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                    fromResource(R.mipmap.icon_locatin));// 设置小蓝点的图标
            myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色
            myLocationStyle.myLocationType(6);
        }
        // When the user is not logged in and the car view is wanted, the phone's own dot is drawn
        // with the car icon. Otherwise the normal location icon is used.
        if (moveToCar && !SessionManager.getInstance().isLogin()) { //不登陆且点击查找车辆 显示车图片
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                    fromResource(R.drawable.icon_car_map));
        } else {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                    fromResource(R.mipmap.icon_locatin));
        }
        // Re-applying the style every call lets a button click switch the icon right away, and it
        // turns the location layer back on.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return triggers a reload; a cancelled fence screen leaves the current
        // drawing in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FENCE:
                    getFence();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_my_location, R.id.tv_car_location, R.id.tv_rail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_my_location: //点击我的位置定位到当前位置
                // Switching to the own-position view makes the next reverse-geocode result fill
                // the address panel.
                moveToCar = false;
                // With a stored fix the camera moves now at zoom 17. With no fix it sets
                // moveToLocation so onMyLocationChange centers on the first fix instead.
                if (lat != 0 && lon != 0) {//移动至当前位置
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));
                } else {
                    moveToLocation = true;
                }
                startLocate();
                break;
            case R.id.tv_car_location: //定位车的位置
                // Without a network the car cannot be fetched, so only the location layer is
                // refreshed and nothing else changes.
                if (!SystemStatusCheckUtils.isNetworkConnected(this)) {
                    ToastHelper.showToast("请打开网络");
                    startLocate();
                    return;
                }
                moveToCar = true;
                if (SessionManager.getInstance().isLogin()) {
                    // Asks for a one-time recenter on the car when this fetch succeeds.
                    mapMoveToCar = true;
                    getLocationFromNet();
                } else { //未登录情况下
                    // Logged out, startLocate switches the phone's own dot to the car icon,
                    // because moveToCar is now true.
                    startLocate();
                }
                break;
            case R.id.tv_rail: //设置电子围栏
                FenceListActivity.startAct(this, REQUEST_CODE_FENCE);
                break;
            default:
                break;
        }
    }

    /**
     * Message 93 drives the car-position poll: it drops any queued 93, fetches, and queues a new
     * 93 after 5000 ms. This way at most one poll is pending at a time.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 93://获取车辆位置
                    removeMessages(93);
                    getLocationFromNet();
                    sendEmptyMessageDelayed(93,LOCATION_REFRESH_TIMES);
                    break;
                case 94:
                    SessionManager.getInstance().setControlType(-1);
                    break;
            }
        }
    };

    private void getLocationFromNet() {
        // Same permission gate as initData, so queued polls and button clicks do nothing for other
        // permission values.
        if (permission != 2) {
            return;
        }
        MapApi.getCarLocation(new AHttpCallBack() {

            @Override
            public void onFail(int errCode, String msg, String value) {
                // Failures are only reported while a user-requested car centering is pending. Then
                // the screen falls back to the own-position view, like the my-location click.
                if (mapMoveToCar && moveToCar) {
                    if (!isFinishing()) {
                        ToastHelper.showToast(msg);
                        moveToCar = false;
                        if (lat != 0 && lon != 0) {//移动至当前位置
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));
                        } else {
                            moveToLocation = true;
                        }
                        startLocate();
                    }
                }

            }

            @Override
            public void onSuccess(String result, String raw) {
                // Keeps the previous position so addMapMark can animate from it; on the first
                // success there is none, so the marker jumps.
                if (carLocationBean != null) {
                    lastCarLocation = carLocationBean;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The car position comes from the "position" field of the response. If JSON
                    // parsing fails, carLocationBean keeps its previous value and is drawn again
                    // below.
                    String data = jsonObject.optString("position");
                    Gson gson = new Gson();
                    carLocationBean = gson.fromJson(data,CarLocationBean.GPSDataBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (carLocationBean != null) {
                    // The camera only follows the car once per request; later polls move the
                    // marker but leave the camera where the user put it.
                    if (mapMoveToCar && moveToCar) { //change map center
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(carLocationBean.getLatitude(), carLocationBean.getLongitude())));
                        mapMoveToCar = false;
                    }
                    addMapMark(carLocationBean.getLatitude(), carLocationBean.getLongitude());
                    // The panel text changes only in the car view, so polling does not overwrite
                    // the own-position address.
                    if (moveToCar) {
                        tvDesp.setText(carLocationBean.getPlace());
                        tvDetailAddress.setText(carLocationBean.getAddress());
                        tvCurrentLocation.setText("车的位置");
                    }
                }
            }

            @Override
            public void onStart() {
            }
        });
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastHelper.showToast("路线规划失败，请点击“导航到车”进行导航");
            return;
        }
        // Null results and empty path lists are dropped without a message; only a non-success
        // error code shows a toast.
        if (result == null || result.getPaths() == null || result.getPaths().size() <= 0) {
            return;
        }
        WalkPath walkPath = result.getPaths().get(0);
        if (walkPath == null) {
            return;
        }
        // Removes the previous route so only one walking route is on the map at a time.
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay = null;
        }

        walkRouteOverlay = new WalkRouteOverlay(this, aMap, walkPath,
                result.getStartPos(),
                result.getTargetPos());
        walkRouteOverlay.removeFromMap();
        // Draws the first path with start, destination and walker icons, then zooms the camera so
        // the whole route fits.
        walkRouteOverlay.addToMap(R.mipmap.icon_locatin, R.mipmap.destination, R.mipmap.man);
        walkRouteOverlay.zoomToSpan();
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops any queued poll or state message so no callback runs on the destroyed activity.
        myHandler.removeCallbacksAndMessages(null);
        if (movingPointOverlay != null) {
            movingPointOverlay.destroy();
            movingPointOverlay = null;
        }
        map.onDestroy();
        // Cancels pending requests by tag, so the fence callback cannot draw on a destroyed map.
        HttpRequestProxy.getInstance().cancel("getUsingRail");
        HttpRequestProxy.getInstance().cancel("startEngine");
        super.onDestroy();
    }



    @Override
    protected void onPause() {
        super.onPause();
        hideLoadingDialog();
        map.onPause();
        if (aMap != null) {
            // Turning off the location layer stops fix callbacks and reverse geocoding while the
            // screen is hidden.
            aMap.setMyLocationEnabled(false);
        }
        // Stops the poll loop and cancels any car-position request in flight; onResume decides
        // whether to restart the loop.
        myHandler.removeMessages(93);
        HttpRequestProxy.getInstance().cancel("getCarLocation");
    }


    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
        if (aMap != null) {
            // Re-applies the style, because onPause turned the layer off.
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
        }
        // The poll restarts only for a logged-in user with a device and permission 2, and only
        // when the stored engine state is "1". A missing machine state stops the method here.
        if (myHandler != null && SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac()) && permission ==2) {
            MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(),SessionManager.getInstance().getLatestDeviceMac());
            if (machineState == null) {
                return;
            }
            // Saved so Event can ignore repeated status signals that carry the same engine state.
            carEngineStatus = machineState.getCar_work();
            //"1" 表示引擎打开，车的位置根据引擎的启动才更新
            if ("1".equals(carEngineStatus)) {
                myHandler.sendEmptyMessageDelayed(93, LOCATION_REFRESH_TIMES);
            }
        }
        // Without car permission the screen shows only the own position: the panel switches to it
        // and the next fix centers the camera.
        if (permission != 2) {
            moveToCar = false;
            moveToLocation = true;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Clears the control type and cancels the pending message 94, which would do the same
        // later.
        if ("find_car_error_tips".equals(messageEvent.getFlag())) {
            myHandler.removeMessages(94);
            SessionManager.getInstance().setControlType(-1);
        } else if ("signal_car_status".equals(messageEvent.getFlag())) {
            MachineState machineState = DaoUtils.getInstance().getMachineStateDao().query(SessionManager.getInstance().getUserInfo().getId(),SessionManager.getInstance().getLatestDeviceMac());
            if (machineState ==  null) {
                return;
            }
            // An unchanged engine state is ignored, so duplicate signals neither stack polls nor
            // stop a running loop.
            if (machineState.getCar_work().equals(carEngineStatus)) {
                return;
            }
            if ("1".equals(machineState.getCar_work())) {
                // Engine switched to "1": an immediate 93 fetches now and re-queues itself every
                // 5000 ms. Any other state stops the loop.
                myHandler.sendEmptyMessage(93);
            } else {
                myHandler.removeMessages(93);
            }

            carEngineStatus = machineState.getCar_work();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // The geocoder and its listener are created on the first fix only; later fixes reuse them.
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // Starts from the session's stored model, or a new one if none is stored, so
                    // fields not filled in below keep earlier values.
                    LocationModel locationModel = SessionManager.getInstance().getLocationModel();
                    if (locationModel == null) {
                        locationModel = new LocationModel();
                    }
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        String city = regeocodeAddress.getCity();
                        String address = regeocodeAddress.getFormatAddress();
                        List<PoiItem> poiItems = regeocodeAddress.getPois();
                        // The description comes from the first nearby POI; with no POIs the
                        // previous description is left unchanged.
                        if (poiItems != null && poiItems.size() > 0) {
                            PoiItem poiItem = poiItems.get(0);
                            locationModel.desc = poiItem.toString();
                        }
                        String country = regeocodeAddress.getCountry();
                        locationModel.country = country;
                        locationModel.city = city;
                        locationModel.address = address;
                        // Coordinates are taken from the query point, not from the address, so the
                        // model stores the fix that was sent.
                        double lat = regeocodeResult.getRegeocodeQuery().getPoint().getLatitude();
                        double lng = regeocodeResult.getRegeocodeQuery().getPoint().getLongitude();
                        locationModel.lat = lat;
                        locationModel.lng = lng;
                        SessionManager.getInstance().setLocationModel(locationModel);
                    }
                    // In the own-position view the panel shows the model even when the lookup
                    // failed; it then shows the stored or empty values.
                    if (!moveToCar) {
                        tvDesp.setText(locationModel.desc);
                        tvDetailAddress.setText(locationModel.address);
                        tvCurrentLocation.setText("当前位置");
                    }

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        }
        // A fix with a zero latitude or longitude is treated as invalid and skipped. lat and lon
        // keep their old values, so 0 still means no fix.
        if (location.getLatitude() == 0.0 || location.getLongitude() == 0.0) {
            return;
        }
        lon = location.getLongitude();
        lat = location.getLatitude();
        // Serves the deferred centering requested by the my-location click, a failed car fetch or
        // onResume, then clears the request.
        if (moveToLocation) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 17));
            moveToLocation = false;
        }
        // Reverse-geocodes the fix within a 50 m radius in AMap coordinates; the listener above
        // handles the result.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(location.getLatitude(), location.getLongitude()), 50, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

    /**
     * The custom fence circle and the district fence polygons never show together: drawing either
     * kind removes the other.
     */
    private Circle circle;
    private List<Polygon> polygons = new ArrayList<>();
    /**
     * Draws a circular fence. It removes any district polygons, then moves and resizes a visible
     * circle, or replaces an invisible or missing one with a new circle.
     */
    public void circle(double lat, double lng, double radius) {
        if (aMap == null) {
            return;
        }
        if (polygons != null && polygons.size() > 0) {
            for (Polygon polygon : polygons) {
                if (polygon.isVisible()) {
                    polygon.remove();
                }
            }
            polygons.clear();
        }
        LatLng center = new LatLng(lat, lng);
        if (circle != null && circle.isVisible()) {
            circle.setCenter(center);
            circle.setRadius(radius);
        } else {
            if (circle != null) {
                circle.remove();
            }
            circle = aMap.addCircle(new CircleOptions().center(center).
                    radius(radius).strokeColor(STROKE_COLOR).
                    fillColor(FILL_COLOR).strokeWidth(STROKE_WIDTH));
        }
    }

    /**
     * Adds one fence polygon from a list of vertices and records it in polygons so later redraws
     * can remove it.
     */
    private void city(List<LatLng> latLngs) {
        PolygonOptions options = new PolygonOptions();
        options.addAll(latLngs);
        options.strokeWidth(STROKE_WIDTH)
                .strokeColor(STROKE_COLOR)
                .fillColor(FILL_COLOR);
        Polygon polygon = aMap.addPolygon(options);
        polygons.add(polygon);
    }

    /**
     * Fetches the active fence and draws it; logged-out users get no fence. A failed request
     * leaves the current drawing on the map.
     */
    private void getFence() {
        if (SessionManager.getInstance().isLogin()) {
            MapApi.getUsingRing(new AHttpCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String result, String raw) {
                    usingRail = GsonUtils.decodeJSON(result, Rail.class);
                    drawFence();
                }

                @Override
                public void onFail(int errCode, String msg, String value) {

                }
            });
        }
    }
    private Rail usingRail;
    private void drawFence() {
        // No fence, or status 0, clears both fence shapes and draws nothing.
        if (usingRail == null || usingRail.getStatus() == 0) {
            if (circle != null) {
                circle.remove();
                circle = null;
            }
            if (polygons != null && polygons.size() > 0) {
                for (Polygon polygon : polygons) {
                    if (polygon.isVisible()) {
                        polygon.remove();
                    }
                }
                polygons.clear();
            }
            return;
        }
        // Rail type 1 is a circle around the stored center with the stored radius; any other type
        // is a district outline found by name.
        if (usingRail.getRailtype() == 1) { //自定义围栏
            circle(usingRail.getLatitude(), usingRail.getLongitude(), usingRail.getRadius());
        } else { //行政围栏
            if (circle != null) {
                circle.remove();
                circle = null;
            }
            for (Polygon polygon : polygons) {
                polygon.remove();
            }
            polygons.clear();
            drawCity(usingRail.getSite());
        }
    }

    /**
     * Splits the site on "-": "a-b-c" gives code "b" and name "c". A site with fewer parts throws,
     * which the catch absorbs, leaving the empty defaults.
     */
    private void drawCity(String site) {
        if (TextUtils.isEmpty(site)) {
            return;
        }
        String cityCode = "";
        String cityName = "";
        try {
            cityCode = site.split("-")[1];
            cityName = site.split("-")[2];
        } catch (Exception e) {

        }
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(cityName);
        // Requests boundary strings for the matched districts only, without their child districts.
        query.setShowBoundary(true);
        query.setShowChild(false);
        search.setQuery(query);
        final String finalCityName = cityName;
        final String finalCityCode = cityCode;
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                AMapException aMapException = districtResult.getAMapException();
                int i = aMapException.getErrorCode();
                // The code treats error code 1000 as success; any other result draws nothing.
                if (i == 1000) { //成功
                    ArrayList<DistrictItem> districtItems = districtResult.getDistrict();
                    if (districtItems != null && districtItems.size() > 0) {
                        for (DistrictItem item : districtItems) {
                            //by cityCode
                            final String adcode = item.getAdcode();
                            // Each district item gets its own geocoder, which geocodes the fence's
                            // name and city code to confirm this item is the wanted district.
                            GeocodeSearch geocodeSearch = new GeocodeSearch(GPSActivity.this);
                            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                    if (i == 1000) {
                                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                                geocodeResult.getGeocodeAddressList().size() > 0) {
                                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                                            // Only an item whose adcode equals the first geocode
                                            // hit's adcode is drawn, so districts that share the
                                            // name elsewhere are skipped.
                                            if (adcode.equals(address.getAdcode())) {
                                                // 将行政区边界串解析为多边形顶点
                                                List<LatLng> latLngs = new ArrayList<>();
                                                String[] bounds  = item.districtBoundary();
                                                for (int k = 0; k < bounds.length; k++) {
                                                    // Each boundary entry without "|" is one ring of
                                                    // "lng,lat" pairs joined by ";"; entries containing
                                                    // "|" are skipped.
                                                    if (!bounds[k].contains("|")) {
                                                        String[] lgs = bounds[k].split(";");
                                                        for (int i1 = 0; i1 < lgs.length; i1++) {
                                                            String[] floats = lgs[i1].split(",");
                                                            // Pairs are longitude first, so they are swapped for
                                                            // LatLng: "120.1,30.2" becomes LatLng(30.2, 120.1).
                                                            latLngs.add(new LatLng(Double.parseDouble(floats[1]), Double.parseDouble(floats[0])));
                                                        }
                                                        // Each ring becomes its own polygon, and a new list
                                                        // starts so rings never merge.
                                                        city(latLngs);
                                                        latLngs = new ArrayList<>();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                }
                            });
                            // Runs the confirming geocode with the name and code parsed from site;
                            // its callback above draws the boundary.
                            GeocodeQuery geocodeQuery1 = new GeocodeQuery(finalCityName,finalCityCode);
                            geocodeSearch.getFromLocationNameAsyn(geocodeQuery1);
                        }
                    }
                }
            }
        });
        // The district lookup is asynchronous; drawing only happens later in the callbacks.
        search.searchDistrictAsyn();
    }
}
