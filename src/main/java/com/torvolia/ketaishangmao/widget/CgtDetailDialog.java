/*
 * Read-only product detail dialog. onCreate inflates the layout and fills the image, name, price
 * and demand from the CgtProduct given to the constructor; the sure button dismisses it. With a
 * null product the views keep their layout defaults.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

public class CgtDetailDialog extends Dialog {
    private Context mContext;
    private View mViewRoot;
    private TextView proName,proPrice,reqTv;
    private ImageView proImg;
    private ImageView isColmultIv;
    private CgtProduct mItem;

    public CgtDetailDialog(Context context, CgtProduct item) {
        super(context, R.style.LoadingDialogTheme);
        this.mContext = context;
        this.mItem = item;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(mContext);
    }
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewRoot = inflater.inflate(R.layout.view_cgt_detail, null);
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
        if(mItem!=null){
            // Only the exact string "1" hides this icon; any other value, null included, shows it.
            if("1".equals(mItem.getIsColMutil())){
                isColmultIv.setVisibility(View.GONE);
            }else{
                isColmultIv.setVisibility(View.VISIBLE);
            }
            // The image loads with a fallback placeholder on error and rounded corners of radius
            // 8.
            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/",mItem.getImageUrl()).errorImage(R.mipmap.no_pic).radius(8);
            ImageLoaderUtil.load(proImg,options);
            proName.setText(mItem.getProductName());
            // Two decimals after a yuan sign, so 12.5 becomes "¥12.50". String.format uses the
            // default locale, so the decimal separator can differ by device.
            proPrice.setText(String.format("¥%.2f", mItem.getRtlPrice()));
            reqTv.setText(mItem.getDemand()+"");
        }

        setContentView(mViewRoot);
    }


}
