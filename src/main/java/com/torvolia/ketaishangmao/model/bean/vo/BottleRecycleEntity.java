/*
 * Holds one bottle recycle record, read-only, with a nested Attach object for three extra values.
 * Both types are Serializable because Java serialization of a record also writes its non-null
 * Attach, and a non-Serializable field object would make that write fail.
 */
package com.torvolia.ketaishangmao.model.bean.vo;

import java.io.Serializable;

public class BottleRecycleEntity implements Serializable {

    private Attach attach;
    private String mtBody;
    private String mtBottle;
    private String mtPackage;
    /**
     * recycleFlag is kept as a String, so any yes or no meaning is a text comparison left to
     * callers.
     */
    private String recycleFlag;
    private String customerMobile;
    private String customerName;
    private String id;
    private String innerSecurityCode;
    private String organicCode;
    private String packageCode;
    private String saleTime;
    private String shopName;

    public Attach getAttach() {
        return attach;
    }

    public String getMtBody() {
        return mtBody;
    }

    public String getMtBottle() {
        return mtBottle;
    }

    public String getMtPackage() {
        return mtPackage;
    }

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getId() {
        return id;
    }

    public String getInnerSecurityCode() {
        return innerSecurityCode;
    }

    public String getOrganicCode() {
        return organicCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Attach is static, so it holds no reference to an outer record and can be built on its own;
     * its underscore-named fields match keys of the same spelling when filled reflectively.
     */
    public static class Attach implements Serializable {

        private String code;
        private String waiter_mobile;
        private String waiter_name;

        public String getCode() {
            return code;
        }

        public String getWaiter_mobile() {
            return waiter_mobile;
        }

        public String getWaiter_name() {
            return waiter_name;
        }
    }
}
