/*
 * Carries a Bluetooth device's signal strength, MAC and name, and can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, rssi,
 * mac, then name, or values land in the wrong fields.
 */
package com.ixvavia.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBlueToothDevice implements Parcelable {

    private int rssi;
    private String mac;
    private String name;

    /**
     * Parcelable needs this static CREATOR to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<MyBlueToothDevice> CREATOR = new Creator<MyBlueToothDevice>() {
        @Override
        public MyBlueToothDevice createFromParcel(Parcel in) {
            return new MyBlueToothDevice(in);
        }

        @Override
        public MyBlueToothDevice[] newArray(int size) {
            return new MyBlueToothDevice[size];
        }
    };

    public MyBlueToothDevice() {
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rssi);
        dest.writeString(mac);
        dest.writeString(name);
    }

    public MyBlueToothDevice(Parcel in) {
        // A null parcel yields an empty device: rssi 0, mac and name null.
        if (in != null) {
            rssi = in.readInt();
            mac = in.readString();
            name = in.readString();
        }
    }

    public MyBlueToothDevice(int rssi, String mac, String name) {
        this.rssi = rssi;
        this.mac = mac;
        this.name = name;
    }
}
