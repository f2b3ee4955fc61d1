/*
 * Supplies the display-standard screen with its five category rows and the retail business format.
 * start runs queryRetailInfo and statisticalImgs. statisticalImgs turns the server's per-part
 * counts into rows through getStandardList(bean), and on failure it falls back to
 * getStandardList(), which gives the same rows with every total set to "0". refresh posts that
 * zero list without making a request. Both requests subscribe on a new thread, deliver on the main
 * thread and are added to compositeDisposable.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.standard;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo;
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
 * 终端形象规范ViewModel
 */
public class DisplayStandardViewModel extends StateViewModel {

    /**
     * Starts empty, so the screen shows no rows until statisticalImgs answers or refresh posts the
     * zero rows.
     */
    private DMutableLiveData<List<DisplayStandardInfo>> data = new DMutableLiveData<>(new ArrayList<>());
    /**
     * Starts empty, and later holds either the business format or the placeholder text.
     */
    private final DMutableLiveData<String> retailInfo = new DMutableLiveData<>("");
    private ApiService.Api api;
    private final CompositeDisposable compositeDisposable;

    public DisplayStandardViewModel() {
        api = ApiService.instance().api();
        compositeDisposable = new CompositeDisposable();
    }

    public void start() {
        queryRetailInfo();
        statisticalImgs();
    }

    /**
     * Posts the all-zero rows with no network call, so any counts shown earlier are replaced by
     * zeros.
     */
    public void refresh() {
        data.postValue(getStandardList());
    }

    //查询零售信息
    public void queryRetailInfo() {
        Disposable disposable = api.queryRetailInfo(AppManager.getCgtCustInfo().getCustCode())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(data -> {
                    // Inside this block the lambda's data parameter is the retail response, and it
                    // hides the field with the same name.
                    if (data == null) {
                        return;
                    }
                    String businessFormat = data.getBusinessFormat();
                    // A blank value and the literal text "null" are both treated as missing.
                    if (!TextUtils.isEmpty(businessFormat) && !"null".equals(businessFormat)) {
                        retailInfo.postValue(data.getBusinessFormat());
                    } else {
                        retailInfo.postValue("暂无");
                    }
                }, throwable -> {
                    // A server error response falls back to the placeholder; any other failure
                    // goes to getError.
                    if (throwable instanceof ErrorResponseException) {
                        retailInfo.postValue("暂无");
                    } else {
                        getError().postValue(throwable);
                    }
                });
        compositeDisposable.add(disposable);
    }

    //查询牌照展示规范查询各部位个数
    public void statisticalImgs() {
        // Both arguments are passed as empty strings, while the retail request passes the customer
        // code.
        Disposable disposable = api.statisticalImgs("", "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(list -> {
                    // A null response leaves the list as it was, whereas a failure posts the zero
                    // rows.
                    if (list == null) {
                        return;
                    }
                    data.postValue(getStandardList(list));
                }, throwable -> data.postValue(getStandardList()));
        compositeDisposable.add(disposable);
    }

    /**
     * Rows are built in a fixed order: standard view, door head, in store, floor cabinet and back
     * cabinet. The activity chooses where to go by the row's name, not its position, so this order
     * only sets what the user sees.
     */
    private List<DisplayStandardInfo> getStandardList() {
        List<DisplayStandardInfo> displayStandardInfos = new ArrayList<>();

        DisplayStandardInfo standardInfo = new DisplayStandardInfo();
        standardInfo.setName(R.string.standard_view);
        standardInfo.setIcon(R.mipmap.ic_standard_view);
        standardInfo.setTotal("0");
        displayStandardInfos.add(standardInfo);

        DisplayStandardInfo doorhead = new DisplayStandardInfo();
        doorhead.setName(R.string.doorhead);
        doorhead.setIcon(R.mipmap.ic_doorhead);
        doorhead.setTotal("0");
        displayStandardInfos.add(doorhead);

        DisplayStandardInfo inStore = new DisplayStandardInfo();
        inStore.setName(R.string.in_store);
        inStore.setIcon(R.mipmap.ic_in_store);
        inStore.setTotal("0");
        displayStandardInfos.add(inStore);

        DisplayStandardInfo floorCabinet = new DisplayStandardInfo();
        floorCabinet.setName(R.string.floor_cabinet);
        floorCabinet.setIcon(R.mipmap.ic_floor_cabinet);
        floorCabinet.setTotal("0");
        displayStandardInfos.add(floorCabinet);

        DisplayStandardInfo backCabinet = new DisplayStandardInfo();
        backCabinet.setName(R.string.back_cabinet);
        backCabinet.setIcon(R.mipmap.ic_back_cabinet);
        backCabinet.setTotal("0");
        displayStandardInfos.add(backCabinet);

        return displayStandardInfos;
    }

    /**
     * Builds the same five rows as the zero list, but the four part rows take their totals from
     * the response. The standard-view row stays at "0", so its badge stays hidden.
     */
    private List<DisplayStandardInfo> getStandardList(DisplayStandardInfo bean) {
        List<DisplayStandardInfo> displayStandardInfos = new ArrayList<>();

        DisplayStandardInfo standardInfo = new DisplayStandardInfo();
        standardInfo.setName(R.string.standard_view);
        standardInfo.setIcon(R.mipmap.ic_standard_view);
        standardInfo.setTotal("0");
        displayStandardInfos.add(standardInfo);

        DisplayStandardInfo doorhead = new DisplayStandardInfo();
        doorhead.setName(R.string.doorhead);
        doorhead.setIcon(R.mipmap.ic_doorhead);
        // Totals are copied as strings, and the activity compares them with "0" to decide whether
        // to show the badge.
        doorhead.setTotal(bean.getHeadTotal());
        displayStandardInfos.add(doorhead);

        DisplayStandardInfo inStore = new DisplayStandardInfo();
        inStore.setName(R.string.in_store);
        inStore.setIcon(R.mipmap.ic_in_store);
        inStore.setTotal(bean.getIndoorTotal());
        displayStandardInfos.add(inStore);

        DisplayStandardInfo floorCabinet = new DisplayStandardInfo();
        floorCabinet.setName(R.string.floor_cabinet);
        floorCabinet.setIcon(R.mipmap.ic_floor_cabinet);
        floorCabinet.setTotal(bean.getFloorCabinetTotal());
        displayStandardInfos.add(floorCabinet);

        DisplayStandardInfo backCabinet = new DisplayStandardInfo();
        backCabinet.setName(R.string.back_cabinet);
        backCabinet.setIcon(R.mipmap.ic_back_cabinet);
        backCabinet.setTotal(bean.getBackCabinetTotal());
        displayStandardInfos.add(backCabinet);

        return displayStandardInfos;
    }


    /**
     * @return 获取零售业态信息
     */
    public DMutableLiveData<String> getRetailInfo() {
        return retailInfo;
    }

    public DMutableLiveData<List<DisplayStandardInfo>> getData() {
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
