/*
 * Holds one record's creation time, id, status and require id, all as read-only strings, so
 * createTime needs parsing before any date comparison.
 */
package com.torvolia.ketaishangmao.model.data;

public class ShopStoreInInfo {

    private String createTime;
    private String id;
    private String status;
    private String requireId;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRequireId() {
        return requireId;
    }
}
