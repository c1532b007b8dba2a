/*
 * Pairs a result with a message. Success and error are told apart only by whether data is null, so
 * SUCCESS(null) counts as an error and the message plays no part.
 */
package com.ck.internalcontrol.aac;

public class StatusData<T> {

    public T data;
    public String message;

    public StatusData(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public static <T> StatusData ERROR(String message) {
        return new StatusData(null, message);
    }


    public static <T> StatusData SUCCESS(T data) {
        return new StatusData(data, null);
    }

    public static <T> boolean IS_ERROR(StatusData<T> itemData) {
        return itemData.data==null;
    }

    public static <T> boolean IS_SUCCESS(StatusData<T> itemData) {
        return itemData.data!=null;
    }
}
