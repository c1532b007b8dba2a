/*
 * Holds a boolean state and a ValueBean with one int, minimumImg. minimumImg defaults to 0 when
 * unset, and value may be null, so getValue().getMinimumImg() needs a null check on value first.
 */
package com.example.shimaostaff.bean;

import java.io.Serializable;

public class WorkRuleForImgNumBean implements Serializable {
    private boolean state;
    private ValueBean value;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    public static class ValueBean implements Serializable {
        private int minimumImg;

        public int getMinimumImg() {
            return minimumImg;
        }

        public void setMinimumImg(int minimumImg) {
            this.minimumImg = minimumImg;
        }
    }
}
