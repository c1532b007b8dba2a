/*
 * Serializable type whose only member, the nested RowsBean, has no fields.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class HouseListBean implements Serializable {

    public static class RowsBean implements Serializable {
    }
}
