package com.example.shimaostaff.ckaddpage.ui;

/**
 * Told which tab of a HorizontalTabLayout was tapped.
 */
public interface TabItemClickListener {
    void onClick(int position);
}
