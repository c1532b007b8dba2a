package com.example.shimaostaff.opendoor.weight;

/**
 * The door screens' name for the shared size helpers (dp2px, px2sp, getScreenWidth, ...).
 */
public class DisplayUtil extends com.ck.internalcontrol.utils.DisplayUtil {
}
