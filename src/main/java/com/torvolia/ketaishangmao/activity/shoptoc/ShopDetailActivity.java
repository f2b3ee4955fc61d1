/*
 * Shows one shop's detail screen: the shop's name, address, masked phone, distance and rating, up
 * to three reviews, and tap targets that open chat, a call, the review list, the evaluate screen,
 * a goods list, a customer feed page and a report page. onCreate reads shopId and an optional
 * NearbyShops from the intent. With a shop, it fills the header at once; without one,
 * getNierlyShop fetches it and fills the header when the reply arrives. getShopEvaList loads the
 * reviews separately and runs again after the evaluate screen returns RESULT_OK. Both requests
 * keep RequestHandle fields so onDestroy can cancel them.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.adapter.ShopEltInfoListAdapter;
import com.torvolia.ketaishangmao.common.Constants;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ImageLoadOldUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取本店返回详情信息界面
 */
@Deprecated
public class ShopDetailActivity extends BaseActivity {

    /**
     * This is the request code for EvaluateShopActivity. onActivityResult matches it before
     * reloading reviews.
     */
    public static final int UPDATEEVALIST = 1258;
    /**
     * This comes from the intent extra "shopId". Every request and most tap targets use it, and it
     * is read even when a whole shop object was passed.
     */
    private String shopId;
    /**
     * These view fields are package-private. ShopDetailActivity$$ViewBinder fills them during
     * ButterKnife.bind and sets them to null again in unbind.
     */
    RecyclerView recycleView;

