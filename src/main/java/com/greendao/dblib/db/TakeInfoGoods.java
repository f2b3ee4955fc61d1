/*
 * Serializable value holder that pairs a bar code with a take number, both kept as strings; the
 * no-argument constructor leaves both null until the setters are called.
 */
package com.greendao.dblib.db;

import java.io.Serializable;

public class TakeInfoGoods implements Serializable {

    private String barCode;
    private String takeNumber;

    public TakeInfoGoods() {
    }

    public TakeInfoGoods(String barCode, String takeNumber) {
        this.barCode = barCode;
        this.takeNumber = takeNumber;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getTakeNumber() {
        return takeNumber;
    }

    public void setTakeNumber(String takeNumber) {
        this.takeNumber = takeNumber;
    }


}
