/*
 * Pairs an android Uri with an int index and a network address string. The constructor sets all
 * three, and the accessors read or replace them with no checks.
 */
package com.ck.internalcontrol.bean;

import android.net.Uri;

public class BillUrlBean {
    /**
     * uri : 图片的
     * index : index
     * netUrl : 网络地址
     */

    private Uri uri;
    /**
     * index holds whatever int the caller passes; nothing here checks that it is in range.
     */
    private int index;
    private String netUrl;

    public BillUrlBean(Uri uri, int index, String netUrl) {
        this.uri = uri;
        this.index = index;
        this.netUrl = netUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
