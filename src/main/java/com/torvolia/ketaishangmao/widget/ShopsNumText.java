/*
 * Builds a quantity stepper in code as a row of a '-' button, the current number and a '+' button.
 * setData binds one ProductInfo and shows its quantity; each button changes that same object's
 * quantity by 1 in place and then reports it to the listener. The displayed number changes only
 * when setData is called, so the text stays stale until the product is bound again.
 */
package com.torvolia.ketaishangmao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.greendao.dblib.bean.ProductInfo;

import java.text.DecimalFormat;

/**
 * 商品数量加减：“-  数量  +”，每次加减1，最少为1；改好的数量写回商品再回调
 */
public class ShopsNumText extends LinearLayout {

    public interface OnShopTextClickListener {
        void onAddIvClick(ProductInfo info);

        void onDecIvClick(ProductInfo info);
    }

    private final TextView mNumText;
    private ProductInfo mInfo;
    private OnShopTextClickListener mListener;

    public ShopsNumText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 28dp in pixels, used for both button squares, the number's height and its minimum width.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        TextView dec = button("-");
        mNumText = new TextView(context);
        mNumText.setGravity(Gravity.CENTER);
        mNumText.setMinWidth(size);
        TextView add = button("+");
        addView(dec, new LayoutParams(size, size));
        addView(mNumText, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        addView(add, new LayoutParams(size, size));
        dec.setOnClickListener(v -> {
            // The decrement stops at 1: with a quantity of 1 or less nothing changes and no
            // callback fires; nothing happens before setData either.
            if (mInfo != null && mInfo.getQuantity() > 1) {
                mInfo.setQuantity(mInfo.getQuantity() - 1);
                if (mListener != null) {
                    mListener.onDecIvClick(mInfo);
                }
            }
        });
        add.setOnClickListener(v -> {
            if (mInfo != null) {
                // The increment has no upper limit; the listener receives the same ProductInfo
                // instance that was just changed.
                mInfo.setQuantity(mInfo.getQuantity() + 1);
                if (mListener != null) {
                    mListener.onAddIvClick(mInfo);
                }
            }
        });
    }

    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(18);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setOnShopTextClickListener(OnShopTextClickListener listener) {
        mListener = listener;
    }

    public void setData(ProductInfo info) {
        mInfo = info;
        // Pattern '#.##' drops trailing zeros and keeps at most two decimals, so a quantity of 3
        // shows as '3' and 2.5 as '2.5'.
        mNumText.setText(new DecimalFormat("#.##").format(info.getQuantity()));
    }
}
