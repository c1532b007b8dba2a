/*
 * View contract for presenters, exposing only a Context to them.
 */
package com.ck.internalcontrol.base;

import android.content.Context;

public interface CkBaseView {

    Context getContext();
}
