/*
 * Receives setToken's outcome: the raw response body or the request exception.
 */
package com.briroza.platform.innerea;

public interface TokenCallBack {

    void sucess(String result);

    void error(Exception e);
}
