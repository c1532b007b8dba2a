/*
 * Action attached to one item, run on tap with no arguments.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

public interface OnActionClickListener {
    void onClick();
}
