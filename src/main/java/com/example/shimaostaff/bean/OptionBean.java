package com.example.shimaostaff.bean;

/**
 * Holds a name plus either a checked flag or a value string, in public fields.
 */
public class OptionBean {
    public String name;
    public boolean isChecked;
    public String value1;

    public OptionBean() {
    }

    public OptionBean(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    /**
     * This form leaves isChecked false, and the (name, isChecked) form leaves value1 null.
     */
    public OptionBean(String name, String value1) {
        this.name = name;
        this.value1 = value1;
    }
}
