/*
 * Parcelable holder for two URL strings, a match link and a token request link. CREATOR rebuilds
 * instances through the Parcel constructor, which reads the values in the order writeToParcel
 * writes them.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：互融互通信息
 */

public class UnionLoginInfo implements Parcelable {
    private String tobaccoMatchUrl;//	互融互通跳转链接
    private String tokenUrl;//	令牌请求链接

    /**
     * Reads tobaccoMatchUrl then tokenUrl. If this order ever differs from writeToParcel's, the
     * two values arrive swapped. It is the only constructor, so new instances come from a Parcel
     * or a subclass.
     */
    protected UnionLoginInfo(Parcel in) {
        tobaccoMatchUrl = in.readString();
        tokenUrl = in.readString();
    }

    public static final Creator<UnionLoginInfo> CREATOR = new Creator<UnionLoginInfo>() {
        @Override
        public UnionLoginInfo createFromParcel(Parcel in) {
            return new UnionLoginInfo(in);
        }

        @Override
        public UnionLoginInfo[] newArray(int size) {
            return new UnionLoginInfo[size];
        }
    };

    public String getTobaccoMatchUrl() {
        return tobaccoMatchUrl;
    }

    public void setTobaccoMatchUrl(String tobaccoMatchUrl) {
        this.tobaccoMatchUrl = tobaccoMatchUrl;
    }

    public String getTokenUrl() {
        return tokenUrl;
    }

    public void setTokenUrl(String tokenUrl) {
        this.tokenUrl = tokenUrl;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tobaccoMatchUrl);
        parcel.writeString(tokenUrl);
    }
}
