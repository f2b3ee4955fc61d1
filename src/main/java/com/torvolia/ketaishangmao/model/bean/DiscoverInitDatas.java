/*
 * Serializable holder that groups DiscoverNewItem entries into three lists: myItems, cgtItems and
 * shopItems. The three-argument constructor stores the given list references as they are, in that
 * order. The no-argument constructor leaves all three null, so callers must set them before
 * reading. DiscoverNewItem is itself Serializable, so the elements can travel with the holder.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoverInitDatas implements Serializable {
    private List<DiscoverNewItem> myItems;
    private List<DiscoverNewItem> cgtItems;
    private List<DiscoverNewItem> shopItems;

    public DiscoverInitDatas() {
    }

    public DiscoverInitDatas(List<DiscoverNewItem> myItems, List<DiscoverNewItem> cgtItems, List<DiscoverNewItem> shopItems) {
        this.myItems = myItems;
        this.cgtItems = cgtItems;
        this.shopItems = shopItems;
    }

    public List<DiscoverNewItem> getMyItems() {
        return myItems;
    }

    public void setMyItems(List<DiscoverNewItem> myItems) {
        this.myItems = myItems;
    }

    public List<DiscoverNewItem> getCgtItems() {
        return cgtItems;
    }

    public void setCgtItems(List<DiscoverNewItem> cgtItems) {
        this.cgtItems = cgtItems;
    }

    public List<DiscoverNewItem> getShopItems() {
        return shopItems;
    }

    public void setShopItems(List<DiscoverNewItem> shopItems) {
        this.shopItems = shopItems;
    }
}