    ImageView itemHead;
    TextView shopName;
    TextView shopAddress;
    TextView shopdetailTvShopaddress;
    TextView itemContactshopman;
    TextView shopdetailTvShopdis;
    TextView shopdetailTvPhone;
    RatingBar shopdetailRbShopscore;
    TextView shopdetailTvShopscore;
    TextView shopdetailTvEvalist;
    TextView shopdetailTvNoeva;
    TextView itemRevieworder;
    /**
     * Stays null until it is passed in the intent or fetched. The handlers that read it check for
     * null first, because the fetch may still be pending when a tap arrives.
     */
    private NearbyShops shop;
    private ShopEltInfoListAdapter mAdapter;
    /**
     * Holds the handles of the shop fetch and the review fetch so that either request can be
     * cancelled.
     */
    private RequestHandle getShopRequest;
    private RequestHandle getShopEvaListHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetail_layout);
        // Binding has to come before any view field is used, so it precedes showShopDetails and
        // initView.
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        setToolBarTitle("店铺详情");
        // With no shop in the intent, the header stays empty until the fetch fills it. With one,
        // the header is drawn right away.
        if (shop == null){
            getNierlyShop();
        }else {
            showShopDetails();
        }

        // initView creates infoListAdapter. The review reply and the review-list tap both use that
        // adapter, so initView runs before getShopEvaList.
        initView();
        getShopEvaList();
    }


    /**
     * Handles every click that the view binder wires up, switching on the view id. An id not
     * listed here does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
           case R.id.item_contactshopman:
                // Chat opens only when the shop and its user id are both known; otherwise the tap
                // is ignored.
                if (shop != null && !TextUtils.isEmpty(shop.getUserId())){
                    IntentUtils.gotoChatActivity(mActivity,shop.getUserId(),"1");
                }
                break;
            case R.id.shopdetail_tv_evaluate:
                Intent intent = new Intent(mActivity, EvaluateShopActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("shop", shop);
                // Started for a result so that onActivityResult can reload the three reviews shown
                // here.
                startActivityForResult(intent, UPDATEEVALIST);
                break;
            case R.id.shopdetail_tv_phone:
                if (shop == null) break;
                String mobile = shop.getMobile();
                IntentUtils.callPhone(mActivity, mobile);
                break;
            case R.id.shopdetail_tv_evalist:
                // The adapter holds at most the three reviews from page one, so a count above zero
                // only shows that some review exists. The full list is then opened with shopId.
                if (infoListAdapter.getItemCount() > 0)
                    IntentUtils.gotoActivity(mActivity, EvaluateInfoListActivity.class, shopId);
                else
                    ToastUtil.TextToast(mActivity, "该店铺暂无评论");
                break;
            case R.id.shopdetail_tv_promt:
                // The goods list opens only for a single fixed shop id, chosen by
                // Constants.IS_DEBUG. For any other shop, the tap returns without doing anything.
                if (Constants.IS_DEBUG) {
                    if (!shopId.equals("3006")) return;
                } else {
                    if (!(shopId.equals(Constants.CGT_NO_SHOPID_RE)))
                        return;
                }
                IntentUtils.gotoListGoodsActivity(mActivity, shopId, shop);
                break;
            case R.id.item_revieworder:
                if (shop == null) break;
                Bundle bundle = new Bundle();
                // The customer feed page is keyed by the shop owner's user id rather than by
                // shopId. The row is visible only for the user types let through in initView.
                bundle.putString("url", HttpConstants.BASE_URL_USER + "/clouderp-mas-web/api/shopHtml/shop?userId=" + shop.getUserId());
                bundle.putString("title","客户动态");
                startActivity(RuleActivity.class, bundle);
                break;
            case R.id.item_report:
                // The report page URL carries both this shop's id and the signed-in user's id from
                // AppManager.
                IntentUtils.gotoRuleActivity(mActivity, HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/exceptionReport?shopid=" + shopId + "&userid=" + AppManager.getUserInfo().getUserId(), "异动举报");
                break;
            case R.id.item_contactshopadmin:
                IntentUtils.callPhone(mActivity, "12313");
                break;
        }
    }

    private ShopEltInfoListAdapter infoListAdapter;

    /**
     * 初始化布局
     */
    private void initView() {
        // Sets up a vertical list with dividers. setHasFixedSize(false) is used because the number
        // of items changes once reviews load.
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setHasFixedSize(false);
        infoListAdapter = new ShopEltInfoListAdapter(mActivity);
        recycleView.setAdapter(infoListAdapter);

        // The customer feed row is made visible only for four user type codes. For any other type,
        // it keeps the visibility set in the layout.
        String type = AppManager.getUserInfo().getUserType();
        // 这些用户类型可以查看客户动态
        if ("2".equals(type) || "8".equals(type) || "5".equals(type) || "9".equals(type)) {
            itemRevieworder.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the header from shop, so shop must be set before this is called, because every line
     * reads it.
     */
    private void showShopDetails() {
        if (shop.getImageUrl() != null) {
            ImageLoadOldUtil.setShopIcon(mActivity,shop.getImageUrl(),itemHead);
        }
        // A distance whose division by 1000 is zero is shown in metres. Any other becomes
        // kilometres with one decimal: for example, 2345 gives 2345/100.0 = 23.45, which rounds to
        // 23, and 23/10.0 gives 2.3km.
        if (shop.getDistance() / 1000 == 0) {
            shopdetailTvShopdis.setText("  " + shop.getDistance() + "m");
        } else {
            shopdetailTvShopdis.setText("  " + (Math.round(shop.getDistance() / 100.0)) / 10.0 + "km");
        }
        shopAddress.setText(shop.getAddress());
        shopdetailTvShopaddress.setText(shop.getAddress());
        shopName.setText(shop.getShopName());
        // Keeps the first three and the last three characters of the mobile number around four
        // asterisks. An 11-digit number therefore shows digits 1–3, then ****, then digits 9–11.
        shopdetailTvPhone.setText("  " + shop.getMobile().substring(0, 3) + "****" + shop.getMobile().substring(shop.getMobile().length() - 3, shop.getMobile().length()));
        // The score arrives as a string and is parsed to a float for the RatingBar, while the
        // label beside it shows the string unchanged.
        shopdetailRbShopscore.setRating(Float.parseFloat(shop.getEvaluationScore()));
        shopdetailTvShopscore.setText("   " + shop.getEvaluationScore() + "分");
    }

    /**
     * 从服务器获取店铺信息
     */
    private void getNierlyShop() {
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // Queries the area shop list endpoint with only shopId as a parameter, then takes the
        // first element of the returned list as this shop.
        getShopRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getAreaShopList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Only code "000" with a non-empty data field is handled. With any other code,
                    // or with missing or empty data, nothing is drawn, shown or closed.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String jsonList = response.getString("data");
                            if (!TextUtils.isEmpty(jsonList)) {
                                TypeToken<List<NearbyShops>> type = new TypeToken<List<NearbyShops>>() {
                                };
                                List<NearbyShops> list = AppManager.getGson().fromJson(jsonList, type.getType());
                                // An empty or null list means no shop matched, so the screen shows
                                // a message and closes.
                                if (null != list && list.size() > 0) {
                                    shop = list.get(0);
                                    showShopDetails();
                                } else {
                                    ToastUtil.TextToast(mActivity, "获取店铺信息失败");
                                    finish();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.TextToast(mActivity, "获取店铺信息失败");
                    finish();
                }
            }

            // A server error shows the server's message and a network failure shows a retry hint.
            // Both then close the screen, which has nothing to show without the shop.
            @Override
            public void onError(String errorCode,String msg) {
                ToastUtil.TextToast(mActivity,msg);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                finish();
            }
        });
    }


    /**
     * 获取店铺评价
     */
    private void getShopEvaList() {
        // Cancels any earlier review request first, so an older reply cannot land after the one
        // from a reload.
        cancelHttpRequestHandle(getShopEvaListHandle);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // Requests page 1 with page size 3, so only the first three reviews ever appear on this
        // screen.
        params.put("pageIndex", 1);
        params.put("pageSize", 3);
        getShopEvaListHandle = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopCommentList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The loading dialog is hidden on success, on error and on failure alike, so it
                // never stays open after a reply.
                hideLoadingDialog();
                try {
                    List<ShopEvaInfo> shopEvaInfos = AppManager.GsonToList(response.getString("data"), ShopEvaInfo.class);
                    // With at least one review, the list is shown and the no-reviews text is
                    // hidden. An empty or null list swaps the two.
                    if (shopEvaInfos != null && shopEvaInfos.size() >= 1) {
                        recycleView.setVisibility(View.VISIBLE);
                        shopdetailTvNoeva.setVisibility(View.GONE);
                        infoListAdapter.setDatas(shopEvaInfos);
                    } else {
                        recycleView.setVisibility(View.GONE);
                        shopdetailTvNoeva.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode,String msg) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind sets the view fields to null, and both requests are cancelled, because their
        // callbacks write to those fields.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(getShopEvaListHandle,getShopRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the reviews only when the result is for UPDATEEVALIST and the evaluate screen
        // returned RESULT_OK. A cancelled evaluation leaves the list as it was.
        if (requestCode == UPDATEEVALIST && resultCode == Activity.RESULT_OK) {
            getShopEvaList();
        }
    }
}
