/*
 * Sets up a shopping cart screen through the base activity's hooks. initVariables reads a product
 * list and a shop from the intent extras, initViews inflates the cart layout and binds its one
 * image view, and loadData does nothing.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.base.BaseActivity;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity {
    private static final String TAG = "ShoppingCartActivity";
    ImageView adv_img;
    private List<ProductInfo> datas = new ArrayList<>();
    private List<ProductInfo> moneys = new ArrayList<>();
    private NearbyShops shop;
    private ShoppingCartActivity self;

    @Override
    protected void initVariables() {
        self = this;
        // This replaces the empty list set at the field. When the "data" extra is absent,
        // getSerializableExtra returns null, so datas becomes null.
        datas = (List<ProductInfo>) getIntent().getSerializableExtra("data");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout is set before binding so that adv_img can be found in it.
        setContentView(R.layout.act_shopping_cart);
        ButterKnife.bind(this);
    }


}
