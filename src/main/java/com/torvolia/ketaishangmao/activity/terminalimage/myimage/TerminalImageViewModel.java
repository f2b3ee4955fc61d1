/*
 * Loads a paged list of terminal image applications and their details for the current shop and
 * customer, and publishes the results through LiveData for a view to observe. refresh and loadMore
 * set currentPage and then call getImageList, which appends each page to the same list held by
 * data, clearing it first on page 1. requestMyImageDetails turns each picture entry into one item
 * per URL for imagePicList, while the approved-count and retail-info queries fill their own
 * LiveData. Every request subscribes on a new thread, delivers on the main thread and is held in
 * compositeDisposable until release clears it.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.myimage;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.ImagePicInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalImageInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端形象
 */
public class TerminalImageViewModel extends StateViewModel {

    /**
     * Starts as an empty list that getImageList edits in place and posts again, so observers get
     * the same list object after each page.
     */
    private final DMutableLiveData<List<TerminalImageInfo>> data = new DMutableLiveData<>(new ArrayList<>());
    private final DMutableLiveData<String> retailInfo = new DMutableLiveData<>("");
    /**
     * Filled only by requestMyImageDetails, with a flat list of one item per image URL plus blank
     * padding items.
     */
    private final DMutableLiveData<List<ImagePicInfo>> imagePicList = new DMutableLiveData<>(new ArrayList<>());
    /**
     * Has no initial value; only getImageApprovedNum's response sets it.
     */
    private final DMutableLiveData<TerminalImageInfo> imageApprovedInfo = new DMutableLiveData<>();

    /**
     * Sent to the server as the page size, and also used by loadMore to judge whether another page
     * can exist.
     */
    final int PAGE_SIZE = 15;
    /**
     * The 1-based page number sent with the next getImageList call; refresh resets it and loadMore
     * recomputes it from the loaded count.
     */
    int currentPage = 1;
    /**
     * Holds each request's subscription so that release can cancel all pending calls at once.
     */
    private final CompositeDisposable compositeDisposable;

    private ApiService.Api api = ApiService.instance().api();

    public TerminalImageViewModel() {
        compositeDisposable = new CompositeDisposable();
    }

    public void start() {
        refresh();
    }

    /**
     * Going back to page 1 makes the success handler clear the old list before it adds the new
     * results.
     */
    public void refresh() {
        currentPage = 1;
        getImageList();
    }

