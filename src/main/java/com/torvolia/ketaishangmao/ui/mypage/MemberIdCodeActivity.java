/*
 * Shows an id as a barcode and a QR code, with a caption that names what kind of code it is.
 * Callers build the Intent with of(), passing the id and optionally one of the type constants.
 * onCreate binds the layout and stops there when the id is empty, before even the back icon is
 * wired. The type picks the caption and hides the barcode for questionnaires; an absent or
 * unmatched type keeps the layout's caption and both codes.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityMemberIdCodeBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.QrCodeGeneraterUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

/**
 * 会员中心---商品兑换、调研问卷、电子卡券
 */
public class MemberIdCodeActivity extends DataBindingActivity<ActivityMemberIdCodeBinding> {

    /**
     * 电子卡券
     */
    public static final String TYPE_COUPON = "2";
    /**
     * 积分
     */
    public static final String TYPE_INTEGRAL = "1";
    /**
     * 调研问卷
     */
    public static final String TYPE_QUESTIONNAIRE = "3";

    /**
     * Without a type the layout's own caption stays and both codes are drawn.
     */
    public static Intent of(Context context, String id) {
        Intent intent = new Intent(context, MemberIdCodeActivity.class);
        intent.putExtra(Common.EXTRA_ID, id);
        return intent;
    }

    public static Intent of(Context context, String id, String type) {
        Intent intent = new Intent(context, MemberIdCodeActivity.class);
        intent.putExtra(Common.EXTRA_ID, id);
        intent.putExtra(Common.EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_member_id_code);
        binding.setView(this);
        String id = getIntent().getStringExtra(Common.EXTRA_ID);
        // An empty or missing id leaves both images blank and the back icon without a listener.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        final String type = getIntent().getStringExtra(Common.EXTRA_TYPE);
        // This check is needed because a switch on a null String throws NullPointerException.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case TYPE_INTEGRAL:
                    binding.textView128.setText("商品兑换码");
                    break;
                case TYPE_COUPON:
                    binding.textView128.setText("卡券条码");
                    break;
                case TYPE_QUESTIONNAIRE:
                    binding.textView128.setText("调研问卷条码");
                    binding.barcode.setVisibility(View.GONE);
                    break;
            }
        }

        binding.view1.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        int barScreenWidth = ScreenUtils.getScreenWidth(this);
        // For TYPE_QUESTIONNAIRE the barcode view was just hidden, so no barcode bitmap is made.
        if (binding.barcode.getVisibility() == View.VISIBLE) {
            // The barcode spans the full screen width and is one third of it high, for example
            // 1080 by 360 pixels on a 1080-pixel screen.
            Bitmap barcode = QrCodeGeneraterUtil.createBarcode(id, barScreenWidth, barScreenWidth * 4 / 12);
            binding.barcode.setImageBitmap(barcode);
        }

        // The QR code is 200 dp converted to pixels for the current screen density.
        int qrScreenWidth = ScreenUtils.dip2px(this, 200.0F);
        Bitmap qrcode = new QrCodeGeneraterUtil().createQRCode(id, null, qrScreenWidth);
        binding.qrcode.setImageBitmap(qrcode);
    }
}
