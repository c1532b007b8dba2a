/*
 * Generic callback for any number of values of any type; receivers must know their order and cast
 * them.
 */
package com.example.shimaostaff.tools;

public interface OnCommonListener {
    void onCommon(Object... objects);
}
