/*
 * Adds inventory-check predicates to the database ProductInfo entity. Each method reads inherited
 * getters and returns a boolean. None of them changes state.
 */
package com.torvolia.ketaishangmao.model.bean.vo;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.common.LocalField;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.greendao.dblib.bean.ProductInfo;

public class ProductInfoVo extends ProductInfo{


    /**
     * 是否一致 true 一致
     * @return
     */
    public boolean getIsTakeSame(){
        //未盘库存
        Double makeStock  = Double.valueOf(getMakeStock());
        // Zero means the product counts as consistent, and the difference below is not computed.
        if(makeStock==0){
            return true;
        }
        //盘点库存与库存之差
        double diffStock = BigDecimalUtils.sub(makeStock,Double.valueOf(getStocke())).doubleValue();
        if(diffStock==0){
            return true;
        }
        return false;
    }

    /**
     * 在已盘里面 是不是在未盘里面
     * @return
     */
    public boolean getIsTake(){
        Double makeStock  = Double.valueOf(getMakeStock());
        // False only when both hold: the text is the literal "未盘库" and makeStock is zero. Every
        // other combination returns true.
        if("未盘库".equals(getMakeStockText()) && makeStock==0){
            return false;
        }
        return true;
    }

    /**
     * 是否满足问卷条件
     * @return
     */
    public boolean isSatisfyQuestionnaire(){
        //名族烟相同  满足条件
        String prodName = getBarCode();
        // The quantity check runs first, so a prodNumber of 9.5 returns false whatever the barcode
        // is.
        if(getProdNumber()<10.0){
            return false;
        }
        // A null or empty result means the barcode is not listed.
        String nationalChinese = LocalField.QuestionnaireGoods.get(prodName);
        if(TextUtils.isEmpty(nationalChinese)){
            return false;
        }
        return true;
    }
}
