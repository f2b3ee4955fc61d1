/*
 * Wraps one row of a contact list: a type tag, a title and a ContactBean.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;

/**
 * 通讯录
 */

public class PhoneContacts implements Serializable{
    /**
     * The type field is a plain int, so nothing restricts it to these two values. A new instance
     * from the no-argument constructor has type 0, which equals GROUP.
     */
    public static final int GROUP = 0;
    public static final int CHILD = 1;
    private int type;
    private String title;
    private ContactBean contactBean;

    public PhoneContacts() {
    }

    public PhoneContacts(int type, String title, ContactBean contactBean) {
        this.type = type;
        this.title = title;
        this.contactBean = contactBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ContactBean getContactBean() {
        return contactBean;
    }

    public void setContactBean(ContactBean contactBean) {
        this.contactBean = contactBean;
    }

    /**
     * contactBean is printed through its own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "PhoneContacts{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", contactBean=" + contactBean +
                '}';
    }
}
