/*
 * Presenter that turns barcode input into product lookups and sends product, stock-in and
 * sales-order data to the server, caching products and product types in the local database.
 * Scanner keystrokes from analysisKeyEvent collect in a digit buffer and are flushed through a
 * handler-posted runnable; camera results enter directly through getCamareData. Both reach
 * dealwithData, which checks the local product tables first and queries the server only on a miss.
 * Shared state includes shopId, the key buffer, a four-thread worker pool for database writes and
 * totals, and the handles of in-flight requests, which onDestroy cancels before it clears the
 * view.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.bean.ProdTypeInfoBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.ProductInfoQueryParam;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.ui.productmanage.ProductManageListNewActivity;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.BluetoothConnService;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProdOffLineSaleDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanBarCodeByScannerPresenterImpl implements ScanBarCodeByScannerPresenter {
    private ExecutorService singleThreadExecutor;
    {
        // The instance initializer creates a pool of four threads, so tasks submitted here can run
        // at the same time and finish in any order. After onDestroy shuts the pool down, the
        // executor rejects further execute calls.
        singleThreadExecutor = Executors.newFixedThreadPool(4);
    }
    /**
     * Quiet period in milliseconds after the last key press; when it passes, the buffered digits
     * count as one complete barcode.
     */
    private static final long MESSAGE_DELAY = 500;
    /**
     * Looper handler that runs the scan-finished runnable; setmHandle replaces it and passes the
     * new one to the Bluetooth service.
     */
    private Handler handler;
    private ScanBarCodeByScannerView mView;
    /**
     * Digits of the scan in progress; performScanSuccess empties it after each barcode is handled.
     */
    private StringBuffer mStringBufferResult;
    // 500ms no new key comming, interpret as INPUT_FINISH
    private Runnable mScanningFishedRunnable;
    private Context mContext;
    /**
     * Bluetooth connection to a paired scanner, created in initData and stopped by closeBTConnect
     * and onDestroy.
     */
    private BluetoothConnService connService;
    /**
     * Handles of in-flight HTTP requests; each sender cancels its own unfinished earlier request
     * before sending again, and onDestroy cancels them all.
     */
    private RequestHandle getShipIdByUserIdRequest;
    private RequestHandle getShopInfoByCodeRequest;
    private RequestHandle updateProdInfoRequest;
    /**
     * Holds the server barcode-lookup subscriptions so onDestroy can dispose of them in one call.
     */
    private final CompositeDisposable barCodeDisposables = new CompositeDisposable();
    /**
     * Shop details read once in initData; setProdInfoRequest uses them to decide whether prices go
     * into a product save.
     */
    private ShopsInfo shopsInfo;


    /**
     * Default shop id for requests, loaded from preferences in initData and replaced by
     * sendUserIdRequest when the server reports a different shop.
     */
    private String shopId = null;

    private LoadingDialog mLoadingDialog;
    /**
     * 获取蓝牙管理器对象
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * 蓝牙名称
     */
    private String mDeviceName;
    /**
     * The first bonded device whose name contains "Scanner"; onResume reconnects to it when no
     * connect is pending.
     */
    private BluetoothDevice bluetoothDevice;


    //index为0时总是获取商品分类信息
    private int index=0;
    /**
     * Set when a connect call has been issued, not when a connection is confirmed; it keeps
     * initBlue and onResume from connecting twice, and closeBTConnect clears it.
     */
    private boolean isConnSuc = false;
    /**
     * When true, dealwithData passes the raw code to the view and skips every local and server
     * lookup.
     */
    private boolean isOnlyGetScanCode = false;//只需要获取条码

    /**
     * The flag is set before initData so the new instance is fully configured by the time
     * construction returns.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity view, Handler handler, boolean isOnlyGetScanCode) {
        this.isOnlyGetScanCode = isOnlyGetScanCode;
        initData(view, handler);
    }
    /**
     * Leaves index at 0, so initData always requests the product types.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity view, Handler handler) {
        initData(view, handler);
    }

    /**
     * Only stores the view: the handler, key buffer, Bluetooth service and cached shop data stay
     * unset, and no data is loaded.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity view) {
        mView = (ScanBarCodeByScannerView) view;
    }

    /**
     * @param view  当前视图
     * @param index 当前页面的类型标示参数
     * @Describe 构造函数
     */
    public ScanBarCodeByScannerPresenterImpl(Activity view, int index, Handler handler) {
        // Set before initData because initData reads it: a non-zero index skips the product-type
        // request unless the local product list is null.
        this.index = index;
        initData(view, handler);

    }

    /** 初始化扫码与蓝牙连接
     * @param view
     * @param handler
     */
    private void initData(Activity view, Handler handler) {
        // The buffer and runnable are created before the handler is stored, so key events that
        // arrive later always find both.
        mView = (ScanBarCodeByScannerView) view;
        mStringBufferResult = new StringBuffer();
        // Although written as a Thread subclass, it is only handed to the handler as a Runnable,
        // so run executes on the handler's looper thread and no new thread is started.
        mScanningFishedRunnable = new Thread() {
            @Override
            public void run() {
                performScanSuccess();
            }
        };
        this.handler = handler;
        // The service must exist before initBlue, which skips matching devices while connService
        // is null.
        connService = new BluetoothConnService(view, this.handler);
        initBlue();//兼容拥有蓝牙的扫码枪
        // Shop id and shop details are read once here; later changes in preferences are not seen
        // unless sendUserIdRequest updates shopId.
        shopId = PreferenceManager.getInstance().getUserShopId();
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Product types are fetched for index 0, or for any index when the local product table
        // returns a null list.
        if(index == 0 || ProductInfoDaoInstance.getInstance().getProductInfoList() == null){
            getProductType();
        }

    }

    /**
     * 获取当前里章所有的的商品分类信息
     */
    private void getProductType() {
        // Posts with no parameters. On success it loads the full product list and replaces the
        // local type table; an empty or missing type list stops everything without touching the
        // database.
        RequestParams requestParams = new RequestParams();
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getProductTypeList", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                try {
                    // getString throws JSONException when "data" is absent; the catch below only
                    // prints it, so nothing else happens.
                    final List<ProductTypeInfo> typeInfoList = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductTypeInfo>>() {
                    }.getType());
                    if (typeInfoList == null || typeInfoList.size() == 0) {
                        return;
                    }

                    // Starts the product load with the freshly parsed types, so the view receives
                    // them from memory before the database write below finishes.
                    getProductList(typeInfoList);
                    //更新到数据库
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Delete and insert share one task so they run in order on one worker;
                            // separate tasks in the four-thread pool could interleave.
                            ProductTypeInfoDaoInstance.getInstance().deleteProdTypeList();
                            ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(typeInfoList);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String msg) {
                // Failures are only logged here; the view is never told that the type request
                // failed.
                LogUtil.error("getProdInfoByShopIdRequest", msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
            }
        });
    }


    private RequestHandle getShopInfoListRequest;



    /**
     * 获取当前类的所有商品信息，并自动保存到对应的数据库里
     */
    private void getProdInfoByShopIdRequest() {
        // Runs when sendUserIdRequest detects a shop change; any unfinished request of the same
        // kind is cancelled first so only the latest shop's response is used.
        cancelHttpRequestHandle(getShopInfoListRequest);
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);

        getShopInfoListRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductTypeList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                try {

                    // The server returns type groups, each carrying its products under getData;
                    // both flat lists are built from those groups.
                    List<ProdTypeInfoBean> list = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProdTypeInfoBean>>() {
                    }.getType());
                    final List<ProductTypeInfo> typeInfoList = new ArrayList<ProductTypeInfo>();
                    final List<ProductInfo> prodInfoList = new ArrayList<>();
                    for (ProdTypeInfoBean prodTypeInfoBean : list) {
                        // Each type entry is stamped with the current time in milliseconds, stored
                        // as a string.
                        ProductTypeInfo typeInfo = new ProductTypeInfo(prodTypeInfoBean.getProdTypeId(), prodTypeInfoBean.getProdTypeName(), System.currentTimeMillis() + "");
                        typeInfoList.add(typeInfo);

                        // The group payload is serialized and parsed again with Gson, which turns
                        // whatever getData returns into typed ProductInfo objects.
                        List<ProductInfo> list1 = AppManager.getGson().fromJson(AppManager.getGson().toJson(prodTypeInfoBean.getData()), new TypeToken<List<ProductInfo>>() {
                        }.getType());
                        for (ProductInfo info : list1) {
                            prodInfoList.add(info);
                        }
                    }
                    // With no products at all, the view receives two nulls and both local tables
                    // are cleared on the callback thread, not on the pool.
                    if (prodInfoList.size() <= 0) {
                        mView.getProdInfoList(null, null);
                        ProductInfoDaoInstance.getInstance().deleteProdList();
                        ProductTypeInfoDaoInstance.getInstance().deleteProdTypeList();
                        return;
                    }
                    // Per-type totals are computed on the pool and reach the view later, while the
                    // lists go to the view right away.
                    getProducctTotalPrice(typeInfoList, prodInfoList, null);
                    mView.getProdInfoList(prodInfoList, typeInfoList);

                    //如果成功将获取到的商品信息保存到GeenDao中
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike getProductType, this path inserts without deleting first, so
                            // existing rows are kept alongside the new ones.
                            ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(typeInfoList);
                            ProductInfoDaoInstance.getInstance().insertProdList(prodInfoList);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String msg) {
                // Server-side errors show their message to the user; transport failures below show
                // a generic retry message.
                LogUtil.error("getProdInfoByShopIdRequest", msg);
                mView.getToastInfo(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });

    }

    /**
     * 获取当前类的所有商品信息，并自动保存到对应的数据库里
     */
    private void getProductList(List<ProductTypeInfo> productTypeInfoList) {
        // An empty product list becomes an empty result at the filter, so neither the view nor the
        // database is touched. Otherwise the view gets the list first, then the local product
        // table is replaced on the io scheduler, and control returns to the main thread. The
        // loading indicator is switched on when the subscription starts and off when it ends,
        // whether it succeeds or fails; errors are only logged.
        ShopRepository.getInstance().getAllProducts()
                .filter(infos -> !infos.isEmpty())
                .doOnSuccess(list -> mView.getProdInfoList(list, productTypeInfoList))
                .observeOn(Schedulers.io())
                .doOnSuccess(list -> {
                    //如果成功将获取到的商品信息保存到GeenDao中
                    ProductInfoDaoInstance.getInstance().deleteProdList();
                    ProductInfoDaoInstance.getInstance().insertProdList(list);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .doOnSubscribe(disposable -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(Functions.EMPTY_ACTION, LogUtil::i);

    }

    /**
     * Only ProductManageListNewActivity shows a loading state; for any other view this method does
     * nothing.
     */
    private void setLoading(boolean loading) {
        if (mView instanceof ProductManageListNewActivity) {
            ((ProductManageListNewActivity) mView).setLoading(loading);
        }
    }

    /**
     * 获取用户蓝牙的一些信息，去和蓝牙的信息对接
     */
    private void initBlue() {
        // Any exception here, such as a null adapter on a device without Bluetooth or a missing
        // permission, is caught and only printed, so scanning by keys and camera still works.
        try {

            // 得到本地的蓝牙适配器
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // enable only starts the adapter asynchronously; the code does not wait for it before
            // reading the bonded devices.
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
            // 得到已经配对的设备列表
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            // Each paired device name is logged; only the first match is used, because the loop
            // breaks after it.
            for (BluetoothDevice bluetoothDevice : devices) {//获取当前所有的已配对的设备信息
                LogUtil.error("获得的蓝牙配对表", bluetoothDevice.getName() + "");
                // The match is case-sensitive: "Scanner" must appear exactly like this somewhere
                // in the device name.
                if (bluetoothDevice.getName() != null && bluetoothDevice.getName().indexOf("Scanner") != -1) {

                    if (connService == null) {
                        continue;
                    }
                    this.bluetoothDevice = bluetoothDevice;
                    // The device is remembered even when a connect is already pending, so onResume
                    // can still use it later.
                    if (!isConnSuc) {//判断是否已发起连接
                        connService.connect(bluetoothDevice);
                        isConnSuc = true;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 始终返回false
     */
    @Override
    public boolean isScanGunEvent(KeyEvent event) {
        // Every key event is therefore reported as not coming from a scan gun.
        return false;
    }

    /**
     * 扫描成功时要进行的操作
     */
    private void performScanSuccess() {
        // Runs on the handler thread after Enter or after the quiet period. For example, keys 6,
        // 9, 0 followed by Enter produce "690", which is processed before the buffer is emptied
        // for the next scan.
        String barcode = mStringBufferResult.toString();
        dealwithData(barcode);

        mStringBufferResult.setLength(0);
    }

    /**
     * 拿到相机的扫一扫功能扫描到的数据和扫码枪共用一个方法
     */
    @Override
    public void getCamareData(String barcodeResult) {
        // Camera results are trimmed, then follow the same path as scanner input, including the
        // only-get-code mode.
        dealwithData(barcodeResult.toString().trim());
    }

    /**
     * 更新商品信息
     */
    @Override
    public void updateProdInfo(ProductInfo prodInfoRequest) {
        setProdInfoRequest(prodInfoRequest);
    }

    /**
     * 保存订单信息到服务器
     */
    @Override
    public void requestSaveProdOrder(List<ProductInfo> productInfoList, double total, double benefitPrice) {
        // Uses the presenter's own shopId and passes no customer or order fields, so every
        // optional field is sent as an empty string.
        saveProdInfoOrderRequest(productInfoList, shopId, total, benefitPrice, null);
    }

    @Override
    public void requestSaveProdOrder(List<ProductInfo> productInfoList, String mShopId, double total, double benefitPrice, OrderFieldHelper orderFieldHelper) {
        saveProdInfoOrderRequest(productInfoList, mShopId, total, benefitPrice, orderFieldHelper);
    }

    @Override
    public void requestProdList() {
    }

    /**
     * 保存商品信息到服务器，也就是入库功能
     */
    @Override
    public void requestSaveProdInSrock(List<ProductInfo> productInfoList, double total) {
        saveProdInfoRequest(productInfoList, total);
    }

    @Override
    public void onStop() {

    }


    @Override
    public void closeBTConnect() {
        // Clearing the flag lets onResume issue a fresh connect to the remembered device.
        connService.stop();
        isConnSuc = false;
    }

    /**
     *
     * @param typeInfoList 商品分类列表
     * @param prodInfoList 商品列表
     * @Describe 按商品分类算出销售总金额
     */
    @Override
    public void getProducctTotalPrice(final List<ProductTypeInfo> typeInfoList, final List<ProductInfo> prodInfoList, String mShopId) {
        // If either list is null nothing is scheduled and the view gets no callback; mShopId is
        // not used.
        if (typeInfoList == null || prodInfoList == null) {
            return;
        }
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The map is keyed by type name, so two types that share a name overwrite each
                // other, and a null name becomes the key "null".
                Map map = new HashMap<>();
                //循环遍历所有数据
                for (int j = 0; j < typeInfoList.size(); j++) {
                    double sumPrice = 0;
                    for (int i = 0; i < prodInfoList.size(); i++) {
                        // Each type scans every product. For example, type A with products of
                        // sales 3 at rtlPrice "2.5" and sales 1 at "4" sums 3×2.5+1×4 = 11.5,
                        // which is formatted by StringUtils.numberFormat.
                        if (typeInfoList.get(j).getProdTypeId().equals(prodInfoList.get(i).getProdTypeId())) {
                            //计算每一个类别的总金额
                            sumPrice = sumPrice + prodInfoList.get(i).getSales() * Double.parseDouble(prodInfoList.get(i).getRtlPrice());
                        }
                    }
                    map.put("" + typeInfoList.get(j).getProdTypeName(), StringUtils.numberFormat(sumPrice));


                }

                // This callback runs on a pool thread, not the main thread; the first three
                // arguments are always 0, 0 and 0.0.
                mView.getProdTotalPrice(0, 0, 0.0d, map);
            }
        });

    }

    /**
     *
     * @param pHandler
     * @Describe 设置此蓝牙Handler
     */
    @Override
    public void setmHandle(Handler pHandler) {
        // Both the key-timing runnable and the Bluetooth service use the new handler from now on.
        handler = pHandler;
        connService.setmHandlr(pHandler);
        LogUtil.error("setmHandle", "当前蓝牙状态---" + connService.getState());
    }

    /**
     *
     * @param activity
     * @Describe 设置当前页面
     */
    @Override
    public void setView(Activity activity) {
        // The cast throws ClassCastException if the activity does not implement
        // ScanBarCodeByScannerView.
        mView = (ScanBarCodeByScannerView) activity;
    }

    /**
     *
     * @param barCode 当前的条码
     * @Describe 开始解析并异步获取数据
     */
    private void dealwithData(String barCode) {
        // Empty or null codes are ignored without any message to the user.
        if (TextUtils.isEmpty(barCode)) {//判断条码是否为空
            return;
        }
        //如果只需要获取条码
        if (isOnlyGetScanCode) {
            // In code-only mode the caller gets the string itself, not a product.
            mView.onScanSuccess(barCode);
            return;
        }

        LogUtil.error("dealwithData", barCode + "");

        ProductInfo info = null;

        // ProductInfoUtils.isProductInfo decides which codes are accepted; any other code only
        // produces a toast.
        if (ProductInfoUtils.isProductInfo(barCode)) {


            boolean isPriductCode = false;

            // A product-code match takes priority: the product is then fetched again by its own
            // barcode and later given its scale as the quantity.
            ProductInfo info1 = ProductInfoDaoInstance.getInstance().getProdInfoByProductCode(barCode);
            if (info1 == null) {
                info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
            } else {
                // If the product found by product code has no local row under its barcode, info
                // stays null and the server is queried with the code that was scanned.
                info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(info1.getBarCode());
                isPriductCode = true;
            }

            //在首先去找这个条码是否在当前类的商品中
            if (info == null) {
                sendBarCodeRequest(barCode);//返回这个商品的具体信息 并保存到数据库

            } else {
                if (isPriductCode) {
                    // scale is parsed with Float.parseFloat, so a non-numeric scale throws
                    // NumberFormatException here.
                    info.setNum(Float.parseFloat(info.getScale()));
                } else
                    info.setNum((float) 0);
                mView.onScanSuccess(info);
            }
        } else {
            // The message tells the user the barcode length is wrong and asks for a new scan.
            mView.getToastInfo("商品条码长度不对，请再次扫码!");
        }
    }


    @Override
    public void analysisKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN events count, so a single key press is never added twice.
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // check if is number
            char aChar = getInputCode(event);
            // Non-digit keys return 0 and are not added, but they still restart the timer below.
            if (aChar != 0) {
                mStringBufferResult.append(aChar);
            }
            // Enter flushes the code at once. Any other key reschedules the flush 500 ms later, so
            // "1","2","3" followed by a pause becomes "123". Removing the callback first means at
            // most one flush is ever pending.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                handler.removeCallbacks(mScanningFishedRunnable);
                handler.post(mScanningFishedRunnable);
            } else {
                handler.removeCallbacks(mScanningFishedRunnable);
                handler.postDelayed(mScanningFishedRunnable, MESSAGE_DELAY);
            }
        }
    }

    @Override
    public void onResume() {
        // Reconnects only when a scanner was found in initBlue and no connect has been issued
        // since the last closeBTConnect.
        if (connService != null && bluetoothDevice != null) {

            if (!isConnSuc) {
                isConnSuc = true;
                connService.connect(bluetoothDevice);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: Bluetooth, then the pool, then HTTP requests and subscriptions, and the
        // view is cleared last.
        LogUtil.error("onDestroy", "onDestroy");
        connService.stop();
        if (singleThreadExecutor != null) {
            // shutdown stops new tasks but lets queued ones finish.
            singleThreadExecutor.shutdown();
        }

        // Null handles and finished requests are skipped by the helper, so handles that were never
        // assigned are harmless.
        cancelHttpRequestHandle(getShipIdByUserIdRequest, getShopInfoByCodeRequest, getShopInfoListRequest, updateProdInfoRequest, saveProdInfoOrderRequest,saveProdInfoRequest);
        barCodeDisposables.dispose();

        mView = null;
    }

    /**
     *
     * @param event
     * @return
     * @Describe 只识别数字键
     */
    private char getInputCode(KeyEvent event) {
        int keyCode = event.getKeyCode();
        char aChar;
        // KEYCODE_0 to KEYCODE_9 are consecutive, so KEYCODE_7 maps to '0'+7 = '7'.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            aChar = (char) ('0' + keyCode - KeyEvent.KEYCODE_0);
        } else {
            // The NUL char marks "not a digit"; letters, symbols and Enter all map to it.
            aChar = 0;
        }
        return aChar;
    }

    /**
     * 发送查询信息
     */
    private void sendUserIdRequest() {

        // Asks the server which shop the user belongs to; when it differs from the cached shopId,
        // the new id is saved to preferences and the shop's products are reloaded. Errors and
        // failures are ignored without any message.
        cancelHttpRequestHandle(getShipIdByUserIdRequest);
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        getShipIdByUserIdRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopByUserId", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {

                    LogUtil.error("TAG", response.getJSONObject("data").getString("shopId"));
                    String newShopId = response.getJSONObject("data").getString("shopId");
                    if (!shopId.equals(newShopId)) {
                        shopId = response.getJSONObject("data").getString("shopId");
                        PreferenceManager.getInstance().setUserShopId(shopId);
                        getProdInfoByShopIdRequest();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    /**
     * 根据条码发送商品查询信息，如果获取到的是这个条码则自动保存到数据库，反之如果没有获取到则告诉调用的那那个页面，让他
     * 对该代码进行判断并做出某些处理，比如添加商品
     */
    private void sendBarCodeRequest(final String barcode) {
        // Sends the code as an equality query on the shop from the stored account, leaving the
        // shop unset when none is stored. The request is serialized with fastjson, runs on io and
        // returns on the main thread.
        QueryParams requestParams = new QueryParams();
        ProductInfoQueryParam param = new ProductInfoQueryParam();
        ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopInfo != null) {
            param.setShopId(shopInfo.getShopId());
        }
        param.setQueryCode(barcode);
        requestParams.setEqual(param);
        barCodeDisposables.add(((CommonService.Api) CommonService.instance().api()).getProductInfoByBc(com.alibaba.fastjson.JSONObject.toJSONString(requestParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // A found product is stamped with the presenter's shopId, a price copied from
                    // rtlPrice and the current time, then saved locally, so the next scan of this
                    // code hits the database instead of the server.
                    if (info != null) {
                        info.setSeqId(info.getSeqId());
                        info.setShopId(shopId);
                        info.setPrice(info.getRtlPrice());
                        info.setTimeStamp(System.currentTimeMillis() + "");
                        //如果成功将获取到的商品信息保存到GeenDao中
                        ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                        // As in dealwithData, a scan that matches the product code sets the
                        // quantity to the product's scale.
                        if (barcode.equals(info.getProductCode())) {
                            info.setNum(Float.parseFloat(info.getScale()));
                        }
                        mView.onScanSuccess(info);
                    } else {//如果未成功获取到这条数据，则交给页面处理
                        // A miss is handed to the page with the code and shop, for example so it
                        // can offer to add the product.
                        mView.getResponse(barcode, shopId);
                    }
                }, throwable -> {
                    // Errors show a message and are then treated like a miss, so the page still
                    // gets getResponse.
                    mView.getToastInfo(AppErrorParseUtil.getAppThrowableMsg(throwable) + "");
                    mView.getResponse(barcode, shopId);
                }));
    }

    /**添加或者更新商品
     * （商品ＰＯＳＴ请求）
     */
    private void setProdInfoRequest(final ProductInfo prodInfoRequest) {
        // Cancels any unfinished save first. The caller's object is changed: its shopId is
        // overwritten now and its seqId on success.
        cancelHttpRequestHandle(updateProdInfoRequest);
        RequestParams requestParams = new RequestParams();
        prodInfoRequest.setShopId(shopId);
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("barCode", prodInfoRequest.getBarCode());
        requestParams.put("shopId", shopId);
        requestParams.put("seqId", prodInfoRequest.getSeqId());
        requestParams.put("prodName", prodInfoRequest.getProdName());
        // Retail and cost prices are left out when the shop's isZhiYing flag is set; with no shop
        // details they are always sent.
        if (shopsInfo == null || !shopsInfo.isZhiYing()) {
            requestParams.put("rtlPrice", prodInfoRequest.getRtlPrice());
            requestParams.put("cstPrice", prodInfoRequest.getCstPrice());
        }
        requestParams.put("warningStock", prodInfoRequest.getWarningStock());


        updateProdInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/saveProduct", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {


                try {
                    // The server's "data" value becomes the product's seqId before the product is
                    // written to the local table.
                    prodInfoRequest.setSeqId(response.getString("data"));
                    prodInfoRequest.setTimeStamp(System.currentTimeMillis() + "");
                    //如果成功将获取到的商品信息保存到GeenDao中
                    ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfoRequest);
                    LogUtil.error("TAG", response.getString("data"));
                    mView.getToastInfo("保存或修改商品成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error or failure the local table is left unchanged and only a toast is shown.
                mView.getToastInfo(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * 保存订单信息到服务器
     */
    private RequestHandle saveProdInfoOrderRequest;

    /**
     * Builds and posts one sales order; the view always receives the locally built order record
     * together with a success flag.
     */
    private void saveProdInfoOrderRequest(List<ProductInfo> productInfoList, final String mShopId, double total, double benefitPrice, OrderFieldHelper orderFieldHelper) {

        String customerName = "";
        String customerMobile = "";
        String customerAddress = "";
        String bmMerId = "";
        String type = "";
        String score = "";
        // Without a helper, the customer, merchant, type and score fields stay empty strings, and
        // type is then left out of the request.
        if (orderFieldHelper != null) {
            customerName = orderFieldHelper.getCustomerName();
            customerMobile = orderFieldHelper.getCustomerMobile();
            customerAddress = orderFieldHelper.getCustomerAddress();
            bmMerId = orderFieldHelper.getBmMerId();
            type = TextUtils.isEmpty(orderFieldHelper.getType()) ? "" : orderFieldHelper.getType();
            score = orderFieldHelper.getScore();
        }
        // Gson serializes and parses the list again to get a separate copy, so price, benefit,
        // barcode and stock changes below never reach the caller's objects.
        List<ProductInfo> prodInfoList = AppManager.getGson().fromJson(AppManager.getGson().toJson(productInfoList), new TypeToken<List<ProductInfo>>() {
        }.getType());
        // Spreads the extra order-level discount over the copied items and returns their total
        // cost, which is used for the profit.
        Double benefitDeliver = makeWholeBenefitDeliver(benefitPrice, prodInfoList);//算出成本，对冲分摊掉商品小数部分误差
        cancelHttpRequestHandle(saveProdInfoOrderRequest);
        RequestParams requestParams = new RequestParams();
        // Payable amount = total − benefitPrice; for example, total 100 with benefit 10 gives 90
        // before formatting.
        final String totals = StringUtils.getSumPrice(StringUtils.numberFormat((total - benefitPrice)));
        // The server gets the UUID without hyphens and in upper case, while the local order record
        // keeps the hyphenated form.
        UUID batchNo = UUID.randomUUID();//product batch
        AppManager.getUserInfo();
        // Order id is "XS", then the user id, then the current time from DateDistance.
        final String orderId = "XS" + AppManager.getUserInfo().getUserId() + DateDistance.getCurrentTime();
        LogUtil.error("TAG", totals);
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("shopId", mShopId);
        requestParams.put("totalPrice", StringUtils.getSumPrice(StringUtils.numberFormat(total)));
        requestParams.put("benefitPrice", StringUtils.getSumPrice(StringUtils.numberFormat(benefitPrice)));
        requestParams.put("batchNo", batchNo.toString().replaceAll("-", "").toUpperCase());
        requestParams.put("orderId", orderId);
        requestParams.put("amt", totals);
        requestParams.put("bmMerId", bmMerId);
        requestParams.put("score", score);
        // Profit = payable amount − total cost; for example, 90 payable with a cost of 60 sends
        // 30.
        requestParams.put("totalProfit", BigDecimalUtils.sub(Double.valueOf(totals), benefitDeliver));
        requestParams.put("stock", "");
        if (!TextUtils.isEmpty(type)) {
            requestParams.put("type", type);
        }
        requestParams.put("customerName", TextUtils.isEmpty(customerName) ? "" : customerName);
        requestParams.put("customerMobile", TextUtils.isEmpty(customerMobile) ? "" : customerMobile);
        requestParams.put("customerAddress", TextUtils.isEmpty(customerAddress) ? "" : customerAddress);
        requestParams.put("custCode", AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : null);
        //条码以z开头的自定义商品不上传条码
        for (ProductInfo info : prodInfoList) {
            if (info.getBarCode().startsWith("z")) {
                info.setBarCode("");
            }
            // Each copied item gets the order's shop id and a null stock, which leaves stock out
            // of the prodList JSON.
            info.setShopId(mShopId);
            info.setStock(null);
        }
        requestParams.put("prodList", AppManager.getGson().toJson(prodInfoList));
        // The local order record is built before sending, so the same object reaches the view on
        // success and on every failure path.
        final ProdOffLineSale orderInfo = new ProdOffLineSale(System.currentTimeMillis() + "", mShopId, totals, StringUtils.numberFormat((total)), StringUtils.numberFormat((benefitPrice)), AppManager.getGson().toJson(prodInfoList), batchNo.toString(), orderId);

        saveProdInfoOrderRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveProdOrder", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    LogUtil.error("TAG", response.getString("data"));
                    // Success is only reported after "data" has been read; a missing "data" goes
                    // to the catch and reports failure.
                    orderInfo.setTimeDate(System.currentTimeMillis() + "");
                    mView.getSaveOrderResult(orderInfo, "", true);
                } catch (Exception e) {
                    mView.getSaveOrderResult(orderInfo, "", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                orderInfo.setTimeDate(System.currentTimeMillis() + "");
                mView.getSaveOrderResult(orderInfo, "", false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                orderInfo.setTimeDate(System.currentTimeMillis() + "");
                mView.getSaveOrderResult(orderInfo, "", false);
            }
        });
    }

    //将整单优惠超出单品优惠的部分按商品金额比例分摊到各商品，返回商品总成本
    private Double makeWholeBenefitDeliver(double benefitDeliver, List<ProductInfo> prodInfoList) {
        // The first pass rounds rtlPrice to 3 places and writes it into price. It also sums three
        // things: the net amount (rtlPrice − benefitAmt) × quantity, the item-level benefit
        // benefitAmt × quantity, and the cost quantity × cstPrice.
        double totalPriceMinusBenefit = 0.0D;
        double totalRtlPriceNoBenefit = 0.0D;
        double costDeliver = 0.0D;
        double temp;
        double tempi;
        for (ProductInfo prodInfo : prodInfoList) {

            temp = BigDecimalUtils.roundStr(prodInfo.getRtlPrice(), 3);
            prodInfo.setPrice(temp + "");
            tempi = BigDecimalUtils.roundStr(prodInfo.getBenefitAmt(), 3);
            totalRtlPriceNoBenefit = BigDecimalUtils.add(totalRtlPriceNoBenefit, BigDecimalUtils.mul(BigDecimalUtils.add(temp, -tempi).doubleValue(), prodInfo.getProdNumber()).doubleValue());
            totalPriceMinusBenefit = BigDecimalUtils.add(totalPriceMinusBenefit, BigDecimalUtils.mul(tempi, prodInfo.getProdNumber()).doubleValue());
            costDeliver = BigDecimalUtils.add(costDeliver, BigDecimalUtils.mul(prodInfo.getProdNumber(), Double.parseDouble(prodInfo.getCstPrice())).doubleValue());
        }
        // The extra discount is the whole-order benefit minus the item-level benefits already
        // counted; it is spread only when positive.
        temp = BigDecimalUtils.add(benefitDeliver, -totalPriceMinusBenefit);
        if (temp * 100 > 0) {
            double tempii;
            for (int i = 0; i < prodInfoList.size(); i++) {
                ProductInfo prodInfo = prodInfoList.get(i);
                tempi = BigDecimalUtils.roundStr(prodInfo.getBenefitAmt(), 6);
                double rtlPrice = BigDecimalUtils.roundStr(prodInfo.getRtlPrice(), 6);
                tempii = BigDecimalUtils.add(rtlPrice, -tempi, 6);
                tempii = BigDecimalUtils.mul(tempii, prodInfo.getProdNumber(), 6);
                // Items with zero net amount are skipped. This also covers zero quantity, so the
                // division by quantity below never sees 0.
                if (tempii * 100 == 0) continue;
                // Each item's share is its net amount over the net total, times the extra
                // discount. For example, A is 10×2 with no benefit (net 20) and B is 5×2 with
                // benefit 1 (net 8), and the order benefit is 9: the extra is 7, A takes 20/28×7 =
                // 5 and B takes 2.
                double share = BigDecimalUtils.mul(BigDecimalUtils.div(tempii, totalRtlPriceNoBenefit, 6), temp, 6);
                // The share is turned into a per-unit amount and added to the existing benefitAmt,
                // rounded to 4 places; in the example A becomes 5/2 = 2.5 and B becomes 1 + 2/2 =
                // 2.
                tempi = BigDecimalUtils.add(BigDecimalUtils.div(share, prodInfo.getProdNumber(), 6), tempi, 4);
                prodInfo.setBenefitAmt(tempi + "");
            }
        }
        // Only the cost sum is returned; the benefit changes stay on the list items themselves.
        return costDeliver;
    }

    /**
     * 保存商品信息到服务器，也就是入库功能
     */
    private RequestHandle saveProdInfoRequest;
    /**
     * Posts a stock-in for the listed products under the presenter's shopId, then updates local
     * stock and seqIds from the result.
     */
    private void saveProdInfoRequest(final List<ProductInfo> prodInfoRequestList, final double total) {

        cancelHttpRequestHandle(saveProdInfoRequest);
        RequestParams requestParams = new RequestParams();

        // Unlike the order path, there is no copy: blanking "z" barcodes and setting shopId change
        // the caller's own objects.
        for (ProductInfo info : prodInfoRequestList) {
            if (info.getBarCode().startsWith("z")) {
                info.setBarCode("");
            }
            info.setShopId(shopId);
        }
        requestParams.put("prodList", AppManager.getGson().toJson(prodInfoRequestList));
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("shopId", shopId);
        requestParams.put("totalPrice", StringUtils.getSumPrice("" + StringUtils.numberFormat(total)));

        saveProdInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveInstock", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                // The success toast appears before the response body is checked, so it shows even
                // when parsing later fails.
                mView.getToastInfo("入库成功");
                try {

                    LogUtil.error("TAG", response.getString("data"));
                    //刷新本地数据库数据
                    for (final ProductInfo infoRequest : prodInfoRequestList) {
                        String barcode = infoRequest.getBarCode();
                        // Blanked "z" barcodes and any code of 4 characters or fewer are skipped,
                        // so no local row is changed for them.
                        if (!"".equals(barcode) && barcode.length() > 4) {
                            ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barcode);
                            if (info != null) {
                                // Local stock grows by the quantity received; for example, stock 5
                                // plus 3 units stored gives 8.
                                info.setStock(info.getStocke() + infoRequest.getProdNumber());
                                ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                            }
                        }
                    }
                    // The server's "data" list is matched to local rows by barcode to copy its
                    // seqIds onto them.
                    List<ProductInfo> infos = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    for (ProductInfo info : infos) {
                        String barcode = info.getBarCode();
                        if (!"".equals(barcode) && barcode.length() > 4) {
                            ProductInfo localInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barcode);
                            if (localInfo != null) {
                                localInfo.setSeqId(info.getSeqId());
                                ProductInfoDaoInstance.getInstance().insertProductInfo(localInfo);
                            }
                        }
                    }
                    // The view is told the stock-in finished only after both local updates have
                    // run.
                    mView.getProdSaveInSrockResult();
                } catch (JSONException e) {
                    // A missing or malformed "data" shows an error toast, and the view's result
                    // callback is not called.
                    mView.getToastInfo("返回数据有误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                mView.getToastInfo(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                mView.getToastInfo("网络开小差了，请稍后重试");
            }
        });
    }

    /**
     *
     * @param prodOffLineSale
     * @Describe 离线入库的递归调用
     */
    private void sendOffLineProdInfo(final ProdOffLineSale prodOffLineSale) {
        // Resends one stored offline sale to the same order endpoint as saveProdInfoOrderRequest,
        // without the customer or profit fields.
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        requestParams.put("shopId", prodOffLineSale.getShopId());
        requestParams.put("totalPrice", prodOffLineSale.getTotal());
        requestParams.put("benefitPrice", prodOffLineSale.getBenefitPrice());
        requestParams.put("amt", prodOffLineSale.getAmt());
        requestParams.put("batchNo", prodOffLineSale.getBatchNo());
        requestParams.put("orderId", prodOffLineSale.getOrderId());
        List<ProductInfo> prodInfoList = AppManager.getGson().fromJson(prodOffLineSale.getProductInfoList(), new TypeToken<List<ProductInfo>>() {
        }.getType());
        // Sales and stock are set to null so those fields are left out of the resent prodList.
        for (ProductInfo info : prodInfoList) {
            info.setSales(null);
            info.setStock(null);
        }
        requestParams.put("stock", "");
        requestParams.put("prodList", AppManager.getGson().toJson(prodInfoList));
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveProdOrder", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    LogUtil.error("onSuccess", "离线入库onSuccess");

                    // The stored record is deleted only on success, keyed by its time field, so
                    // failed sends stay in storage.
                    ProdOffLineSaleDaoInstance.getInstance().deleteProductInfo(prodOffLineSale.getTimeDate());

                    List<ProductInfo> prodInfoList = AppManager.getGson().fromJson(prodOffLineSale.getProductInfoList(), new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    // After a success, the first remaining stored sale is sent next, so the queue
                    // drains one request at a time; an error or failure ends the chain.
                    for (ProdOffLineSale prodOffLineSale : ProdOffLineSaleDaoInstance.getInstance().getProductInfoList()) {
                        sendOffLineProdInfo(prodOffLineSale);
                        break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                LogUtil.error("onError", "离线入库onError");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("onFailure", "离线入库onFailure");
            }
        });
    }

    /**
     *
     * @param requests
     * @Describe 取消未完成的请求
     */
    private void cancelHttpRequestHandle(RequestHandle... requests) {
        // Accepts any number of handles; nulls and finished requests are skipped.
        for (RequestHandle request : requests) {
            // cancel(true) also allows an already running request to be interrupted.
            if (request != null && !request.isFinished()) {
                request.cancel(true);
            }
        }
    }

}
