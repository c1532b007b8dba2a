/*
 * Contract for handling an Activity's permission results, with the names and grant codes paired by
 * index.
 */
package com.example.shimaostaff.tools.permission;

import android.app.Activity;

import io.reactivex.annotations.NonNull;

public interface IRequestPermissionsResult {
    public boolean doRequestPermissionsResult(Activity activity, @NonNull String[] permissions, @NonNull int[] grantResults);
}
