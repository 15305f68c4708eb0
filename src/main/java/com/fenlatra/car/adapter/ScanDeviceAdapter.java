/*
 * Lists scanned Bluetooth devices with their name, MAC address and a four-bar signal indicator.
 * convert maps the device's RSSI to a level from 0 to 3, then enables the bars from the lowest one
 * upward.
 */
package com.fenlatra.car.adapter;

import android.view.View;

import com.ixvavia.base.bean.MyBlueToothDevice;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.util.List;

public class ScanDeviceAdapter extends BaseRecyclerAdapter<MyBlueToothDevice, BaseRecyclerAdapter.ViewHolder> {

    public ScanDeviceAdapter(List<MyBlueToothDevice> data) {
        super(data);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_scan_ble;
    }

    @Override
    protected void convert(ViewHolder holder, int position, MyBlueToothDevice myBlueToothDevice) {
        QTextView tv_name = (QTextView) holder.getView(R.id.tv_name);
        QTextView tv_mac = (QTextView) holder.getView(R.id.tv_mac);
        View v_low = holder.getView(R.id.v_low);
        View v_low_middle = holder.getView(R.id.v_low_middle);
        View v_high_middle = holder.getView(R.id.v_high_middle);
        View v_high = holder.getView(R.id.v_high);
        tv_name.setText(myBlueToothDevice.getName());
        tv_mac.setText(myBlueToothDevice.getMac());

        // RSSI values in dBm below -90 give level 0, -90 to -76 give 1, -75 to -56 give 2, and -55
        // to 0 give 3. Positive values stay at 0. For example, -60 gives level 2, which enables
        // the low, low-middle and high-middle bars.
        int blueToothResptime = myBlueToothDevice.getRssi();
        int powerLevel = 0;
        if (blueToothResptime >= -90) {
            if (blueToothResptime >= -95 && blueToothResptime < -75) {
                powerLevel = 1;
            } else if (blueToothResptime >= -75 && blueToothResptime < -55) {
                powerLevel = 2;
            } else if (blueToothResptime >= -55 && blueToothResptime <= 0) {
                powerLevel = 3;
            }
        }
        // All bars are reset first because a recycled row still carries the previous device's bar
        // state.
        v_high.setEnabled(false);
        v_high_middle.setEnabled(false);
        v_low_middle.setEnabled(false);
        v_low.setEnabled(false);
        // each level also lights every bar below it
        switch (powerLevel) {
            // Level 0 still falls to the default branch, so the lowest bar is enabled for every
            // device.
            case 3:
                v_high.setEnabled(true);
            case 2:
                v_high_middle.setEnabled(true);
            case 1:
                v_low_middle.setEnabled(true);
            default:
                v_low.setEnabled(true);
                break;
        }
    }
}
