/*
 * Shows the shops that stock a searched product and lets the user filter and re-sort them.
 * onCreate binds views, registers on the event bus, builds three option lists (categories from the
 * local DAO plus fixed sort and stock choices), reads the product and the user's location from the
 * intent and sends the first request. Each response is parsed into NearbyShops, each shop gets a
 * straight-line distance to that location, and the list goes to ShopSerResultAdapter. The three
 * header tabs share one PopupWindow whose choices either send a new request or re-sort the
 * adapter's current list, with the chosen row indexes kept in fields between openings. Choosing a
 * shop's navigation posts MainShopEvent, and receiving any MainShopEvent closes this screen.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ShopResultPopAdapter;
import com.torvolia.ketaishangmao.adapter.ShopSerResultAdapter;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.MainShopEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe: 同城商铺所有搜索的商品
 */
public class ShopProductResultActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.shopprodsearch_ll_bg)
    LinearLayout shopprodsearchLlBg;
    @Bind(R.id.shopprodsearch_et_name)
    EditText shopprodsearchEtName;
    @Bind(R.id.shopprodsearch_tv_cancel)
    TextView shopprodsearchTvCancel;
    @Bind(R.id.shopresult_clv_item)
    ListView shopresultClvItem;
    @Bind(R.id.shopresult_tv_type)
    TextView shopresultTvType;
    @Bind(R.id.shopresult_tv_sort)
    TextView shopresultTvSort;
    @Bind(R.id.shopresult_tv_stocknum)
    TextView shopresultTvStocknum;
    @Bind(R.id.shopresult_ll_bg)
    LinearLayout shopresultLlBg;
    /**
     * Adapter for the result list; its current data is what the nearest and most-stock sort
     * options reorder without a new request.
     */
    private ShopSerResultAdapter mAdapter;
    /**
     * Handle of the latest request only; each new request overwrites it, and onDestroy cancels the
     * one stored here.
     */
    private RequestHandle getShopInfoRequest;
    private List<ProductTypeInfo> prodTypeList;//商品分类排序
    private List<ProductTypeInfo> prodSortList;//创建排序类型
    private List<ProductTypeInfo> prodStorageList;//创建库存量类型
    /**
     * Selected row indexes of the category, sort and stock popups, passed to setAdapterData to
     * mark the selection when a popup reopens; editStock holds the number typed in the stock
     * popup.
     */
    private int prodType = 0, prodSort = 0, prodStorage = 0,editStock=0;
    /**
     * Created once and reused by every tab, so only one filter popup can be open at a time.
     */
    private PopupWindow popupWindow;
    /**
     * Search term taken from the intent product; every request reuses it, so filters never change
     * the product searched.
     */
    private String prodName;
    /**
     * User location from the intent, the second endpoint of every distance calculation.
     */
    private LatLng lng;

    /**
     * Views must be bound before initView and initData touch them, and the bus registration must
     * be in place before the screen can receive MainShopEvent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopprodresult_layout);
        ButterKnife.bind(this);
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initData();
    }

    /**
     * These calls replace the debouncing listeners set during ButterKnife.bind, so clicks reach
     * onClick directly.
     */
    private void initView() {
        shopresultTvType.setOnClickListener(this);
        shopresultTvSort.setOnClickListener(this);
        shopresultTvStocknum.setOnClickListener(this);
        shopprodsearchLlBg.setOnClickListener(this);
        shopprodsearchEtName.setOnClickListener(this);
        mAdapter = new ShopSerResultAdapter(this);
        shopresultClvItem.setAdapter(mAdapter);
    }

    /**
     * Prepares the three popup lists, reads the intent, sends the unfiltered first request and
     * installs the list and adapter callbacks.
     */
    private void initData() {
        prodTypeList = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        if (prodTypeList == null) {
            prodTypeList = new ArrayList<ProductTypeInfo>();
        }
        // Inserting the all-categories row at index 0 shifts every DAO category by one, and the
        // category popup relies on this by treating position 0 as no category filter.
        prodTypeList.add(0, new ProductTypeInfo(null, "全部分类", null));

        prodSortList = new ArrayList<ProductTypeInfo>();
        prodStorageList=new ArrayList<ProductTypeInfo>();
        // The order is meaningful: positions 0, 1 and 2 map to refetch, nearest-first and
        // most-stock in the popup's sort switch.
        prodSortList.add(new ProductTypeInfo(null, "智能排序", null));
        prodSortList.add(new ProductTypeInfo(null, "离我最近", null));
        prodSortList.add(new ProductTypeInfo(null, "库存最多", null));

        // Position 0 refetches without a stock filter; position 1 keeps the popup open so a number
        // can be typed and confirmed.
        prodStorageList.add(new ProductTypeInfo(null, "不限", null));
        prodStorageList.add(new ProductTypeInfo(null, "匹配库存数量", null));
        // The "name" extra carries a whole ProdListBean, not a string, and must be present, since
        // its product name is read straight away.
        NearbyShops.ProdListBean prodInfo = (NearbyShops.ProdListBean) getIntent().getSerializableExtra("name");
        prodName = prodInfo.getProductName();
        // A product type id of "1" shows the age warning toast before the results load.
        if ("1".equals(prodInfo.getProdTypeId())) {
            ToastUtil.TextToast(mActivity, "此内容含有烟草相关信息  未满十八岁禁止使用", Toast.LENGTH_SHORT);
        }
        lng= getIntent().getParcelableExtra("location");
        shopprodsearchEtName.setText(prodName);
        // The first load sends no category or stock filter.
        getAreaShopProdInfo(prodName, null, null);
        shopresultClvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows of the result list are NearbyShops, which the shop detail screen receives
                // together with the shop id.
                NearbyShops shopsInfo = (NearbyShops) parent.getItemAtPosition(position);
                IntentUtils.gotoShopDetailActivity(mActivity, shopsInfo.getShopId(), shopsInfo);
            }
        });

        // Navigation hands the shop to the event bus and closes this screen; contact opens a chat
        // only when the shop has a user id.
        mAdapter.setOnNagaClickListener(new ShopSerResultAdapter.OnNagiClickListener() {
            @Override
            public void onClick(NearbyShops shopData) {
                EventBusInstance.getInstance().post(new MainShopEvent(shopData));
                finish();
            }

            @Override
            public void onContactClick(NearbyShops shopData) {
                if(!TextUtils.isEmpty(shopData.getUserId())){
                    IntentUtils.gotoChatActivity(mActivity, shopData.getUserId(), "1");
                }
            }
        });
    }


    /**
     * Any MainShopEvent delivered on the main thread closes this screen, including one posted from
     * elsewhere in the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditClickEvent(MainShopEvent event) {
        finish();
    }

    /**
     * Unbinding views, leaving the bus and cancelling the stored request happen together when the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        cancelHttpRequestHandle(getShopInfoRequest);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * @param prodName
     * @describe: 获取所有区域商铺信息
     */
    private void getAreaShopProdInfo(String prodName, String prodType, String stockNum) {
        // Sends the search with optional category id and stock filter; a loading dialog stays up
        // until one of the three callbacks hides it.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("productName", prodName);
        // The request type is always "2" for this screen.
        params.put("type", "2");
        params.put("prodTypeId", prodType);
        params.put("stock", stockNum);
        // The areaId parameter is added only when the user identity equals "0853".
        if("0853".equals(AppManager.getUserIdentity())){
            params.put("areaId", "0853");
        }
        // Storing the handle lets onDestroy cancel this request if it is still pending.
        getShopInfoRequest = AppHttpRequests.getInstance().sendRequestGet(
                "/qcy/clouderp-store/api/shop/getAreaShopProdInfo", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                            // Only code "000" with a data field updates the list; any other
                            // response leaves the shown results unchanged.
                            if ("000".equals(response.getString("code")) && response.has("data")) {
                                String dataStr = response.getString("data");
                                LogUtil.error("dataStr", dataStr);
                                if (!TextUtils.isEmpty(dataStr)) {
                                    // TypeToken keeps the generic List<NearbyShops> type so Gson
                                    // builds NearbyShops elements rather than maps.
                                    final Type listType = new TypeToken<List<NearbyShops>>() {}.getType();
                                    List<NearbyShops> NearbyShopsList = AppManager.getGson().fromJson(dataStr, listType);
                                    for (int i = 0; i < NearbyShopsList.size(); i++) {
                                        // Shops missing a coordinate are skipped; the others need
                                        // numeric latitude and longitude strings, as only
                                        // JSONException is caught below.
                                        if (TextUtils.isEmpty(NearbyShopsList.get(i).getLatitude())
                                                || TextUtils.isEmpty(NearbyShopsList.get(i).getLongitude())) {
                                            continue;
                                        }
                                        LatLng shop_lng = new LatLng(Double.parseDouble(NearbyShopsList.get(i).getLatitude()),
                                                Double.parseDouble(NearbyShopsList.get(i).getLongitude()));
                                        // The distance in metres is truncated to an int, so 1234.7
                                        // m becomes 1234, and it is stored on the shop for the
                                        // adapter and nearest-first sort.
                                        int distance = (int) AMapUtils.calculateLineDistance(shop_lng, lng);
                                        NearbyShopsList.get(i).setDistance(distance);
                                    }
                                    // The parsed list replaces the adapter's data entirely,
                                    // including shops skipped above, which keep no distance set
                                    // here.
                                    mAdapter.setDatas(NearbyShopsList);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        hideLoadingDialog();
                        // Shows the server-supplied message for a request the server reported as
                        // failed.
                        ToastUtil.TextToast(mActivity, message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          JSONObject errorResponse) {
                        hideLoadingDialog();
                        // Transport failures get a fixed retry message instead of the server text.
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * While the popup is showing, any of these clicks only closes it and restores the tab styles,
     * so tapping another tab then needs a second tap to open it.
     */
    @Override
    public void onClick(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            setTextStyle();
            popupWindow.dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.shopresult_tv_type:
                clickType(1);
                break;
            case R.id.shopresult_tv_sort:
                clickType(2);
                break;
            case R.id.shopresult_tv_stocknum:
                clickType(3);
                break;
            // Both the search bar and its text field close this screen rather than allowing
            // editing here.
            case R.id.shopprodsearch_ll_bg:
                finish();
                break;
            case R.id.shopprodsearch_et_name:
                finish();
                break;
        }
    }

    /**
     * Resets all three tabs, then marks the chosen one (1 category, 2 sort, 3 stock) with the up
     * arrow and blue text and opens the popup with that tab's list.
     */
    private void clickType(int type) {
        setTextStyle();
        Drawable drawicon = getResources().getDrawable(R.mipmap.shopprod_top_icon);
        drawicon.setBounds(0, 0, drawicon.getMinimumWidth(), drawicon.getMinimumHeight());
        switch (type) {
            case 1:
                shopresultTvType.setCompoundDrawables(null, null, drawicon, null);
                shopresultTvType.setTextColor(getResources().getColor(R.color.blue_normol));
                showPopuwindow(prodTypeList, 1);
                break;
            case 2:
                shopresultTvSort.setCompoundDrawables(null, null, drawicon, null);
                shopresultTvSort.setTextColor(getResources().getColor(R.color.blue_normol));
                showPopuwindow(prodSortList, 2);
                break;
            case 3:
                shopresultTvStocknum.setCompoundDrawables(null, null, drawicon, null);
                shopresultTvStocknum.setTextColor(getResources().getColor(R.color.blue_normol));
                showPopuwindow(prodStorageList, 3);
                break;
        }
    }

    /**
     * Restores the down arrow and default colour on all three tabs; called whenever the popup
     * closes or before a tab is highlighted.
     */
    private void setTextStyle() {
        Drawable drawicon1 = getResources().getDrawable(R.mipmap.shopprod_bottom_icon);
        drawicon1.setBounds(0, 0, drawicon1.getMinimumWidth(), drawicon1.getMinimumHeight());
        shopresultTvType.setCompoundDrawables(null, null, drawicon1, null);
        shopresultTvSort.setCompoundDrawables(null, null, drawicon1, null);
        shopresultTvStocknum.setCompoundDrawables(null, null, drawicon1, null);
        shopresultTvType.setTextColor(getResources().getColor(R.color.exchange_title));
        shopresultTvSort.setTextColor(getResources().getColor(R.color.exchange_title));
        shopresultTvStocknum.setTextColor(getResources().getColor(R.color.exchange_title));
    }

    /**
     * @describe: 条件筛选
     */
    private void showPopuwindow(final List<ProductTypeInfo> prodTypeList, int pagerType) {
        // Copied into a final local so the row click listener below can read which popup it
        // belongs to.
        final int type = pagerType;
        // The first call creates the popup; later calls dismiss it before it is reconfigured with
        // new content.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mActivity);
        } else {
            popupWindow.dismiss();
        }
        // Clearing the number on every opening keeps a value typed in an earlier stock popup from
        // being sent.
        editStock=0;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        // The content view is inflated fresh each time, so the popup adapter and its listeners
        // always belong to the current list.
        View customView = getLayoutInflater().inflate(R.layout.shopresult_pop_layout, null);
        ListView popupListView = (ListView) customView.findViewById(R.id.shopresult_pop_slv_item);
        LinearLayout popLlBg=(LinearLayout) customView.findViewById(R.id.shopresult_pop_ll_bg);
        TextView popTextReset=(TextView)customView.findViewById(R.id.shopresult_pop_tv_reset);
        TextView popTextCertain=(TextView)customView.findViewById(R.id.shopresult_pop_tv_certain);
        // Confirm sends the typed number as a string, so 25 becomes "25", with no category filter,
        // then closes the popup.
        popTextCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAreaShopProdInfo(prodName, null,editStock+"");
                setTextStyle();
                popupWindow.dismiss();
            }
        });
        final ShopResultPopAdapter mAdapterPop = new ShopResultPopAdapter(mActivity, prodTypeList, R.layout.item_shopresult_pop_layout);
        // Each number typed in the stock popup lands in editStock, ready for the confirm button.
        mAdapterPop.setOnNumListener(new ShopResultPopAdapter.OnNumListener() {
            @Override
            public void onListener(int num) {
                editStock=num;
            }

            @Override
            public void onItemClick(int position, ProductTypeInfo prodTypeInfo) {

            }
        });
        popTextReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the shown number and the stock that confirm sends.
                editStock=0;
                mAdapterPop.setEditNum(0);
            }
        });
        // The reset and confirm bar is shown only for the stock popup, the only one with number
        // entry.
        switch (pagerType) {
            case 1:
                mAdapterPop.setAdapterData(prodTypeList, prodType, pagerType);
                popLlBg.setVisibility(View.GONE);
                break;
            case 2:
                mAdapterPop.setAdapterData(prodTypeList, prodSort, pagerType);
                popLlBg.setVisibility(View.GONE);
                break;
            case 3:
                mAdapterPop.setAdapterData(prodTypeList, prodStorage, pagerType);
                popLlBg.setVisibility(View.VISIBLE);
                break;
        }
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Category choices refetch, sort choices either refetch or reorder the current
                // list, and stock choices refetch unless number entry is chosen.
                switch (type) {
                    case 1:
                        prodType = position;
                        mAdapterPop.setAdapterData(prodTypeList, prodType, type);
                        // Row 0 is the inserted all-categories entry, so it sends no category id;
                        // other rows send their own prodTypeId.
                        if (position == 0) {
                            getAreaShopProdInfo(prodName, null, null);
                        } else {
                            ProductTypeInfo typeInfo = (ProductTypeInfo) parent.getItemAtPosition(position);
                            getAreaShopProdInfo(prodName, typeInfo.getProdTypeId(), null);
                        }
                        break;
                    case 2:
                        prodSort = position;
                        mAdapterPop.setAdapterData(prodTypeList, prodSort, type);
                        // Only the sort tab takes the chosen option's name as its label; the other
                        // tabs keep their text.
                        shopresultTvSort.setText(prodTypeList.get(position).getProdTypeName());
                        switch (prodSort) {
                            case 0:
                                getAreaShopProdInfo(prodName, null, null);
                                break;
                            case 1:
                                //离我最近
                                List<NearbyShops> disSortingList = MainShopActivity.distanceSorting(mAdapter.getListData());
                                mAdapter.setDatas(disSortingList);
                                break;
                            case 2:
                                //库存最多
                                List<NearbyShops> nearbyShopsInfoList = mAdapter.getListData();
                                // Sorts the adapter's own list in place by descending stock, then
                                // hands it back so the list view refreshes.
                                Collections.sort(nearbyShopsInfoList, comparator);
                                mAdapter.setDatas(nearbyShopsInfoList);
                                break;
                        }
                        break;
                    case 3:
                        prodStorage = position;
                        // Choosing number entry returns before the popup closes, leaving it open
                        // for a number to be typed and confirmed.
                        if(position==1){
                            return;
                        }
                        //不限
                        getAreaShopProdInfo(prodName, null, null);
                        break;
                }
                // Every other choice restores the tab styles and closes the popup.
                setTextStyle();
                popupWindow.dismiss();
            }
        });
        popupListView.setAdapter(mAdapterPop);
        popupWindow.setContentView(customView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // The popup opens directly below shopresultLlBg, covering the top of the result list.
        popupWindow.showAsDropDown(shopresultLlBg);
    }

    /**
     * Orders shops by descending stock: stocks 5, 20 and 12 sort to 20, 12, 5, and equal stocks
     * return 0, so they keep their relative order under Collections.sort.
     */
    public static Comparator<NearbyShops> comparator = new Comparator<NearbyShops>() {
        @Override
        public int compare(NearbyShops lhs, NearbyShops rhs) {
            if (lhs.getStock() > rhs.getStock()) {
                return -1;
            } else if (lhs.getStock() < rhs.getStock()) {
                return 1;
            } else {
                return 0;
            }
        }
    };
}
