/*
 * Holds received sales totals as strings, with two nested row types. The outer class and
 * MethodList expose getters only, and EmpList adds a setter for its number field alone.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 销售统计：总笔数、总额、毛利，按店员和按支付方式的明细
 */
public class SaleStatisticInfo implements Serializable {

    private String quantity;
    private String totalAmt;
    private String profit;
    /**
     * Nothing shown assigns empList or methodList, so until the fields are filled both getters
     * return null, not an empty list.
     */
    private List<EmpList> empList;
    private List<MethodList> methodList;

    public String getQuantity() {
        return quantity;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getProfit() {
        return profit;
    }

    public List<EmpList> getEmpList() {
        return empList;
    }

    public List<MethodList> getMethodList() {
        return methodList;
    }

    public static class EmpList implements Serializable {
        private String userId;
        private String userName;
        private String quantity;
        private String totalAmt;
        /**
         * number is an int, unlike the string counts beside it, and is the only EmpList field with
         * a setter, so it can be changed after the row is received; it starts at 0.
         */
        private int number;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTotalAmt() {
            return totalAmt;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    public static class MethodList implements Serializable {
        private String tranType;
        private String text;
        private String quantity;
        private String totalAmt;

        public String getTranType() {
            return tranType;
        }

        public String getText() {
            return text;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getTotalAmt() {
            return totalAmt;
        }
    }
}
