/*
 * Holds one inventory take: its ShopDetelInfo rows, take id, status, type and a loadData flag. The
 * predicates classify the take from those strings alone, so the setters must be called before the
 * predicates give meaningful answers.
 */
package com.torvolia.ketaishangmao.model.bean.vo;

import android.text.TextUtils;

import com.greendao.dblib.bean.ShopDetelInfo;

import java.io.Serializable;
import java.util.List;

public class ProductTakeInfo implements Serializable {

    /**
     * The type codes are compared by string equality against the type field, so "-9" and "-09" are
     * different codes.
     */
    public static final String TAKE_SINGLE="-2";
    public static final String TAKE_TYPE="-3";
    public static final String TAKE_ALL="-9";


    private List<ShopDetelInfo> datas;
    private String takeId;
    private String status;
    private String type;
    private boolean loadData;

    /*根据 loadData 区分查询数据的状态*/
    public boolean isLoadData() {
        return loadData;
    }

    public void setLoadData(boolean loadData) {
        this.loadData = loadData;
    }



    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTakeId() {
        return takeId;
    }

    public void setTakeId(String takeId) {
        this.takeId = takeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ShopDetelInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<ShopDetelInfo> datas) {
        this.datas = datas;
    }

    public boolean isMakeTake(){
        // True when takeId and status are both non-empty and status is anything other than "1".
        // For example, status "0" gives true and status "1" gives false.
        return !TextUtils.isEmpty(takeId) && !TextUtils.isEmpty(status) && !"1".equals(status);
    }

    public boolean isTakeAll(){
        return !TextUtils.isEmpty(takeId) && !TextUtils.isEmpty(type) && (TAKE_ALL.equals(type));
    }
    public boolean isTakeSingle(){
        return !TextUtils.isEmpty(takeId) && !TextUtils.isEmpty(type) && (TAKE_SINGLE.equals(type));
    }
    public boolean isTakeType(){
        // The fallback case: true whenever the take is neither single nor all. That includes an
        // empty takeId or type and any unrecognised type string, not only "-3".
        return !isTakeSingle() && !isTakeAll();
    }


}
