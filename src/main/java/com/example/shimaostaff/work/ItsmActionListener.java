/*
 * Click handler for a grid action: it records an analytics event, asks for location and
 * phone-state permissions, then opens a web page whose code parameter is the fragment's
 * userAccount encrypted to hex. The page opens whether or not permissions are granted.
 */
package com.example.shimaostaff.work;

import android.Manifest;

import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.ckaddpage.utils.AESUtil;
import com.example.shimaostaff.ckaddpage.widget.gongge.OnActionClickListener;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.example.shimaostaff.view.PublicWebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

class ItsmActionListener implements OnActionClickListener {

    /**
     * Supplies the host activity and the userAccount sent to the page.
     */
    final WorkFragment2 fragment;

    ItsmActionListener(WorkFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        UMUtils.onEvent(fragment.getActivity(), "itsm");
        RxPermissions rxPermissions = new RxPermissions(fragment.getActivity());
        rxPermissions.setLogging(true);
        Disposable disposable = rxPermissions
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(granted -> {
                    // A denial shows only a toast; the page still opens below.
                    if (!granted) {
                        ToastUtil.show("IT服务需要相关权限，否则部分功能可能无法使用！");
                    }
                    // If encryption throws, code stays empty and the page still opens.
                    String userNameByte2Hex = "";
                    try {
                        userNameByte2Hex = AESUtil.encryptByte2hex(fragment.userAccount, "YOUR_AES_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String itsmUrl = "https://itsm.example/h5/index.html#/home?code=" + userNameByte2Hex + "&souce=maogj";
                    PublicWebActivity.start(fragment.getActivity(), itsmUrl);
                });
        // When the host is a BaseActivity, the subscription is handed to it through addSubscribe.
        if (fragment.getActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.getActivity()).addSubscribe(disposable);
        }
    }

}
