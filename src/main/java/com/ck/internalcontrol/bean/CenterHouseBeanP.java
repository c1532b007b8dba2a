/*
 * Parcelable bean with name, id, state and selectNum. writeToParcel writes state, name, id and
 * selectNum in that order. The Parcel constructor, which CREATOR calls, reads them back in the
 * same order.
 */
package com.ck.internalcontrol.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterHouseBeanP implements Parcelable {
    public static final Creator<CenterHouseBeanP> CREATOR = new Creator<CenterHouseBeanP>() {
        @Override
        public CenterHouseBeanP createFromParcel(Parcel source) {
            return new CenterHouseBeanP(source);
        }

        @Override
        public CenterHouseBeanP[] newArray(int size) {
            return new CenterHouseBeanP[size];
        }
    };
    /**
     * name	名称
     * id	ID
     * state	状态
     */

    private String name;
    private int id;
    private String state;
    /**
     * selectNum travels through the Parcel like the other fields and defaults to 0.
     */
    private int selectNum;

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CenterHouseBeanP() {
    }


    public CenterHouseBeanP(String name) {
        this.name = name;
    }

    /**
     * A field that a constructor does not take keeps its default: null for Strings, 0 for ints.
     */
    public CenterHouseBeanP(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Takes state before name, unlike the order in which the fields are declared, so two String
     * arguments passed the wrong way round are swapped without any error.
     */
    public CenterHouseBeanP(String state, String name, int id,int selectNum) {
        this.name = name;
        this.id = id;
        this.state = state;
        this.selectNum=selectNum;
    }


    /**
     * The read order must match writeToParcel; swapping the two readString calls would put the
     * state text into name and the name into state.
     */
    public CenterHouseBeanP(Parcel parcel) {
        this.state = parcel.readString();
        this.name = parcel.readString();
        this.id = parcel.readInt();
        this.selectNum=parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeInt(this.selectNum);

    }
}
