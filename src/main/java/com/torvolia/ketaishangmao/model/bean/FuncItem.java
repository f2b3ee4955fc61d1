/*
 * Immutable pair of two ints, nameId and iconId, fixed by the constructor since no setters exist.
 */
package com.torvolia.ketaishangmao.model.bean;

public class FuncItem {

    private int nameId;
    private int iconId;

    public int getNameId() {
        return nameId;
    }

    public int getIconId() {
        return iconId;
    }
    public FuncItem(int nameId, int iconId) {
        this.nameId = nameId;
        this.iconId = iconId;
    }
}
