/*
 * Shows a full-width, bottom-anchored dialog with three linked wheels for picking a province, a
 * city and an area, each filled from MapApi.queryCity. initView styles the wheels, hooks their
 * selection listeners and starts loading with getArea(0,0). Each response fills its level's list
 * and wheel, then requests the next level for that level's first item, so the three levels load
 * one after another. Picking a province or a city reloads the levels below it. Confirm hands the
 * three selected titles to the OnBtnClickListener, and cancel reports null values.
 */
package com.fenlatra.car.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.newapi.MapApi;
import com.ixvavia.library.base.LibraryDialog;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.WheelView;
import com.fenlatra.car.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CityPickDialog extends LibraryDialog {


    @BindView(R.id.wv_am)
    WheelView wvProvince;
    @BindView(R.id.wv_hour)
    WheelView wvCity;
    @BindView(R.id.wv_min)
    WheelView wvArea;


    /**
     * Each list mirrors the items shown in its wheel, in the same order, so a wheel's selected
     * index picks the matching CityItem and its aid.
     */
    private List<CityItem> province = new ArrayList<>();
    private List<CityItem> city = new ArrayList<>();
    private List<CityItem> area = new ArrayList<>();

    private OnBtnClickListener listener;

    public void setListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_start_time_pick;
    }

    @Override
    public int getTheme() {
        return R.style.BottomDialog;
    }


    @Override
    public void initView(Bundle bundle) {

        wvProvince.setTextColor(getResources().getColor(R.color.a1));
        wvProvince.setTextLightColor(0xFF313131);
        wvProvince.setTextSize(16);
        wvCity.setTextColor(getResources().getColor(R.color.a1));
        wvCity.setTextLightColor(0xFF313131);
        wvCity.setTextSize(16);
        wvArea.setTextColor(getResources().getColor(R.color.a1));
        wvArea.setTextLightColor(0xFF313131);
        wvArea.setTextSize(16);


        // Changing the province reloads the cities for the chosen province's aid, and that load in
        // turn reloads the areas for the first city.
        wvProvince.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, WheelView.WheelItem item) {
                getArea(1,province.get(selectedIndex).aid);
            }
        });
        // Changing the city reloads only the area wheel.
        wvCity.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            @Override
            public void onSelected(int selectedIndex, WheelView.WheelItem item) {
                getArea(2,city.get(selectedIndex).aid);
            }
        });
        // Type 0 with parent id 0 requests the top level and starts the province, city, area
        // chain.
        getArea(0,0);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Both buttons dismiss first. Cancel reports isCancel true with null names. Confirm returns
     * without a callback when there is no listener or any wheel has no selected item, and
     * otherwise passes each wheel's toItem text.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {

        if (view.getId() == R.id.tv_cancel) {
            dismiss();
            if (listener != null) listener.onBtnClick(true,null,null,null);
        } else if (view.getId() == R.id.tv_confirm) {
            dismiss();

            if (listener == null||wvProvince.getSeletedItem()==null||wvCity.getSeletedItem()==null||wvArea.getSeletedItem()==null) return;

            listener.onBtnClick(false,wvProvince.getSeletedItem().toItem(),wvCity.getSeletedItem().toItem(),wvArea.getSeletedItem().toItem());
        }
    }

    /**
     * Loads the children of id and routes them by type: 0 fills provinces, 1 cities and 2 areas.
     * Types 0 and 1 chain a request for their first item, so a single call with type 0 ends after
     * three requests.
     */
    private void getArea(int type,int id){
        MapApi.queryCity(id, new AHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String msg,String throwable) {
                try {
                    JSONObject json = new JSONObject(msg);
                    // The area array is read as a string and decoded by Gson into CityItem
                    // objects, matched by field name.
                    String data = json.optString("areaList");
                    List<CityItem> list = (List<CityItem>) GsonUtils.decodeJSON(data, new TypeToken<ArrayList<CityItem>>() {
                    }.getType());
                    // setItems takes WheelItem elements, so the same objects are copied into a
                    // list of that type.
                    List<WheelView.WheelItem> atemp = new ArrayList<>();
                    atemp.addAll(list);
                    switch (type){
                        case 0:
                            province.clear();
                            province.addAll(list);
                            wvProvince.setItems(atemp);
                            getArea(1,province.get(0).aid);

                            break;
                        case 1:
                            city.clear();
                            city.addAll(list);
                            wvCity.setItems(atemp);
                            wvCity.setSeletion(0);
                            // With no cities there is no aid to query, so the area wheel keeps its
                            // previous items.
                            if (!city.isEmpty()) getArea(2,city.get(0).aid);
                            break;
                        case 2:
                            area.clear();
                            area.addAll(list);
                            wvArea.setSeletion(0);
                            wvArea.setItems(atemp);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errNo,String errStr,String token) {
                ToastHelper.showToast(errStr);
            }

        });
    }


    /**
     * One place from the areaList response: aid is the id used to query its children, and atitle
     * is the text shown in the wheel and returned on confirm.
     */
    private class CityItem implements WheelView.WheelItem {
        private int aid;
        private String atitle;

        public int getAid() {
            return aid;
        }

        public String getAtitle() {
            return atitle;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setAtitle(String atitle) {
            this.atitle = atitle;
        }

        @Override
        public String toItem() {
            return atitle;
        }
    }

    /**
     * On cancel, isCancel is true and all three names are null.
     */
    public interface OnBtnClickListener{
        void onBtnClick(boolean isCancel,String province,String city,String area);
    }


}
