/*
 * Defines one public string constant meant for use as a stored key name.
 */
package com.briroza.platform.common.constants;

public class SharedPreferenceName {

    public static final String CHANGE_SHIMAO_ID = "change_shimao_id";
}
