/*
 * Lists the shop's products page by page and lets the user delete them. Rows can be deleted one at
 * a time through a confirm dialog, or in bulk after switching into a selection mode.
 * adapterDataList is the one list shared with DeleteCommodityAdapter, so every load, select-all
 * and delete changes it in place and then notifies the adapter. fetchProductList reads the page
 * and searchTypeIds fields, and ChoiceGoodsType and deleteGoods reset page to 1 before fetching
 * again. The single-row confirm only sends a delete for two emp-type codes, the management toggle
 * is only shown for them, and a successful delete is reported as RESULT_OK on back.
 */
package com.torvolia.ketaishangmao.ui.productmanage.delete;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityDeleteCommodityBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.ui.productmanage.delete.vo.DeleteProductInfoVo;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PopShowUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnGoodsTypeChose;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCommodityActivity extends StateActivity<DeleteCommodityModel, ActivityDeleteCommodityBinding> {

    /**
     * Goods-type dropdown from the latest ChoiceGoodsType call, kept so that a second tap
     * dismisses it instead of opening another.
     */
    private PopupWindow popupWindow;
    /*店铺信息*/
    private ShopsInfo shopsInfo;
    /*是否处于管理（批量选择）模式*/
    private boolean isManager;
    /*单个删除的对象*/
    private DeleteProductInfoVo singleDeleteProductInfo;


    private DeleteCommodityAdapter mAdapter;
    /**
     * Type choices for the dropdown; it is only replaced when a fetch returns a non-empty list, so
     * a failed or empty fetch keeps the previous choices.
     */
    private List<ProductTypeInfo> productTypeInfos = new ArrayList<>();
    /**
     * Backing list handed to the adapter in initView; it must be changed in place with clear,
     * addAll or removeAll and never reassigned, or the adapter would keep rendering the old list.
     */
    private List<DeleteProductInfoVo> adapterDataList = new ArrayList<>();

    private LoadingDialog loadingDialog;

    private DeleteDialog deleteDialog;

    /**
     * Select-all state; the select-all controls flip it, and it is worked out again from the rows
     * whenever a single checkbox changes.
     */
    private boolean isAllChoice = false;

    /**
     * Comma-joined type ids sent as prodTypeId; empty means no type filter has been chosen.
     */
    private String searchTypeIds = "";


    private OnNoDoubleClickListener onViewClick = new OnNoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_all_choice:
                case R.id.tv_all:
                    isAllChoice = !isAllChoice;
                    // Every row is set to the new state. The stream keeps the same row objects,
                    // and its result is collected before clear(), so copying it back into the
                    // shared list loses no rows.
                    List<DeleteProductInfoVo> list = Stream.of(adapterDataList)
                            .map(deleteProductInfoVo -> {
                                deleteProductInfoVo.setChecked(isAllChoice);
                                return deleteProductInfoVo;
                            })
                            .toList();
                    adapterDataList.clear();
                    adapterDataList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    binding.ivAllChoice.setBackgroundResource(isAllChoice ? R.mipmap.xuanz : R.mipmap.weixz);
                    break;

            }
        }
    };
    /**
     * Set after any successful delete so that onBackPressed returns RESULT_OK.
     */
    private boolean hasDelete;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBindLayout(R.layout.activity_delete_commodity);
        binding.setView(this);

        deleteDialog = new DeleteDialog(this);
        loadingDialog = new LoadingDialog(this);
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Management mode is only offered when the emp type is exactly "003" or "003001"; a null
        // shop hides it.
        boolean canManage = shopsInfo != null && ("003".equals(shopsInfo.getEmpType()) || "003001".equals(shopsInfo.getEmpType()));
        binding.tvManagement.setVisibility(canManage ? View.VISIBLE : View.GONE);


        initView();
        initData();
    }


    private void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeleteCommodityAdapter(this, adapterDataList);
        binding.rv.setAdapter(mAdapter);

        // The row's delete button opens the single-delete confirm for that row's position.
        mAdapter.setOnItemClickLister((v, positon) -> showDeleteDialog(positon));
        mAdapter.setOnCheckedChangeListener(() -> {
            // A single checkbox change works out select-all again from the rows, so unchecking one
            // row resets the header icon.
            isAllChoice = mAdapter.isCheckAll();
            binding.ivAllChoice.setBackgroundResource(isAllChoice ? R.mipmap.xuanz : R.mipmap.weixz);
        });
        deleteDialog.setClickAffirmLister(() -> {
            if (shopsInfo != null && ("003".equals(shopsInfo.getEmpType()) || "003001".equals(shopsInfo.getEmpType()))) {
                deleteGoods(Collections.singletonList(singleDeleteProductInfo));
                deleteDialog.dismiss();
            } else {
                ToastUtil.TextToast(this, "非店主和管理员不能删除商品！");
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setClickCancelLister(() -> {
            deleteDialog.dismiss();
        });
        binding.tvManagement.setOnClickListener(new OnNoDoubleClickListener() {

            @Override
            public void onNoDoubleClick(View v) {
                // Toggles bulk-selection mode, showing or hiding the row checkboxes, the
                // select-all controls and the bulk-delete button together; the rows' checked flags
                // are kept across toggles.
                isManager = !isManager;
                binding.tvManagement.setText(isManager ? "取消" : "管理");
                mAdapter.showCheckBox(isManager);
                binding.ivAllChoice.setVisibility(isManager ? View.VISIBLE : View.GONE);
                binding.tvDeleteAll.setVisibility(isManager ? View.VISIBLE : View.GONE);
                binding.tvAll.setVisibility(isManager ? View.VISIBLE : View.GONE);
                binding.ivAllChoice.setBackgroundResource(isAllChoice ? R.mipmap.xuanz : R.mipmap.weixz);
            }
        });
        binding.ivAllChoice.setOnClickListener(onViewClick);
        binding.tvAll.setOnClickListener(onViewClick);
    }

    private void showDeleteDialog(int positon) {
        // The row is stored here because the confirm callback runs later and deletes whatever this
        // field holds at that time.
        singleDeleteProductInfo = adapterDataList.get(positon);
        deleteDialog = new DeleteDialog(this);
        deleteDialog.show();
        deleteDialog.setClickAffirmLister(() -> {
            if (shopsInfo != null && ("003".equals(shopsInfo.getEmpType()) || "003001".equals(shopsInfo.getEmpType()))) {
                deleteGoods(Collections.singletonList(singleDeleteProductInfo));
                deleteDialog.dismiss();
            } else {
                ToastUtil.TextToast(this, "非店主和管理员不能删除商品！");
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setClickCancelLister(() -> {
            deleteDialog.dismiss();
        });
    }

    public void deleteData() {
        deleteCheckedGoods();
    }

    public void finishActivity() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is only set if at least one delete succeeded while this screen was open;
        // otherwise no result is set here.
        if (hasDelete) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Next page index to request. It starts at 1, advances only after a page has been parsed, and
     * is reset to 1 when the filter changes or after a delete.
     */
    private int page = 1;

    private void initData() {
        // Load-more reuses the current page value; finishLoadMore(200) ends the spinner after 200
        // ms whether or not the request has returned.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            fetchProductList();
            binding.refreshLayout.finishLoadMore(200);
        });
        fetchProductTypeList();
        fetchProductList();
    }

    private void fetchProductTypeList() {
        ProductService.getProductTypes().subscribe(productTypeInfos1 -> {
            hideLoadingDialog();
            // A null or empty result leaves the earlier type list in place.
            if (productTypeInfos1 != null && productTypeInfos1.size() > 0) {
                productTypeInfos = productTypeInfos1;
            }
        }, throwable -> {
            hideLoadingDialog();
            ToastUtil.toastAppErrorMsg(this, throwable);
        });
    }


    private void fetchProductList() {
        RequestParams params = new RequestParams();
        // Example: the first call sends pageIndex 1 with pageSize 10. When it succeeds page
        // becomes 2, so the next load-more asks for rows 11 to 20.
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("prodTypeId", searchTypeIds);
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        showLoadingDialog();

        // A fresh first page turns load-more back on, since an earlier empty page may have turned
        // it off.
        if (page == 1) {
            binding.refreshLayout.setEnableLoadMore(true);
        }
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/getShopProductListV1", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        // An empty data string returns early without advancing page, so the next
                        // load-more asks for the same page again.
                        if (TextUtils.isEmpty(data)) return;
                        Type listType = new TypeToken<List<ProductInfo>>() {
                        }.getType();
                        List<ProductInfo> productInfos = AppManager.getGson().fromJson(data, listType);
                        // Each ProductInfo becomes a DeleteProductInfoVo by serializing it to JSON
                        // and parsing it back, so fields carry over by their JSON names.
                        List<DeleteProductInfoVo> adapterList = Stream.of(productInfos)
                                .map(productInfo -> AppManager.getGson().fromJson(AppManager.getGson().toJson(productInfo), DeleteProductInfoVo.class))
                                .toList();
                        // Page 1 replaces the list (first load, filter change or after a delete),
                        // while later pages append to it.
                        if (page == 1) {
                            adapterDataList.clear();
                            adapterDataList.addAll(adapterList);
                        } else {
                            adapterDataList.addAll(adapterList);
                        }

                        mAdapter.notifyDataSetChanged();
                        // An empty page turns off load-more until the next page-1 request.
                        if (productInfos.isEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        page++;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorno, String strMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(DeleteCommodityActivity.this, strMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                showErrorDialog(throwable);
            }
        });
    }


    public void ChoiceGoodsType() {
        // A tap while the dropdown is showing only closes it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // Puts the target_top icon under the title before the dropdown opens.
        Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvTitle.setCompoundDrawables(null, null, null, drawable);
        if (productTypeInfos != null && productTypeInfos.size() > 0) {
            popupWindow = PopShowUtil.getInstance().showGoodsType(this, productTypeInfos, new OnGoodsTypeChose() {
                @Override
                public void chose(List<ProductTypeInfo> beans) {
                    // A single choice with an empty type name clears the filter. Otherwise the ids
                    // are joined in order, so chosen ids 12, 15 and 20 give "12,15,20".
                    if (beans.size() == 1 && TextUtils.isEmpty(beans.get(0).getProdTypeName())) {
                        searchTypeIds = "";
                    } else {
                        for (int i = 0; i < beans.size(); i++) {
                            String s = beans.get(i).getProdTypeId();
                            if (i == 0) {
                                searchTypeIds = s;
                            } else if (i == beans.size() - 1) {
                                searchTypeIds += "," + s;
                            } else {
                                searchTypeIds += "," + s;
                            }
                        }
                    }
                    // A new filter always starts again from page 1, so its results replace the
                    // list instead of being appended.
                    page = 1;
                    fetchProductList();
                }
            });
            popupWindow.showAsDropDown(binding.tvTitle);
        } else {
            // With no types loaded yet, the tap only starts a fetch, and the dropdown opens on a
            // later tap.
            fetchProductTypeList();
        }
    }

    /**
     * 批量删除
     **/
    public void deleteCheckedGoods() {
        // The selection is read from the rows' checked flags at tap time and held by the confirm
        // callback.
        List<DeleteProductInfoVo> checkList = mAdapter.getCheckList();
        if (checkList == null || checkList.size() == 0) {
            getToastInfo("您还未选择商品");
            return;
        }
        // Deletes only after the user confirms (b is true); cancelling leaves the selection as it
        // is.
        DialogUtil.getInstance().showMessageOperateDialog(this, "删除商品后则无法恢复，请谨慎操作！", "取消", "确定", b -> {
            if (b) {
                deleteGoods(checkList);
            }
        });
    }

    private void deleteGoods(List<DeleteProductInfoVo> data) {
        loadingDialog.showLoadingDialog();
        RequestParams params = new RequestParams();
        String userId = PreferenceManager.getInstance().getUserShopId();
        final ShopsInfo info = AccountManager.getInstance().getLocalUserShopInfo();
        params.put("shopId", userId);
        // Rows without a seqId are skipped and the rest are sent as one comma-joined value, so
        // seqIds "7", "" and "9" send "7,9".
        params.put("seqId", Stream.of(data).filter(orderGoodsInfo -> !TextUtils.isEmpty(orderGoodsInfo.getSeqId())).map(ProductInfo::getSeqId).collect(Collectors.joining(",")));
        params.put("token", AppManager.getToken());
        params.put("userId", AppManager.getUserInfo().getUserId());
        // empType comes from a fresh lookup of the local shop info, not from the shopsInfo field.
        params.put("empType", info.getEmpType());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/deleteProduct", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, final JSONObject response) {
                hasDelete = true;
                loadingDialog.hideLoadingDialog();
                String msg = response.optString("msg");
                ToastUtil.TextToast(DeleteCommodityActivity.this, msg);
                if (adapterDataList.size() > 0) {
                    // Deleted rows are removed from the local list by equals, then the list is
                    // fetched again from page 1 so later pages line up with the server.
                    adapterDataList.removeAll(data);
                }
                mAdapter.notifyDataSetChanged();
                page = 1;
                fetchProductList();
                // Local database copies are removed by barcode after the page-1 fetch has been
                // started.
                for (ProductInfo productInfo : data) {
                    ProductInfoDaoInstance.getInstance().deleteProductInfo(productInfo.getBarCode());
                }
            }

            @Override
            public void onError(String errorno, String strMsg) {
                LogUtil.error("getProdInfoByShopIdRequest", strMsg);
                loadingDialog.hideLoadingDialog();
                showErrorDialog(strMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                loadingDialog.hideLoadingDialog();
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                showErrorDialog(throwable);
            }
        });
    }
}
