package com.example.shimaostaff.tools;

/**
 * Reports which choice of a list dialog was taken.
 */
public interface OnListListener {
    void onRefrashListener(int position);
}
