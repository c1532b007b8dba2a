/*
 * Describes one grid function: icon resource id, label, a code that identifies it to click
 * callbacks and setMsgCount, a message count and an optional click action. It is Parcelable so
 * pages can pass item lists through fragment arguments; only the icon, label, code and count are
 * written, so an instance recreated from a parcel has no click action.
 */
package com.example.shimaostaff.ckaddpage.widget.gongge;

import android.os.Parcel;
import android.os.Parcelable;

//类的功能说明：首页功能
public class FuncsItemBean implements Parcelable {
    private int picResId;
    private String text;
    private String code;//页面部分跳转需判断

    /**
     * Rebuilds items through the Parcel constructor when a list is read back from fragment
     * arguments.
     */
    public static final Creator<FuncsItemBean> CREATOR = new Creator<FuncsItemBean>() {
        @Override
        public FuncsItemBean createFromParcel(Parcel in) {
            return new FuncsItemBean(in);
        }

        @Override
        public FuncsItemBean[] newArray(int size) {
            return new FuncsItemBean[size];
        }
    };

    public int getPicResId() {
        return picResId;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public FuncsItemBean(int picResId, String text, String code, int msgNum, OnActionClickListener onClick) {
        this.picResId = picResId;
        this.text = text;
        this.code = code;
        this.msgNum = msgNum;
        this.onClick = onClick;
    }

    /**
     * Leaves onClick null; FuncsHomeLayout checks for null before running it.
     */
    public FuncsItemBean(int picResId, String text, String code, int msgNum) {
        this.picResId = picResId;
        this.text = text;
        this.code = code;
        this.msgNum = msgNum;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    /**
     * The item's badge shows only when this is greater than zero.
     */
    private int msgNum;//消息提醒数量

    private OnActionClickListener onClick;//点击事件


    /**
     * Reads in the same order writeToParcel writes: int, string, string, int.
     */
    protected FuncsItemBean(Parcel in) {
        picResId = in.readInt();
        text = in.readString();
        code = in.readString();
        msgNum = in.readInt();
    }

    public OnActionClickListener getOnClick() {
        return onClick;
    }

    public void setOnClick(OnActionClickListener onClick) {
        this.onClick = onClick;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(picResId);
        dest.writeString(text);
        dest.writeString(code);
        dest.writeInt(msgNum);
    }


}
