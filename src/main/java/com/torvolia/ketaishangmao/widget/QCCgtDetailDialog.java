/*
 * Shows a dialog with one product's image, name, price and required quantity, built in onCreate
 * from the item given to the constructor. A quantity string passed to the constructor replaces the
 * item's own quantity when it is not empty. The single confirm view dismisses the dialog.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

public class QCCgtDetailDialog extends Dialog {
    private Context mContext;
    private View mViewRoot;
    private ImageView isColmultIv;
    private ImageView proImg;
    private TextView proName, proPrice, reqTv;
    private QCCgtProduct mItem;
    private String reqQty;

    /**
     * Uses the item's own required quantity.
     */
    public QCCgtDetailDialog(Context context, QCCgtProduct item) {
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.mItem = item;
    }
    /**
     * A non-empty reqQty is shown instead of the item's quantity.
     */
    public QCCgtDetailDialog(Context context, QCCgtProduct item,String reqQty) {
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.mItem = item;
        this.reqQty = reqQty;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built only at creation, so the item and quantity must be set through the
        // constructor.
        initView(mContext);
    }

    private void initView(Context mContext) {
        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = factory.inflate(R.layout.view_cgt_detail, null);

        isColmultIv = mViewRoot.findViewById(R.id.is_colmulti_iv);
        proImg = mViewRoot.findViewById(R.id.pro_img);
        proName = mViewRoot.findViewById(R.id.pro_name);
        proPrice = mViewRoot.findViewById(R.id.pro_price);
        reqTv = mViewRoot.findViewById(R.id.req_tv);
        mViewRoot.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // With a null item the inflated views are shown as the layout defines them.
        if (null != mItem) {
            // Only "1" hides the marker image; any other value, null included, shows it.
            if ("1".equals(mItem.getIsColMulti())) {
                isColmultIv.setVisibility(View.GONE);
            } else {
                isColmultIv.setVisibility(View.VISIBLE);
            }
            // The image path is the item's image URL joined to a fixed base; the no-picture image
            // is used on error, with corner radius 8.
            ImageLoaderUtil.load(proImg, ImageOptions.create().picPath("https://files.example/app/", mItem.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8));
            proName.setText(mItem.getProductName());
            // Two decimals with a currency sign, so 12.5 becomes "¥12.50".
            proPrice.setText(String.format("¥%.2f", mItem.getRtlPrice()));
            reqTv.setText(""+mItem.getReqQty());
            // The item's quantity is written first, then replaced only when the override has text.
            if(!TextUtils.isEmpty(reqQty)){
                reqTv.setText(reqQty);
            }
        }
        // The content view is set last, after every view has been filled.
        setContentView(mViewRoot);
    }
}
