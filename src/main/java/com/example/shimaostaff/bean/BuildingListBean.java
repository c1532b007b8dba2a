/*
 * Declares no fields, so instances carry no data; only the type is Serializable.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class BuildingListBean implements Serializable {
}
