/*
 * Shows a product passed in the intent through data binding, with this activity bound as the view
 * so the layout can call shelfProduct. The shelf editing screen opens for a result, and any OK
 * result closes this screen as well.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityProductInfoBinding;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;

public class ProductInfoActivity extends StateActivity<ProductInfoViewModel, ActivityProductInfoBinding> {

    private static final int REQUEST_STATE = 10001;


    /**
     * onCreate reads the product back from the same Common.EXTRA key.
     */
    public static Intent of(Context context, ProductInfo productInfo) {
        return new Intent(context, ProductInfoActivity.class).putExtra(Common.EXTRA, productInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_product_info);
        binding.setView(this);
        ProductInfo productInfo = (ProductInfo) getIntent().getSerializableExtra(Common.EXTRA);
        binding.setData(productInfo);
    }

    public void shelfProduct(ProductInfo productInfo) {
        startActivityForResult(ShelfProductEditActivity.of(this, productInfo), REQUEST_STATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, since shelfProduct starts the only screen opened for a
        // result here.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
