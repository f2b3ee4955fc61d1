/*
 * Presenter for a shop detail screen that links one repository to four views: a root view, a
 * product view, a dynamics view and a rating view. The constructor checks the repository and views
 * for null, then registers itself with each view so they can call back. Each load method refreshes
 * the repository, fetches remote JSON, parses it with Gson and hands the result to one view.
 * Failures pass a message and an integer code to that view's showMissingTask. The send methods
 * relay requests from child views to the root view, so sibling views talk only through this
 * presenter.
 */
package com.torvolia.ketaishangmao.coremodel.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaishangmao.coremodel.data.TasksDataSource;
import com.torvolia.ketaishangmao.coremodel.data.TasksRepository;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.google.common.base.Preconditions;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 功能：店铺详情页的最终处理,能够获取产品,评价,动态数据,最重要的时候实现接口的回调
 */
public class ShopDetailPresenter implements ShopDetailContract.Presenter {

    private static final String TAG = ShopDetailPresenter.class.getName();
    private final TasksRepository mTasksRepository;

    private ShopDetailContract.RootView rootView;
    private ShopDetailContract.ProductView productView;
    private ShopDetailContract.DynamicsView dynamicsView;
    private ShopDetailContract.ShopRatingView shopRatingView;

    private Context cx;

    public ShopDetailPresenter(Context context, TasksRepository tasksRepository,
                               ShopDetailContract.ProductView productView,
                               ShopDetailContract.DynamicsView dynamicsView,
                               ShopDetailContract.ShopRatingView shopRatingView,
                               ShopDetailContract.RootView rootView) {

        this.cx = context;
        this.rootView = rootView;
        this.productView = productView;
        this.dynamicsView = dynamicsView;
        this.shopRatingView = shopRatingView;
        // checkNotNull throws NullPointerException with the given message if the argument is null,
        // and otherwise returns it.
        mTasksRepository = Preconditions.checkNotNull(tasksRepository, "tasksRepository cannot be null");
        // Each view is stored again through checkNotNull, so a null view stops construction before
        // any setPresenter call runs.
        this.rootView = Preconditions.checkNotNull(rootView, "rootView cannot be null!");
        this.productView = Preconditions.checkNotNull(productView, "rootView cannot be null!");
        this.dynamicsView = Preconditions.checkNotNull(dynamicsView, "rootView cannot be null!");
        this.shopRatingView = Preconditions.checkNotNull(shopRatingView, "rootView cannot be null!");

        // Registration happens only after all checks pass, so no view is given a presenter whose
        // other views are missing.
        this.rootView.setPresenter(this);
        this.productView.setPresenter(this);
        this.dynamicsView.setPresenter(this);
        this.shopRatingView.setPresenter(this);

    }

    @Override
    public void start() {

    }

    @Override
    public void loadShopDetailData(RequestParams requestParams, String url) {
        // Every load method here calls refreshTasks before getRemoteData.
        mTasksRepository.refreshTasks();
        mTasksRepository.getRemoteData(requestParams, url, new TasksDataSource.LoadDataCallback() {
            @Override
            public void onDataLoaded(Object data) {

                // The payload is cast to String, so any other type throws ClassCastException.
                String dataStr1 = (String) data;
                LogUtil.info(TAG, "dataStr1->" + dataStr1);
                List<NearbyShops> list_01;
                // TextUtils.isEmpty is true for both null and "", so both cases reach the null
                // branch.
                if (!TextUtils.isEmpty(dataStr1)) {
                    // The anonymous TypeToken subclass keeps the generic type List<NearbyShops>,
                    // which a plain class literal cannot carry because of erasure.
                    Type resultType = new TypeToken<List<NearbyShops>>() {
                    }.getType();
                    list_01 = AppManager.getGson().fromJson(dataStr1, resultType);
                    // Only the first shop is shown: "[{a},{b}]" passes shop a, while "[]" or the
                    // JSON literal null passes null.
                    rootView.showShopDetailInf(list_01 != null && !list_01.isEmpty() ? list_01.get(0) : null);
                } else {
                    rootView.showShopDetailInf(null);
                }
            }

            @Override
            public void onDataNotAvailable(Object data, String msg) {
                // The error payload is cast to Integer and passed as the code beside the message.
                rootView.showMissingTask(msg, (Integer) data);
            }
        });
    }


