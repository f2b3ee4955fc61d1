/*
 * Shows one shop's header and product list, lets the user build a cart by tapping products, and
 * then hands the chosen products to the order screen. onCreate registers for events, reads the
 * shop from the intent, starts the product request, and sets up the header and RecyclerView. Each
 * tap raises a product's quantity in mDatas. When the fly-to-cart animation ends, calculateMoney
 * rebuilds moneys from mDatas and refreshes the total, the product-type count and the item count.
 * A new intent with type 1 empties the cart, and a payment-done event closes the screen.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.shopadapter.MenuAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.GoodsAnimUtil;
import com.torvolia.ketaishangmao.util.IdCardExpUtil;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.PayDoneEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.ListViewDecoration;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ListGoodsActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    TextView money;

    TextView cgt_cata_tv;

    ImageView item_head;
    TextView shopName;
    RatingBar advice_rb;
    TextView advice;
    TextView shopAddress;
    TextView shopSubject;
    TextView itemdistance;
    ImageView isCard;
    ImageView isPreferential;

    TextView shop_num;
    RelativeLayout pointLogo;

    /**
     * Running cart total, recomputed from zero on each calculateMoney call.
     */
    double cost = 0;
    private NearbyShops shop;
    private String shopId;

    private MenuAdapter mMenuAdapter;
    private RequestHandle getShopInfoListRequest;
    /**
     * mDatas is the product list shown by the adapter and holds each product's chosen quantity;
     * moneys holds the products whose quantity was above zero at the last calculateMoney run.
     */
    private List<ProductInfo> mDatas = new ArrayList<>();
    private List<ProductInfo> moneys = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new intent with type 1 resets every quantity to zero and clears the cart; any other
        // type only replaces the stored intent.
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            if (moneys != null) {
                moneys.clear();
            }
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setQuantity(0);
            }
            calculateMoney();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_goods);
        ButterKnife.bind(this);
        // Registration here is paired with unRegisterEvent in onDestroy, so PayDoneEvent reaches
        // this screen only while it exists.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("");
        shopId = getIntent().getStringExtra("shopId");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        // initData only starts the request; the product list reaches the adapter in its success
        // callback.
        initData();
        initSwipeMenuRecyclerView();
    }


    private void initSwipeMenuRecyclerView() {
        if (shop != null) {
            ImageLoadOldUtil.setShopIcon(mActivity, shop.getImageUrl(), item_head);
            shopName.setText(shop.getShopName());
            // The score string is parsed as a float for both the stars and the label, e.g. "4.5"
            // gives 4.5 stars and "4.5分"; a non-numeric score throws NumberFormatException.
            advice_rb.setRating(Float.parseFloat(shop.getEvaluationScore()));
            advice.setText(Float.parseFloat(shop.getEvaluationScore()) + "分");
            shopAddress.setText(shop.getAddress());
            int dildance = shop.getDistance();
            // Distances under 1000 are shown in metres, e.g. 999 gives "999m". Larger ones are
            // rounded to one decimal of a kilometre: 1234 gives round(12.34)=12, then 1.2km, and
            // 1950 gives round(19.5)=20, then 2.0km.
            if (dildance / 1000 == 0) {
                itemdistance.setText(dildance + "m");
            } else {
                double kdildance = 1.0 * (Math.round(dildance / 100.0)) / 10;
                itemdistance.setText(kdildance + "km");
            }
            // A flag of "1" shows the badge, and any other value hides it.
            if (shop.getMinuxFlag().equals("1")) {
                isPreferential.setVisibility(View.VISIBLE);
            } else {
                isPreferential.setVisibility(View.GONE);
            }
            if (shop.getCouponFlag().equals("1")) {
                isCard.setVisibility(View.VISIBLE);
            } else {
                isCard.setVisibility(View.GONE);
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mMenuAdapter = new MenuAdapter(this);
        mMenuAdapter.setOnItemClickListener(onItemClickListener);
        mRecyclerView.setAdapter(mMenuAdapter);
    }

    /**
     * Taps count only while getProdNumber is below getStock. The quantity goes up at once, but the
     * totals change only when the animation toward pointLogo ends.
     */
    private MenuAdapter.OnAddShopsListener onItemClickListener = new MenuAdapter.OnAddShopsListener() {
        @Override
        public void onItemClick(View v, int i, View startView) {
            if (mDatas.get(i).getProdNumber() < mDatas.get(i).getStock()) {
                ImageView endView = (ImageView) v;
                double cdu = mDatas.get(i).getQuantity();
                mDatas.get(i).setQuantity(cdu + 1);
                GoodsAnimUtil.setAnim(mActivity, endView, pointLogo);
                GoodsAnimUtil.setOnEndAnimListener(new onEndAnim());
            }


        }
    };

    /**
     * Runs calculateMoney when the fly-to-cart animation ends, so the summary changes as the item
     * lands.
     */
    class onEndAnim implements GoodsAnimUtil.OnEndAnimListener {
        @Override
        public void onEndAnim() {
            calculateMoney();
        }
    }

    private void initData() {
        cancelHttpRequestHandle(getShopInfoListRequest);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        getShopInfoListRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductList", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        ListGoodsActivity.this.hideLoadingDialog();
                        try {
                            LogUtil.error("getProdInfoByShopIdRequest", response.getString("data"));
                            // TypeToken keeps the List<ProductInfo> element type, so Gson builds
                            // ProductInfo objects rather than generic maps.
                            TypeToken<List<ProductInfo>> typeToken = new TypeToken<List<ProductInfo>>() {
                            };
                            List<ProductInfo> infoList = AppManager.getGson().fromJson(response.getString("data"), typeToken.getType());
                            if (infoList != null) {
                                // The parsed list replaces mDatas wholesale, so quantities chosen
                                // before a reload are not carried over.
                                mDatas = infoList;
                                mMenuAdapter.setDatas(mDatas);
                                // Stops at the first product of type "1"; if the user has no
                                // identity on record, the ID card dialog is shown, at most once
                                // per load.
                                for(ProductInfo productInfo: mDatas){
                                    if("1".equals(productInfo.getProdTypeId())){
                                        if(TextUtils.isEmpty(AppManager.getUserIdentity())) {
                                            IdCardExpUtil.showIdCardDialog(mActivity).show();
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        LogUtil.error("getProdInfoByShopIdRequest", msg);
                        ListGoodsActivity.this.hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ListGoodsActivity.this.hideLoadingDialog();
                        LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                    }
                });
    }

    private void calculateMoney() {
        // Starts from an empty cart each time, so the totals are rebuilt from the current
        // quantities in mDatas.
        int shopsnum = 0;
        cost = 0;
        if (moneys != null && moneys.size() > 0) {
            moneys.clear();
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // Each product with a quantity above zero is added once and counted in full, e.g.
            // price "2.50" with quantity 3 adds 3 to shopsnum and 7.50 to cost.
            if (mDatas.get(i).getQuantity() > 0 && !moneys.contains(mDatas.get(i))) {
                moneys.add(mDatas.get(i));
                // shopsnum is an int, so the compound += truncates each double quantity.
                shopsnum += mDatas.get(i).getQuantity();
                cost += Double.parseDouble(mDatas.get(i).getPrice()) * mDatas.get(i).getQuantity();
            }
        }
        // The total is shown with two decimals, e.g. 7.5 becomes ￥7.50; the label counts distinct
        // products, while shop_num counts items.
        money.setText("￥" + new DecimalFormat("0.00").format(cost));
        cgt_cata_tv.setText("已选商品:" + moneys.size() + "种");
        shop_num.setText("" + shopsnum);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compelete:
                // An empty cart shows a hint instead of opening the order screen. moneys is an
                // ArrayList, so the Serializable cast holds.
                if (moneys != null && moneys.size() > 0) {
                    Intent intent = new Intent(this, PromtGoodsActivity.class);
                    intent.putExtra("data", (Serializable) moneys);
                    intent.putExtra("shop", shop);
                    startActivity(intent);
                } else {
                    ToastUtil.TextToast(this, "请添加商品");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent event) {
        // Any non-null PayDoneEvent, delivered on the main thread, closes this screen.
        if (event != null) {
            finish();
        }
    }
}
