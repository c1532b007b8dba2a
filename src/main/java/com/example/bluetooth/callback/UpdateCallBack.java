/*
 * Callbacks for device update results: raw data or an error text, then one method per parameter,
 * most of them carrying a result code string.
 */
package com.example.bluetooth.callback;

/**
 * 蓝牙更新数据回调
 */
public interface UpdateCallBack extends BlueCallBack{
   void updateSuccess(byte []data);
   void updateFail(String exception);
   void updateMajorAndMinorResult(String major,String minor,String code);//major、min参数
   void updatePowerResult(String code);//发射功率参数
   void updateUuidResult(String code);//通讯
   void updateBrocastResult(String code);//广播频率参数
   void updatePwdResult(String code);
   void updateNameResult();
}