    @Override
    public void loadShopInfData(RequestParams requestParams, String url) {

        mTasksRepository.refreshTasks();
        mTasksRepository.getRemoteData(requestParams, url, new TasksDataSource.LoadDataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                String dataStr2 = (String) data;
                LogUtil.info(TAG, "dataStr2->" + dataStr2);

                List<ProductInfo> list_02;
                if (!TextUtils.isEmpty(dataStr2)) {
                    Type resultType = new TypeToken<List<ProductInfo>>() {
                    }.getType();
                    list_02 = AppManager.getGson().fromJson(dataStr2, resultType);
                    // The parsed list goes to the product view as it is, which may be empty or
                    // null.
                    productView.showShopPructInf(list_02);
                } else {
                    productView.showShopPructInf(null);
                }
            }

            @Override
            public void onDataNotAvailable(Object data, String msg) {

                productView.showMissingTask(msg, (Integer) data);
            }
        });
    }


    @Override
    public void loadCommentData(RequestParams requestParams, String url) {
        mTasksRepository.refreshTasks();
        mTasksRepository.getRemoteData(requestParams, url, new TasksDataSource.LoadDataCallback() {
            @Override
            public void onDataLoaded(Object data) {
                String dataStr3 = (String) data;
                LogUtil.info(TAG, "dataStr3->" + dataStr3);
                List<ShopEvaInfo> list_03;
                if (!TextUtils.isEmpty(dataStr3)) {
                    // Parsing uses AppManager's helper, which takes the element class instead of a
                    // TypeToken.
                    list_03 = AppManager.GsonToList(dataStr3, ShopEvaInfo.class);
                    shopRatingView.ShopRatingInf(list_03);
                } else {
                    shopRatingView.ShopRatingInf(null);
                }
            }

            @Override
            public void onDataNotAvailable(Object data, String msg) {
                shopRatingView.showMissingTask(msg, (Integer) data);
            }
        });
    }

    @Override
    public void loadDynamicData(RequestParams requestParams, String url) {
        mTasksRepository.refreshTasks();
        mTasksRepository.getRemoteData(requestParams, url, new TasksDataSource.LoadDataCallback() {
            @Override
            public void onDataLoaded(Object data) {

                String result = (String) data;

                // Only an empty result is reported, as an error with code -1; a non-empty result
                // is not forwarded to any view here.
                if (TextUtils.isEmpty(result)) {
                    rootView.showMissingTask("加载错误，请重新尝试", -1);
                }
            }

            @Override
            public void onDataNotAvailable(Object data, String msg) {
                rootView.showMissingTask(msg, (Integer) data);
            }
        });
    }

    @Override
    public void loadDynamicUrl(String url) {

        // No fetch is made; the URL goes straight to the dynamics view.
        dynamicsView.showDynamicUrl(url);
    }

    @Override
    public void sendShopProListReq() {
        // The product view asks through the presenter, and the root view answers the request.
        rootView.receProductListReq();
    }

    @Override
    public void sendEvaltionReq(int touchIndex) {
        // touchIndex is passed to the root view unchanged.
        rootView.receRatingListReq(touchIndex);
    }

    @Override
    public void sendLoadDynamicReq() {
        rootView.receDynamicUrlReq();
    }

    @Override
    public void sendPpdatePurchaseInf(List<ProductInfo> productInfo, int sum, View v) {
        // The product list, sum and view are passed to the root view unchanged.
        rootView.recePpdatePurchaseInf(productInfo, sum, v);
    }
}
