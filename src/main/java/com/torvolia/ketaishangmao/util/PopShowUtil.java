/*
 * Singleton that builds, but never shows, two kinds of popup over an Activity. Both return a
 * focusable, full-width PopupWindow whose dismiss listener restores the activity window to full
 * opacity through setAlphaBack. The caller is responsible for showing and dismissing the popup.
 */
package com.torvolia.ketaishangmao.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.GoodsTypeAdapter;
import com.torvolia.ketaishangmao.adapter.StringAdapter;
import com.torvolia.ketaishangmao.util.listener.OnGoodsTypeChose;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.torvolia.ketaishangmao.widget.MaxHeightRecyclerView;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class PopShowUtil {
    private static PopShowUtil instance;
    private PopShowUtil(){}
    public static PopShowUtil getInstance(){
        if (instance == null){
            synchronized (PopShowUtil.class){
                if (instance == null){
                    instance = new PopShowUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The activity is dimmed to half opacity as soon as this is called, before the popup is shown.
     * Only dismissal of the returned popup restores it.
     */
    public PopupWindow showGoodsType(Activity context, List<ProductTypeInfo> productTypeInfoList, OnGoodsTypeChose choseListener){
        List<ProductTypeInfo> typeList = new ArrayList<>();
        // The adapter gets a fresh list: one blank ProductTypeInfo first, then the caller's items.
        // A source of 5 items therefore gives 6 rows. The items themselves are shared, not copied.
        dealWithType(productTypeInfoList,typeList);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_goods_type, null);
        RecyclerView rv_list = contentView.findViewById(R.id.rv_goods_list);
        TextView tv_reset = contentView.findViewById(R.id.tv_reset);
        TextView tv_sure = contentView.findViewById(R.id.sure);
        PopupWindow popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAlphaBack(context,0.5f);
        popupWindow.setFocusable(true);
        GoodsTypeAdapter goodsTypeAdapter = new GoodsTypeAdapter(context,typeList);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(goodsTypeAdapter);
        tv_reset.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clears the check flag on every row, including the blank first one. Because items
                // are shared, this also changes the caller's objects.
                for (ProductTypeInfo info : typeList){
                    info.setCheck(false);
                }
                goodsTypeAdapter.notifyDataSetChanged();
            }
        });
        tv_sure.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The listener may be null; the popup is dismissed either way.
                if (choseListener != null){
                    choseListener.chose(goodsTypeAdapter.getTypeChecked());
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlphaBack(context,1.0f);
            }
        });
        return popupWindow;
    }

    /**
     * Unlike the other overload, this one does not dim the window. Its dismiss listener still sets
     * full opacity, undoing any dimming the caller applied through setAlphaBack.
     */
    public PopupWindow showGoodsType(Activity context, List<String> datas,OnPositionClick onItemClick){
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_type_max, null);
        MaxHeightRecyclerView rv_list = contentView.findViewById(R.id.rv_goods_list);
        // Fewer than 4 items caps the height at 300, otherwise 600. For example, 3 items give 300
        // and 4 items give 600.
        rv_list.setmMaxHeight(datas.size() < 4?300:600);
        PopupWindow popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set here; the other overload sets none.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        StringAdapter typeAdapter = new StringAdapter(context,datas);
        typeAdapter.setOnItemClick(onItemClick);
        rv_list.setAdapter(typeAdapter);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        popupWindow.setOnDismissListener(() -> setAlphaBack(context,1.0f));
        popupWindow.setFocusable(true);
        return popupWindow;
    }

    /**
     * The alpha applies to the whole activity window; this class uses 0.5f to dim and 1.0f to
     * restore.
     */
    public void setAlphaBack(Activity context,float alpha){
        WindowManager.LayoutParams layoutParams = context.getWindow()
                .getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    private static void dealWithType(List<ProductTypeInfo> source,List<ProductTypeInfo> target){
        // Clearing first lets the same target list be refilled without keeping stale rows.
        target.clear();
        target.add(new ProductTypeInfo());
        target.addAll(source);
    }
}
