/*
 * Serializable group pairing an int name id with a list of FuncItem entries.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class BigFuncItem implements Serializable {
    private int bigNameId;
    List<FuncItem> mFuncItems;

    public int getBigNameId() {
        return bigNameId;
    }

    public void setBigNameId(int bigNameId) {
        this.bigNameId = bigNameId;
    }

    public List<FuncItem> getFuncItems() {
        return mFuncItems;
    }

    /**
     * The given list itself is stored, so later changes to it show through getFuncItems.
     */
    public void setFuncItems(List<FuncItem> mFuncItems) {
        this.mFuncItems = mFuncItems;
    }
}
