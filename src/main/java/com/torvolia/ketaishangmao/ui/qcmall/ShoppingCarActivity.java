/*
 * Shows the user's shopping cart and lets them change quantities, delete items and check the cart
 * against per-product limit quantities. At start it prefetches the full HS product list and the
 * buy-info response into hsGoodsAll and buyInfoResponse, and onResume either rebuilds the cart
 * from an order passed in the intent or reloads it from the view model. Every load converts
 * QCCgtProduct into ShoppingCarGoods with a Gson round trip and replaces the contents of
 * shoppingCarGoods in place, because the list adapter holds that same list. Quantity edits,
 * deletes and the replenish dialog all write through the view model and then patch or reload the
 * local list and recompute the bottom-bar stats. All subscriptions are held in compositeDisposable
 * and cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.QCCgtShoppingCarReplenishedAdapter;
import com.torvolia.ketaishangmao.adapter.QCCgtShoppingCarSwipAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityShoppingCarBinding;
import com.torvolia.ketaishangmao.databinding.DialogShoppingCarReplenishedBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform.HS2Local;
import com.torvolia.ketaishangmao.ui.qcmall.order.CgtOrderDetailsActivity;
import com.torvolia.ketaishangmao.ui.qcmall.pricegroup.CgtShoppingCartActivity;
import com.torvolia.ketaishangmao.ui.qcmall.util.CgtCstPriceDesComparator;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarStatsInfo;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.torvolia.ketaishangmao.widget.swipe.Closeable;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.google.gson.Gson;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameters pick the view model used for every cart read and write and the generated
 * layout binding; viewModel and binding are inherited from StateActivity.
 */
public class ShoppingCarActivity extends StateActivity<QCCgtMallViewModel, ActivityShoppingCarBinding> {

    /**
     * Built by HS2Local.getCurrentOrder from a successful buy-info response; used only to decide
     * whether the paid-order dialog appears and which order number it opens.
     */
    private OrderDetail currentPeriodOrder;
    /**
     * Every request in this class is added here so that onDestroy can clear them all at once, and
     * callbacks stop touching views after the activity is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The same list instance is handed to mallAdapter, so every refresh mutates it with clear,
     * addAll or remove and never reassigns it; a new list would leave the adapter showing stale
     * rows.
     */
    private List<ShoppingCarGoods> shoppingCarGoods = new ArrayList<>();
    /**
     * Cache of the full HS product list; an empty list means it has not loaded yet, and
     * loadHSGoods fetches it on demand.
     */
    private List<Cgt> hsGoodsAll = new ArrayList<>();
    private QCCgtShoppingCarSwipAdapter mallAdapter;
    private QCCgtShoppingCarReplenishedAdapter replenishedMallAdapter;
    boolean isEdit = false;
    /**
     * Kept so that showUnEnoughGoodsDialog can refuse to build a second dialog while one is
     * already on screen.
     */
    private Dialog unEnoughGoodsDialog;
    private CgtCustInfo cgtCustInfo;
    /**
     * Stays null until a successful buy-info response arrives; makeUnEnoughGoods shows an empty
     * dialog while it is null.
     */
    private CetBuyInfoResponse buyInfoResponse;

    /**
     * Set only by the tv_add_cgt click and never cleared here; once true, onResume stops reading
     * the order extras from the intent.
     */
    private boolean isAddCgt = false;

    /**
     * Stays set across resumes, so each later onResume resets the cart from this order again until
     * tv_add_cgt clears it.
     */
    private QCCgtOrderDetails currentOrderDetails;
    private boolean isCurrentOrderReset;
    private Dialog currentOrderPayedDialog;
    /**
     * True when the cart was rebuilt from passed order details; it suppresses the success toast in
     * add2ShoppingCar.
     */
    private boolean isModify;

