/*
 * Unchecked exception that holds the server's error text in a public field, which RequestHandler's
 * toast reads.
 */
package com.ck.internalcontrol.framehelper.rxjava;

/**
 * 携带服务器返回错误信息的异常
 */
public class ServerMessageException extends RuntimeException {
    public String message;

    public ServerMessageException(String message) {
        super(message);
        this.message = message;
    }
}
