/*
 * Shows the current customer's cigarette products and lets the user set a quantity for each, then
 * returns every product with a positive quantity to the caller. requestData loads the full list
 * into allDataList, sorts it by price and restores the quantities passed in by the caller.
 * showData builds the rows: a selected section followed by the given list, with the totals
 * refreshed. Typing, the search button and quantity changes all go through doSearch, which filters
 * allDataList and rebuilds everything. allDataList is the single source of state, and "selected"
 * always means selectCount > 0.
 */
package com.torvolia.ketaishangmao.ui.mall.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.data.SelectCtgGoodInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.cgtorder.CgtHelper;
import com.torvolia.ketaishangmao.ui.mall.service.view.CountView;
import com.torvolia.ketaishangmao.util.StatusBarUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择卷烟界面
 */
public class SelectCgtActivity extends BaseActivity {

    /**
     * The caller's current selections go in as "selectList". After a successful load, their counts
     * are copied onto fetched products with the same product code. The result returns to the
     * caller under the same requestCode.
     */
    public static void startActivityForResult(Activity context, ArrayList<SelectCtgGoodInfo> selectList, int requestCode) {
        Intent intent = new Intent(context, SelectCgtActivity.class);
        intent.putParcelableArrayListExtra("selectList", selectList);
        intent.putExtra("requestCode", requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Bind(R.id.backImage)
    ImageView backImage;
    @Bind(R.id.searchText)
    TextView searchText;
    @Bind(R.id.contentEdit)
    EditText contentEdit;
    @Bind(R.id.deleteImage)
    ImageView deleteImage;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.confirmBtn)
    Button confirmBtn;
    @Bind(R.id.specialCountText)
    TextView specialCountText;
    @Bind(R.id.typeCountText)
    TextView typeCountText;
    @Bind(R.id.normalCountText)
    TextView normalCountText;

    private CgtAdapter adapter;
    /**
     * Replaced wholesale by each successful load. Its items are the very objects shown in the rows
     * and returned on confirm, so count edits made in the list land here.
     */
    private List<SelectCtgGoodInfo> allDataList = new ArrayList<>();//底部所有数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cgt);
        // Must follow setContentView, because the binder looks the views up in the content layout.
        ButterKnife.bind(this);
        // initView runs first because it creates the adapter, which showData later fills.
        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, Color.parseColor("#0EB88D"), 0);
        backImage.setOnClickListener(v -> finish());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; showData supplies the rows once loading succeeds.
        adapter = new CgtAdapter(null);
        recyclerView.setAdapter(adapter);

