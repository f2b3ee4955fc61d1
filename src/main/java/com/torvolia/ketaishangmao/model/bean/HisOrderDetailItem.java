/*
 * Wraps a list of DataBean rows, each a product with quantity, price, image, name, unit, code and
 * an isColMulti flag. getData returns the held list itself, which is null until filled.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.util.List;

public class HisOrderDetailItem {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * qty and price are primitives, so absent values read as 0 and 0.0 rather than null,
         * unlike the string fields.
         */
        private int qty;
        private double price;
        private String imageUrl;
        private String isColMulti;
        private String productName;
        private String unit;
        private String productCode;

        public int getQty() {
            return qty;
        }

        public double getPrice() {
            return price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsColMulti() {
            return isColMulti;
        }

        public String getProductName() {
            return productName;
        }

        public String getUnit() {
            return unit;
        }

        public String getProductCode() {
            return productCode;
        }
    }
}
