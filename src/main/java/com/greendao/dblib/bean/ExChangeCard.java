/*
 * Serializable wrapper around one String card number, which is null after the no-arg constructor
 * until setCardNo runs.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class ExChangeCard implements Serializable {

    private String cardNo;

    public ExChangeCard() {
    }

    public ExChangeCard(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }


}