    //获取店招列表
    private void getImageList() {
        // The salesman code, customer code, shop id and mobile number are read when the call is
        // made, so each page uses the values AppManager and AccountManager hold at that moment.
        Disposable disposable = api.getTerminalImage(currentPage, PAGE_SIZE,
                        AppManager.getCgtCustInfo().getSlsmanCode(), AppManager.getCgtCustInfo().getCustCode(),
                        AccountManager.getInstance().getLocalUserShopInfo().getShopId(), AppManager.getUserInfo().getMobile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(list -> {
                    // Takes the list currently held by data, which starts as an empty ArrayList,
                    // and changes it in place.
                    List<TerminalImageInfo> value = getData().getValue();
                    // A null or empty page changes nothing and posts nothing, even on page 1, so a
                    // refresh that finds no results keeps the earlier items.
                    if (list != null && list.size() > 0) {
                        if (currentPage == 1) {
                            value.clear();
                        }
                        value.addAll(list);
                        data.postValue(value);
                    }
                }, error::postValue);

        // Kept here so that release can cancel this request.
        this.compositeDisposable.add(disposable);
    }

    //分页查询
    public void loadMore() {
        // Another page is asked for only when nothing is loading and the loaded count is an exact
        // multiple of PAGE_SIZE. A short last page stops paging: with 37 items, 37 % 15 = 7. With
        // 0 items the check passes and page 1 is fetched again.
        if (data.getValue() != null && !loading.getValue() && data.getValue().size() % PAGE_SIZE == 0 && !loadingMore.getValue()) {
            // 下一页的页码由已加载的条数决定
            currentPage = data.getValue().size() / PAGE_SIZE + 1;
            // With 30 items loaded, currentPage is now 30 / 15 + 1 = 3, so this call fetches the
            // third page and appends it.
            getImageList();
        }
    }

    public void release() {
        // clear cancels the held requests but leaves the container usable, so later calls can
        // still add new ones.
        this.compositeDisposable.clear();
    }

    //查询终端形象详情
    public void requestMyImageDetails(TerminalImageInfo info) {
        Disposable disposable = api.getTerminalImageDetails(info.getApplyId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(list -> {

                    // The result is used only when exactly four entries come back; any other count
                    // posts nothing.
                    if (list != null && list.size() == 4) {
                        List<ImagePicInfo> imagePicInfos = new ArrayList<>();

                        for (ImagePicInfo picInfo : list) {
                            String imgUrl = picInfo.getImgUrl();
                            // An entry with no URL ends the whole callback, so nothing at all is
                            // posted for this request; the other entries are not used either.
                            if (TextUtils.isEmpty(imgUrl)) {
                                return;
                            }
                            // An entry may hold several comma-separated URLs, and each one becomes
                            // its own item.
                            String[] imgs = imgUrl.split(",");
                            for (int i = 0; i < imgs.length; i++) {
                                ImagePicInfo imagePicInfo = (ImagePicInfo) picInfo.clone();
                                // The title depends on the URL's position: the first gets the
                                // no-argument setTitle, the third gets "-1", and all others get an
                                // empty title.
                                if (i == 0) {
                                    imagePicInfo.setTitle();
                                } else if (i == 2) {
                                    imagePicInfo.setTitle("-1");
                                } else {
                                    imagePicInfo.setTitle("");
                                }
                                imagePicInfo.setImgUrl(imgs[i]);
                                imagePicInfos.add(imagePicInfo);
                                // After the last URL, an odd count is padded with a blank
                                // ImagePicInfo so each entry adds an even number of items. For
                                // example, "a,b,c" gives a, b, c and a blank, while "a,b" gives
                                // just a and b.
                                if (i == imgs.length - 1 && imgs.length % 2 != 0) {
                                    imagePicInfos.add(new ImagePicInfo());
                                }
                            }
                        }
                        // Replaces imagePicList with the new flat list instead of appending to it.
                        imagePicList.postValue(imagePicInfos);
                    }
                }, error::postValue);

        this.compositeDisposable.add(disposable);
    }

    //查询挂牌客户数量，拍摄数据
    public void getImageApprovedNum() {
        // The whole response is posted as it is, with no null or content check.
        Disposable disposable = api.statisticalCustApproved(AppManager.getCgtCustInfo().getCustCode(),
                        AccountManager.getInstance().getLocalUserShopInfo().getShopId(), AppManager.getUserInfo().getMobile())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(imageApprovedInfo::postValue, error::postValue);

        this.compositeDisposable.add(disposable);
    }

    //查询零售信息
    public void queryRetailInfo() {
        // Shows the business format for the customer code, or the placeholder text when that value
        // is missing.
        Disposable disposable = api.queryRetailInfo(AppManager.getCgtCustInfo().getCustCode())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(data -> {
                    if (data == null) {
                        return;
                    }
                    String businessFormat = data.getBusinessFormat();
                    // A blank value and the literal text "null" both count as missing, and the
                    // placeholder is shown instead.
                    if (!TextUtils.isEmpty(businessFormat) && !"null".equals(businessFormat)) {
                        retailInfo.postValue(data.getBusinessFormat());
                    } else {
                        retailInfo.postValue("暂无");
                    }
                }, throwable -> {
                    // A server error response also shows the placeholder instead of reporting an
                    // error; only other failures reach getError.
                    if (throwable instanceof ErrorResponseException) {
                        retailInfo.postValue("暂无");
                    } else {
                        getError().postValue(throwable);
                    }
                });
        this.compositeDisposable.add(disposable);
    }

    /**
     * @return 获取零售业态信息
     */
    public DMutableLiveData<String> getRetailInfo() {
        return retailInfo;
    }

    /**
     * @return 查询挂牌客户数量，拍摄数据
     */
    public DMutableLiveData<TerminalImageInfo> getImageApprovedInfo() {
        return imageApprovedInfo;
    }


    /**
     * @return 我的申请 - 门头/内场/背柜/地柜详情
     */
    public DMutableLiveData<List<ImagePicInfo>> getImagePicList() {
        return imagePicList;
    }

    /**
     * @return 我的申请列表
     */
    public DMutableLiveData<List<TerminalImageInfo>> getData() {
        return data;
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
