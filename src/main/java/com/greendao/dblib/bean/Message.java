/*
 * Plain serializable holder for one numberId string and four int values, isAccept, isVitctory,
 * skyNum and mySky, with a getter and setter for each.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class Message implements Serializable {

    private String numberId;
    private int isAccept;
    private int isVitctory;
    private int skyNum;
    private int mySky;

    public Message() {
    }

    /**
     * Sets all five fields in declaration order. The no-argument constructor leaves numberId null
     * and the four int fields at 0, so an unset int cannot be told apart from a real 0.
     */
    public Message(String numberId, int isAccept, int isVitctory, int skyNum, int mySky) {
        this.numberId = numberId;
        this.isAccept = isAccept;
        this.isVitctory = isVitctory;
        this.skyNum = skyNum;
        this.mySky = mySky;
    }

    public String getNumberId() {
        return numberId;
    }

    public void setNumberId(String numberId) {
        this.numberId = numberId;
    }

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public int getIsVitctory() {
        return isVitctory;
    }

    public void setIsVitctory(int isVitctory) {
        this.isVitctory = isVitctory;
    }

    public int getSkyNum() {
        return skyNum;
    }

    public void setSkyNum(int skyNum) {
        this.skyNum = skyNum;
    }

    public int getMySky() {
        return mySky;
    }

    public void setMySky(int mySky) {
        this.mySky = mySky;
    }


}
