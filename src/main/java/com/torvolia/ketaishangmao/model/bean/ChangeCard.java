/*
 * Read-only card record with icon, name, number, price, password and type strings; cardPrice is
 * text, so comparing or summing prices needs parsing, and cardPwd is returned as stored.
 */
package com.torvolia.ketaishangmao.model.bean;

public class ChangeCard {

    private String cardIcon;
    private String cardName;
    private String cardNo;
    private String cardPrice;
    private String cardPwd;
    private String type;

    public String getCardIcon() {
        return cardIcon;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public String getType() {
        return type;
    }
}