    /**
     * Builds an explicit intent for CgtShoppingCartActivity with no extras, so onResume there
     * takes the plain reload path.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CgtShoppingCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before any listener below is attached through binding.
        setBindLayout(R.layout.activity_shopping_car);

        // Every click, including those that consBottom forwards for its check, delete and submit
        // views, goes to onViewClick, which dispatches on the view id.
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvEdit.setOnClickListener(onViewClick);
        binding.consBottom.setOnCheckChangeListener(onViewClick);
        binding.consBottom.setOnDeleteListener(onViewClick);
        binding.consBottom.setOnSubmitClickListener(onViewClick);
        binding.tvAddCgt.setOnClickListener(onViewClick);
        binding.tvUnEnoughGoods.setOnClickListener(onViewClick);

        binding.tvUnEnoughGoods1.setOnClickListener(onViewClick);
        binding.imageView5.setOnClickListener(onViewClick);

        // The adapter is wired before the customer check, so the list exists even if the activity
        // finishes right away.
        initCgtView();

        binding.consBottom.setCanEdit(isEdit);

        cgtCustInfo = AppManager.getCgtCustInfo();

        // Both HS requests need the account and customer ids from this object, so without it the
        // screen closes.
        if (cgtCustInfo == null) {
            finish();
            return;
        }

        loadCgtInfo();

    }

    /**
     * Starts two independent requests: buy info, and the full HS product list. Either one may
     * finish first. Their errors are ignored here because loadHSGoods fetches whatever is still
     * missing when the limit check runs.
     */
    private void loadCgtInfo() {
        Disposable disposable1 = HSHttpSend.getInstance()
                .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                .subscribe(new Consumer<CetBuyInfoResponse>() {
                    @Override
                    public void accept(CetBuyInfoResponse cetBuyInfoResponse) throws Exception {
                        // Only a successful response is cached; on failure buyInfoResponse stays
                        // null and is fetched again later.
                        if (cetBuyInfoResponse.isSuccess()) {
                            buyInfoResponse = cetBuyInfoResponse;
                            currentPeriodOrder = HS2Local.getCurrentOrder(cetBuyInfoResponse);
                            showCurrentPayedDialog();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        compositeDisposable.add(disposable1);

        Disposable disposable2 = HSHttpSend.getInstance().getAllCgt(
                cgtCustInfo.getAccountUuid(),
                cgtCustInfo.getCustUuid()
        ).subscribe(new Consumer<HSBaseResponse<Cgt>>() {
            @Override
            public void accept(HSBaseResponse<Cgt> response) throws Exception {
                // A null or empty result leaves the cache untouched, so the cache stays empty and
                // is loaded lazily later.
                if (response != null && response.getResultset() != null && response.getResultset().size() != 0) {
                    hsGoodsAll.clear();
                    hsGoodsAll.addAll(response.getResultset());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        compositeDisposable.add(disposable2);

    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // The extras are read once and then removed, so returning to this screen later does not
        // read them again; the values read are kept in fields.
        if (intent != null && !isAddCgt) {
            currentOrderDetails = (QCCgtOrderDetails) intent.getSerializableExtra("order");
            isCurrentOrderReset = intent.getBooleanExtra("isCurrentOrder", false);
            intent.removeExtra("order");
            intent.removeExtra("isCurrentOrder");

        }

        // Order details passed in take priority, then a reset from the period order stored in
        // AppManager, and otherwise a plain reload from the view model. A reset request with no
        // stored order also falls back to a reload.
        if (currentOrderDetails != null) {
            isModify = true;
            addCurrentOrder2ShoppingCar(currentOrderDetails);
        } else if (isCurrentOrderReset) {
            OrderDetail currentOrder = AppManager.getPeriodOrder();
            if (currentOrder != null) {
                addCurrentOrder2ShoppingCar(currentOrder.getItems());
            } else {
                loadShoppingCarGoods(false);
            }
        } else {
            loadShoppingCarGoods(false);
        }
    }

    /**
     * Shows the paid-order notice only when the payment status equals "1". The flag in AppManager
     * limits it to once while that flag stays set, and the confirm button opens the order details
     * for currentPeriodOrder's coNum.
     */
    private void showCurrentPayedDialog() {
        if (currentPeriodOrder == null) return;
        if ("1".equals(currentPeriodOrder.getPmtStatus())) {
            if (AppManager.isCurrentOrderDialogShowed()) return;
            // The flag is stored before the dialog is built, so a second call during the same run
            // returns early.
            AppManager.putCurrentOrderDialogShowedStatus(true);
            currentOrderPayedDialog = DialogUtil.getInstance()
                    .showMessageDialog(this, "当期已订烟，无法再下单", "", "查看详情", confirm -> {
                        if (confirm) {
                            startActivity(CgtOrderDetailsActivity.of(ShoppingCarActivity.this, currentPeriodOrder.getCoNum()));
                        }
                    });
            currentOrderPayedDialog.setCancelable(true);
            currentOrderPayedDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Maps each stored OrderItem to a QCCgtProduct, narrowing the ordered and requested quantities
     * to int with a cast, and resets the cart with the result.
     */
    private void addCurrentOrder2ShoppingCar(List<OrderItem> items) {
        add2ShoppingCar(Stream.of(items).map(orderItem -> {
            QCCgtProduct i = new QCCgtProduct();
            i.setProductCode(orderItem.getProductCode());
            i.setOrderNum((int) orderItem.getOrdQty());
            i.setReqQty((int) orderItem.getReqQty());
            i.setIsColMulti(orderItem.getIsColMulti());
            i.setIsTop15(orderItem.getIsTop15());
            return i;
        }).toList());
    }

    /**
     * Maps passed order details to products. When reqQty is missing, qty is used for both
     * quantities; when both are missing, neither is set.
     */
    private void addCurrentOrder2ShoppingCar(QCCgtOrderDetails orderDetails) {
        add2ShoppingCar(Stream.of(orderDetails.getOrderItemList()).map(orderItem -> {
            QCCgtProduct i = new QCCgtProduct();
            i.setProductCode(orderItem.getProductCode());
            if (orderItem.getQty()!= null) {
                i.setOrderNum(Integer.valueOf(orderItem.getQty()));
            }
            if (orderItem.getReqQty() == null) {
                if (orderItem.getQty() != null) {
                    i.setReqQty(Integer.valueOf(orderItem.getQty()));
                }
            } else {
                i.setReqQty(Integer.valueOf(orderItem.getReqQty()));
            }
            i.setIsColMulti(orderItem.getIsColMulti());
            i.setIsTop15(orderItem.getIsTop15());
            return i;
        }).toList());
    }

    /**
     * Sends the whole list through resetShoppingCarGoods and reloads the cart on success. The
     * loading dialog shown here is hidden only by the reload's callbacks on success, or by the
     * error branch here.
     */
    private void add2ShoppingCar(List<QCCgtProduct> goods) {
        showLoadingDialog();
        Disposable disposable = viewModel.resetShoppingCarGoods(goods)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        ELog.e(object);
                        if (!isModify) {
                            getToastInfo("商品添加到购物车成功");
                        }
                        loadShoppingCarGoods(false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    }
                });

        compositeDisposable.add(disposable);

    }

    /**
     * Connects the adapter to the shared cart list and routes the adapter's quantity edits to
     * updateShoppingCarGoods and its check changes to the select-all logic.
     */
    private void initCgtView() {
        mallAdapter = new QCCgtShoppingCarSwipAdapter(this, shoppingCarGoods);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        mallAdapter.setOnInfoChangeListener((oldGoods, newGoods, dialog, isUnEnough) ->
                updateShoppingCarGoods(oldGoods, newGoods, dialog, isUnEnough));
        // Stats are recomputed first. Unchecking any item clears select-all. Checking an item sets
        // select-all only when every item is checked: with 3 items and 2 checked, checking the
        // third makes the loop find none unchecked, so select-all turns on.
        mallAdapter.setOnGoodsCheckedChangeListener(goods -> {
            refreshGoodsPrice();
            if (!goods.isChecked()) {
                binding.consBottom.setChecked(false);
                return;
            }
            if (binding.consBottom.isChecked()) return;
            boolean isAll = true;
            for (ShoppingCarGoods g : shoppingCarGoods) {
                if (!g.isChecked()) {
                    isAll = false;
                    break;
                }
            }
            binding.consBottom.setChecked(isAll);
        });
        binding.rvGoods.setAdapter(mallAdapter);
        binding.rvGoods.setSwipeMenuCreator(swipeMenuCreator);
        binding.rvGoods.setSwipeMenuItemClickListener(menuItemClickListener);
        // Change animations are turned off so that the payload rebinds after quantity edits redraw
        // the row in place, without a crossfade.
        binding.rvGoods.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) binding.rvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvGoods.setHasFixedSize(true);
    }


    /**
     * 查看未订足
     */
    private void loadCgtUnEnoughGoods(boolean isAutoSubmit) {
        //加载所有ht卷烟
        if (hsGoodsAll == null || hsGoodsAll.size() <= 0 || buyInfoResponse == null) {
            // If either cached source is missing, loadHSGoods fetches what is needed before
            // computing; otherwise the comparison runs at once on the caches.
            loadHSGoods("", isAutoSubmit);
        } else {
            makeUnEnoughGoods(isAutoSubmit);
        }
    }

    /**
     * A two-stage chain keyed by type. "" makes sure the product list is loaded and then calls
     * itself with "2", which makes sure buy info is loaded and then calls makeUnEnoughGoods. Any
     * other type value does nothing.
     */
    private void loadHSGoods(String type, boolean isAutoSubmit) {
        if (TextUtils.isEmpty(type)) {
            // The processing indicator is turned on only when the product list must be fetched;
            // every branch of stage "2" turns it off.
            if (hsGoodsAll == null || hsGoodsAll.size() == 0) {
                onProcessing(true);
                Disposable disposable2 = HSHttpSend.getInstance().getAllCgt(
                        cgtCustInfo.getAccountUuid(),
                        cgtCustInfo.getCustUuid()
                ).subscribe(new Consumer<HSBaseResponse<Cgt>>() {
                    @Override
                    public void accept(HSBaseResponse<Cgt> response) throws Exception {
                        if (response != null && response.getResultset() != null && response.getResultset().size() != 0) {
                            hsGoodsAll.clear();
                            hsGoodsAll.addAll(response.getResultset());
                            // The product list is now cached, so stage "2" goes on to check buy
                            // info.
                            loadHSGoods("2", isAutoSubmit);
                        } else {
                            // An empty product list skips the buy-info stage, and
                            // makeUnEnoughGoods then shows an empty dialog.
                            onProcessing(false);
                            makeUnEnoughGoods(isAutoSubmit);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed product-list request stops the chain with an error dialog, and
                        // no limit dialog appears.
                        onProcessing(false);
                        showErrorDialog(throwable);
                    }
                });
                compositeDisposable.add(disposable2);
            } else {
                loadHSGoods("2", isAutoSubmit);
            }

        } else if ("2".equals(type)) {
            if (buyInfoResponse == null) {
                Disposable disposable1 = HSHttpSend.getInstance()
                        .getTobaccoBuyInfo(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid())
                        .subscribe(new Consumer<CetBuyInfoResponse>() {
                            @Override
                            public void accept(CetBuyInfoResponse cetBuyInfoResponse) throws Exception {
                                onProcessing(false);
                                // Success and failure both continue. Without buy info,
                                // makeUnEnoughGoods shows an empty list instead of blocking the
                                // user.
                                if (cetBuyInfoResponse.isSuccess()) {
                                    buyInfoResponse = cetBuyInfoResponse;
                                    makeUnEnoughGoods(isAutoSubmit);
                                } else {
                                    makeUnEnoughGoods(isAutoSubmit);
                                }

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onProcessing(false);
                                makeUnEnoughGoods(isAutoSubmit);
                            }
                        });
                compositeDisposable.add(disposable1);
            } else {
                onProcessing(false);
                makeUnEnoughGoods(isAutoSubmit);
            }
        }
    }

    /**
     * Builds the list of products whose cart quantity does not match their limit. HS products are
     * built through HS2Local, then each one is converted to ShoppingCarGoods with a Gson round
     * trip, which copies the fields whose names match.
     */
    private void makeUnEnoughGoods(boolean isAutoSubmit) {
        if (hsGoodsAll == null || hsGoodsAll.size() == 0 || buyInfoResponse == null) {
            showUnEnoughGoodsDialog(new ArrayList<>(), isAutoSubmit);
        } else {
            List<QCCgtProduct> productAll = HS2Local.getQCCgtListFromHS(hsGoodsAll, new ArrayList<>(), buyInfoResponse, true);
            Gson gson = AppManager.getGson();

            List<ShoppingCarGoods> hsCars = Stream.of(productAll)
                    .map(qcCgtProduct ->
                            gson.fromJson(gson.toJson(qcCgtProduct), ShoppingCarGoods.class)
                    ).toList();

            // With an empty cart, every converted HS product is offered, including those without a
            // limit.
            if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) {
                showUnEnoughGoodsDialog(hsCars, isAutoSubmit);
            } else {
                //不足
                Map<String, ShoppingCarGoods> carsMap = new LinkedHashMap<>();
                for (ShoppingCarGoods g : hsCars) {
                    if (g.getLimitQtyHide() == null) continue;

                    carsMap.put(g.getProductCode(), g);
                }

                // Example: limit 10 and cart quantity 10 removes the entry; limit 10 and cart
                // quantity 6 replaces the HS copy with the live cart item, now carrying
                // limitQtyHide 10; a product with limit 5 that is absent from the cart stays as
                // the HS copy. Cart items with no limit entry are skipped.
                for (ShoppingCarGoods car : shoppingCarGoods) {
                    if (carsMap.get(car.getProductCode()) == null) continue;
                    Integer qty = carsMap.get(car.getProductCode()).getLimitQtyHide();
                    if (qty == null) {
                        continue;
                    }
                    if (car.getQuantity() != null) {
                        if (qty.equals(car.getQuantity())) {
                            carsMap.remove(car.getProductCode());
                            continue;
                        }
                    }
                    // This writes the limit onto the live cart item, which the main list also
                    // shows.
                    car.setLimitQtyHide(qty);
                    carsMap.put(car.getProductCode(), car);
                }
                if (carsMap.size() == 0) {
                    showUnEnoughGoodsDialog(new ArrayList<>(), isAutoSubmit);
                } else {
                    showUnEnoughGoodsDialog(new ArrayList<ShoppingCarGoods>(carsMap.values()), isAutoSubmit);
                }
            }
        }
    }


    /**
     * Builds the limit dialog from the given goods. Items whose isCigar is "1" are removed and the
     * rest are sorted with CgtCstPriceDesComparator. In auto-submit mode the dialog is never
     * shown: the code goes on to the tip dialog or to submission instead.
     */
    private void showUnEnoughGoodsDialog(List<ShoppingCarGoods> allGoods, boolean isAutoSubmit) {
        // Only one limit dialog may be visible; a dialog built but not shown in auto mode reports
        // not showing, so the next call builds a new one.
        if (unEnoughGoodsDialog != null && unEnoughGoodsDialog.isShowing()) return;
        List<ShoppingCarGoods> goods = Stream.of(allGoods)
                .filter(qcCgtProduct -> {
                    if (TextUtils.isEmpty(qcCgtProduct.getIsCigar()) || !"1".equals(qcCgtProduct.getIsCigar())) {
                        return true;
                    } else {
                        return false;
                    }
                })
                .sorted(new CgtCstPriceDesComparator())
                .toList();
        unEnoughGoodsDialog = new Dialog(this, R.style.LoadingDialogTheme);
        View container = LayoutInflater.from(this).inflate(R.layout.dialog_shopping_car_replenished, null);
        unEnoughGoodsDialog.setContentView(container);
        Window window = unEnoughGoodsDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int winHeight = ScreenUtils.getScreenHeight(this);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Height rule: more than 2 items takes the screen height minus 200 px, so a 2340 px screen
        // gives 2140; 1 or 2 items take a 500 dp cap converted to pixels, or the screen height
        // minus 50 when the screen is shorter than that cap; no items keeps wrap_content.
        if (goods != null && goods.size() > 0) {
            if (goods.size() > 2) {
                lp.height = winHeight - 200;
            } else {
                if (winHeight > ScreenUtils.dip2px(this, 500)) {
                    lp.height = ScreenUtils.dip2px(this, 500);
                } else {
                    lp.height = winHeight - 50;
                }
            }
        }
        window.setAttributes(lp);
        DialogShoppingCarReplenishedBinding cBinding = DataBindingUtil.bind(container);
        replenishedMallAdapter = new QCCgtShoppingCarReplenishedAdapter(this, goods);
        cBinding.rvReplenished.setLayoutManager(new LinearLayoutManager(this));
        // An empty list shows the no-data text and never attaches the adapter, so edit callbacks
        // exist only when there are rows.
        if (goods == null || goods.size() == 0) {
            cBinding.tvNoData.setVisibility(View.VISIBLE);
            cBinding.rvReplenished.setVisibility(View.GONE);
        } else {
            cBinding.tvNoData.setVisibility(View.GONE);
            cBinding.rvReplenished.setVisibility(View.VISIBLE);
            replenishedMallAdapter.setOnInfoChangeListener((oldGoods, newGoods, dialog, isModify) ->
                    updateUnEnoughGoods(goods, oldGoods, newGoods, dialog, isModify));
            cBinding.rvReplenished.setAdapter(replenishedMallAdapter);
            cBinding.rvReplenished.getItemAnimator().setChangeDuration(0);
            ((SimpleItemAnimator) cBinding.rvReplenished.getItemAnimator()).setSupportsChangeAnimations(false);
            cBinding.rvReplenished.setHasFixedSize(true);
        }
        // Auto mode returns before any button or dismiss listener is attached: items that still
        // need attention raise the tip dialog, and an empty list goes straight to submitGoods.
        if (isAutoSubmit) {
            if (goods != null && goods.size() != 0) {
                showUnEnoughTipDialog();
            } else {
                submitGoods();
            }
            return;
        }
        cBinding.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                unEnoughGoodsDialog.dismiss();
            }
        });
        cBinding.tvReplenished.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The replenish button works on the filtered, sorted list that the dialog's
                // adapter shows.
                shoppingCarReplenished(goods);
            }
        });
        cBinding.saleView.setOnSubmitClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                unEnoughGoodsDialog.dismiss();
                submitHSGoods();
            }
        });
        // Edits made in the dialog change the cart, so the main list is reloaded on dismiss, but
        // only when the dialog had rows.
        unEnoughGoodsDialog.setOnDismissListener(dialog -> {
            if (goods != null && goods.size() > 0) {
                loadShoppingCarGoods(false);
            }
        });
        // The dialog is not shown on an activity that is already finishing.
        if (!isFinishing()) {
            unEnoughGoodsDialog.show();
        }
    }


    /**
     * 更新未订足烟
     */
    private void updateUnEnoughGoods(List<ShoppingCarGoods> goods, QCCgtProduct oldGoods, QCCgtProduct newGoods, Dialog dialog, boolean isModify) {
        // Finds the edited row by product code in the dialog's own list and sends that single
        // product to the view model. On success the new reqQty and orderNum are copied onto the
        // row; on failure the old values are restored. In both cases the row is rebound with
        // payload "1".
        int position = -1;
        for (int i = 0; i < goods.size(); i++) {
            QCCgtProduct g = goods.get(i);
            if (oldGoods.getProductCode().equals(g.getProductCode())) {
                position = i;
                break;
            }
        }
        showNoOverlayLoading();
        int finalPosition = position;
        Disposable disposable = viewModel.updateShoppingCarGoods(newGoods)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        hideNoOverlayLoading();
                        ELog.e(object);
                        QCCgtProduct g = goods.get(finalPosition);
                        g.setReqQty(newGoods.getReqQty());
                        g.setOrderNum(newGoods.getOrderNum());
                        replenishedMallAdapter.notifyItemChanged(finalPosition, "1");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideNoOverlayLoading();
                        QCCgtProduct g = goods.get(finalPosition);
                        g.setReqQty(oldGoods.getReqQty());
                        g.setOrderNum(oldGoods.getOrderNum());
                        replenishedMallAdapter.notifyItemChanged(finalPosition, "1");
                        showErrorDialog(throwable);
                    }
                });
        compositeDisposable.add(disposable);

    }

    /**
     * The confirm button submits the order as it is, and the other button reopens the limit dialog
     * in view mode, where its buttons work.
     */
    private void showUnEnoughTipDialog() {
        DialogUtil.getInstance()
                .showMessageDialog(this, "您有未订足的品规！", "立即查看", "提交订单", isSure -> {
                    if (isSure) {
                        submitGoods();
                    } else {
                        loadCgtUnEnoughGoods(false);
                    }
                });

    }

    private void submitHSGoods() {

    }

    /**
     * 一键补足
     */
    private void shoppingCarReplenished(List<ShoppingCarGoods> goods) {
        // Raises every listed item to its limit: each one is copied through Gson with quantity and
        // reqQty set to limitQtyHide (limit 10 and quantity 6 gives a copy with 10 and 10), and
        // all copies are sent in one update.
        if (goods == null || goods.size() == 0) return;
        List<ShoppingCarGoods> g = Stream.of(goods)
                .map(new Function<ShoppingCarGoods, ShoppingCarGoods>() {
                    @Override
                    public ShoppingCarGoods apply(ShoppingCarGoods goods) {
                        Gson gson = AppManager.getGson();
                        ShoppingCarGoods copy = gson.fromJson(gson.toJson(goods), ShoppingCarGoods.class);
                        copy.setQuantity(copy.getLimitQtyHide());
                        copy.setReqQty(copy.getLimitQtyHide());
                        return copy;
                    }
                }).toList();
        if (g == null) return;
        showLoadingDialog();
        Disposable disposable = viewModel.updateShoppingCarGoods(g)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        hideLoadingDialog();
                        ELog.e(object);
                        // The originals are swapped for the copies only after success and in
                        // place, because this list is the one the dialog's adapter holds.
                        goods.clear();
                        goods.addAll(g);
                        getToastInfo("一键补足成功");
                        replenishedMallAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    }
                });
        compositeDisposable.add(disposable);

    }


    /**
     * 删除
     */
    private void deleteShoppingCarGoods() {
        // After confirmation, every checked item is collected and deleted. If nothing is checked,
        // an empty list is still passed on.
        if (shoppingCarGoods != null && shoppingCarGoods.size() != 0) {
            DialogUtil.getInstance()
                    .showNoticeDialog(this, "您即将删除所选商品", "取消", "删除", confirm -> {
                        if (confirm) {
                            List<ShoppingCarGoods> gds = new ArrayList<>();
                            for (ShoppingCarGoods g : shoppingCarGoods) {
                                if (g.isChecked()) {
                                    gds.add(g);
                                }
                            }
                            deleteShoppingCarGoods(gds, "");
                        }
                    });
        }

    }

    /**
     * 删除
     */
    private void deleteShoppingCarGoods(int position) {
        // The item is read before the dialog opens, so confirming deletes the item that was swiped
        // even if the list has changed in the meantime.
        if (shoppingCarGoods != null && shoppingCarGoods.size() != 0) {
            ShoppingCarGoods g = shoppingCarGoods.get(position);
            DialogUtil.getInstance()
                    .showNoticeDialog(this, "您即将删除所选商品", "取消", "删除", confirm -> {
                        if (confirm) {
                            List<ShoppingCarGoods> gds = new ArrayList<>();
                            gds.add(g);
                            deleteShoppingCarGoods(gds, "");
                        }
                    });
        }

    }

    /**
     * 提交
     */
    private void submitGoods() {
        // The loading dialog is hidden on both paths because callers may have left one showing.
        if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) {
            hideLoadingDialog();
            getToastInfo("您还未添加商品");
            return;
        }
        hideLoadingDialog();
        DialogUtil.getInstance()
                .showMessageMustOperateDialog(this, "是否确认下单", "取消", "下单", confirm -> {
                    if (confirm) {
                        submitHSGoods();
                    }
                });

    }

    /**
     * Recomputes the bottom-bar stats over every cart item with a non-null orderNum, whether or
     * not it is checked.
     */
    private void refreshGoodsPrice() {
        if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) {
            binding.consBottom.emptyStats();
            return;
        }
        double totalPrice = 0;
        int count = 0;
        int yi = 0;
        int cataCnt = 0;
        int cigar = 0;
        // Price uses orderNum while the counts use quantity. Example: item A with price 120.5,
        // orderNum 2, quantity 2 and isColMulti "1", and item B with quantity 3, give a price of
        // 241.0 plus B's amount, a count of 5, 2 for the isColMulti total and 2 kinds.
        for (ShoppingCarGoods g : shoppingCarGoods) {
            if (g.getOrderNum() == null) {
                continue;
            }
            totalPrice = BigDecimalUtils.add(
                    totalPrice,
                    BigDecimalUtils
                            .mul(g.getCstPrice(), g.getOrderNum())
                            .doubleValue()
            );
            count = BigDecimalUtils.add(g.getQuantity(), count);
            cataCnt++;
            if ("1".equals(g.getIsColMulti())) {
                yi = BigDecimalUtils.add(g.getQuantity(), yi);
            }
            if ("1".equals(g.getIsCigar())) {
                cigar = BigDecimalUtils.add(g.getQuantity(), cigar);
            }
        }
        // setNo_yi receives the isColMulti total and setYi receives the count minus it: with a
        // count of 5 and an isColMulti total of 2, these are "2" and "3".
        ShoppingCarStatsInfo info = new ShoppingCarStatsInfo();
        info.setSum_price(totalPrice + "");
        info.setCata(String.format("%d条", count));
        info.setNo_yi(String.format("%d", yi));
        info.setYi(String.format("%d", BigDecimalUtils.sub(count, yi)));
        info.setClassy(String.format("%d", cataCnt));
        info.setCigar(String.format("%d", cigar));
        binding.consBottom.setSubmitData(info);
    }

    /**
     * Copies the current select-all state onto every item, then refreshes the stats and the whole
     * list.
     */
    private void checkAllGoodsRefresh() {
        if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) return;
        boolean isCheckAll = binding.consBottom.isChecked();
        for (ShoppingCarGoods goods : shoppingCarGoods) {
            goods.setChecked(isCheckAll);
        }
        refreshGoodsPrice();
        mallAdapter.notifyDataSetChanged();
    }


    /**
     * 修改商品个数
     */
    private void updateShoppingCarGoods(QCCgtProduct oldGoods, QCCgtProduct newGoods, Dialog dialog, boolean isModify) {
        // A requested quantity of 0 means removal and needs confirmation. If the user cancels, the
        // matching cart row gets its old reqQty and orderNum back and is rebound, because the
        // adapter has already shown the new value.
        if (newGoods.getReqQty().intValue() == 0) {
            DialogUtil.getInstance()
                    .showMessageMustOperateDialog(this, "是否确定删除当前商品？", "取消", "删除", isSure -> {
                        if (isSure) {
                            updateGoods(oldGoods, newGoods, dialog, false);
                        } else {
                            for (int i = 0; i < shoppingCarGoods.size(); i++) {
                                QCCgtProduct g = shoppingCarGoods.get(i);
                                if (oldGoods.getProductCode().equals(g.getProductCode())) {
                                    g.setReqQty(oldGoods.getReqQty());
                                    g.setOrderNum(oldGoods.getOrderNum());
                                    mallAdapter.notifyItemChanged(i, "1");
                                    break;
                                }
                            }
                        }
                    });
        } else {
            updateGoods(oldGoods, newGoods, dialog, isModify);
        }
    }


    /**
     * Records the row position before the request. On success the item is removed when reqQty is
     * 0, and otherwise its new values are copied at the recorded position; a position out of range
     * falls back to a full refresh. The stats are recomputed and a CgtGoodsChangeEvent carrying
     * newGoods is posted on the event bus.
     */
    private void updateGoods(QCCgtProduct oldGoods, QCCgtProduct newGoods, Dialog dialog, boolean isModify) {
        int position = -1;
        for (int i = 0; i < shoppingCarGoods.size(); i++) {
            QCCgtProduct g = shoppingCarGoods.get(i);
            if (oldGoods.getProductCode().equals(g.getProductCode())) {
                position = i;
                break;
            }
        }
        showNoOverlayLoading();
        int finalPosition = position;
        Disposable disposable = viewModel.updateShoppingCarGoods(newGoods)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        hideNoOverlayLoading();
                        ELog.e(object);
                        boolean isUpdate = false;
                        if (newGoods.getReqQty() == 0) {
                            int index = -1;
                            // The item is found again by product code at removal time rather than
                            // at the recorded position.
                            for (int i = 0; i < shoppingCarGoods.size(); i++) {
                                QCCgtProduct prod = shoppingCarGoods.get(i);
                                if (prod.getProductCode().equals(oldGoods.getProductCode())) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                shoppingCarGoods.remove(index);
                                mallAdapter.notifyDataSetChanged();
                                isUpdate = true;
                            }
                        }
                        if (!isUpdate && finalPosition != -1 && shoppingCarGoods.size() > finalPosition) {
                            QCCgtProduct g = shoppingCarGoods.get(finalPosition);
                            g.setReqQty(newGoods.getReqQty());
                            g.setOrderNum(newGoods.getOrderNum());
                            mallAdapter.notifyItemChanged(finalPosition, "1");
                        } else {
                            mallAdapter.notifyDataSetChanged();
                        }
                        refreshGoodsPrice();

                        EventBusInstance.getInstance().post(new CgtGoodsChangeEvent(newGoods));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideNoOverlayLoading();
                        // On failure the old values are put back at the recorded position when it
                        // is still in range, and otherwise the whole list is refreshed.
                        if (finalPosition != -1 && shoppingCarGoods.size() > finalPosition) {
                            QCCgtProduct g = shoppingCarGoods.get(finalPosition);
                            g.setReqQty(oldGoods.getReqQty());
                            g.setOrderNum(oldGoods.getOrderNum());
                            mallAdapter.notifyItemChanged(finalPosition, "1");
                        } else {
                            mallAdapter.notifyDataSetChanged();
                        }
                        showErrorDialog(throwable);
                    }
                });
        compositeDisposable.add(disposable);

    }

    /**
     * A non-empty coNum skips deletion: it opens the order details with the goods as JSON and the
     * bottom-bar sum, then closes this screen. Callers in this class pass "", so they take the
     * delete path.
     */
    private void deleteShoppingCarGoods(List<ShoppingCarGoods> goods, String coNum) {
        if (!TextUtils.isEmpty(coNum)) {
            getToastInfo("订单提交成功");
            startActivity(
                    CgtOrderDetailsActivity.of(this, coNum, AppManager.getGson().toJson(goods), binding.consBottom.getSum())
            );
            finish();
            return;
        }
        showLoadingDialog();
        Disposable disposable = viewModel.deleteShoppingCarGoods(goods)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object object) throws Exception {
                        hideLoadingDialog();
                        ELog.e(object);
                        if (!TextUtils.isEmpty(coNum)) {
                            AppManager.getGson().toJson(goods);
                        }
                        // goods holds the same objects taken from shoppingCarGoods, so removeAll
                        // matches them by identity.
                        shoppingCarGoods.removeAll(goods);
                        mallAdapter.notifyDataSetChanged();
                        // Reloading with uncheckAll true clears every check mark after a delete.
                        loadShoppingCarGoods(true);
                        // The stats are computed now from the trimmed local list and again when
                        // the reload delivers.
                        refreshGoodsPrice();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    }
                });
        compositeDisposable.add(disposable);

    }

    /**
     * Fetches the cart from the view model. uncheckAll decides whether items and select-all come
     * back unchecked.
     */
    private void loadShoppingCarGoods(boolean uncheckAll) {
        showLoadingDialog();
        Disposable disposable = viewModel.getShoppingCarGoods()
                .subscribe(new Consumer<List<QCCgtProduct>>() {
                    @Override
                    public void accept(List<QCCgtProduct> shoppingCarGoodsVo) throws Exception {
                        hideLoadingDialog();
                        setShoppingCarGoods(shoppingCarGoodsVo, uncheckAll);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        // An ErrorResponseException with code "20001" is treated as an empty cart
                        // and shows no error. Other errors put their message in the no-data view
                        // and also show an error dialog.
                        if (throwable instanceof ErrorResponseException) {
                            ErrorResponseException error = (ErrorResponseException) throwable;
                            if (error.getCode().equals("20001")) {
                                setShoppingCarGoods(new ArrayList<QCCgtProduct>(), uncheckAll);
                                return;
                            } else {
                                showNoData(error.getMsg());
                            }
                        } else {
                            showNoData(AppErrorParseUtil.getAppThrowableMsg(throwable));
                        }
                        showErrorDialog(throwable);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Hides the list and turns off the bottom bar's edit state so the user cannot act on rows that
     * are not shown.
     */
    private void showNoData(String msg) {
        binding.tvNoData.setText(msg);
        binding.tvNoData.setVisibility(View.VISIBLE);
        binding.rvGoods.setVisibility(View.GONE);
        binding.consBottom.setCanEdit(false);
    }

    /**
     * The reset event carrying the raw product list is posted before anything else, even when the
     * list is empty, so subscribers get the same data as this screen.
     */
    private void setShoppingCarGoods(List<QCCgtProduct> qcCgtProducts, boolean uncheckAll) {
        CgtGoodsChangeEvent event = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
        event.setShoppingCarGoods(qcCgtProducts);
        EventBusInstance.getInstance().post(event);

        // The empty branch clears the shared list and shows the no-data text; the select-all state
        // is left as it was.
        if (qcCgtProducts == null || qcCgtProducts.size() == 0) {

            shoppingCarGoods.clear();
            binding.tvNoData.setText("购物车暂无数据");
            binding.tvNoData.setVisibility(View.VISIBLE);
            binding.rvGoods.setVisibility(View.GONE);
            mallAdapter.notifyDataSetChanged();
            refreshGoodsPrice();
        } else {
            binding.tvNoData.setVisibility(View.GONE);
            binding.rvGoods.setVisibility(View.VISIBLE);
            Gson gson = AppManager.getGson();
            List<ShoppingCarGoods> goods = Stream.of(qcCgtProducts)
                    .map(new Function<QCCgtProduct, ShoppingCarGoods>() {
                        @Override
                        public ShoppingCarGoods apply(QCCgtProduct qcCgtProduct) {
                            String re = gson.toJson(qcCgtProduct);
                            return gson.fromJson(re, ShoppingCarGoods.class);
                        }
                    })
                    .map(new Function<ShoppingCarGoods, ShoppingCarGoods>() {
                        @Override
                        public ShoppingCarGoods apply(ShoppingCarGoods shoppingCarGoods) {
                            // uncheckAll unchecks every item and the select-all box. Otherwise the box
                            // is set checked, and each item keeps the checked value it got from
                            // the conversion.
                            if (uncheckAll) {
                                shoppingCarGoods.setChecked(false);
                            }
                            return shoppingCarGoods;
                        }
                    })
                    .toList();
            // The list is replaced in place for the adapter, and select-all is set to the opposite
            // of uncheckAll before the stats and the redraw.
            if (goods == null) goods = new ArrayList<>();
            shoppingCarGoods.clear();
            shoppingCarGoods.addAll(goods);
            binding.consBottom.setChecked(!uncheckAll);

            refreshGoodsPrice();
            mallAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds one right-side delete item per row, as wide as R.dimen.item_height and as tall as the
     * row; being the only item, it has menu position 0.
     */
    private SwipeMenuCreator swipeMenuCreator = (view1, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.item_height);

        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackgroundDrawable(R.drawable.selector_red)
                .setImage(R.mipmap.ic_shopping_car_delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * The menu is closed first; then only menu position 0, the delete item, asks to delete the row
     * at that adapter position.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();
            if (menuPosition == 0) {
                deleteShoppingCarGoods(adapterPosition);
            }
        }
    };


    /**
     * 状态列表显示可编辑与不可编辑
     */
    private void changeEditView() {
        // Leaving edit mode recomputes the stats, and the adapter receives the new mode.
        binding.tvEdit.setText(isEdit ? "取消" : "删除");
        binding.consBottom.setCanEdit(isEdit);
        if (!isEdit) {
            refreshGoodsPrice();
        }
        mallAdapter.setCheckView(isEdit);
    }


    /**
     * Dispatches every registered click by view id; the ids handled here must match the views
     * wired in onCreate and inside consBottom.
     */
    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_edit:
                    isEdit = !isEdit;
                    changeEditView();

                    break;
                case R.id.iv_left:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.tv_check_all:
                    // Flips select-all first, then checkAllGoodsRefresh copies the new state onto
                    // every item.
                    binding.consBottom.setChecked(!binding.consBottom.isChecked());
                    checkAllGoodsRefresh();
                    break;
                case R.id.submit_delete:
                    deleteShoppingCarGoods();
                    break;
                case R.id.submit_tv:
                    // Submit runs the limit check in auto mode: items still below their limit
                    // raise the tip dialog, and an empty result goes to submission.
                    loadCgtUnEnoughGoods(true);

                    break;
                case R.id.tv_add_cgt:
                    // Clearing the reset state and setting isAddCgt stops onResume from reapplying
                    // an order when the user comes back from the product screen.
                    currentOrderDetails = null;
                    isCurrentOrderReset = false;
                    isAddCgt = true;
                    startActivity(CgtMallV1Activity.class);
                    break;
                case R.id.tv_un_enough_goods:
                case R.id.tv_un_enough_goods_1:
                case R.id.imageView5:
                    // All three views open the limit dialog in view mode, with its buttons active.
                    loadCgtUnEnoughGoods(false);
                    break;
            }

        }
    };

    /**
     * Puts the order under the "order" key, the same key onResume reads and then removes.
     */
    public static Intent ofResetShoppingCarGoods(Context context, QCCgtOrderDetails order) {
        Intent intent = new Intent(context, CgtShoppingCartActivity.class);
        intent.putExtra("order", order);
        return intent;
    }

    /**
     * Sets the "isCurrentOrder" flag that onResume reads to rebuild the cart from the stored
     * period order.
     */
    public static Intent ofCurrentOrderShoppingCarGoods(Context context) {
        Intent intent = new Intent(context, CgtShoppingCartActivity.class);
        intent.putExtra("isCurrentOrder", true);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back sets RESULT_OK, the same result as the title back arrow.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops pending callbacks, and dismissing a showing limit dialog
        // avoids leaving its window attached to a destroyed activity.
        compositeDisposable.clear();
        if (unEnoughGoodsDialog != null && unEnoughGoodsDialog.isShowing()) {
            unEnoughGoodsDialog.dismiss();
        }
    }
}
