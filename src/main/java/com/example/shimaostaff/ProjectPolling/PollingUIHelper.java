/*
 * Static helpers that fill and query the polling screen's containers. They rebuild a LinearLayout
 * of PollingDeviceView children for the devices, or of PollingDeviceSourceView children for one
 * instruction set. They then select, find or scan those children by casting each one, so a
 * container must hold only the view type its helpers expect. One static field keeps the most
 * recently built PollingChooseSourceView, so addDATA can push later data to it.
 */
package com.example.shimaostaff.ProjectPolling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture;

import java.util.List;

public class PollingUIHelper {
    /**
     * Holds only the view from the latest addDeviceChooseSourcesView call; being static, it stays
     * set until the next call replaces it.
     */
    private static PollingChooseSourceView sourceView;

    /**
     * Clears parent and adds one device view per sub-device, with its list position as
     * deviceIndex. It then selects and returns the first one; subDevice must be non-empty, since
     * the first view is always marked selected.
     */
    public static PollingDeviceView addDevices(LinearLayout parent, List<PollingDetailsBean.SubDeviceBean> subDevice
            , PollingDeviceView.PollingDeviceInterface pdi) {
        parent.removeAllViews();
        PollingDeviceView firstView = null;
        for (int i = 0; i < subDevice.size(); i++) {
            PollingDetailsBean.SubDeviceBean subDeviceBean = subDevice.get(i);
            PollingDeviceView pollingDeviceView = new PollingDeviceView(parent.getContext(), subDeviceBean, i, pdi);
            if (firstView == null) {
                firstView = pollingDeviceView;
            }
            parent.addView(pollingDeviceView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        firstView.makeSelected(true);
        return firstView;
    }

    /**
     * Selects only the child that is the same object as pollingDeviceView and deselects the rest;
     * every child must be a PollingDeviceView, or the cast throws.
     */
    public static void deviceClick(LinearLayout parent, PollingDeviceView pollingDeviceView) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            PollingDeviceView child = (PollingDeviceView) parent.getChildAt(i);
            child.makeSelected(pollingDeviceView == child);
        }
    }

    /**
     * Matches on each child's stored deviceIndex rather than its position, and returns null when
     * no child has that index.
     */
    public static PollingDeviceView getDeviceViewByDeviceIndex(LinearLayout parent, int deviceIndex) {
        PollingDeviceView result = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            PollingDeviceView child = (PollingDeviceView) parent.getChildAt(i);
            if (child.deviceIndex == deviceIndex) {
                result = child;
                break;
            }
        }
        return result;
    }

    /**
     * Returns false at the first device with unfinished items, and true otherwise, including when
     * parent has no children.
     */
    public static boolean allDeviceAllDone(LinearLayout parent) {
        boolean allAllDone = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            PollingDeviceView child = (PollingDeviceView) parent.getChildAt(i);
            boolean allDone = child.getDevice().resourceWorkingItemsAlLDone();
            if (!allDone) {
                return allAllDone;
            }
        }
        allAllDone = true;
        return allAllDone;
    }

    /**
     * Checks only the first index children: index 0 gives true, and with index 2 a pending device
     * at position 1 gives false. index must not exceed the child count.
     */
    public static boolean DeviceAllDoneBeforeIndex(LinearLayout parent, int index) {
        boolean allAllDone = false;
        for (int i = 0; i < index; i++) {
            PollingDeviceView child = (PollingDeviceView) parent.getChildAt(i);
            boolean allDone = child.getDevice().resourceWorkingItemsAlLDone();
            if (!allDone) {
                return allAllDone;
            }
        }
        allAllDone = true;
        return allAllDone;
    }

    public static void addDeviceSourceWorkings(LinearLayout parent, PollingDetailsBean.InstructionDtoBean dataBean, boolean isMore
            , boolean isAlarm, String deviceName, int deviceIndex
    ) {
        parent.removeAllViews();
        List<PollingDetailsBean.InstructionListBean> instructionLists = dataBean.getInstructionList();
        // With isMore the starting count never triggers the early return, so every item is added.
        // Without it, count starts at 0 and the loop stops after the second view: five items give
        // two views.
        int count = isMore ? instructionLists.size() > 2 ? 2 : instructionLists.size() : 0;
        // without isMore only the first two items are shown
        for (PollingDetailsBean.InstructionListBean item : instructionLists) {
            PollingDeviceSourceView pollingDeviceSourceView = new PollingDeviceSourceView(parent.getContext(), dataBean, item
                    , isAlarm, deviceIndex);
            parent.addView(pollingDeviceSourceView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            count++;
            if (!isMore && count >= 2) {
                return;
            }
        }
    }

    /**
     * Changes only the children present now, and every one of them must be a
     * PollingDeviceSourceView.
     */
    public static void updateSourcesCloseBluetoothFlag(LinearLayout parent, boolean closeBluetooth) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            PollingDeviceSourceView child = (PollingDeviceSourceView) parent.getChildAt(i);
            child.closeBluetooth = closeBluetooth;
        }
    }

    /**
     * Forwards to the most recent choose-sources view, and does nothing until one has been built.
     */
    public static void addDATA(List<SavePicture> list, String resultJson) {
        if(sourceView == null){
            return ;
        }
        sourceView.updata(list, resultJson);
    }

    public static PollingChooseSourceView addDeviceChooseSourcesView(Context context, List<PollingDetailsBean.InstructionDtoBean> instructionDto
            , List<SavePicture> list
            , PollingChooseSourceView.PollingChooseSourceInterface pcsi) {
        sourceView = new PollingChooseSourceView(context, instructionDto,list, pcsi);
        return sourceView;
    }

    /**
     * Appends without clearing rlParent, so each call adds another full-size history view; its
     * close action hides the whole parent rather than removing this view.
     */
    public static PollingHistoryView addPollingHistoryView(RelativeLayout rlParent, PollingHistoryView.PollingHistoryInterface phi) {
        PollingHistoryView pollingHistoryView = new PollingHistoryView(rlParent.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlParent.setVisibility(View.GONE);
            }
        }, phi);
        rlParent.addView(pollingHistoryView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pollingHistoryView;
    }
}
