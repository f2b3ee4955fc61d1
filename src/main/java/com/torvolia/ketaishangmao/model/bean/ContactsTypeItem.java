/*
 * List-row holder combining an int type, a ProductInfo and a User from the greendao bean package,
 * a title and a check flag. Nothing here links the type value to which of productInfo or user is
 * set, so readers must handle either being null.
 */
package com.torvolia.ketaishangmao.model.bean;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.User;

public class ContactsTypeItem {

    private int type;
    private ProductInfo productInfo;
    private User user;
    private String title;
    /**
     * Defaults to false until setCheck is called.
     */
    private boolean check;

    public void setType(int type) {
        this.type = type;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public User getUser() {
        return user;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProductInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
