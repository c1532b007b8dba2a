/*
 * Global flags: a mutable network switch and a fixed picture marker string.
 */
package com.ck.internalcontrol;

public class BaseState {
    public static boolean NET_ENBLE=false;
    public static final String PICTURE_FLAG = "offline";

}
