/*
 * Request callback: a typed result on success, a message string on failure.
 */
package com.ck.internalcontrol.request;

/**
 * 数据请求执行接口
 */
public interface RxCallBack<T> {
  void onSuccess(T t);

  void onFailed(String errorMsg);
}
