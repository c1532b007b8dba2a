/*
 * Callback reporting whether a login succeeded or failed, with a failure message.
 */
package com.example.shimaostaff.bluetoothopendoor;

public interface OnThinmooLoginCallback {
    void onLoginSuccess();
    void onLoginFailure(String msg);
}
