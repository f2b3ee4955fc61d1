/*
 * Dialog that shows a payment URL as a square QR image on a white background; the bitmap is
 * generated in onCreate, which runs when the dialog is first shown, not at construction.
 */
package com.torvolia.ketaishangmao.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.torvolia.ketaishangmao.util.ZxingUtils;

/**
 * 收款二维码弹框：把支付链接画成二维码给顾客扫
 */
public class QRpayDialog extends Dialog {

    private final String mPayUrl;

    public QRpayDialog(Context context, String payUrl) {
        super(context);
        mPayUrl = payUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 240dp converted to pixels and truncated; at density 3.0 the side length passed to the QR
        // generator is 720.
        int size = (int) (240 * getContext().getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setImageBitmap(ZxingUtils.createQRCode(mPayUrl, size));
        setContentView(imageView);
    }
}
