/*
 * Serializable contact record with string fields and an int isMyFriend. Two static helpers turn a
 * list of users into a comma-joined id string and back, and the reverse direction looks up stored
 * contacts through UserDaoInstance.
 */
package com.greendao.dblib.bean;

import com.greendao.dblib.logic.UserDaoInstance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {

    private String userId;
    private String userName;
    private String mobile;
    private String headUrl;
    private String masterFlag;
    private int isMyFriend;

    public User() {
    }

    public User(String userId, String userName, String mobile, String headUrl, String masterFlag, int isMyFriend) {
        this.userId = userId;
        this.userName = userName;
        this.mobile = mobile;
        this.headUrl = headUrl;
        this.masterFlag = masterFlag;
        this.isMyFriend = isMyFriend;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getMasterFlag() {
        return masterFlag;
    }

    public void setMasterFlag(String masterFlag) {
        this.masterFlag = masterFlag;
    }

    public int getIsMyFriend() {
        return isMyFriend;
    }

    public void setIsMyFriend(int isMyFriend) {
        this.isMyFriend = isMyFriend;
    }


    /** 群成员 id 用逗号连成一串，存入群的 info */
    public static String joinTogetherUserid(List<User> users) {
        StringBuilder sb = new StringBuilder();
        for (User user : users) {
            // The comma goes only before the second and later ids, so users a, b, c yield "a,b,c"
            // and an empty list yields an empty string. A null userId is appended as the text
            // null.
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(user.getUserId());
        }
        return sb.toString();
    }

    /** 把 info 里的成员 id 拆开，库里有的取库里的联系人，没有的只带 id */
    public static List<User> dissolutionUserlist(String info) {
        List<User> list = new ArrayList<>();
        // A null info throws NullPointerException. split drops trailing empty pieces and the check
        // below skips blank ones in the middle, so "a,,b," gives two users.
        for (String userId : info.split(",")) {
            if (userId.trim().length() == 0) {
                continue;
            }
            // The lookup uses the untrimmed piece, so " a" is looked up with its space. An id that
            // is not found becomes a bare User carrying only that id, so the result keeps one
            // entry per non-blank piece, duplicates included.
            User user = UserDaoInstance.getInstance().getUserByUserId(userId);
            if (user == null) {
                user = new User();
                user.setUserId(userId);
            }
            list.add(user);
        }
        return list;
    }
}
