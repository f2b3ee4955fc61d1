/*
 * Shows and edits a locally stored product cart, enriched with a remote catalogue, a new-goods
 * list, purchase-limit data and shop stock, and submits it as an order. onResume may first seed
 * the local cart from an order named in the intent, then loadBuyInfo chains catalogue, new-goods
 * and buy-info requests into makeLocalDataset, which copies local products into shoppingCarGoods,
 * attaches stock and refreshes the totals. hsGoodsAll, goodsNewerList, buyInfoResponse and stocks
 * are caches shared by the loaders; once filled, later loads reuse them. Submitting passes through
 * the shortfall dialog before submitGoods sends the order.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityShoppingCarBinding;
import com.torvolia.ketaishangmao.databinding.DialogShoppingCarReplenishedBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.mypage.view.ShoppingCarStatsView;
import com.torvolia.ketaishangmao.ui.qcmall.CgtMallV1Activity;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel.ShopStock;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.GetOrderTimeResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarStatsInfo;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * 现烟 购物车
 * */
public class CgtShoppingCartActivity extends StateActivity<QCCgtMallViewModel, ActivityShoppingCarBinding> {

    /**
     * Collects the disposables of the buy-info, catalogue and order-submission requests so that
     * onDestroy can clear them in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Backing list of mallAdapter, which receives this same instance, so every refresh replaces
     * its contents with clear and addAll instead of assigning a new list.
     */
    private final List<ShoppingCarGoods> shoppingCarGoods = new ArrayList<>();

    /**
     * Adapter of the main cart list; its info-change and checked-change callbacks drive
     * updateShoppingCarGoods and the select-all state.
     */
    private CgtShoppingCartPriceGroupItemAdapter mallAdapter;

    /**
     * Adapter of the shortfall dialog's list; a new one is created each time the dialog is built.
     */
    private CgtShoppingCartReplenishedAdapter replenishedMallAdapter;
    /**
     * Edit mode flag flipped by the edit button; starts false, so the bottom bar opens in its
     * non-edit state.
     */
    boolean isEdit = false;

    /**
     * Kept so a second request while it is showing is ignored and onDestroy can dismiss it.
     */
    private Dialog unEnoughGoodsDialog;

    /**
     * Cached buy-info response; it stays null until a successful response is stored, and while it
     * is null each loader and submitGoods requests it again.
     */
    private CetBuyInfoResponse buyInfoResponse;
    /**
     * Cached full catalogue from getAllCgt; an empty response leaves the previous contents
     * untouched.
     */
    private List<Cgt> hsGoodsAll = new ArrayList<>();

    /**
     * Shop stock entries, matched to cart rows by bar code in showStockGoods; failed stock
     * requests leave the previous entries in place.
     */
    private List<ShopStock> stocks = new ArrayList<>();

    /**
     * Cached new-goods list; when non-empty, makeLocalDataset syncs it into the local products and
     * makeUnEnoughGoods passes it into the shortfall calculation.
     */
    private List<Cgt> goodsNewerList = new ArrayList<>();

    /**
     * Read once in onCreate; the request methods dereference it without a null check, which is why
     * onCreate finishes the activity when it is missing.
     */
    private CgtCustInfo cgtCustInfo;

    /**
     * Order whose lines are loaded into the cart on resume; set from the "order" extra and cleared
     * when the user goes to add products.
     */
    private QCCgtOrderDetails currentOrderDetails;

    /**
     * When true, onResume loads the period order's items into the cart; set from the
     * "isCurrentOrder" extra.
     */
    private boolean isCurrentOrderReset;

    /**
     * Plain entry point with no extras, so onResume neither reads an order nor loads the period
     * order.
     */
    public static void startActivity(Context c) {
        c.startActivity(new Intent(c, CgtShoppingCartActivity.class));
    }