        // Hides the keyboard on any touch of the list. Returning false leaves the touch to the
        // RecyclerView, so scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            hideSoftKeyboard();
            return false;
        });
    }

    private void initData() {
        handleSearch();
        // Returns every product in allDataList with count > 0, whatever the current search filter
        // hides, under "data" with RESULT_OK.
        confirmBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("data", getSelectList());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // Runs last, so the search and confirm listeners exist before any data arrives.
        requestData();
    }

    private void requestData2() {
        String custCode = "";
        if (AppManager.getCgtCustInfo() != null) {
            custCode = AppManager.getCgtCustInfo().getCustCode();
        }
        if (TextUtils.isEmpty(custCode)) {
            ToastUtil.TextToast(this, "获取卷烟客户信息为null");
            finish();
            return;
        }
        Disposable disposable = CommonService.instance().api().getCgtList(custCode).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseData -> {

                }, e -> {
                    ToastUtil.toastAppErrorMsg(getContext(), e);
                });
        addDisposable(disposable);
    }

    /**
     * Without a customer code it shows a toast and closes the screen without sending a request.
     * Otherwise it posts custCode and fills the list from the response.
     */
    private void requestData() {
        String custCode = "";
        if (AppManager.getCgtCustInfo() != null) {
            custCode = AppManager.getCgtCustInfo().getCustCode();
        }
        if (TextUtils.isEmpty(custCode)) {
            ToastUtil.TextToast(this, "获取卷烟客户信息为null");
            finish();
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        AppHttpCallBack callback = new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only code "000" together with a "data" key counts as success. Any other body
                    // just dismisses the loading dialog and leaves the list empty, with no
                    // message.
                    if ("000".equals(response.getString("code")) && response.has("data")) {//成功
                        String data = response.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<SelectCtgGoodInfo>> token = new TypeToken<List<SelectCtgGoodInfo>>() {
                            };
                            // Gson builds the list from the "data" string and replaces the
                            // previous list.
                            allDataList = AppManager.getGson().fromJson(data, token.getType());
                            sortDataDesc(allDataList);
                            //选中第一个界面传递过来的数据
                            List<SelectCtgGoodInfo> selectList = getIntent().getParcelableArrayListExtra("selectList");
                            if (selectList != null && !selectList.isEmpty()) {
                                // For each passed-in item, the first fetched product with an equal
                                // code takes its count. Passed-in items with no match are dropped
                                // and will not be returned on confirm.
                                for (SelectCtgGoodInfo ctgGoodInfo : selectList) {
                                    for (SelectCtgGoodInfo allData : allDataList) {
                                        if (allData.getProductCode().equals(ctgGoodInfo.getProductCode())) {
                                            allData.setSelectCount(ctgGoodInfo.getSelectCount());
                                            break;
                                        }
                                    }
                                }
                            }
                            showData(allDataList);
                        }
                    }
                } catch (JSONException e) {
                    // Thrown, for example, when "code" is missing. The loading dialog is already
                    // dismissed and the list stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(SelectCgtActivity.this, "获取卷烟数据列表失败，" + message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(SelectCgtActivity.this, "获取卷烟数据列表失败，网络异常");
                hideLoadingDialog();
            }
        };
        // The request handle is registered through addCancelRequest.
        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProduct", params, callback));

    }

    private void sortDataDesc(List<SelectCtgGoodInfo> allDataList) {
        // Compares o2 to o1 for descending price: prices 12.5, 30, 20 become 30, 20, 12.5.
        // Collections.sort is stable, so products with equal prices keep their server order.
        Collections.sort(allDataList, (o1, o2) -> Double.compare(o2.getPrice(), o1.getPrice()));
    }

    private void showData(List<SelectCtgGoodInfo> data) {
        // The selected section is built from allDataList, not from data, so selected products stay
        // visible while a search hides them. A selected product that also matches appears twice.
        // Example: 2 selected and 5 matches give 1 heading, 2 rows, 1 separator and 5 rows, which
        // makes 9 rows.
        List<MultiSelectCgtItem> list = new ArrayList<>();
        List<SelectCtgGoodInfo> selectList = getSelectList();
        if (!selectList.isEmpty()) {
            list.add(new MultiSelectCgtItem("已选择", null));
            for (SelectCtgGoodInfo goodInfo : selectList) {
                list.add(new MultiSelectCgtItem("", goodInfo));
            }
            // A null goodInfo makes this a title row with empty text, so it acts as a spacer
            // between the selected section and the list.
            list.add(new MultiSelectCgtItem("", null));
        }
        for (SelectCtgGoodInfo goodInfo : data) {
            list.add(new MultiSelectCgtItem("", goodInfo));
        }
        adapter.setNewData(list);
        // The list can only be empty when nothing is selected and data is empty.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(new RVEmptyView(getContext()));
        }
        handleSelectCount();
    }

    private void handleSelectCount() {
        // Adds up counts over all selected products. isColMulti "1" counts as normal; any other
        // value, including null, counts as special. typeCount is the number of selected products.
        // Example: A with count 2 and isColMulti "1", plus B with count 3 and "0", gives 2 types,
        // normal 2 and special 3.
        int specialCount = 0;
        int normalCount = 0;
        List<SelectCtgGoodInfo> selectList = getSelectList();
        int typeCount = selectList.size();
        for (SelectCtgGoodInfo goodInfo : selectList) {
            if ("1".equals(goodInfo.getIsColMulti())) {
                normalCount += goodInfo.getSelectCount();
            } else {
                specialCount += goodInfo.getSelectCount();
            }
        }
        specialCountText.setText(specialCount + "条");
        typeCountText.setText(typeCount + "种");
        normalCountText.setText(normalCount + "条");
    }

    private ArrayList<SelectCtgGoodInfo> getSelectList() {
        // A new list on each call, holding the same objects as allDataList rather than copies.
        ArrayList<SelectCtgGoodInfo> selectList = new ArrayList<>();
        for (SelectCtgGoodInfo goodInfo : allDataList) {
            if (goodInfo.getSelectCount() > 0) {
                selectList.add(goodInfo);
            }
        }
        return selectList;
    }

    private void handleSearch() {
        // The search button only hides the keyboard and repeats the filter, since every text
        // change already runs doSearch.
        searchText.setOnClickListener(v -> {
            hideSoftKeyboard(contentEdit);
            doSearch();
        });
        deleteImage.setOnClickListener(v -> {
            // Clearing the text already fires afterTextChanged, which searches once; the explicit
            // doSearch then rebuilds a second time.
            contentEdit.setText("");
            doSearch();
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the input does not
                    // shift as text appears.
                    deleteImage.setVisibility(View.INVISIBLE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
                doSearch();
            }
        });
        contentEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Sends the keyboard's search action through the search button so the keyboard is
            // hidden too. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText.performClick();
                return true;
            }
            return false;
        });
    }

    private void doSearch() {
        // Before a successful load there is nothing to filter, so input typed during loading is
        // applied only by the next search.
        if (allDataList.isEmpty()) {
            return;
        }
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showData(allDataList);
        } else {
            List<SelectCtgGoodInfo> searchDataList = new ArrayList<>();
            for (SelectCtgGoodInfo goodInfo : allDataList) {
                // A product matches when its name contains the query, when the query contains its
                // name, or when its code equals the query exactly. Example: the query "lph" or
                // "Alpha Soft" matches the name "Alpha", but part of a product code matches
                // nothing.
                if (goodInfo.getProductName().contains(content) || content.contains(goodInfo.getProductName()) || goodInfo.getProductCode().equals(content)) {
                    searchDataList.add(goodInfo);
                }
            }
            showData(searchDataList);
        }
    }

    /**
     * Uses the item layout for data rows and the title layout for title rows, chosen by
     * MultiSelectCgtItem.getItemType.
     */
    private class CgtAdapter extends BaseMultiItemQuickAdapter<MultiSelectCgtItem, BaseViewHolder> {

        public CgtAdapter(List<MultiSelectCgtItem> data) {
            super(data);
            addItemType(MultiSelectCgtItem.TYPE_DATA, R.layout.adapter_select_cgt_item);
            addItemType(MultiSelectCgtItem.TYPE_TITLE, R.layout.adapter_select_cgt_title);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiSelectCgtItem item) {
            if (helper.getItemViewType() == MultiSelectCgtItem.TYPE_DATA) {
                handleDataType(helper, item);
            } else if (helper.getItemViewType() == MultiSelectCgtItem.TYPE_TITLE) {
                handleTitleType(helper, item.getTitle());
            }

        }

        private void handleDataType(BaseViewHolder helper, MultiSelectCgtItem item) {
            SelectCtgGoodInfo goodInfo = item.getGoodInfo();
            ImageView flagImage = helper.getView(R.id.flagImage);
            // Flag rules: top-15 with isColMulti "1" shows xin_icon; top-15 otherwise shows
            // xin_yi_icon; not top-15 with "1" hides the flag; otherwise it shows un_cgt_flog.
            // Each branch sets the visibility, because a recycled holder keeps its previous state.
            if ("1".equals(goodInfo.getIsTop15())) {
                if ("1".equals(goodInfo.getIsColMulti())) {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setImageResource(R.mipmap.xin_icon);
                } else {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setImageResource(R.mipmap.xin_yi_icon);
                }
            } else {
                if ("1".equals(goodInfo.getIsColMulti())) {
                    flagImage.setVisibility(View.GONE);
                } else {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setImageResource(R.mipmap.un_cgt_flog);
                }
            }
            helper.setText(R.id.nameText, goodInfo.getProductName());
            ImageView imageView = helper.getView(R.id.imageView);
            CgtHelper.showCgtImage(mContext, goodInfo.getProductCode(), goodInfo.getImageUrl(), imageView);
            // Uses Java's default double text, so 30 shows as "￥30.0".
            helper.setText(R.id.priceText, "￥" + goodInfo.getPrice());
            CountView countView = helper.getView(R.id.countView);
            countView.setCount(goodInfo.getSelectCount(), false);
            // The listener is replaced on every bind, so a recycled view changes the product it
            // now shows. Only a real change writes the count and calls doSearch, which rebuilds
            // the rows under the current query and updates the totals. A report of the unchanged
            // value does nothing.
            countView.setCountChangeListener(count -> {
                if (count != goodInfo.getSelectCount()) {
                    goodInfo.setSelectCount(count);
                    doSearch();
                }
            });
        }

        private void handleTitleType(BaseViewHolder helper, String title) {
            // Title rows show only their text: "已选择" for the heading, or empty text for the
            // spacer.
            helper.setText(R.id.titleText, title);
        }
    }

}
