/*
 * Shows one shop's detail page: a collapsing header with the shop's name, badges, score and
 * address, three tabs holding a product list, ratings and dynamics fragments, and a cart footer.
 * initVariables reads the shop from the intent and builds a ShopDetailPresenter that drives the
 * three fragments. initViews then fills the header from that shop, or fetches it by id when none
 * was passed and fills it in showShopDetailInf. The presenter calls back the rece* methods to
 * request products, ratings and the dynamics URL. Adding a product plays an animation toward the
 * cart badge and then recomputes the cart totals in calculateMoney.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.Injection;
import com.torvolia.ketaishangmao.coremodel.base.BaseActivity;
import com.torvolia.ketaishangmao.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaishangmao.coremodel.presenter.ShopDetailPresenter;
import com.torvolia.ketaishangmao.coremodel.util.AppBarStateChangeListener;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.fragment.StoreDynamicsFragment;
import com.torvolia.ketaishangmao.fragment.StoreProductListFragment;
import com.torvolia.ketaishangmao.fragment.StoreRatingFragment;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.GoodsAnimUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.observer.EventBus;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Preconditions;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailNewActivity extends BaseActivity implements ShopDetailContract.RootView {
    /**
     * Request code for the evaluation screen; onActivityResult matches on it to refresh ratings
     * and the score.
     */
    public static final int UPDATEEVALIST = 1258;
    TextView toolbar_title;
    TextView tvRight;
    ImageView ivBack;
    ImageView adv_img;
    TextView shop_name;
    ImageView isCard;
    ImageView isPreferential;
    RatingBar mRatingBar;
    TextView shopscore;
    TextView shop_message;
    TextView shop_address;
    TabLayout tabLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    AppBarLayout appBarLayout;
    LinearLayout shop_footer;

    FloatingActionButton fab_add;
    TextView shopping_total;
    TextView shop_type;
    TextView tv_unread_num;
    RelativeLayout pointLogo;

    private Activity mActivity;
    private String shopId;

    private ShopDetailContract.Presenter mPresenter;
    private StoreProductListFragment productListFragment;
    private StoreDynamicsFragment dynamicsFragment;
    private StoreRatingFragment storeRatingFragment;
    private NearbyShops shop;
    private BottomSheetDialog footerSheetDialog;
    /**
     * Guards initTabHostLayout so the tabs and first fragment are set up once, even though
     * initBaseData runs again whenever shop data arrives.
     */
    private boolean tabHostInited = false;

    /**
     * Holds the distinct products with a quantity above zero, rebuilt on every cart recalculation;
     * its size is the "kinds" count in the footer.
     */
    private List<ProductInfo> moneys = new ArrayList<>(); // 用来存储商品信息
    private ShopDetailNewActivity self;
    /**
     * Cart total in price units, reset to zero and summed again on each recalculation.
     */
    private double cost = 0;
    private static final String TAG = "ShopDetailNewActivity";

    /**
     * Must run before initViews, which reads shop and relies on the fragments and presenter built
     * here. The same three fragment instances are handed to the presenter and later swapped into
     * the tab container, so both work on the same objects.
     */
    @Override
    protected void initVariables() {
        self = this;
        shopId = getIntent().getStringExtra("shopId");
        shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        moneys.clear();
        productListFragment = StoreProductListFragment.newInstance();
        dynamicsFragment = StoreDynamicsFragment.newInstance();
        storeRatingFragment = StoreRatingFragment.newInstance();
        mPresenter = new ShopDetailPresenter(self, Injection.provideTasksRepository(getApplicationContext()), productListFragment, dynamicsFragment, storeRatingFragment, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopdetail_new);
        ButterKnife.bind(this);

        mActivity = this;

        Window window = getWindow();
        final WindowManager.LayoutParams winParams = window.getAttributes();
        // Translucent status bar lets the collapsing header draw under it, and the
        // light-status-bar flag makes the status icons dark for the black titles set below.
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        View decor = window.getDecorView();
        if (decor != null) {
            int ui = decor.getSystemUiVisibility();
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(ui);
        }
        collapsingToolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
        tv_unread_num.setVisibility(View.INVISIBLE);
        initBaseData();
        initBottomSheetDialog();
        // Hides the message button when the shop's user id equals the logged-in user's mobile.
        // This check reads only the shop passed in the intent; a shop fetched later by id is not
        // checked here.
        if (shop != null && !TextUtils.isEmpty(shop.getUserId()) && shop.getUserId().equals(AppManager.getUserInfo().getMobile())) {
            shop_message.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the bottom sheet opened by the toolbar's right button once, with three actions:
     * cancel, call a fixed phone number, and open a report page built from shopId and the current
     * user id; each action dismisses the sheet.
     */
    private void initBottomSheetDialog() {
        footerSheetDialog = new BottomSheetDialog(self);
        View dialog = getLayoutInflater().inflate(R.layout.shop_bottomsheet, null);
        TextView abnormal_report = Utils.findView(R.id.abnormal_report, dialog);
        TextView sheet_dlg_cancel = Utils.findView(R.id.sheet_dlg_cancel, dialog);
        TextView reportByPhone = Utils.findView(R.id.reportByPhone, dialog);
        sheet_dlg_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                footerSheetDialog.dismiss();
            }
        });
        reportByPhone.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.callPhone(mActivity, "12313");
                footerSheetDialog.dismiss();
            }
        });
        abnormal_report.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoRuleActivity(mActivity, HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/exceptionReport" + "?shopid=" + shopId + "&userid=" +
                        AppManager.getUserInfo().getUserId(), "异动举报");
                footerSheetDialog.dismiss();
            }
        });
        footerSheetDialog.setContentView(dialog);
    }

    /**
     * With no shop yet it starts a fetch whose result re-enters this method through
     * showShopDetailInf. With a shop it sets up the tabs once and fills the header, writing empty
     * text for blank fields so a later call overwrites old values.
     */
    private void initBaseData() {
        if (shop == null) {
            loadShopInfData();
        } else {
            if (!tabHostInited) {
                tabHostInited = true;
                initTabHostLayout();
            }
            if (!TextUtils.isEmpty(shop.getShopName())) {
                toolbar_title.setText(shop.getShopName());
                shop_name.setText(shop.getShopName());
                collapsingToolbarLayout.setTitle(shop.getShopName());
            } else {
                toolbar_title.setText("");
                shop_name.setText("");
                collapsingToolbarLayout.setTitle("");
            }
            // A badge is visible only for the exact flag string "1"; null, empty or any other
            // value hides it with INVISIBLE, which keeps its layout space.
            if (!TextUtils.isEmpty(shop.getMinuxFlag()) && shop.getMinuxFlag().equals("1")) {
                isPreferential.setVisibility(View.VISIBLE);
            } else {
                isPreferential.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(shop.getCouponFlag()) && shop.getCouponFlag().equals("1")) {
                isCard.setVisibility(View.VISIBLE);
            } else {
                isCard.setVisibility(View.INVISIBLE);
            }
            // The score string is parsed twice, once for the text and once for the stars; for
            // example "4.5" gives "4.5分" and 4.5 stars, and "4" gives "4.0分". A string that is not
            // a number makes parseFloat throw NumberFormatException. With no score the text
            // becomes "0.0分" and the stars keep their current rating.
            if (!TextUtils.isEmpty(shop.getEvaluationScore())) {
                shopscore.setText(Float.parseFloat(shop.getEvaluationScore()) + "分");
                mRatingBar.setRating(Float.parseFloat(shop.getEvaluationScore()));
            } else {
                shopscore.setText(0.0f + "分");
            }
            if (!TextUtils.isEmpty(shop.getAddress())) {
                shop_address.setText(shop.getAddress());
            } else {
                shop_address.setText("");
            }
        }
    }

    @Override
    protected void loadData() {
        // Toggles the header between its expanded and collapsed looks: expanded hides the small
        // title, uses the white back icon and white right text at width 60 px; collapsed reverses
        // this at width 30 px. Any other state leaves the views as they were.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolbar_title.setVisibility(View.INVISIBLE);
                    ivBack.setImageResource(R.mipmap.iv_back);
                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                    ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams(); // 取控件当前的布局参数
                    layoutParams.width = 60;   // 控件的宽度
                    ivBack.setLayoutParams(layoutParams);

                } else if (state == State.COLLAPSED) {
                    toolbar_title.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                    tvRight.setTextColor(Color.parseColor("#000000"));
                    ViewGroup.LayoutParams layoutParams = ivBack.getLayoutParams(); // 取控件当前的布局参数
                    layoutParams.width = 30;   // 控件的宽度
                    ivBack.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Shared handler for every view the binder hooks up, chosen by view id. Settlement only shows
     * a toast and logs.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settlement://结算
                ToastUtil.TextToast(this, "功能暂未开放");
                LogUtil.info(TAG, "结算");
                break;
            case R.id.fab_add://评论
                // Passes both the id and the shop so the evaluation screen can work without
                // another fetch; its result returns through onActivityResult under UPDATEEVALIST.
                Intent intent = new Intent(mActivity, EvaluateShopActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("shop", shop);
                startActivityForResult(intent, UPDATEEVALIST);
                break;
            case R.id.adh_back://返回
                onBackPressed();
                break;
            case R.id.shp_msg://站内信
                // Does nothing when the shop or its user id is missing, since the chat needs that
                // id.
                if (shop != null && !TextUtils.isEmpty(shop.getUserId())) {
                    IntentUtils.gotoChatActivity(mActivity, shop.getUserId(), "1");
                }
                break;
            case R.id.toolbar_right://更多
                if (footerSheetDialog != null) {
                    footerSheetDialog.show();
                } else {
                    ToastUtils.showLongToast("数据初始化失败");
                }
                break;
        }
    }

    /**
     * Opens on tab 0 with the product list and the cart footer shown. Tab 1 swaps in ratings and
     * shows the add-rating button, tab 2 swaps in dynamics, and both hide the footer. Reselecting
     * a tab does nothing, so the fragment is not replaced again.
     */
    private void initTabHostLayout() {
        tabLayout.getTabAt(0).select();
        shop_footer.setVisibility(View.VISIBLE);
        fab_add.setVisibility(View.INVISIBLE);
        replaceFragment(productListFragment, R.id.fl_container);
        // Posts position 0 on the "key_home_tab" key to EventBus observers right after the first
        // fragment is placed.
        EventBus.getInstance().notifyObservers("key_home_tab", 0);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        shop_footer.setVisibility(View.VISIBLE);
                        fab_add.setVisibility(View.GONE);
                        replaceFragment(productListFragment, R.id.fl_container);
                        break;
                    case 1:
                        shop_footer.setVisibility(View.GONE);
                        fab_add.setVisibility(View.VISIBLE);
                        replaceFragment(storeRatingFragment, R.id.fl_container);
                        break;
                    case 2:
                        shop_footer.setVisibility(View.GONE);
                        fab_add.setVisibility(View.GONE);
                        replaceFragment(dynamicsFragment, R.id.fl_container);
                        break;
                }
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }
        });
    }

    private void loadDynamicInf() {
    }

    /**
     * Shows the loading dialog, which showShopDetailInf or showMissingTask hides when the
     * presenter answers.
     */
    private void loadShopInfData() {
        setLoadingIndicator(true);
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        mPresenter.loadShopDetailData(params, "/qcy/clouderp-store/api/shop/getAreaShopList");
    }

    @Override
    public void showShopDetailInf(NearbyShops shop_c) {
        setLoadingIndicator(false);
        if (shop_c == null) {
            ToastUtil.TextToast(mActivity, "获取店铺信息失败");
            finish();
        } else {
            this.shop = shop_c;
            initBaseData();
        }
    }

    /**
     * 动态页面url请求
     */
    @Override
    public void receDynamicUrlReq() {
        // Needs both the shop, for its user id in the URL, and the presenter; if either is missing
        // the request is silently dropped.
        if (shop == null) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        String url = HttpConstants.BASE_URL_USER + "/clouderp-mas-web/api/shopHtml/shop?userId=" + shop.getUserId();
        mPresenter.loadDynamicUrl(url);
    }

    /**
     * 采购清单数据更新
     *
     * @param purchaseInf
     * @param position
     */
    @Override
    public void recePpdatePurchaseInf(List<ProductInfo> purchaseInf, int position, View view) {
        // Adds one to the product's quantity only while its prodNumber is below its stock; at or
        // above stock the click changes nothing and plays no animation. The view passed in is the
        // start point of the fly-to-cart animation ending at tv_unread_num.
        if (purchaseInf.get(position).getProdNumber() < purchaseInf.get(position).getStock()) {
            double proNum = purchaseInf.get(position).getQuantity();
            proNum++;
            purchaseInf.get(position).setQuantity(proNum);
            GoodsAnimUtil.setAnim(mActivity, view, tv_unread_num);
            // Totals are recomputed only when the animation ends, so the footer lags the quantity
            // change by the animation's length.
            GoodsAnimUtil.setOnEndAnimListener(new onEndAnim(purchaseInf));
        }
    }

    /**
     * 动画结束后重新计算购物车
     */
    class onEndAnim implements GoodsAnimUtil.OnEndAnimListener {
        private List<ProductInfo> mDatas;

        public onEndAnim(List<ProductInfo> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public void onEndAnim() {
            calculateMoney(mDatas);
        }
    }

    /**
     * Sums every product with quantity above zero, skipping one already in moneys by equals so a
     * repeated entry counts once. For example, quantity 2 at price "3.50" and quantity 1 at "10"
     * give "￥17.00", "2种" and a badge of 3. totalNum is an int, so += drops the fraction of any
     * fractional quantity from the badge, while cost keeps it. A price string that is not a number
     * makes parseDouble throw NumberFormatException.
     */
    private void calculateMoney(List<ProductInfo> mdatas) {
        cost = 0;
        if (null != moneys && moneys.size()>0) {
            moneys.clear();
        }
        int totalNum = 0;
        for(int i =0;i<mdatas.size();i++){
            if(mdatas.get(i).getQuantity()>0&&!moneys.contains(mdatas.get(i))){
                moneys.add(mdatas.get(i));
                totalNum += mdatas.get(i).getQuantity();
                cost+=Double.parseDouble(mdatas.get(i).getPrice())*mdatas.get(i).getQuantity();
            }
        }
        shopping_total.setText("￥"+new DecimalFormat("0.00").format(cost));
        shop_type.setText(moneys.size() + "种");
        tv_unread_num.setText(totalNum+"");
        // The badge shows only when at least one product is in the cart; an empty cart hides it
        // but keeps its space.
        if(moneys.size()>0){
            tv_unread_num.setVisibility(View.VISIBLE);
        }else{
            tv_unread_num.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新商品列表
     */
    @Override
    public void receProductListReq() {
        RequestParams reqParams = new RequestParams();
        reqParams.put("shopId", shopId);
        mPresenter.loadShopInfData(reqParams, "/qcy/clouderp-goods/api/product/getShopProductList");
    }

    /**
     * 评价列表请求
     *
     * @param requestNo
     */
    @Override
    public void receRatingListReq(int requestNo) {
        // Asks for one page of ten comments; the page index comes from the caller, and
        // onActivityResult asks for page 1 after a new rating.
        RequestParams reqParams = new RequestParams();
        reqParams.put("shopId", shopId);
        reqParams.put("pageIndex", requestNo);
        reqParams.put("pageSize", 10);
        mPresenter.loadCommentData(reqParams, "/qcy/clouderp-store/api/shop/getShopCommentList");
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String error, int status) {
        ToastUtils.showLongToast(error + " " + status);
        setLoadingIndicator(false);
    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // checkNotNull throws NullPointerException on a null presenter, so mPresenter never
        // becomes null through this path.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPDATEEVALIST://评论
                // After a rating is submitted, reloads page 1 of the comments and fetches the shop
                // again so the header score picks up the new rating.
                if (resultCode == RESULT_OK) {
                    receRatingListReq(1);//刷新评论
                    loadShopInfData();//刷新评分
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields, so callbacks arriving after this, such as a late
        // presenter reply, would hit null views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
