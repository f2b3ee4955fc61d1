/*
 * Shows the cigarette products for the current customer, filtered by a search term taken from the
 * intent's "data" extra. The user can search again, sort by price, open a product's details and
 * set an order quantity. Each search, clear or retry refetches the whole product list through
 * getCgts, which sorts it by price from high to low and filters it on the client with search,
 * using the current data field. Quantities are confirmed in XQLDialog and posted as
 * OrderChangedEvent. Leaving by cancel or back returns RESULT_OK with an empty intent.
 */
package com.torvolia.ketaishangmao.ui.cgtneworder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigaretteMallAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityCigaretteSearchResultBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.cgtorder.XQLDialog;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.CgtDetailDialog;
import com.torvolia.ketaishangmao.widget.NumEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CigaretteSearchResultActivity extends DataBindingActivity<ActivityCigaretteSearchResultBinding> {
    protected final String TAG = getClass().getSimpleName();
    /**
     * Only the adapter's first backing list; each successful fetch gives the adapter a new list,
     * so later code reads rows through mallAdapter.getData().
     */
    private List<CgtProduct> cgtProducts = new ArrayList<>();
    /**
     * Current search term; null or empty means the list is not filtered.
     */
    private String data="";
    private CigaretteMallAdapter mallAdapter;
    /**
     * Direction toggle for price sorting: it starts false, so the first price tap sorts ascending.
     */
    private boolean sort;
    /**
     * Customer code sent with every refetch; it is empty when no customer info is held.
     */
    private String mCustCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cigarette_search_result);
        binding.tvCancel.setOnClickListener(onViewClick);
        binding.consSort.setOnClickListener(onViewClick);
        binding.consComprehensive.setOnClickListener(onViewClick);
        binding.consNewest.setOnClickListener(onViewClick);
        binding.imgClean.setOnClickListener(onViewClick);
        initView();
    }

    private void initView() {
        // The extra may be absent, which leaves data null, and getCgts treats that as no filter.
        data=getIntent().getStringExtra("data");
        binding.etContent.setText(data);
        String cusType = "";
        if (AppManager.getCgtCustInfo() != null) {
            cusType = AppManager.getCgtCustInfo().getCustCode();
        }
        mCustCode = cusType;
        getCgts(cusType);
        mallAdapter = new CigaretteMallAdapter(R.layout.item_cigarette_mall, cgtProducts);
        binding.rvCig.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCig.setAdapter(mallAdapter);
        // The product image opens a detail dialog that closes on an outside touch; the order
        // button opens the quantity dialog for that row.
        mallAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CgtProduct product = mallAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.pro_img:
                        CgtDetailDialog dialog = new CgtDetailDialog(CigaretteSearchResultActivity.this, product);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;
                    case R.id.btn_dg:
                        showEditDialog(position, product);
                        break;
                }
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; it is consumed even when the field
                // is blank, and then nothing happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = binding.etContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)){
                        data=s;
                        // A non-blank term is saved to search history with the current time in
                        // milliseconds as a string, and then the list is fetched again and
                        // filtered by it.
                        ProdSearchHistoryInfoDaoInstance.getInstance()
                                .insertProdSearchHistory(new ProdSearchHistoryInfo(s,System.currentTimeMillis()+""));
                        getCgts(mCustCode);
                    }
                    return true;
                }
                return false;
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(binding.etContent.getText())) {
                    binding.imgClean.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private void getCgts(String cusType) {
        // Each of the three callbacks turns the processing indicator off again.
        onProcessing(true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", cusType);
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProduct", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                onProcessing(false);
                LogUtil.info("cgts", jsonObject.toString());
                try {
                    // This handler updates the list only for code "000" with a non-empty data
                    // string; other codes and an empty payload leave the current rows as they are
                    // and show no error dialog.
                    if ("000".equals(jsonObject.getString("code")) && jsonObject.has("data")) {
                        String array = jsonObject.getString("data");
                        if (!TextUtils.isEmpty(array)) {
                            Type type = new TypeToken<List<CgtProduct>>() {
                            }.getType();
                            List<CgtProduct> cgtProducts = AppManager.getGson().fromJson(array, type);
                            // The list is sorted by price from high to low; for example, prices
                            // 12.5, 30, 18 become 30, 18, 12.5.
                            Collections.sort(cgtProducts, new Comparator<CgtProduct>() {
                                @Override
                                public int compare(CgtProduct o1, CgtProduct o2) {
                                    return Double.compare(o2.getPrice(), o1.getPrice());
                                }
                            });
                            // Filtering runs on the sorted list, so the matches keep the
                            // high-to-low order; data is read when the response is handled, not
                            // when the request is sent.
                            if (data != null&& !TextUtils.isEmpty(data)) {
                                mallAdapter.setNewData(search(data,cgtProducts));
                            }else{
                                mallAdapter.setNewData(cgtProducts);
                            }
                            mallAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                onProcessing(false);
                showGoodsListError("获取卷烟数据列表失败，" + msg, true);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                showGoodsListError("获取卷烟数据列表失败，网络异常", true);
                onProcessing(false);
            }

        });
    }
    /**
     * Both callers pass true, so confirming the dialog always refetches with the stored customer
     * code.
     */
    private void showGoodsListError(String msg, final boolean isDatasourceNull) {
        DialogUtil.getInstance().showConfirmDialog(this, msg, "重试", confirmed -> {
            if (isDatasourceNull) {
                getCgts(mCustCode);//重新初始化判断
            }
        });
    }

    /**
     * Flips the direction and sorts the adapter's current rows in place. For example, prices 18,
     * 30, 12.5 become 12.5, 18, 30 on the first tap and 30, 18, 12.5 on the next. The price tab is
     * highlighted and the other two are dimmed.
     */
    private void priceSort() {
        binding.tvComprehensive.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvNewest.setTextColor(Color.parseColor("#666666"));
        if (sort) {
            binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
            sort = false;
            Collections.sort(mallAdapter.getData(), new Comparator<CgtProduct>() {
                @Override
                public int compare(CgtProduct o1, CgtProduct o2) {
                    return Double.compare(o2.getPrice(), o1.getPrice());
                }
            });
        } else {
            binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
            binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
            sort = true;
            Collections.sort(mallAdapter.getData(), new Comparator<CgtProduct>() {
                @Override
                public int compare(CgtProduct o1, CgtProduct o2) {
                    return Double.compare(o1.getPrice(), o2.getPrice());
                }
            });
        }
        mallAdapter.notifyDataSetChanged();
    }

    /**
     * Only recolours the tabs; the order of the list is left unchanged.
     */
    private void showComprehensive() {
        binding.tvComprehensive.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvNewest.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Same as showComprehensive, but the newest tab is highlighted.
     */
    private void showNewest() {
        binding.tvComprehensive.setTextColor(Color.parseColor("#666666"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvNewest.setTextColor(Color.parseColor("#0EB88D"));
    }

    /**
     * A single dialog is created on first use and reused for every row.
     */
    private XQLDialog edtDialog;

    private void showEditDialog(final int position, CgtProduct product) {
        if (edtDialog == null) {
            edtDialog = new XQLDialog(this);
        }
        if (edtDialog != null && !edtDialog.isShowing()) {
            edtDialog.show();
        }
        edtDialog.setData(product);
        // The listener is replaced on each call, so a confirmation applies to the position from
        // the most recent opening.
        edtDialog.setOnClickAffLister(confirmedProduct -> {
            // The row's NumEditText, found by adapter position in the RecyclerView, gets the
            // confirmed product so the row shows the quantity.
            NumEditText ned = (NumEditText) mallAdapter.getViewByPosition(binding.rvCig, position, R.id.num_edit_text);
            // The ordered amount is the typed demand capped at the product limit: demand "30" with
            // limit 20 gives 20, and demand "5" gives 5.
            confirmedProduct.setOrderNum(Math.min(Integer.parseInt(confirmedProduct.getDemand()), confirmedProduct.getLimit()));
            confirmedProduct.setVisibleNum(true);
            confirmedProduct.setSelect(true);
            ned.setData(confirmedProduct);
            //刷新数据
            mallAdapter.notifyItemChanged(position);
            //通知购物车
            EventBusInstance.getInstance().post(new OrderChangedEvent(confirmedProduct));
        });
    }
    /**
     * Keeps products whose name, product code or help code contains the term as a literal,
     * case-sensitive substring. Pattern.quote keeps regex characters from being interpreted, so
     * "a.b" matches only "a.b". A missing help code is treated as empty, so such a product can
     * still match by name or code.
     */
    public List<CgtProduct> search(String data, List<CgtProduct> cgtProducts) {
        List<CgtProduct> list = new ArrayList<>();
        Pattern compile = Pattern.compile(Pattern.quote(data));
        for (int i = 0; i < cgtProducts.size(); i++) {
            Matcher matcher1 = compile.matcher(cgtProducts.get(i).getProductName());
            Matcher matcher2 = compile.matcher(cgtProducts.get(i).getProductCode());
            String str=cgtProducts.get(i).getHelpCode();
            if (TextUtils.isEmpty(str)) {
                str="";
            }
            Matcher matcher3 = compile.matcher(str);
            if (matcher1.find() || matcher2.find()||matcher3.find()) {
                list.add(cgtProducts.get(i));
            }
        }
        return list;
    }
    /**
     * One shared click listener handles all the header buttons by view id.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.cons_sort:
                    priceSort();
                    break;
                case R.id.cons_comprehensive:
                    showComprehensive();
                    break;
                case R.id.cons_newest:
                    showNewest();
                    break;
                case R.id.img_clean:
                    // The request is sent before data is cleared. The success handler reads data
                    // when the response is handled, so a response that arrives after this handler
                    // shows the unfiltered list.
                    getCgts(mCustCode);
                    data="";
                    binding.etContent.setText("");
                    break;
                case R.id.tv_cancel:
                    // Cancel returns the same result as the back key.
                    updateCigarette();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK just like the cancel button, so the caller cannot tell the two
        // apart.
        updateCigarette();
        super.onBackPressed();
    }

    private void updateCigarette() {
        Intent intent=new Intent();
        // The result intent carries no extras; only the result code reaches the caller.
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
