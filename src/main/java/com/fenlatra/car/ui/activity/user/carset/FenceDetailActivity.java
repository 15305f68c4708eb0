/*
 * Lets the user create or edit a car's geofence and draws it on an AMap map. A fence is either a
 * circle around a centre point or a picked administrative district. initData reads an optional
 * Rail from the launching Intent: edit mode when one is present, add mode otherwise. It fills the
 * controls from that Rail, then gets a centre point, from the server when logged in or from the
 * device location otherwise. The shared fields lat and lng hold that point and are read by circle
 * drawing, the type switch and commit. commit turns the controls into an add or update request and
 * returns RESULT_OK on success, while the MapView's lifecycle calls are forwarded from the
 * activity's own.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.ixvavia.base.bean.CarLocationBean;
import com.ixvavia.base.bean.Rail;
import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.location.LocationCompleteListener;
import com.ixvavia.base.location.LocationModel;
import com.ixvavia.base.location.LocationUtil;
import com.ixvavia.base.newapi.MapApi;
import com.ixvavia.base.utils.MapUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;
import com.fenlatra.car.ui.dialog.CityPickDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FenceDetailActivity extends LibraryActivity {
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.tv_right_btn)
    QTextView tvRightBtn;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.cb_state)
    CheckBox cbState;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.tv_range)
    QTextView tvRange;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.sb_range)
    SeekBar sbRange;
    @BindView(R.id.v_place)
    View vPlace;
    @BindView(R.id.tv_place)
    QTextView tvPlace;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;

    //画圆的颜色和宽度
    public static final float STROKE_WIDTH = 2f;
    /**
     * The stroke is the same blue at half opacity (alpha 127 of 255) and the fill is at about 15%
     * (38 of 255), so the map stays visible under both circles and district polygons.
     */
    public static final int STROKE_COLOR = Color.argb(127, 0, 111, 252);
    public static final int FILL_COLOR = Color.argb(38, 0, 111, 252);

    /**
     * Created on the first tap of the place row and reused afterwards; its listener is replaced on
     * each tap.
     */
    private CityPickDialog cityPickDialog;

    private DialogHelpUtils dialogHelpUtils;

    //围栏类型 1为面，2为区域
    private int railType = 1;
    /**
     * The fence being edited, taken from the Intent; null means a new fence is being added. commit
     * changes this object in place before sending it.
     */
    private Rail rail;

    /**
     * City and district names from the picker or from the stored site string; drawCity uses the
     * district as its search keyword and both names as the geocode query.
     */
    private String selectCity, selectArea;

    private AMap aMap;

    /**
     * Centre point in degrees, filled from the server's car position or the device location; 0
     * means not yet known, and both commit and the type listener test for that.
     */
    private double lat;
    private double lng;

    /**
     * Only created when nobody is logged in; onDestroy releases it if it was set.
     */
    public LocationUtil locationUtil;


    @Override
    public int getLayoutId() {
        return R.layout.activity_fence_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.electronic_fence);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText(R.string.save);

        // Switching type updates railType and shows either the radius bar or the district row.
        // Choosing the circle type also moves an edited fence's centre to the current position
        // when one is known; when initData checks this button, lat and lng are still 0, so the
        // stored centre is kept.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_area:
                        if (rail != null && lat != 0 && lng != 0) {
                            rail.setLatitude(lat);
                            rail.setLongitude(lng);
                        }
                        railType = 1;
                        llArea.setVisibility(View.VISIBLE);
                        sbRange.setVisibility(View.VISIBLE);
                        llPlace.setVisibility(View.GONE);
                        vPlace.setVisibility(View.GONE);
                        break;
                    case R.id.rb_city:
                        railType = 2;
                        llArea.setVisibility(View.GONE);
                        sbRange.setVisibility(View.GONE);
                        llPlace.setVisibility(View.VISIBLE);
                        vPlace.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The MapView must get onCreate with the saved state before getMap is called; later
        // lifecycle calls are forwarded in onPause, onResume and onDestroy.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();

        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // A negative bottom margin moves the map logo below the visible area.
        aMap.getUiSettings().setLogoBottomMargin(-200);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        sbRange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Only the final position redraws, so dragging does not add a circle per step. The
            // radius is 300 m plus 100 m per step, e.g. progress 5 gives 800M. The circle is
            // centred on lat/lng, and circle() clears the map first.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                int radius = 300;
                if (progress != 0)
                    radius = 300 + (seekBar.getProgress()) * 100;
                tvRange.setText(radius + "M");
                circle(lat, lng, radius);
            }
        });

        initData();
    }

    private DialogHelpUtils getDialogHelpUtils() {
        if (dialogHelpUtils == null)
            dialogHelpUtils = new DialogHelpUtils(this);
        return dialogHelpUtils;
    }

    /**
     * Receives clicks on the four bound views; cb_state has no branch here, and its checked state
     * is only read when saving.
     */
    @OnClick({R.id.tv_right_btn, R.id.iv_back, R.id.cb_state, R.id.ll_place})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // Saving needs a session; otherwise the login dialog is shown and nothing is sent.
                if (SessionManager.getInstance().isLogin()) {
                    commit();
                } else {
                    SessionManager.getInstance().showLoginDialog(this, LoginPwdActivity.class);
                }
                break;
            case R.id.ll_place:
                if (cityPickDialog == null)
                    cityPickDialog = new CityPickDialog();
                cityPickDialog.setListener(new CityPickDialog.OnBtnClickListener() {
                    @Override
                    public void onBtnClick(boolean cancel, String province, String city, String area) {
                        if (cancel) {
                            return;
                        }
                        selectArea = area;
                        selectCity = city;

                        tvPlace.setText(province + "-" + city + "-" + area);
                        drawCity();
                    }
                });
                cityPickDialog.show(getSupportFragmentManager(), "cityPick");
                break;
        }
    }

    /**
     * 绘制一个圆形
     */
    public void circle(double lat, double lng, double Radius) {
        if (aMap != null) {
            initLocation();
            LatLng latLng = new LatLng(lat, lng);
            aMap.addCircle(new CircleOptions().
                    center(latLng).
                    radius(Radius).
                    strokeColor(STROKE_COLOR).
                    fillColor(FILL_COLOR).
                    strokeWidth(STROKE_WIDTH));
        }
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super; locationUtil exists only in the logged-out path.
        map.onDestroy();
        if (locationUtil != null)
            locationUtil.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    private void initData() {
        // An absent or non-Rail extra puts the screen in add mode with the district type checked.
        Serializable serializable = getIntent().getSerializableExtra("rail");
        if (serializable != null && serializable instanceof Rail) {
            rail = (Rail) serializable;
            cbState.setChecked(rail.getStatus() == 1);
            // check() below fires the radio listener, which also sets railType and the panel
            // visibility.
            railType = rail.getRailtype();
            if (railType == 1) {
                rgType.check(R.id.rb_area);
                // Inverse of the bar mapping: progress = radius / 100 - 3, floored at 0. A stored
                // 800 m gives 5; 250 m gives 0, so the bar sits at the 300 m position while the
                // label keeps the stored 250M.
                int radius = (int) rail.getRadius();
                int i = radius / 100;
                if (i >= 3) {
                    i = i - 3;
                } else {
                    i = 0;
                }
                sbRange.setProgress(i);
                tvRange.setText((int) rail.getRadius() + "M");
            } else {
                rgType.check(R.id.rb_city);
                // The site is split as province-city-district. With fewer parts the index throws
                // and the exception is dropped, so any field not reached keeps its earlier value.
                try {
                    selectCity = rail.getSite().split("-")[1];
                    selectArea = rail.getSite().split("-")[2];
                } catch (Exception e) {

                }
                tvPlace.setText(rail.getSite());
                drawCity();
            }
        } else {
            rgType.check(R.id.rb_city);
        }

        if (SessionManager.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {
                UserCar userCar = DaoUtils.getInstance().getUserCarDao().queryUserCarInfo(SessionManager.getInstance().getLatestDeviceMac());
                if (userCar != null) {
                    int funcLevel = userCar.getFuncLevel();
                }
            }
            // Logged-in path: the car's last position comes from the server, with a loading dialog
            // shown until the call ends.
            MapApi.getCarLocation(new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onFail(int status, String msg, String data) {
                    hideLoadingDialog();
                    ToastHelper.showToast(msg);
                    // A status of -3 also closes the screen after the message is shown.
                    if (status == -3)
                        finish();
                }

                @Override
                public void onSuccess(String data, String msg) {
                    hideLoadingDialog();
                    CarLocationBean.GPSDataBean position = null;
                    try {
                        // The position is nested as JSON text under the "position" key; if data is
                        // not valid JSON, position stays null and the map is left unchanged.
                        position = new Gson().fromJson(new JSONObject(data).optString("position"), CarLocationBean.GPSDataBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (position != null) {
                        lat = position.getLatitude();
                        lng = position.getLongitude();
                        // A district fence only adds the car marker, because initLocation would
                        // clear the polygon drawn by drawCity. Other cases clear the map and
                        // centre on the car at zoom 13, and a circle fence then redraws its stored
                        // circle.
                        if (rail != null && rail.getRailtype() == 2)
                            aMap.addMarker(MapUtils.getMarkerOptions(lat, lng, R.drawable.icon_car_map));
                        else
                            initLocation();
                        if (rail != null && rail.getRailtype() == 1) {
                            circle(rail.getLatitude(), rail.getLongitude(), (int) rail.getRadius());
                        }

                    }
                }
            });
        } else {
            // Logged-out path: uses the device location and caches it on success. On failure it
            // falls back to the last location cached in SessionManager, and does nothing if none
            // is cached.
            locationUtil = new LocationUtil(this);
            locationUtil.setLocationCompleteListener(new LocationCompleteListener() {
                @Override
                public void fail(String msg) {
                    LocationModel locationModel = SessionManager.getInstance().getLocationModel();
                    if (locationModel != null)
                        setDataWithoutLogin(locationModel);
                }

                @Override
                public void success(LocationModel locationModel) {
                    SessionManager.getInstance().setLocationModel(locationModel);
                    setDataWithoutLogin(locationModel);
                }
            });
            locationUtil.start();
        }
    }

    /**
     * Same drawing steps as the server success branch, fed from a device location.
     */
    private void setDataWithoutLogin(LocationModel locationModel) {
        lat = locationModel.lat;
        lng = locationModel.lng;
        if (rail != null && rail.getRailtype() == 2)
            aMap.addMarker(MapUtils.getMarkerOptions(lat, lng, R.drawable.icon_car_map));
        else
            initLocation();
        if (rail != null && rail.getRailtype() == 1) {
            circle(rail.getLatitude(), rail.getLongitude(), (int) rail.getRadius());
        }
    }

    /**
     * Removes every marker, circle and polygon, then shows only the car marker at lat/lng and
     * moves the camera there at zoom 13.
     */
    private void initLocation() {
        aMap.clear();
        aMap.addMarker(MapUtils.getMarkerOptions(lat, lng, R.drawable.icon_car_map));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 13));
    }

    /**
     * Runs two asynchronous steps: a district search by selectArea with boundaries, then, for each
     * district found, a geocode of selectArea within selectCity. Only result code 1000 is acted
     * on. A district is drawn only when the first geocode hit has the same adcode, which picks the
     * right one when several districts share the name. Drawing clears the map, re-adds the car
     * marker, adds one polygon per boundary string and centres on the district at zoom 12.
     */
    private void drawCity() {
        DistrictSearch search = new DistrictSearch(this);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(selectArea);
        query.setShowBoundary(true);
        query.setShowChild(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {

                if (districtResult.getAMapException().getErrorCode() == 1000) {
                    ArrayList<DistrictItem> conutrys = districtResult.getDistrict();
                    if (conutrys != null && conutrys.size() > 0) {
                        for (DistrictItem item : conutrys) {
                            final String adCode = item.getAdcode();

                            GeocodeSearch geocodeSearch = new GeocodeSearch(FenceDetailActivity.this);
                            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                    if (i == 1000 && geocodeResult != null)
                                        if (geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {

                                            GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                                            if (adCode.equals(address.getAdcode())) {
                                                List<LatLng> boundary = new ArrayList<>();
                                                // Each boundary string is a list of "lng,lat" pairs
                                                // separated by ';'. Longitude comes first, so
                                                // "116.4,39.9" becomes LatLng(39.9, 116.4).
                                                String[] p = item.districtBoundary();
                                                aMap.clear();
                                                aMap.addMarker(MapUtils.getMarkerOptions(lat, lng, R.drawable.icon_car_map));
                                                for (int k = 0; k < p.length; k++) {
                                                    if (p[k].contains("|")) {

                                                    } else {
                                                        String[] d = p[k].split(";");
                                                        for (int j = 0; j < d.length; j++) {
                                                            String[] ds = d[j].split(",");
                                                            LatLng latLng = new LatLng(Double.parseDouble(ds[1]), Double.parseDouble(ds[0]));
                                                            boundary.add(latLng);
                                                        }
                                                        // Each boundary string becomes its own polygon and
                                                        // the list is reset, so separate parts of one
                                                        // district are not joined.
                                                        city(boundary);
                                                        boundary = new ArrayList<>();
                                                    }
                                                }
                                                LatLonPoint centerPoint = item.getCenter();
                                                double latitude = centerPoint.getLatitude();
                                                double longitude = centerPoint.getLongitude();
                                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 12));
                                            }
                                        }
                                }

                            });
                            GeocodeQuery query = new GeocodeQuery(selectArea, selectCity);
                            geocodeSearch.getFromLocationNameAsyn(query);
                        }

                    }
                }

            }
        });
        search.searchDistrictAsyn();
    }

    /**
     * Adds a closed polygon styled the same way as the circle fence.
     */
    private void city(List<LatLng> boundary) {
        PolygonOptions options = new PolygonOptions();
        options.addAll(boundary);
        options.strokeWidth(STROKE_WIDTH).strokeColor(STROKE_COLOR).fillColor(FILL_COLOR);
        aMap.addPolygon(options);
    }

    /**
     * Checks the inputs and builds the fence name, then adds a new circle or district fence or
     * updates the edited one. On success it returns RESULT_OK and closes the screen.
     */
    private void commit() {
        String placeName = tvPlace.getText().toString();
        // A district fence needs a chosen place; the label stays empty until one is picked or
        // loaded.
        if (railType == 2 && TextUtils.isEmpty(placeName)) {
            ToastHelper.showToast(R.string.fence_place_select_plz);
            return;
        }

        // Same mapping as the bar listener: progress 0 gives 300 and progress 7 gives 1000.
        int radius = 300;
        if (sbRange.getProgress() != 0)
            radius = 300 + (sbRange.getProgress()) * 100;

        String name = placeName;
        // Circle fences are named by their radius, e.g. "1000M"; district fences by the place
        // label.
        if (railType == 1) {
            name = radius + "M";
        }

        // A circle fence needs a known centre: the car's position, or the stored one when editing.
        if (railType == 1 && (lat == 0 || lng == 0) && (rail == null || rail.getRailtype() != 1)) {
            ToastHelper.showToast("正在获取车辆位置，请稍后再试");
            return;
        }

        // Add mode: each fence type has its own endpoint, and status is 1 when the switch is on.
        if (rail == null) {
            //添加
            if (railType == 1) {
                // Coordinates are passed longitude first.
                MapApi.addAeraRail(cbState.isChecked() ? 1 : 0, radius, lng, lat, name,  new AHttpCallBack() {
                    @Override
                    public void onStart() {
                        showLoadingDialog(getString(R.string.commit_setting));
                    }

                    @Override
                    public void onFail(int status, String msg, String data) {
                        // A failure replaces the loading dialog with a failure dialog and keeps
                        // the screen open, so the user can try again.
                        showFailedDialog(msg);
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        hideLoadingDialog();
                        ToastHelper.showToast(msg);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            } else {
                MapApi.addCityRail(cbState.isChecked() ? 1 : 0, placeName, name, new AHttpCallBack() {
                    @Override
                    public void onStart() {
                        showLoadingDialog(getString(R.string.commit_setting));
                    }

                    @Override
                    public void onFail(int status, String msg, String data) {
                        showFailedDialog(msg);
                    }

                    @Override
                    public void onSuccess(String data, String msg) {
                        hideLoadingDialog();
                        ToastHelper.showToast(msg);
                        setResult(RESULT_OK);
                        finish();
                    }
                });

            }

        } else {
            //修改
            rail.setRailtype(railType);
            rail.setName(name);
            // A circle fence stores no site. Its centre and radius are overwritten with the car's
            // current position, when known, and the bar value. A district fence also gets a
            // radius, which is not used.
            rail.setSite(railType == 2 ? placeName : null);
            rail.setStatus(cbState.isChecked() ? 1 : 0);
            rail.setRadius(radius);
            // When no position is known, the stored centre is kept.
            if (lat != 0 && lng != 0) {
                rail.setLatitude(lat);
                rail.setLongitude(lng);
            }

            MapApi.updateRail(rail, new AHttpCallBack() {
                @Override
                public void onStart() {
                    showLoadingDialog(getString(R.string.commit_setting));
                }

                @Override
                public void onFail(int status, String msg, String data) {
                    showFailedDialog(msg);
                }

                @Override
                public void onSuccess(String data, String msg) {
                    hideLoadingDialog();
                    ToastHelper.showToast(msg);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    /**
     * Opens the screen in add mode; the caller's onActivityResult gets RESULT_OK after a save.
     */
    public static void startAct(Activity act, int reqCode) {
        act.startActivityForResult(new Intent(act, FenceDetailActivity.class), reqCode);
    }

    /**
     * Opens the screen in edit mode; initData reads this extra with getSerializableExtra and needs
     * it to be a Rail.
     */
    public static void startAct(Activity act, Rail rail, int reqCode) {
        Intent intent = new Intent(act, FenceDetailActivity.class);
        intent.putExtra("rail", rail);
        act.startActivityForResult(intent, reqCode);
    }
}
