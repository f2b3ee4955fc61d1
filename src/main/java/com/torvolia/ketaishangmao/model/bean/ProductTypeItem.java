/*
 * List-row holder with an int type, a CgtProduct, a filterKey and a title, each readable and
 * settable. type defaults to 0 and the others to null; nothing here links filterKey or title to
 * the product.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ProductTypeItem {

    private CgtProduct cgtProduct;
    private int type;
    private String filterKey;
    private String title;

    public CgtProduct getCgtProduct() {
        return cgtProduct;
    }

    public void setCgtProduct(CgtProduct cgtProduct) {
        this.cgtProduct = cgtProduct;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getFilterKey() {
        return filterKey;
    }
}
