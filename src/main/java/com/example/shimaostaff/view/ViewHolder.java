/*
 * A plain holder of public view references (a list, text views, check boxes, a layout and images).
 * Callers set the fields and read them back, and it has no behaviour of its own.
 */
package com.example.shimaostaff.view;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.shimaostaff.tools.MyListView;

public class ViewHolder {
    public MyListView myListView;
    public TextView textView1;
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public TextView textView2;
    public TextView textView3;
    public TextView textView4;
    public LinearLayout linearLayout1;
    public ImageView imageView1;
    public ImageView imageView2;
}
