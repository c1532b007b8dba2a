/*
 * Pairs an item id with a picture path and an index, sorts beans by that index, and derives a file
 * name and a type token from the path.
 */
package com.ck.internalcontrol.bean;

public class NKSelectedImgBean implements Comparable<NKSelectedImgBean>
{
    private int index;
    private String itemId;
    private String picPath;

    public NKSelectedImgBean(String itemId, int index, String picPath)
    {
        this.itemId = itemId;
        this.index = index;
        this.picPath = picPath;
    }

    /**
     * Sorts ascending by index alone, so beans with equal index compare as 0 even when their
     * itemIds differ. Comparing instead of subtracting keeps extreme values, such as
     * Integer.MIN_VALUE against 1, in the right order.
     */
    @Override
    public int compareTo(NKSelectedImgBean nkSelectedImgBean)
    {

        if (index > nkSelectedImgBean.getIndex())
        {
            return 1;
        } else
        {
            if (index == nkSelectedImgBean.getIndex())
            {
                return 0;
            } else
            {
                return -1;
            }
        }

    }

    public int getIndex()
    {
        return index;
    }

    public String getItemId()
    {
        return itemId;
    }

    /**
     * For example, itemId "A1", index 2 and picPath "/img/p.jpg" give "A1_2.jpg"; a null path, or
     * one without a dot, gives "A1_2".
     */
    public String getPicName()
    {
        String name;
        if (picPath != null && picPath.contains("."))
        {
            name = itemId + "_" + index + picPath.substring(picPath.lastIndexOf("."));
        } else
        {
            name = itemId + "_" + index;
        }

        return name;
    }

    public String getPicPath()
    {
        return picPath;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }

    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }

    public void setPicPath(String picPath)
    {
        this.picPath = picPath;
    }

    /**
     * Returns the second underscore-separated part of picPath, so "x_y_z" gives "y". A path with
     * no underscore throws ArrayIndexOutOfBoundsException, and a null path throws
     * NullPointerException.
     */
    public String getType()
    {
        String[] values = picPath.split("_");

        return values[1];
    }
}
