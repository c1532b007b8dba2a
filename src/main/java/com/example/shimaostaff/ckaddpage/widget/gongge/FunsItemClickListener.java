/*
 * Receives a tapped item's position within its page and its code.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

public interface FunsItemClickListener {
    void onFunsItemClick(int position, String code);
}
