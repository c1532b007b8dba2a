/*
 * Callback whose single method receives an int type code, such as TYPE_OPEN_DRAWER (0).
 */
package com.ck.internalcontrol.base;

public interface OnFragmentInteractionListener {

    int TYPE_OPEN_DRAWER = 0;

    void onFragmentInteraction(int type);

}
