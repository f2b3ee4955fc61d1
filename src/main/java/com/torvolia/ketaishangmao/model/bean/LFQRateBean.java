/*
 * Holds rate, poundage and txnTerms as strings, plus a selection flag.
 */
package com.torvolia.ketaishangmao.model.bean;

public class LFQRateBean {

    private String rate;
    private String poundage;
    private String txnTerms;
    /**
     * Starts false. The getter is isChoice() but the setter is setIsChoice, so anything pairing
     * accessors by bean naming conventions will not match them.
     */
    private boolean isChoice=false;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getTxnTerms() {
        return txnTerms;
    }

    public void setTxnTerms(String txnTerms) {
        this.txnTerms = txnTerms;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setIsChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }
}
