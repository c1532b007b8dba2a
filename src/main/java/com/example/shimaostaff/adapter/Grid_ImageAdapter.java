/*
 * Fills a grid with images: each item is a path or URL string from the supplied list, loaded by
 * Glide into the ImageView of an item_image row. getView reuses the recycled row the grid passes
 * in and keeps the ImageView lookup on the row's tag, so findViewById runs once per created row.
 */
package com.example.shimaostaff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.shimaostaff.R;

import java.util.ArrayList;

public class Grid_ImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference, not copied; getCount and getView read it directly, so changes the caller
     * makes to the list show up once the grid redraws.
     */
    private ArrayList<String> arrayList;

    public Grid_ImageAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View inflate;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            inflate = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            viewHolder.image_Content = inflate.findViewById(R.id.imageContent);
            inflate.setTag(viewHolder);
        } else {
            inflate = convertView;
        }
        // Both branches reach this read: a recycled row still carries the holder that was tagged
        // onto it when it was first inflated.
        viewHolder = (ViewHolder) inflate.getTag();
        String imgPath = arrayList.get(position);

        Glide.with(context).load(imgPath).into(viewHolder.image_Content);


        return inflate;
    }

    public class ViewHolder {
        ImageView image_Content;
    }
}
