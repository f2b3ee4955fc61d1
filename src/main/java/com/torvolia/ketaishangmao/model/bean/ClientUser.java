/*
 * Holds the signed-in user's profile as a serializable bean and derives display and role values
 * from it. getUserName and getMobile fall back through several fields when one is empty.
 * getCertHintNo masks the middle of an 18-character certificate number. getUserType normalizes the
 * stored type code, writing its default and normalized form back into the field, and getUserType2
 * maps that code to a UserType value, so both depend on the mobile and userType fields being set
 * first.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.data.UserType;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClientUser implements Serializable {
    private String userId;
    private String userName;
    private String membershipId;
    private String userType;
    private String custCode;
    private String headUrl;
    private String mobile;//用户主手机号
    private String userMobile;//用户主手机号
    private String areaId;
    private String certNo;//身份证号
    private String token;//app token 值
    private String wxUnionid;//appid下的UNIONID
    private String shopName;
    private String payPwd;//支付密码


    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * Masks only values exactly 18 characters long: the greedy middle group backtracks to leave 4
     * trailing characters, so an 18-word-character input keeps the first 6 and last 4 and puts 12
     * asterisks in place of the middle 8, as in "ABCDEF12345678WXYZ" giving
     * "ABCDEF************WXYZ"; null, "" and other lengths are returned unchanged.
     */
    public String getCertHintNo() {
        if (!TextUtils.isEmpty(certNo) && certNo.length() == 18) {
            String pattern = "(\\w{6})(\\w+)(\\w{4})";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(certNo);
            return m.replaceAll("$1************$3");
        }
        return certNo;
    }

    public String getShopName() {
        return shopName;
    }


    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the first non-empty value in the order userName, mobile, userMobile, userId; an
     * empty string counts as missing, and the result is null only when the first three are empty
     * and userId is null.
     */
    public String getUserName() {
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        }
        if (!TextUtils.isEmpty(userMobile)) {
            return userMobile;
        }
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    /**
     * Has side effects: an empty type is written back as "4", and a numeric type is rewritten in
     * normalized form, so "05" becomes "5" in the field itself. The raw mobile field (not
     * getMobile) equal to "10000000000" returns "8" before parsing. A non-numeric type prints a
     * stack trace and is returned as stored.
     */
    public String getUserType() {
        if (TextUtils.isEmpty(userType)) {
            userType = "4";
        }

        if("10000000000".equals(mobile)){
            return "8";
        }
        try {
            userType = "" + Integer.parseInt(userType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userType;
    }

    /**
     * Goes through getUserType, so normalization and the mobile override apply first; for example
     * "05" becomes "5" and maps to retainer. Codes not listed, including the default "4" and
     * non-numeric text, map to other.
     */
    public UserType getUserType2() {
        switch (getUserType()) {
            case "2":
                return UserType.retainer;
            case "5":
                return UserType.retainer;
            case "6":
                return UserType.courier;
            case "7":
                return UserType.courier;
            case "8":
                return UserType.admin;
            case "9":
                return UserType.monopoly;
            case "10":
                return UserType.industrialRepresentative;
            case "11":
                return UserType.leader;
            default:
                return UserType.other;
        }
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }


    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Prefers mobile and falls back to userMobile when mobile is null or ""; the result can still
     * be null if both are unset.
     */
    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? userMobile : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Leaves out token, certNo, wxUnionid, shopName and payPwd, and prints the raw userType field
     * rather than the normalized getUserType value.
     */
    @Override
    public String toString() {
        return "ClientUser{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", membershipId='" + membershipId + '\'' +
                ", userType='" + userType + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", mobile='" + mobile + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", areaId='" + areaId + '\'' +
                ", custCode='" + custCode + '\'' +
                '}';
    }
}
