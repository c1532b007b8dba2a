package com.example.shimaostaff.net.okhttp.callback;

/**
 * Turns a response body into an object of the given class (Gson, fastjson …).
 */
public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);
}
