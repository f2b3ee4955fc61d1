/*
 * Holds one process-wide list of CgtProduct. initAppCgtManager must run before getInstance returns
 * non-null; setCgtProducts copies items in, and release swaps in an empty list.
 */
package com.torvolia.ketaishangmao.model.data_manager;

import android.content.Context;

import com.torvolia.ketaishangmao.model.bean.CgtProduct;

import java.util.ArrayList;
import java.util.List;

public class AppCgtManager implements AppBaseManager {
    private static AppCgtManager instance;
    private final Context mContext;
    private static List<CgtProduct> mCgtProducts = new ArrayList<>();

    private AppCgtManager(Context mContext) {
        this.mContext = mContext;
    }

    public static void initAppCgtManager(Context context) {
        if (instance == null) {
            instance = new AppCgtManager(context);
        }
    }

    public static AppCgtManager getInstance() {
        return instance;
    }

    public List<CgtProduct> getCgtProducts() {
        return mCgtProducts;
    }

    /**
     * Clears before adding, so the contents are replaced, not appended.
     */
    public void setCgtProducts(List<CgtProduct> cgtProducts) {
        mCgtProducts.clear();
        mCgtProducts.addAll(cgtProducts);
    }

    /**
     * Replaces the list instead of clearing it, so lists taken earlier from getCgtProducts keep
     * their old items.
     */
    @Override
    public void release() {
        //释放
        mCgtProducts = new ArrayList<>();
    }
}
