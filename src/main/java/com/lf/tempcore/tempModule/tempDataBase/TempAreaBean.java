/*
 * An area record holding an id and a name. Both are fixed at construction.
 */
package com.lf.tempcore.tempModule.tempDataBase;

/**
 * 省/市/区 地区
 */
public class TempAreaBean {
    private final int a_id;
    private final String a_name;

    public TempAreaBean(int id, String name) {
        a_id = id;
        a_name = name;
    }

    public int getA_id() {
        return a_id;
    }

    public String getA_name() {
        return a_name;
    }

    /** 选择器上显示的文字 */
    public String getPickerViewText() {
        // Returns the name, like toString, so any widget that shows this object displays the area
        // name.
        return a_name;
    }

    @Override
    public String toString() {
        return a_name;
    }
}
