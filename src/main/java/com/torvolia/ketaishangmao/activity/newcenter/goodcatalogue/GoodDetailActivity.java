/*
 * Displays one catalogue product passed in through the launching Intent. startActivity stores a
 * GoodCatalogueInfo under the key "detail", and onCreate inflates the layout, binds the views,
 * sets the title, then reads that extra back and copies its fields into the image, name text and
 * ItemView rows. Tapping either of the two views wired to onClick closes the screen.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.ItemView;
import com.torvolia.ketaishangmao.model.bean.GoodCatalogueInfo;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

/**
 * 商品详情
 */
public class GoodDetailActivity extends BaseActivity {

    /**
     * Package-private so the generated binder can assign them; they are null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView titleText;
    TextView goodNameText;
    ImageView imageView;
    ItemView supplierItem;
    ItemView typeItem;
    ItemView barcodeItem;
    ItemView unitItem;
    ItemView specItem;
    ItemView cstPriceItem;
    ItemView rtlPriceItem;
    ItemView stateItem;

    private GoodCatalogueInfo detail;

    /**
     * The key "detail" must match the one read in initData, and detail is read back with
     * getSerializableExtra, so it has to be passed as a Serializable.
     */
    public static void startActivity(Context context, GoodCatalogueInfo detail) {
        Intent intent =new Intent(context,GoodDetailActivity.class);
        intent.putExtra("detail",detail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        // Must run after setContentView, since the binder looks the views up in that layout, and
        // before initView and initData, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleText.setText("商品详情");
    }

    private void initData() {
        // detail is used on the next line without a check, so this screen expects to be opened
        // through startActivity with a non-null detail.
        detail=(GoodCatalogueInfo) getIntent().getSerializableExtra("detail");
        showImage(detail.getImageUrl(),imageView);

        goodNameText.setText(detail.getProductName());

        supplierItem.setContent(detail.getSupplierName());
        typeItem.setContent(detail.getTypeName());
        barcodeItem.setContent(detail.getQrCode());
        unitItem.setContent(detail.getUnit());
        specItem.setContent(detail.getSpec());
        cstPriceItem.setContent(detail.getCstPrice());
        rtlPriceItem.setContent(detail.getRtlPrice());
        stateItem.setContent(detail.getStateStr());
    }

    /**
     * 显示图片
     */
    private void showImage(String url,ImageView imageView){
        // If the image at url fails to load, the no_pic placeholder is shown instead.
        ImageLoaderUtil.load(imageView, ImageOptions.create()
                .picPath(url)
                .errorImage(R.mipmap.no_pic));
    }


    /**
     * Called by the generated binder for the title text and for imageView4; both ids fall through
     * to the same finish().
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView46:
            case R.id.imageView4:
                finish();
                break;
        }
    }
}
