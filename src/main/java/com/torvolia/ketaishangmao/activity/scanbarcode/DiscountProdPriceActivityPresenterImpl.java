/*
 * Turns one keypad tap into the next amount string for the discount screen. setKeyListener takes
 * the current text and a key index: 0 to 8 are the digits 1 to 9, 9 is the dot and 10 is zero. It
 * builds the new text and hands it to the view through getKeyValues. onDestroy drops that view
 * reference.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import com.torvolia.ketaishangmao.util.StringUtils;

public class DiscountProdPriceActivityPresenterImpl implements DiscountProdPriceActivityPresenter {
    private DiscountProdPriceActivityView mView;
    public DiscountProdPriceActivityPresenterImpl(DiscountProdPriceActivityView mView) {
        this.mView = mView;
    }

    @Override
    public void setKeyListener(String mString, int pos) {
        // Stops at two decimals: "12.34" splits into ["12","34"] and returns with no callback.
        // "12." splits into ["12"] because split drops trailing empty strings, so input continues.
        if (mString.indexOf(".")!=-1){
            // 已有两位小数时不再接受输入
            String strs[] = mString.split("\\.");
            if (strs.length>1){
                if (strs[1].length()>1){
                    return;
                }
            }
        }
        // A lone "0" is treated as empty so a digit replaces it: "0" followed by key 4 becomes ""
        // + "5".
        if ("0".equals(mString)) {
            mString = "";
        }
        switch (pos) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                //数字
                mString = StringUtils.getSumPrice(mString + (pos + 1));
                break;
            case 9:
                //"."
                if (mString.length()<1){
                    mString="0.";
                }else if (mString.indexOf(".")==-1){
                    mString=mString+".";
                }
                break;
            case 10:
                //"0"
                //第一个为零时，再输入0无效
                if (!"".equals(mString)) {
                    if (mString.length() > 0 && !mString.substring(0, 1).equals("0") && !mString.substring(mString.length() - 1, mString.length()).equals("0") && mString.indexOf(".") == -1) {
                        mString = StringUtils.getSumPrice(mString + "0");
                    } else if (mString.length() > 0 && !mString.substring(0, 1).equals("0") && mString.indexOf(".") == -1) {
                        mString = StringUtils.getSumPrice(mString + "0");
                    } else if (mString.indexOf(".") != -1) {
                        mString = StringUtils.getSumPrice(mString + "0");
                    }
                } else {
                    mString = "0";
                }
                break;
        }
        // Every path except the two-decimal stop reaches the view, even when the text did not
        // change.
        mView.getKeyValues(mString);
    }

    @Override
    public void onDestroy() {
        mView=null;
    }
}
