/*
 * Serializable type with no fields or methods, so an instance carries no data.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class GetTreeListBean implements Serializable {
}
