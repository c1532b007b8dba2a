/*
 * View contract for presenters: each view supplies an Android Context.
 */
package com.example.shimaostaff.mvp;

import android.content.Context;

public interface BaseView {
    Context getContext();
}
