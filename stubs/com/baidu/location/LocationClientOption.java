// Stand-in for the Baidu location SDK's options: only auto-notify changes what the client does.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    boolean autoNotify;

    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    /** Reports a fix again whenever the run sets a new one. */
    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
