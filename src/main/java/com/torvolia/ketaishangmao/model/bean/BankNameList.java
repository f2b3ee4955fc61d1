/*
 * Despite the name, holds a single entry, not a list: bank name, card kind and card icon as
 * strings.
 */
package com.torvolia.ketaishangmao.model.bean;

public class BankNameList {

    private String bankName;
    private String cardKind;
    private String cardIcon;

    public String getBankName() {
        return bankName;
    }

    public String getCardKind() {
        return cardKind;
    }

    public String getCardIcon() {
        return cardIcon;
    }
}
