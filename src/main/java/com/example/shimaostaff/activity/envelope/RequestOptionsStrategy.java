/*
 * Glide request options that show the red colour resource while an image loads and also when
 * loading fails.
 */
package com.example.shimaostaff.activity.envelope;

import android.annotation.SuppressLint;

import com.bumptech.glide.request.RequestOptions;
import com.example.shimaostaff.R;

public class RequestOptionsStrategy extends RequestOptions {
    @SuppressLint("CheckResult")
    public RequestOptionsStrategy() {
        error(R.color.red).placeholder(R.color.red);
    }
}
