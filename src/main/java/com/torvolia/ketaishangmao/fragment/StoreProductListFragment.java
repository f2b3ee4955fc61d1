/*
 * Lists a shop's products. initViews sets up the list and an empty-state view that re-sends the
 * request when tapped. loadData creates the adapter, wires the add-to-purchase button and asks the
 * presenter for the product list. showShopPructInf then fills the adapter or shows the empty view.
 * newInstance hands out one shared instance, which onDestroy releases.
 */
package com.torvolia.ketaishangmao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.StoreProductAdapter;
import com.torvolia.ketaishangmao.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaishangmao.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Preconditions;
import com.greendao.dblib.bean.ProductInfo;

import java.util.List;

/**
 * 商品数据
 */
@Deprecated
public class StoreProductListFragment extends com.torvolia.ketaishangmao.coremodel.base.BaseFragment implements ShopDetailContract.ProductView {
    private static String TAG = "StoreProductListFragment";
    /**
     * Shared instance behind newInstance; onDestroy clears it, and showShopPructInf ignores
     * results while it is null.
     */
    private static StoreProductListFragment fragment;
    RecyclerView mRecyclerView;
    private ShopDetailContract.Presenter mPresenter;
    private LinearLayoutManager linearLayoutManager;
    private StoreProductAdapter adapter;
    private View notDataView = null;

    /**
     * Returns the same instance on every call until that instance is destroyed.
     */
    public static StoreProductListFragment newInstance() {
        if (fragment == null) {
            fragment = new StoreProductListFragment();
        }
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_store_product, container, false);
        ButterKnife.bind(this, view);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5, 5, 5, 5));
        // Inflated against the list's parent for layout params only, then given its own message
        // and a click handler.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView text = (TextView) notDataView.findViewById(R.id.empty_txt);
        text.setText("该店铺暂未上架商品");
        // Tapping the empty view shows the loading dialog and re-sends the product list request.
        notDataView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                setLoadingIndicator(true);
                mPresenter.sendShopProListReq();
            }
        });

        return view;
    }

    @Override
    protected void loadData() {
        // The adapter is created here rather than in initViews, so showShopPructInf drops any
        // result that arrives before loadData.
        adapter = new StoreProductAdapter(R.layout.item_store_product, getActivity());
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    final List<ProductInfo> adapterDatas = (List<ProductInfo>) adapter.getData();
                    // Looks up the sale_add view inside the row currently laid out at position, to
                    // pass it as the anchor.
                    View anchorView =  Utils.findView(R.id.sale_add, linearLayoutManager.findViewByPosition(position));
                    switch (view.getId()) {
                        case R.id.sale_add:
                            // Passes the whole adapter list and the tapped position to the
                            // presenter.
                            mPresenter.sendPpdatePurchaseInf(adapterDatas, position, anchorView);
                            break;
                        default:
                            break;
                    }
            }
        });
        // The loading dialog is shown before the presenter check; without a presenter, the host
        // activity is finished instead of sending the request.
        setLoadingIndicator(true);
        if (mPresenter == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            mPresenter.sendShopProListReq();
        }
    }

    @Override
    public void showShopPructInf(List<ProductInfo> productInfos) {
        // Hides the loading dialog first, so it closes even when a guard below returns early.
        setLoadingIndicator(false);
        if(adapter == null){
            return;
        }
        if(mRecyclerView == null){
            return;
        }
        if(fragment == null){
            return;
        }
        // A null or empty list installs notDataView as the adapter's empty view and leaves
        // existing data in place; any other list replaces the adapter's data.
        if (null == productInfos || productInfos.size() == 0) {
            adapter.setEmptyView(notDataView);
            return;
        } else {
            adapter.setNewData(productInfos);
        }
    }

    @Override
    public void showBillingInf() {

    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // Null presenters are rejected by Preconditions.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Skipped when detached, since the dialog needs an activity.
        if (getActivity() == null) {
            return;
        }

        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String task, int code) {
        // Shows the task text with the code appended, e.g. "Error" and 404 give "Error404", then
        // hides the loading dialog.
        ToastUtils.showLongToast(task + code);
        setLoadingIndicator(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the shared instance lets newInstance build a new fragment next time.
        fragment = null;
    }
}
