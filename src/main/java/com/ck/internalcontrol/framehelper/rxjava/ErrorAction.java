/*
 * Callback that receives a throwable of one fixed type to handle it.
 */
package com.ck.internalcontrol.framehelper.rxjava;

/**
 * 处理Error的回调
 */
public interface ErrorAction<Error extends Throwable> {
    void handle(Error errorInfo);
}