    /**
     * Binds the layout, routes every button and bottom-bar action to the shared onViewClick
     * listener, sets up the list and loads customer info.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any binding access below, since the binding fields are only set once the
        // layout is bound.
        setBindLayout(R.layout.activity_shopping_car);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvEdit.setOnClickListener(onViewClick);

        // Check-all, delete and submit on the bottom bar all go through onViewClick, which tells
        // them apart by view id.
        binding.consBottom.setOnCheckChangeListener(onViewClick);
        binding.consBottom.setOnDeleteListener(onViewClick);
        binding.consBottom.setOnSubmitClickListener(onViewClick);

        binding.tvAddCgt.setOnClickListener(onViewClick);
        binding.tvUnEnoughGoods.setOnClickListener(onViewClick);

        binding.tvUnEnoughGoods1.setOnClickListener(onViewClick);

        binding.imageView5.setOnClickListener(onViewClick);
        initCgtView();

        // Aligns the bottom bar with isEdit, which is false here, so it shows submit rather than
        // delete at first.
        binding.consBottom.setCanEdit(isEdit);
        cgtCustInfo = AppManager.getCgtCustInfo();
        // Without customer info every remote request would fail on a null dereference, so the
        // screen closes instead.
        if(cgtCustInfo == null){
            finish();
        }
    }

    /**
     * Creates the cart adapter over shoppingCarGoods, connects its callbacks, and configures
     * swipe-to-delete and item animations.
     */
    private void initCgtView() {

        mallAdapter = new CgtShoppingCartPriceGroupItemAdapter(this, shoppingCarGoods);

        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));

        // The isClose flag from the adapter is not forwarded; updateShoppingCarGoods only needs
        // the row, the edited product and the editing dialog.
        mallAdapter.setOnInfoChangeListener((goods, g, dialog, isClose) -> updateShoppingCarGoods(goods, g, dialog));

        // Recomputes totals on each check change, then keeps select-all consistent: unchecking any
        // row clears it, and checking a row sets it only when every row is checked. Example: with
        // three rows of which two are checked, checking the third scans all three, finds none
        // unchecked and turns select-all on.
        mallAdapter.setOnGoodsCheckedChangeListener(goods -> {
            refreshGoodsPrice();
            if (!goods.isChecked()) {
                binding.consBottom.setChecked(false);
                return;
            }
            // If select-all is already on, checking a row cannot change it, so the scan is
            // skipped.
            if (binding.consBottom.isChecked()) {
                return;
            }
            boolean allChecked = true;
            for (ShoppingCarGoods g : shoppingCarGoods) {
                if (!g.isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            binding.consBottom.setChecked(allChecked);

        });
        binding.rvGoods.setAdapter(mallAdapter);
        binding.rvGoods.setSwipeMenuCreator(swipeMenuCreator);
        // The swipe menu holds a single delete item, so menu position 0 is the only action; the
        // menu is closed before the confirmation dialog appears.
        binding.rvGoods.setSwipeMenuItemClickListener((closeable1, adapterPosition, menuPosition, direction) -> {
            closeable1.smoothCloseMenu();
            if (menuPosition == 0) {
                deleteShoppingCarGoods(adapterPosition);
            }
        });
        // Zero change duration and no change animations keep notifyItemChanged from cross-fading a
        // row each time a quantity is edited.
        binding.rvGoods.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvGoods.setHasFixedSize(true);
    }

    /**
     * Reads the intent extras on the first resume only, seeds the local cart from them, then
     * starts the data loading chain and the stock load.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // The extras are removed after reading, so a later resume finds null and false; isAddCgt
        // also skips this block after returning from the product mall.
        if (null != intent && !isAddCgt) {
            currentOrderDetails = (QCCgtOrderDetails) intent.getSerializableExtra("order");
            isCurrentOrderReset = intent.getBooleanExtra("isCurrentOrder", false);
            intent.removeExtra("order");
            intent.removeExtra("isCurrentOrder");
        }
        // isModify suppresses the added-to-cart toast, since here the cart is being filled from an
        // existing order rather than by the user.
        if (currentOrderDetails != null) {
            isModify = true;
            addOrder2ShoppingCar(currentOrderDetails);
        }

        // Loads the stored period order into the cart; a missing order leaves the cart as it was.
        if (isCurrentOrderReset) {
            OrderDetail order = AppManager.getPeriodOrder();
            if (null != order) {
                addCurrentOrder2ShoppingCar(order.getItems());
            }
        }
        // An empty argument starts loadBuyInfo at its first step, the catalogue request.
        loadBuyInfo("");

        loadShopStock();
    }

    /**
     * Refreshes the stock cache for the user's shop; with no local shop nothing is requested, and
     * errors are ignored so the previous entries remain.
     */
    private void loadShopStock() {
        ShopsInfo shop = AccountManager.getInstance().getLocalUserShopInfo();
        if (null == shop) {
            return;
        }

        viewModel.getShopStock(shop.getShopId())
                .subscribe(shopStocks -> {
                    // Cleared before filling, so a null or empty response leaves the cache empty
                    // rather than stale.
                    stocks.clear();
                    if (null != shopStocks && shopStocks.size() > 0) {
                        stocks.addAll(shopStocks);
                    }
                }, throwable -> {
                });
    }

    /**
     * Runs three steps chained by the argument: empty loads the catalogue, "2" loads new goods,
     * and any other value loads buy info and then builds the list. Each step skips its request
     * when its cache is filled, and failures move on to the next step. Example: on the first call
     * every cache is empty, giving getAllCgt, getAllNewCgt, getTobaccoBuyInfo, then
     * makeLocalDataset; on a later call all three steps hit their caches and go straight to
     * makeLocalDataset.
     */
    private void loadBuyInfo(String what) {
        if (TextUtils.isEmpty(what)) {
            if (null != hsGoodsAll && hsGoodsAll.size() != 0) {
                loadBuyInfo("2");
                return;
            }
            // The progress indicator turned on here is normally turned off by the buy-info step at
            // the end of the chain.
            onProcessing(true);
            HSHttpSend.getInstance()
                    .getAllCgt(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                    .subscribe(hsAllCgtResponse -> {
                        // An empty catalogue is not stored; the chain continues with whatever
                        // hsGoodsAll held before.
                        if (hsAllCgtResponse == null || hsAllCgtResponse.getResultset() == null
                                || hsAllCgtResponse.getResultset().size() == 0) {
                            loadBuyInfo("2");
                            onProcessing(false);
                            return;
                        }

                        hsGoodsAll.clear();
                        hsGoodsAll.addAll(hsAllCgtResponse.getResultset());

                        loadBuyInfo("2");
                    }, throwable -> {
                        onProcessing(false);
                        loadBuyInfo("2");
                    });
            return;
        }

        if (what.equals("2")) {
            if (null != goodsNewerList && goodsNewerList.size() != 0) {
                loadBuyInfo("3");
                return;
            }
            onProcessing(true);
            HSHttpSend.getInstance().getAllNewCgt(cgtCustInfo.getCustId(), cgtCustInfo.getCustUuid())
                    .subscribe(hsAllNewCgtResponse -> {
                        if (hsAllNewCgtResponse == null || hsAllNewCgtResponse.getGoods() == null
                                || hsAllNewCgtResponse.getGoods().size() == 0) {
                            loadBuyInfo("3");
                            return;
                        }
                        goodsNewerList.clear();
                        goodsNewerList.addAll(hsAllNewCgtResponse.getGoods());
                        loadBuyInfo("3");

                    }, throwable -> loadBuyInfo("3"));
            return;
        }

        // With buy info already cached, the list is rebuilt from the caches without a network
        // request.
        if (null != buyInfoResponse) {
            onProcessing(false);
            makeLocalDataset(false);
            return;
        }

        onProcessing(true);
        Disposable disposable = HSHttpSend.getInstance()
                .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(buyInfoResponse -> {
                    onProcessing(false);

                    // A successful response is converted to limit info; only when both that info
                    // and the stored customer info exist is the response cached.
                    if (buyInfoResponse.isSuccess()) {
                        QCCgtMallViewModel.CgtLimitInfo
                                cgtLimitInfo = HS2Local.getCgtLimitInfoFromHs(buyInfoResponse);

                        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
                        // Without limit info the list is still built, but the response is not
                        // cached, so the next load requests it again.
                        if (null == cgtLimitInfo) {
                            makeLocalDataset(false);
                            return;
                        }
                        // Returns before makeLocalDataset, so the list is not rebuilt when no
                        // customer info is stored.
                        if (null == custInfo) {
                            return;
                        }
                        // Stores the total and available quantities from the limit info as strings
                        // and persists the customer info so other screens read the same limits.
                        custInfo.setLimit(String.valueOf(cgtLimitInfo.getTotalQty()), "" + cgtLimitInfo.getCanQty());
                        AppManager.putCgtCustInfo(custInfo);
                        this.buyInfoResponse = buyInfoResponse;

                    } else {
                        // Kept for the shortfall dialog, which shows it as its empty-state text
                        // while no buy info is cached.
                        CgtShoppingCartActivity.this.buyInfoError = buyInfoResponse.getError();
                        showErrorDialog(buyInfoResponse.getError());
                    }
                    // Reached on both success and failure, so the cart is rebuilt even when buy
                    // info could not be loaded.
                    makeLocalDataset(false);

                }, throwable -> {
                    // Returns early so no dialog or view update is attempted once the activity is
                    // destroyed.
                    if (isDestroyed()) {
                        return;
                    }
                    onProcessing(false);
                    showErrorDialog(throwable);
                    makeLocalDataset(false);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Rebuilds shoppingCarGoods from the locally stored products: HS2Local merges catalogue, buy
     * info and new goods into them, each is copied into a ShoppingCarGoods, stock is attached, and
     * the list and totals are refreshed. clearActive true unchecks every row and turns select-all
     * off, as used after deletion.
     */
    private void makeLocalDataset(boolean clearActive) {
        List<QCCgtProduct> qcCgtProducts = viewModel.getLocalQcCarGoods();

        // Its return value is not used; the call matters only for what it does to the products
        // passed in, before they are copied below.
        HS2Local.getShoppingCarCycleGroupGoods(buyInfoResponse, hsGoodsAll, qcCgtProducts);

        if (null != goodsNewerList && goodsNewerList.size() > 0) {
            HS2Local.syncGoodsNews(goodsNewerList, qcCgtProducts);
        }

        // An empty cart shows the no-data text and hides the list; refreshGoodsPrice then clears
        // the bottom bar through getSalesStats.
        if (qcCgtProducts.size() == 0) {
            shoppingCarGoods.clear();
            binding.tvNoData.setText("购物车暂无数据");
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvGoods.setVisibility(View.GONE);
            mallAdapter.notifyDataSetChanged();
            refreshGoodsPrice();
            return;
        }

        binding.tvNoData.setVisibility(View.GONE);
        binding.rvGoods.setVisibility(View.VISIBLE);
        // Serialising each product with Gson and reading it back as ShoppingCarGoods produces new
        // row objects carrying the product's fields.
        List<ShoppingCarGoods> list = Stream.of(qcCgtProducts)
                .map(g -> AppManager.getGson().fromJson(AppManager.getGson().toJson(g), ShoppingCarGoods.class))
                .map(g -> {
                    if (clearActive) {
                        g.setChecked(false);
                    }
                    return g;
                }).toList();
        if (null == list) {
            list = new ArrayList<>();
        }

        // Without a local shop the built list is dropped and the rows already on screen stay as
        // they were.
        ShopsInfo shop = AccountManager.getInstance().getLocalUserShopInfo();
        if (null == shop) {
            return;
        }
        // Cached stock is applied directly; otherwise stock is fetched once and the list is shown
        // whether the fetch succeeds or fails.
        if (null != stocks && stocks.size() > 0) {
            showStockGoods(clearActive, list);
            return;
        }

        // Copied into a final variable because the lambdas below cannot capture the reassignable
        // list.
        List<ShoppingCarGoods> finalList = list;
        viewModel.getShopStock(shop.getShopId())
                .subscribe(shopStocks -> {
                    stocks.clear();
                    if (null != shopStocks && shopStocks.size() > 0) {
                        stocks.addAll(shopStocks);
                    }
                    showStockGoods(clearActive, finalList);
                }, throwable -> {
                    showStockGoods(clearActive, finalList);
                });
    }

    /**
     * Indexes stock entries by bar code and writes each row's stock where its QR code matches one;
     * rows with an empty code or no matching entry keep their stock. Then it replaces the cart
     * rows, sets select-all, refreshes totals and the list, and posts a goods-change event for
     * listeners elsewhere.
     */
    private void showStockGoods(boolean clearActive, List<ShoppingCarGoods> finalList) {
        if (null != stocks) {
            Map<String, ShopStock> map = Stream.of(stocks).collect(Collectors.toMap(ShopStock::getBarCode));
            ShopStock shopStock;
            for (QCCgtProduct good : finalList) {
                if (TextUtils.isEmpty(good.getQrCode())) {
                    continue;
                }
                shopStock = map.get(good.getQrCode());
                if (null == shopStock) {
                    continue;
                }
                good.setStock(shopStock.getStock());
            }
        }

        shoppingCarGoods.clear();
        shoppingCarGoods.addAll(finalList);
        // Select-all is set on unless rows were just unchecked by clearActive, regardless of each
        // row's own checked state.
        binding.consBottom.setChecked(!clearActive);

        refreshGoodsPrice();
        mallAdapter.notifyDataSetChanged();
        EventBusInstance.getInstance().post(new CgtGoodsChangeEvent());
    }

    /**
     * True once an order has been loaded into the cart; add2ShoppingCar then skips its success
     * toast.
     */
    private boolean isModify;
    /**
     * Set when the user leaves for the product mall, so onResume stops reading intent extras
     * afterwards.
     */
    private boolean isAddCgt = false;

    /**
     * Builds a local product for each order item, copying ids, code, name, flags and prices, and
     * hands the list to add2ShoppingCar.
     */
    private void addCurrentOrder2ShoppingCar(List<OrderItem> items) {
        List<QCCgtProduct> list = Stream.of(items)
                .map(i -> {
                    QCCgtProduct g = new QCCgtProduct();
                    g.setProduct_uuid(i.getProduct_uuid());
                    g.setProductCode(i.getProductCode());
                    // Both quantities are narrowed to int with a cast, since the product stores
                    // them as int.
                    g.setOrderNum((int) i.getOrdQty());
                    g.setReqQty((int) i.getReqQty());
                    g.setIsColMulti(i.getIsColMulti());
                    g.setProductName(i.getProductName());
                    g.setIsTop15(i.getIsTop15());
                    g.setCstPrice(i.getPrice());
                    g.setRtlPrice(i.getRtlPrice());
                    return g;
                }).toList();

        add2ShoppingCar(list);
    }

    /**
     * Fetches the lines of the given order, converts them to local items, takes isColMulti and
     * isTop15 from the matching item of the order passed in, and loads the result into the cart.
     */
    private void addOrder2ShoppingCar(QCCgtOrderDetails orderDetailsInfo) {
        // Read again here rather than using cgtCustInfo; it is used without a null check.
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();

        onProcessing(true);
        HSHttpSend.getInstance()
                .getOrderDetails(custInfo.getAccountUuid(), custInfo.getCustUuid(), orderDetailsInfo.getOrderNo())
                .subscribe(orderDetailsResponse -> {
                    onProcessing(false);
                    if (null == orderDetailsResponse) {
                        showErrorDialog("获取订单内商品失败");
                        return;
                    }

                    if (orderDetailsResponse.isSuccess()) {
                        List<OrderItem> list = HS2Local.order2Local(orderDetailsResponse.getOrder_dtl_infos());
                        // Lookup by product code; lines whose code has no entry keep the flags
                        // order2Local gave them.
                        Map<String,
                                QCCgtOrderDetails.OrderItem> map = Stream.of(orderDetailsInfo.getOrderItemList())
                                .collect(Collectors.toMap(QCCgtOrderDetails.OrderItem::getProductCode));
                        QCCgtOrderDetails.OrderItem orderItem;
                        for (OrderItem item : list) {
                            orderItem = map.get(item.getProductCode());
                            if (null == orderItem) {
                                continue;
                            }
                            item.setIsColMulti(orderItem.getIsColMulti());
                            item.setIsTop15(orderItem.getIsTop15());
                        }
                        addCurrentOrder2ShoppingCar(list);
                    } else {
                        showErrorDialog(orderDetailsResponse.getError());
                    }
                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
    }

    /**
     * Passes the products to the view model's resetLocalShoppingCarGoods; the toast appears only
     * when the products were not taken from an existing order.
     */
    private void add2ShoppingCar(List<QCCgtProduct> list) {
        viewModel.resetLocalShoppingCarGoods(list);
        if (!isModify) {
            getToastInfo("商品添加到购物车成功");
        }
    }

    /**
     * Entry point for the shortfall dialog and the submit button: with catalogue and buy info
     * cached the dialog is built at once, otherwise loadHSGoods fetches what is missing first.
     */
    private void loadCgtUnEnoughGoods() {
        if (null != hsGoodsAll && hsGoodsAll.size() > 0 && null != buyInfoResponse) {
            makeUnEnoughGoods();
            return;
        }

        loadHSGoods("");
    }

    /**
     * Two-step loader like loadBuyInfo without the new-goods step: empty fetches the catalogue,
     * "2" fetches buy info, then the dialog is built. A catalogue error shows an error and no
     * dialog, while an empty catalogue or a failed buy-info request still opens the dialog, which
     * then has no rows.
     */
    private void loadHSGoods(String what) {
        if (TextUtils.isEmpty(what)) {
            if (null != hsGoodsAll && hsGoodsAll.size() != 0) {
                loadHSGoods("2");
                return;
            }

            // Progress stays on until the buy-info step ends it.
            onProcessing(true);
            Disposable disposable = HSHttpSend.getInstance()
                    .getAllCgt(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                    .subscribe(hsDataAllResponse -> {
                        if (null == hsDataAllResponse || null == hsDataAllResponse.getResultset() ||
                                hsDataAllResponse.getResultset().size() <= 0) {
                            onProcessing(false);
                            makeUnEnoughGoods();
                            return;
                        }

                        hsGoodsAll.clear();
                        hsGoodsAll.addAll(hsDataAllResponse.getResultset());
                        loadHSGoods("2");
                    }, throwable -> {
                        onProcessing(false);
                        showErrorDialog(throwable);
                    });
            compositeDisposable.add(disposable);
            return;
        }

        // Values other than empty and "2" do nothing.
        if ("2".equals(what)) {
            if (null == buyInfoResponse) {
                Disposable disposable = HSHttpSend.getInstance()
                        .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                        .subscribe(buyInfoResponse -> {
                            onProcessing(false);

                            // On failure only the error text is kept; the dialog then uses it as
                            // its empty-state message.
                            if (buyInfoResponse.isSuccess()) {
                                this.buyInfoResponse = buyInfoResponse;
                                makeUnEnoughGoods();
                            } else {
                                CgtShoppingCartActivity.this.buyInfoError = buyInfoResponse.getError();
                                makeUnEnoughGoods();
                            }
                        }, throwable -> {
                            onProcessing(false);
                            makeUnEnoughGoods();
                        });
                compositeDisposable.add(disposable);
                return;
            }

            onProcessing(false);
            makeUnEnoughGoods();
        }
    }

    /**
     * Computes the rows to top up: without catalogue or buy info the list is empty, so the dialog
     * shows its no-data state; otherwise the catalogue, new goods and buy info are turned into
     * products and compared with the current cart.
     */
    private void makeUnEnoughGoods() {
        List<ShoppingCarGoods> hsDataList;
        if (null == hsGoodsAll || hsGoodsAll.size() == 0 || null == buyInfoResponse) {

            hsDataList = new ArrayList<>();
        } else {
            List<QCCgtProduct> qcCgtList = HS2Local.getQCCgtListFromHS(hsGoodsAll, goodsNewerList, buyInfoResponse, true);
            hsDataList = HS2Local.getCycleGroupReplenishedGoods(buyInfoResponse, shoppingCarGoods, qcCgtList);
        }
        showUnEnoughGoodsDialog(hsDataList);
    }

    /**
     * Last error text from an unsuccessful buy-info response; it is never cleared, and the dialog
     * shows it only while buyInfoResponse is null.
     */
    private String buyInfoError;

    /**
     * Builds a bottom-anchored dialog listing the shortfall rows, with a summary bar, one-tap
     * replenish and continue-ordering actions. Height: empty list wraps content; more than two
     * rows uses screen height minus 200 px; one or two rows use 500 dp when the screen is taller,
     * else screen height minus 50 px. Example: on a 2000 px screen, three rows give 1800 px; two
     * rows at density 3 give 1500 px.
     */
    private void showUnEnoughGoodsDialog(List<ShoppingCarGoods> enoughGoods) {
        // Ignored while a dialog is showing, so repeated taps do not stack dialogs.
        if (null != unEnoughGoodsDialog && unEnoughGoodsDialog.isShowing()) {
            return;
        }

        unEnoughGoodsDialog = new Dialog(this, R.style.LoadingDialogTheme);

        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_shopping_car_replenished, null);
        unEnoughGoodsDialog.setContentView(contentView);
        Window window = unEnoughGoodsDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        int screenHeight = ScreenUtils.getScreenHeight(this);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (null != enoughGoods && enoughGoods.size() > 0) {
            if (enoughGoods.size() > 2) {
                params.height = screenHeight - 200;
            } else {
                if (screenHeight >
                        ScreenUtils.dip2px(this, 500)) {
                    params.height = ScreenUtils.dip2px(this, 500);

                } else {
                    params.height = screenHeight - 50;
                }
            }
        }

        window.setAttributes(params);

        DialogShoppingCarReplenishedBinding replenishedBinding = DataBindingUtil.bind(contentView);
        replenishedMallAdapter = new CgtShoppingCartReplenishedAdapter(this, enoughGoods);

        replenishedBinding.rvReplenished.setLayoutManager(new LinearLayoutManager(CgtShoppingCartActivity.this));

        replenishedBinding.saleView.setSubmitText("继续下单");

        // With no rows, the empty state shows the stored buy-info error when buy info is missing
        // and an error is known, and the fully-ordered message otherwise.
        if(enoughGoods == null || enoughGoods.size() == 0){
            replenishedBinding.consNoData.setVisibility(View.VISIBLE);
            replenishedBinding.rvReplenished.setVisibility(View.GONE);
            if (null == buyInfoResponse && !TextUtils.isEmpty(buyInfoError)) {
                replenishedBinding.tvNoData.setText(buyInfoError);
            } else {
                replenishedBinding.tvNoData.setText("您已订足当期投放的所有品规");
            }
        }else{
            replenishedBinding.consNoData.setVisibility(View.GONE);
            replenishedBinding.rvReplenished.setVisibility(View.VISIBLE);
            // Edits in the dialog go through updateUnEnoughGoods, which also refreshes this
            // dialog's own summary bar.
            replenishedMallAdapter.setOnInfoChangeListener((goods, qcCgtProduct, dialog, isClose) -> updateUnEnoughGoods(replenishedBinding.saleView,
                    enoughGoods, goods, qcCgtProduct, dialog, isClose));
            replenishedBinding.rvReplenished.setAdapter(replenishedMallAdapter);
            replenishedBinding.rvReplenished.getItemAnimator().setChangeDuration(0);
            ((SimpleItemAnimator) replenishedBinding.rvReplenished.getItemAnimator()).setSupportsChangeAnimations(false);
            replenishedBinding.rvReplenished.setHasFixedSize(true);
        }

        // The dialog's summary starts from the info the main bottom bar currently holds.
        replenishedBinding.saleView.setSubmitData(binding.consBottom.getInfo());
        replenishedBinding.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                unEnoughGoodsDialog.dismiss();
            }
        });
        // Tops every listed row up to its limit in one tap.
        replenishedBinding.tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                shoppingCarReplenished(replenishedBinding.saleView, enoughGoods);
            }
        });
        // Dismisses first, which also triggers the dismiss listener's rebuild, then sends the
        // order.
        replenishedBinding.saleView.setOnSubmitClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                unEnoughGoodsDialog.dismiss();
                submitGoods();
            }
        });
        // Each dismissal rebuilds the cart from local storage so quantities changed inside the
        // dialog appear in the main list.
        unEnoughGoodsDialog.setOnDismissListener(dialog -> makeLocalDataset(false));

        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            unEnoughGoodsDialog.show();
        }

    }

    /**
     * Sets each shortfall row's quantity and requested quantity to its limit, saves the rows that
     * have a product id, reloads the cart from storage and updates the dialog's summary and list.
     */
    private void shoppingCarReplenished(ShoppingCarStatsView bottomView, List<ShoppingCarGoods> enoughGoods) {
        if (null == enoughGoods || enoughGoods.size() == 0) {
            return;
        }

        // The mapping changes the row objects themselves, so the list it returns holds the same
        // objects as enoughGoods.
        List<ShoppingCarGoods> list = Stream.of(enoughGoods)
                .map(g -> {
                    g.setQuantity(g.getLimitQty());
                    g.setReqQty(g.getLimitQty());
                    return g;
                })
                .toList();
        if (null == list) {
            return;
        }

        // Rows without a product id are left out of storage but stay in the dialog list.
        viewModel.updateLocalShoppingCarGoods(Stream.of(list).filter(g -> !TextUtils.isEmpty(g.getProduct_uuid())).toList());
        shoppingCarGoods.clear();
        shoppingCarGoods.addAll(viewModel.getLocalShoppingCarGoods());
        bottomView.setSubmitData(getSalesStats(shoppingCarGoods));

        // list is a separate list holding the same rows, so clearing enoughGoods first does not
        // empty it.
        enoughGoods.clear();
        enoughGoods.addAll(list);

        getToastInfo("一键补足成功");

        replenishedMallAdapter.notifyDataSetChanged();
    }

    /**
     * Bulk delete from edit mode: after confirmation every checked row is deleted; with none
     * checked, deleteGoods still runs with an empty list and rebuilds the cart unchecked.
     */
    private void deleteShoppingCarGoods() {
        if (null == shoppingCarGoods || shoppingCarGoods.size() == 0) {
            return;
        }

        DialogUtil.getInstance().showNoticeDialog(CgtShoppingCartActivity.this, "您即将删除所选商品", "取消", "删除", result -> {
            if (result) {
                List<ShoppingCarGoods> list = new ArrayList<>();

                for (ShoppingCarGoods g : shoppingCarGoods) {
                    if (g.isChecked()) {
                        list.add(g);
                    }
                }
                deleteGoods(list);
            }
        });
    }

    /**
     * Swipe delete: the row is taken before the confirmation dialog opens, so the deletion targets
     * it even if the list changes meanwhile.
     */
    private void deleteShoppingCarGoods(int index) {
        if (null == shoppingCarGoods || shoppingCarGoods.size() == 0) {
            return;
        }

        ShoppingCarGoods goods = shoppingCarGoods.get(index);
        DialogUtil.getInstance().showNoticeDialog(CgtShoppingCartActivity.this, "您即将删除所选商品", "取消", "删除", result -> {
            if (result) {
                List<ShoppingCarGoods> list = new ArrayList<>();
                list.add(goods);
                deleteGoods(list);
            }
        });

    }

    /**
     * Sends the cart as an order: with no rows it only shows a toast; without cached buy info it
     * fetches it and calls itself again on success. It then fetches the order date and submits
     * customer, date, device id, buy info and every cart row; a returned bill id counts as
     * success.
     */
    private void submitGoods() {
        if (null == shoppingCarGoods || shoppingCarGoods.size() == 0) {
            hideLoadingDialog();
            getToastInfo("您还未添加商品");
            return;
        }
        onProcessing(true);
        if (null == buyInfoResponse) {
            Disposable disposable = HSHttpSend.getInstance()
                    .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                    .subscribe(buyInfoResponse -> {
                        onProcessing(false);
                        if (buyInfoResponse.isSuccess()) {
                            this.buyInfoResponse = buyInfoResponse;
                            submitGoods();
                        } else {
                            CgtShoppingCartActivity.this.buyInfoError = buyInfoResponse.getError();
                            showErrorDialog(buyInfoResponse.getError());
                        }
                    }, throwable -> {
                        onProcessing(false);
                        showErrorDialog(throwable);
                    });
            compositeDisposable.add(disposable);

            return;
        }
        // The device id is what is passed to submitOrder as the phone number argument.
        String phoneNo = PhoneInfoUtil.getInstance(this).getDeviceId();

        Disposable disposable = HSHttpSend.getInstance().getOrderTime(AppManager.getCgtCustInfo().getCustUuid())
                .subscribe(hsBaseResponse -> {
                    if (!hsBaseResponse.isSuccess()) {
                        onProcessing(false);
                        showErrorDialog(hsBaseResponse.getError());
                        return;
                    }

                    GetOrderTimeResponse.OrderTime orderTimeInfo = hsBaseResponse.getOrderInfo();
                    // Without an order date the flow stops with the progress hidden and no
                    // message.
                    if (null == orderTimeInfo || TextUtils.isEmpty(orderTimeInfo.getOrder_date())) {
                        onProcessing(false);
                        return;
                    }

                    Disposable disposable1 = HSHttpSend.getInstance()
                            .submitOrder(cgtCustInfo.getCustUuid(), orderTimeInfo.getOrder_date(), phoneNo, buyInfoResponse, shoppingCarGoods)
                            .subscribe(hsSubmitOrderResponse -> {
                                onProcessing(false);
                                // An empty bill id means the submission failed; the error text is
                                // mapped to a message, and duplicate-submission errors open a
                                // dialog that can lead to the latest order.
                                if (TextUtils.isEmpty(hsSubmitOrderResponse.getBill_uuid())) {
                                    String head = hsSubmitOrderResponse.getError();
                                    if(head.contains("[生成]")){
                                        head = "修改订单失败,只有待支付状态的订单才支持修改";
                                    }else if(head.contains("订单号") || head.contains("重复提交") || head.contains("命中并发")){
                                        Dialog dialog = DialogUtil.getInstance().showMessageDialog(this,"您已有提交过的订单，请勿重复提交！","取消","查看详情",result->{
                                            if(result) {
                                                go2CurrentOrderDetails();
                                            }
                                        });
                                        dialog.setCancelable(true);
                                        dialog.setCanceledOnTouchOutside(true);
                                        return;
                                    }
                                    showErrorDialog(head);
                                    return;
                                }
                                // On success the submitted rows are removed from the cart and the
                                // order details screen is opened.
                                deleteShoppingCarGoods(shoppingCarGoods, hsSubmitOrderResponse.getBill_uuid());

                            }, throwable -> {
                                onProcessing(false);
                                showErrorDialog(throwable);
                            });

                    compositeDisposable.add(disposable1);
                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the repurchase order list and opens details for its first row; an empty list shows
     * the response's error as a toast.
     */
    private void go2CurrentOrderDetails() {
        onProcessing(true);
        HSHttpSend.getInstance()
                .getRepurchaseOrderList(cgtCustInfo.getAccountUuid(),cgtCustInfo.getCustUuid())
                .subscribe(orderListResponse -> {
                    onProcessing(false);
                    if(null == orderListResponse){
                        getToastInfo("获取订单数据失败，请稍后重试");
                        return;
                    }
                    if(null == orderListResponse.getRows() || orderListResponse.getRows().size() == 0){
                        getToastInfo(orderListResponse.getError());
                        return;
                    }
                    startActivity(CgtOrderDetailsActivity.of(this,orderListResponse.getRows().get(0).getBill_uuid()));
                },throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
    }

    /**
     * Recomputes totals from every cart row and pushes them to the bottom bar; for an empty cart
     * getSalesStats returns null after clearing the bar.
     */
    private void refreshGoodsPrice() {
        ShoppingCarStatsInfo info = getSalesStats(shoppingCarGoods);
        binding.consBottom.setSubmitData(info);
    }


    /**
     * Sums every row with a non-null order number, checked or not: price adds cost price times
     * order number, while counts add quantity. Example: row A costs 100.5 with order number and
     * quantity 2 and isColMulti "1", row B costs 50 with 1 and 1; this gives price 251.0, count 3,
     * ycCount 2, yiCount 1 and classCount 2.
     */
    private ShoppingCarStatsInfo getSalesStats(List<ShoppingCarGoods> items) {

        if (null == items || items.size() == 0) {
            binding.consBottom.emptyStats();
            return null;
        }

        double price = 0;

        int count = 0;

        int classCount = 0;

        int ycCount = 0;

        int yiCount = 0;

        int cigarCount = 0;

        for (ShoppingCarGoods item : items) {
            // Rows without an order number are skipped for every total, including the row count.
            if (item.getOrderNum() == null) {
                continue;
            }
            price = BigDecimalUtils.add(price, BigDecimalUtils.mul(item.getCstPrice(), item.getOrderNum()).doubleValue());
            count = BigDecimalUtils.add(count, item.getQuantity());
            classCount++;

            if ("1".equals(item.getIsColMulti())) {
                ycCount = BigDecimalUtils.add(ycCount, item.getQuantity());
            }

            if ("1".equals(item.getIsCigar())) {
                cigarCount = BigDecimalUtils.add(cigarCount, item.getQuantity());
            }

        }
        // The second count is the remainder of all quantities after the isColMulti rows.
        yiCount = BigDecimalUtils.sub(count, ycCount);

        // Reuses the info object the main bar returns, creating one only when it is null, and
        // updates it in place.
        ShoppingCarStatsInfo salesStats = binding.consBottom.getInfo();
        if (salesStats == null) {
            salesStats = new ShoppingCarStatsInfo();
        }

        // String concatenation prints the double as Java's Double.toString does, so 251 appears as
        // "251.0".
        salesStats.setSum_price(price + "");
        salesStats.setCata(String.format("%d条", count));
        // no_yi holds the isColMulti quantity and yi the remainder.
        salesStats.setNo_yi(String.format("%d", ycCount));
        salesStats.setYi(String.format("%d", yiCount));
        salesStats.setClassy(String.format("%d", classCount));
        salesStats.setCigar(String.format("%d", cigarCount));
        return salesStats;
    }

    /**
     * Copies the select-all state onto every row, then refreshes totals and the list.
     */
    private void checkAllGoodsRefresh() {
        if (null == shoppingCarGoods || shoppingCarGoods.size() == 0) {
            return;
        }

        boolean check = binding.consBottom.isChecked();
        for (ShoppingCarGoods goods : shoppingCarGoods) {
            goods.setChecked(check);
        }

        refreshGoodsPrice();
        mallAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a quantity edit from a cart row: a null product or an order number of zero or less
     * asks to confirm deletion; confirming deletes the row, and cancelling a zero edit copies the
     * row's requested quantity and order number back and redraws it. Other edits go to
     * updateGoods.
     */
    private void updateShoppingCarGoods(ShoppingCarGoods item, QCCgtProduct goods, Dialog dialog) {

        if (null == goods) {
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "数量减为0将会从购物车删除此商品，是否继续？", "取消", "确定", result -> {
                if (result) {
                    List<ShoppingCarGoods> list = new ArrayList<>();
                    list.add(item);
                    deleteGoods(list);
                }
            });
            return;
        }

        if (goods.getOrderNum() <= 0) {
            DialogUtil.getInstance().showMessageMustOperateDialog(this, "数量减为0将会从购物车删除此商品，是否继续？", "取消", "确定", result -> {
                if (!result) {
                    for (int i = 0; i < shoppingCarGoods.size(); i++) {
                        QCCgtProduct localItem = shoppingCarGoods.get(i);
                        if (item.getProduct_uuid().equals(localItem.getProduct_uuid())) {
                            localItem.setReqQty(item.getReqQty());
                            localItem.setOrderNum(item.getOrderNum());
                            mallAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                    return;
                }
                List<ShoppingCarGoods> list = new ArrayList<>();
                list.add(item);
                deleteGoods(list);
            });
            return;
        }

        updateGoods(item, goods, dialog);
    }

    /**
     * Finds the row by product id, saves the edited product, closes the editing dialog, drops the
     * row when its requested quantity is 0 or copies the new quantities onto it, then refreshes
     * the price group, totals and listeners.
     */
    private void updateGoods(ShoppingCarGoods item, QCCgtProduct goods, Dialog dialog) {

        int temp = -1;
        for (int i = 0; i < shoppingCarGoods.size(); i++) {
            ShoppingCarGoods localItem = shoppingCarGoods.get(i);
            // The empty check is on the edited item, so an item without a product id skips every
            // row and leaves the index at -1.
            if (TextUtils.isEmpty(item.getProduct_uuid())) {
                continue;
            }
            if (item.getProduct_uuid().equals(localItem.getProduct_uuid())) {
                temp = i;
                break;
            }
        }


        viewModel.updateLocalShoppingCarGoods(goods);

        if (null != dialog) {
            dialog.dismiss();
        }

        boolean removeItem = false;
        // A requested quantity of 0 removes the row from the in-memory list; storage was already
        // updated above.
        if (goods.getReqQty() == 0) {
            int tempRemove = -1;
            for (int i = 0; i < shoppingCarGoods.size(); i++) {
                ShoppingCarGoods removeLocalItem = shoppingCarGoods.get(i);
                if (TextUtils.isEmpty(removeLocalItem.getProduct_uuid())) {
                    continue;
                }
                if (removeLocalItem.getProduct_uuid().equals(item.getProduct_uuid())) {
                    tempRemove = i;
                    break;
                }
            }
            if (tempRemove != -1) {
                shoppingCarGoods.remove(tempRemove);
                mallAdapter.notifyDataSetChanged();
                removeItem = true;
            }
        }

        // The whole list is redrawn when a row was removed, no row matched, or the index is past
        // the end; otherwise only the matching row is updated.
        if (removeItem || temp == -1 || shoppingCarGoods.size() <= temp) {
            mallAdapter.notifyDataSetChanged();
        } else {
            QCCgtProduct localItem = shoppingCarGoods.get(temp);
            localItem.setReqQty(goods.getReqQty());
            localItem.setOrderNum(goods.getOrderNum());
            mallAdapter.notifyItemChanged(temp);
        }

        // Asks the adapter to update price information for every row in the edited product's price
        // group.
        mallAdapter.updatePriceInfoByGroupId(goods.getPriceGroupInfo().getGroupId());


        // Posting the edited product lets the product listing update its counts.
        refreshGoodsPrice();

        //刷新目录数量
        EventBusInstance.getInstance().post(new CgtGoodsChangeEvent(goods));
    }

    /**
     * Dialog counterpart of updateGoods: saves the edited product, copies its quantities onto the
     * matching dialog row, reloads the cart from storage and updates the dialog's summary bar. The
     * main list is not redrawn here; that happens when the dialog is dismissed.
     */
    private void updateUnEnoughGoods(ShoppingCarStatsView bottomView, List<ShoppingCarGoods> enoughGoods, QCCgtProduct
            item, QCCgtProduct goods, Dialog dialog, boolean isCloseDialog) {
        int temp = -1;
        for (int i = 0; i < enoughGoods.size(); i++) {
            QCCgtProduct localItem = enoughGoods.get(i);
            if (TextUtils.isEmpty(item.getProduct_uuid())) {
                continue;
            }
            if (item.getProduct_uuid().equals(localItem.getProduct_uuid())) {
                temp = i;
                break;
            }
        }

        viewModel.updateLocalShoppingCarGoods(goods);

        if (null != dialog) {
            dialog.dismiss();
        }

        QCCgtProduct localItem = enoughGoods.get(temp);
        localItem.setReqQty(goods.getReqQty());
        localItem.setOrderNum(goods.getOrderNum());
        replenishedMallAdapter.notifyItemChanged(temp);
        replenishedMallAdapter.updatePriceInfoByGroupId(goods.getPriceGroupInfo().getGroupId());

        shoppingCarGoods.clear();
        shoppingCarGoods.addAll(viewModel.getLocalShoppingCarGoods());

        ShoppingCarStatsInfo salesStats = getSalesStats(shoppingCarGoods);
        bottomView.setSubmitData(salesStats);
    }

    /**
     * Called after a successful submission with the cart's own list: opens order details with the
     * bill id, the submitted rows as JSON and the bar's total, then deletes the rows and closes
     * the cart.
     */
    private void deleteShoppingCarGoods(List<ShoppingCarGoods> list, String billUuid) {
        getToastInfo("订单提交成功");

        // Taken before deleteGoods, which empties the list when it is the cart's own list.
        List<ShoppingCarGoods> goods = Stream.of(list)
                .filter(g -> !TextUtils.isEmpty(g.getProduct_uuid()))
                .toList();

        startActivity(CgtOrderDetailsActivity.of(this, billUuid, AppManager.getGson().toJson(goods), binding.consBottom.getSum()));

        // removeAll with the cart list as its argument empties the cart list.
        deleteGoods(list);
        finish();
    }

    /**
     * Removes the rows from storage and from memory, then rebuilds from storage with clearActive
     * true, so every remaining row ends up unchecked and select-all off.
     */
    private void deleteGoods(List<ShoppingCarGoods> list) {
        viewModel.deleteLocalShoppingCarGoods(list);
        shoppingCarGoods.removeAll(list);
        mallAdapter.notifyDataSetChanged();
        makeLocalDataset(true);
        refreshGoodsPrice();
    }

    /**
     * One listener for every button, dispatched by view id.
     */
    private final OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.imageView5:
                case R.id.tv_un_enough_goods_1:
                case R.id.tv_un_enough_goods:
                    // The three shortfall entry points share one path.
                    loadCgtUnEnoughGoods();
                    break;
                case R.id.iv_left:
                    // Reports success to the caller, as the back key does.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.tv_edit:
                    isEdit = !isEdit;
                    changeEditView();
                    break;
                // Submit opens the shortfall dialog first; the order is sent from that dialog's
                // continue action.
                case R.id.submit_tv:
                    loadCgtUnEnoughGoods();
                    break;
                case R.id.tv_check_all:
                    // Flips select-all, then applies the new state to every row.
                    binding.consBottom.setChecked(!binding.consBottom.isChecked());
                    checkAllGoodsRefresh();
                    break;
                case R.id.submit_delete:
                    deleteShoppingCarGoods();
                    break;
                case R.id.tv_add_cgt:
                    // Clears the seeding state and sets isAddCgt so that returning from the mall
                    // does not load an order into the cart again.
                    currentOrderDetails = null;
                    isCurrentOrderReset = false;
                    isAddCgt = true;
                    startActivity(CgtMallV1Activity.class);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Switches the edit button text and the bottom bar between delete and submit modes, refreshes
     * totals when leaving edit mode and toggles the adapter's check boxes.
     */
    private void changeEditView() {
        binding.tvEdit.setText(isEdit ? "取消" : "删除");
        binding.consBottom.setCanEdit(isEdit);
        if (!isEdit) {
            refreshGoodsPrice();
        }
        mallAdapter.setCheckView(isEdit);
    }

    /**
     * Sets the same result as the back arrow before closing.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Intent whose "order" extra makes onResume load that order's lines into the cart.
     */
    public static Intent ofResetShoppingCarGoods(Context context, QCCgtOrderDetails orderDetails) {
        Intent i = new Intent(context, CgtShoppingCartActivity.class);

        i.putExtra("order", orderDetails);

        return i;
    }

    /**
     * Intent whose flag makes onResume load the stored period order into the cart.
     */
    public static Intent ofCurrentOrderShoppingCarGoods(Context context) {
        Intent i = new Intent(context, CgtShoppingCartActivity.class);
        i.putExtra("isCurrentOrder", true);
        return i;
    }

    /**
     * Clears the tracked requests and closes the shortfall dialog if it is still showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if(null != unEnoughGoodsDialog && unEnoughGoodsDialog.isShowing()){
            unEnoughGoodsDialog.dismiss();
        }
    }

    private void showTips() {
        DialogUtil.getInstance().showMessageDialog(CgtShoppingCartActivity.this,
                "货源投放数量可能发生变化，如您提前加购了部分商品，请再次核对限量！",
                "", "我知道了", result -> {

                });
    }

    /**
     * Adds a single delete item to the right-hand swipe menu, as wide as the item height dimension
     * and as tall as the row; it is the menu position 0 handled in initCgtView.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.item_height);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackgroundDrawable(R.drawable.selector_red)
                .setImage(R.mipmap.ic_shopping_car_delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);

    };
}
