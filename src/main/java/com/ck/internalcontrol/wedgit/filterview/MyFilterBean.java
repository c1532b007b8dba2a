package com.ck.internalcontrol.wedgit.filterview;

import java.util.List;

/**
 * One node of the filter panel: a group (level 1, its options in m_items) or an option (level 2,
 * or 3 for a date range) under its group m_parent. Selecting an option whose discardBrothers is
 * set, or a sibling whose discardBrothers is set, clears the other selection.
 */
public class MyFilterBean {
    private String id;
    private String name;
    private String keyName;
    private int level;
    private boolean discardBrothers;
    private List<MyFilterBean> m_items;
    private MyFilterBean m_parent;
    private MyFilterBean m_grandSon;
    /**
     * True for an option that can be chosen together with others.
     */
    private boolean multiple;
    private boolean selected;
    private boolean reservedSelected;
    private String selStartTime;
    private String selEndTime;

    public MyFilterBean(String id, String name, String keyName, int level, boolean discardBrothers,
                        List<MyFilterBean> m_items, MyFilterBean m_parent) {
        this.id = id;
        this.name = name;
        this.keyName = keyName;
        this.level = level;
        this.discardBrothers = discardBrothers;
        this.m_items = m_items;
        this.m_parent = m_parent;
    }

    public MyFilterBean(String id, String name, String keyName, int level, boolean discardBrothers,
                        List<MyFilterBean> m_items, MyFilterBean m_parent, boolean multiple) {
        this(id, name, keyName, level, discardBrothers, m_items, m_parent);
        this.multiple = multiple;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKeyName() {
        return keyName;
    }

    public int getLevel() {
        return level;
    }

    public boolean isDiscardBrothers() {
        return discardBrothers;
    }

    public List<MyFilterBean> getM_items() {
        return m_items;
    }

    public MyFilterBean getM_parent() {
        return m_parent;
    }

    public MyFilterBean getM_grandSon() {
        return m_grandSon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReservedSelected() {
        return reservedSelected;
    }

    public void setReservedSelected(boolean reservedSelected) {
        this.reservedSelected = reservedSelected;
    }

    public String getSelStartTime() {
        return selStartTime;
    }

    public void setSelStartTime(String selStartTime) {
        this.selStartTime = selStartTime;
    }

    public String getSelEndTime() {
        return selEndTime;
    }

    public void setSelEndTime(String selEndTime) {
        this.selEndTime = selEndTime;
    }
}
