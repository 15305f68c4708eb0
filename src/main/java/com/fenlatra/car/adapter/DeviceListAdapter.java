/*
 * Adapter for a ListView of the user's cars that draws each car's name and passes row taps to an
 * optional OnDeviceSelectListener along with the position and the car. refresh replaces the whole
 * contents and redraws, and the constructor uses it to fill the list the first time.
 */
package com.fenlatra.car.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvavia.base.bean.UserCar;
import com.ixvavia.base.utils.SessionManager;
import com.fenlatra.car.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the home tab's car switcher. The list is copied, because the caller clears its own list
 * right after handing it over. The current car's row is shown activated, a state the ListView
 * leaves to its rows, unlike the selected one.
 */
public class DeviceListAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Final, so the same list instance is cleared and refilled instead of being replaced.
     */
    private final List<UserCar> userCars = new ArrayList<>();
    private OnDeviceSelectListener onDeviceSelectListener;

    public DeviceListAdapter(Activity activity, List<UserCar> userCars) {
        this.activity = activity;
        refresh(userCars);
    }

    /**
     * A null list counts as empty: the rows are cleared and the view still redraws.
     */
    public void refresh(List<UserCar> list) {
        userCars.clear();
        if (list != null) {
            userCars.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnDeviceSelectListener(OnDeviceSelectListener onDeviceSelectListener) {
        this.onDeviceSelectListener = onDeviceSelectListener;
    }

    @Override
    public int getCount() {
        return userCars.size();
    }

    @Override
    public UserCar getItem(int position) {
        return userCars.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a car across a refresh that reorders the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are recycled when convertView is given, so every property below must be set on
            // each call, including setting activation back to false.
            convertView = View.inflate(activity, R.layout.item_device_list, null);
        }
        UserCar userCar = userCars.get(position);
        TextView tvName = convertView.findViewById(R.id.tv_device_name);
        tvName.setText(userCar.getName());
        // The MAC comparison ignores case, and a car with no MAC is never activated.
        tvName.setActivated(userCar.getMac() != null && userCar.getMac().equalsIgnoreCase(SessionManager.getInstance().getLatestDeviceMac()));
        // The listener field is read at click time, so a listener set after the rows are drawn
        // still gets clicks. The lambda captures this row's position and car.
        convertView.setOnClickListener(v -> {
            if (onDeviceSelectListener != null) {
                onDeviceSelectListener.onDeviceSelect(position, userCar);
            }
        });
        return convertView;
    }

    public interface OnDeviceSelectListener {
        void onDeviceSelect(int position, UserCar userCar);
    }
}
