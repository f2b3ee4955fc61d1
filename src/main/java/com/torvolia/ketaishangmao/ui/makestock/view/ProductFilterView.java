/*
 * A filter bar with a stock sort toggle and four drop-down filters (product type, tobacco goods
 * type, industry and price), each reporting through OnFilterListener. Construction binds the
 * views, wires the clicks and fetches all four option lists quietly. Opening a filter whose cached
 * list is still empty starts a fetch with a loading dialog instead. For type, industry and price,
 * a successful fetch opens the popup. The list a popup returns replaces the cache, so the next
 * popup opens with the earlier choices marked. All subscriptions go into one CompositeDisposable
 * that release() clears.
 */
package com.torvolia.ketaishangmao.ui.makestock.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.ui.productmanage.fragment.CgtTypeFilterPopup;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterView extends FrameLayout {

    TextView stockFilterText;
    TextView typeFilterText;
    View typeFilterLayout;
    View cgtTypeFilterLayout;
    TextView industryFilterText;
    View industryFilterLayout;
    TextView priceFilterText;
    TextView cgtTypeFilterText;

    /**
     * Starts false, so the first tap on the stock filter reports ascending.
     */
    public boolean isStockAscend = false;
    private OnFilterListener onFilterListener;
    private LoadingDialog mLoadingDialog;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<ProductTypeInfo> productTypeList = new ArrayList<>();
    private List<QCCgtMallViewModel.CgtProductMfr> industryList = new ArrayList<>();
    private List<ProductFilter> priceRangeList = new ArrayList<>();
    private List<QCCgtMallViewModel.CgtProductType> cgtProductTypeList = new ArrayList<>();

    public boolean isNotCgtType = false; //为true时类型筛选中去掉"05"类型

    public ProductFilterView(Context context) {
        this(context, null);
    }

    public ProductFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as parent attaches the layout, so the binder below finds its
        // children.
        View view = inflate(context, R.layout.view_product_filter, this);
        ButterKnife.bind(view);
        initView();
        // Prefetch with showDialog false: no loading dialog, and failures are not shown to the
        // user.
        initData();
    }

    private void initView() {
        stockFilterText.setOnClickListener(v -> {
            // Each tap flips the direction, swaps the arrow icon and reports the new direction.
            isStockAscend = !isStockAscend;
            if (isStockAscend) {
                stockFilterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_product_arrow_up, 0);
            } else {
                stockFilterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_product_arrow_down, 0);
            }
            if (onFilterListener != null) {
                onFilterListener.onStockFilter(isStockAscend);
            }
        });
        typeFilterText.setOnClickListener(v -> {
            showTypeFilterPopup();
        });
        industryFilterText.setOnClickListener(v -> {
            showIndustryFilterPopup();
        });
        priceFilterText.setOnClickListener(v -> {
            showPriceFilterPopup();
        });
        cgtTypeFilterText.setOnClickListener(v -> {
            showCgtTypeFilterPopup();
        });
    }

    private void initData() {
        getTypeList(false);
        getIndustryFilter(false);
        getPriceRangeList(false);
        getTobaccoGoodsType(false);
    }

    private void showTypeFilterPopup() {
        // An empty cache starts a fetch and returns. The fetch's success path calls this method
        // again once data exists.
        if (productTypeList.isEmpty()) {
            getTypeList(true);
            return;
        }

        // Removes only the first "05" entry, from the cached list itself, so it stays removed.
        // Breaking right after the removal keeps the for-each loop from continuing over a modified
        // list.
        if (isNotCgtType) {
            for (ProductTypeInfo productTypeInfo : productTypeList) {
                if (isNotCgtType && productTypeInfo.getProdTypeId().equals("05")) {
                    productTypeList.remove(productTypeInfo);
                    break;
                }
            }
        }
        TypeFilterPopup typeFilterPopup = new TypeFilterPopup(getContext(), productTypeList);
        // A null selection (reset, or confirm with nothing checked) is reported as "" to mean no
        // type filter. The cache is only replaced when a listener is set.
        typeFilterPopup.setOnSelectListener((list, selectedType) -> {
            if (onFilterListener != null) {
                productTypeList = list;
                if (selectedType != null) {
                    onFilterListener.onTypeFilter(selectedType.getProdTypeId());
                } else {
                    onFilterListener.onTypeFilter("");
                }
            }
        });
        // Highlights the tab while the popup is open; the dismiss callback turns it grey again.
        typeFilterText.setTextColor(Color.parseColor("#0FB88D"));
        new XPopup.Builder(getContext())
                .atView(typeFilterText)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        typeFilterText.setTextColor(Color.parseColor("#666666"));
                    }
                })
                .dismissOnTouchOutside(true)
                .asCustom(typeFilterPopup)
                .show();
    }
    private void showCgtTypeFilterPopup() {
        if (cgtProductTypeList.isEmpty()) {
            getTobaccoGoodsType(true);
            return;
        }

        CgtTypeFilterPopup cgtTypeFilterPopup = new CgtTypeFilterPopup(getContext(), cgtProductTypeList);
        cgtTypeFilterPopup.setOnSelectListener((list, selectedType) -> {
            // This cache is replaced even when no listener is set, unlike the other filters.
            cgtProductTypeList = list;
            if (onFilterListener != null) {
                onFilterListener.onCgtTypeFilter(selectedType);
            }
        });
        cgtTypeFilterText.setTextColor(Color.parseColor("#0FB88D"));
        new XPopup.Builder(getContext())
                .atView(cgtTypeFilterText)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        cgtTypeFilterText.setTextColor(Color.parseColor("#666666"));
                    }
                })
                .dismissOnTouchOutside(true)
                .asCustom(cgtTypeFilterPopup)
                .show();
    }


    private void showIndustryFilterPopup() {
        if (industryList.isEmpty()) {
            getIndustryFilter(true);
            return;
        }
        IndustryFilterPopup industryFilterPopup = new IndustryFilterPopup(getContext(), industryList);
        industryFilterPopup.setOnSelectListener((list, selectedType) -> {
            if (onFilterListener != null) {
                industryList = list;
                onFilterListener.onIndustryFilter(selectedType);
            }
        });

        industryFilterText.setTextColor(Color.parseColor("#0FB88D"));
        new XPopup.Builder(getContext())
                .atView(industryFilterText)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        industryFilterText.setTextColor(Color.parseColor("#666666"));
                    }
                })
                .dismissOnTouchOutside(true)
                .asCustom(industryFilterPopup)
                .show();
    }

    private void showPriceFilterPopup() {
        if (priceRangeList.isEmpty()) {
            getPriceRangeList(true);
            return;
        }

        // PriceFilterPopup copies this list, so the cache changes only through the listener below.
        PriceFilterPopup priceFilterPopup = new PriceFilterPopup(getContext(), priceRangeList);
        priceFilterPopup.setOnSelectListener((dataList, selectedList) -> {
            if (onFilterListener != null) {
                priceRangeList = dataList;
                onFilterListener.onPriceFilter(selectedList);
            }
        });

        new XPopup.Builder(getContext())
                .atView(priceFilterText)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        priceFilterText.setTextColor(Color.parseColor("#666666"));
                    }
                })
                .dismissOnTouchOutside(true)
                .asCustom(priceFilterPopup)
                .show();

    }


    /**
     * With showDialog true, a successful non-empty result opens the type popup, and a failure
     * shows an error toast. With showDialog false, both outcomes stay silent apart from storing
     * data.
     */
    private void getTypeList(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        Disposable disposable = ProductService.getProductTypes()
                .subscribe(list -> {
                    hideLoadingDialog();
                    // A null or empty result keeps the old cache and opens nothing, even after the
                    // dialog was shown.
                    if (list != null && list.size() > 0) {
                        productTypeList = list;
                        if (showDialog) {
                            showTypeFilterPopup();
                        }
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    if (showDialog) {
                        ToastUtil.toastAppErrorMsg(getContext(), throwable);
                    }
                });

        compositeDisposable.add(disposable);
    }

    private void getIndustryFilter(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }

        QueryParams queryParams = new QueryParams();
        // The request is scoped to the current customer's code, or an empty string when no
        // customer info is loaded.
        queryParams.setEqual(AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "");
        Disposable disposable = CommonService.instance().api()
                .getTobaccoGoodsmfrs(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    hideLoadingDialog();
                    if (list != null && list.size() > 0) {
                        industryList = list;
                        if (showDialog) {
                            showIndustryFilterPopup();
                        }
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    if (showDialog) {
                        ToastUtil.toastAppErrorMsg(getContext(), throwable);
                    }
                });

        compositeDisposable.add(disposable);
    }

    private void getPriceRangeList(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        Disposable disposable = CommonService.instance().api()
                .getTobaccoPriceRange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    hideLoadingDialog();
                    if (list != null && list.size() > 0) {
                        priceRangeList = list;
                        if (showDialog) {
                            showPriceFilterPopup();
                        }
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    if (showDialog) {
                        ToastUtil.toastAppErrorMsg(getContext(), throwable);
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Public so the host can refetch. Unlike the other fetches, success does not open the popup,
     * so a tap that started this fetch needs a second tap.
     */
    public void getTobaccoGoodsType(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        Disposable disposable = CommonService.instance().api()
                .getTobaccoGoodsType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    hideLoadingDialog();
                    // The result is stored as is, with no null or size check.
                    cgtProductTypeList = list;
                }, throwable -> {
                    hideLoadingDialog();
                    if (showDialog) {
                        ToastUtil.toastAppErrorMsg(getContext(), throwable);
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Any exception from hiding is ignored, so the subscribe callbacks and release() carry on.
     */
    private LoadingDialog hideLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    /**
     * Creates the dialog on first use and reuses that one instance afterwards.
     */
    private LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    /**
     * custLevel must not be null, since a switch on a null String throws NullPointerException.
     * "-2" leaves the bar as is, "-9" hides the whole bar, and any other value hides only the type
     * filter.
     */
    public void showUiForMakeStock(String custLevel) {
        switch (custLevel) {
            case "-2":
                break;
            case "-9":
                setVisibility(View.GONE);
                break;
            default:
                typeFilterLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only the layouts named in each branch change; the others keep their current visibility.
     */
    public void showUiForGoodManage(boolean queryChaoCi) {
        if (queryChaoCi) {
            typeFilterLayout.setVisibility(View.GONE);
            cgtTypeFilterLayout.setVisibility(View.VISIBLE);
        } else {
            typeFilterLayout.setVisibility(View.VISIBLE);
            industryFilterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * clear disposes every pending fetch, so no callback touches views after this, and the
     * container can still take new subscriptions.
     */
    public void release() {
        hideLoadingDialog();
        compositeDisposable.clear();
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    /**
     * Callbacks for each filter. The popup filters report on confirm and reset, and the stock
     * filter reports on every tap.
     */
    public interface OnFilterListener {
        public void onStockFilter(boolean isAscend);

        public void onTypeFilter(String prodTypeId);

        public void onCgtTypeFilter(List<QCCgtMallViewModel.CgtProductType> selectedList);

        public void onIndustryFilter(QCCgtMallViewModel.CgtProductMfr selectedType);

        public void onPriceFilter(List<ProductFilter> selectedList);
    }
}
