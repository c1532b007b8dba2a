package com.example.shimaostaff.filter;

/**
 * One option of the filter sheet: the group it belongs to (keyName), its label and the value sent
 * when it is chosen.
 */
public class SMFilterItem {
    private final String keyName;
    private final String name;
    private final String value;
    private boolean selected;

    public SMFilterItem(String keyName, String name, String value) {
        this.keyName = keyName;
        this.name = name;
        this.value = value;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
