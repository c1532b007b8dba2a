/*
 * Shows one sub-device as a name tile with a Bluetooth icon and a done flag, built from a
 * SubDeviceBean. Tapping the name reports this view, its index and the device's Bluetooth address
 * to PollingDeviceInterface, unless the tile is already selected. makeSelected sets the selected
 * state and the name colour. updateBluetoothFlag picks the icon variant, and updateDoneFlag shows
 * the flag when resourceWorkingItemsAlLDone returns true.
 */
package com.example.shimaostaff.ProjectPolling;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;

public class PollingDeviceView extends RelativeLayout {
    @BindView(R.id.device_name)
    TextView tvName;
    @BindView(R.id.bluetooth_flag)
    ImageView ivBluetoothFlag;
    @BindView(R.id.done_flag)
    ImageView ivDoneFlag;
    Context mContext;

    /**
     * Public, but the tap handler reports the constructor's deviceIndex argument, so changing this
     * field does not change what a tap sends.
     */
    public int deviceIndex = 0;
    public PollingDetailsBean.SubDeviceBean deviceInfo = null;
    private PollingDeviceInterface deviceInterface;
    /**
     * While true, taps on the name are ignored, so a selected tile does not report itself again.
     */
    private boolean selected = false;

    public PollingDeviceView(final Context context, PollingDetailsBean.SubDeviceBean deviceInfo, final int deviceIndex, PollingDeviceInterface deviceInterface) {
        super(context);
        this.mContext = context;
        this.deviceInfo = deviceInfo;
        this.deviceIndex = deviceIndex;
        this.deviceInterface = deviceInterface;
        LayoutInflater.from(context).inflate(R.layout.item_polling_device, this, true);
        ButterKnife.bind(this);
        initView();
        tvName.setText(deviceInfo.getF_RES_NAME());
        final PollingDeviceView self = this;
        tvName.setOnClickListener(v -> {
            if (self.selected) {
                return;
            }

            // Like updateBluetoothFlag, this checks for a missing instruction; a device
            // without one reports a null address on tap.
            String bluntooth = self.deviceInfo.getInstructionDto() == null ? null : self.deviceInfo.getInstructionDto().getBluetooth();
            if (self.deviceInterface != null) {
                self.deviceInterface.onDeviceCilck(self, deviceIndex, bluntooth);
            }
        });
        // Starts with the false variant of the icon (polling_far_blue); callers pass true later to
        // switch it.
        updateBluetoothFlag(false);
        updateDoneFlag();
    }

    public PollingDetailsBean.SubDeviceBean getDevice() {
        return deviceInfo;
    }

    private void initView() {

    }

    public void updateDoneFlag() {
        boolean hasAllDone = deviceInfo.resourceWorkingItemsAlLDone();
        ivDoneFlag.setVisibility(hasAllDone ? View.VISIBLE : View.GONE);
    }

    public void makeSelected(boolean selected) {
        this.selected = selected;
        if (this.selected) {
            tvName.setTextColor(Color.parseColor("#3F5270"));
        } else {
            tvName.setTextColor(Color.parseColor("#9CA5B6"));
        }
    }

    public void updateBluetoothFlag(boolean status) {
        // When the device, its instruction or the address is null, the icon keeps the visibility
        // the layout gave it and is not hidden.
        if (deviceInfo == null || deviceInfo.getInstructionDto() == null || deviceInfo.getInstructionDto().getBluetooth() == null) return;
        String deviceNumber = deviceInfo.getInstructionDto().getBluetooth();
        // An empty address hides the icon, and a non-empty one shows it: polling_bluetooth_flag
        // for true, polling_far_blue for false.
        if (deviceNumber != null && deviceNumber.length() > 0) {
            ivBluetoothFlag.setVisibility(View.VISIBLE);
            ivBluetoothFlag.setImageResource(status ? R.drawable.polling_bluetooth_flag : R.drawable.polling_far_blue);
        } else {
            ivBluetoothFlag.setVisibility(View.GONE);
        }
    }

    interface PollingDeviceInterface {
        void onDeviceCilck(PollingDeviceView device, int index, String  bleAddress);
    }
}
