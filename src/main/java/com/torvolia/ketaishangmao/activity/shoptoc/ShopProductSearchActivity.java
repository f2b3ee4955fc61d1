/*
 * Drives the shop and product search screen, which starts with recommended nearby shops from the
 * local database, a horizontal strip of shop tags and a flow of past search terms. The tag strip
 * is filled from a JSON string cached in AppManager, and the server is then asked for fresh tags,
 * which replace the cache and fill the strip only when it was still empty. A search starts from
 * the keyboard's search key or from tapping a history chip. Either path calls getAreaShopProdInfo,
 * which posts the name with the current area and shows the matched products, plus the locally
 * stored shops for that name, in a popup below the header. Shop rows on the screen and in the
 * popup share this activity's listeners: a row click opens the shop's detail, the navigation
 * action posts a MainShopEvent and closes the screen, and the contact action opens a chat.
 * onDestroy undoes the event bus registration, closes the popup and cancels both request handles.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ProdSearchAdapter;
import com.torvolia.ketaishangmao.adapter.ShopSerResultAdapter;
import com.torvolia.ketaishangmao.adapter.ShopTagAdapter;
import com.torvolia.ketaishangmao.model.bean.DiscoverNewItem;
import com.torvolia.ketaishangmao.model.bean.ShopTagInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IdCardExpUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.drag.RecycleCallBack;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.MainShopEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.FlowLayout;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ShopProductSearchInfo;
import com.greendao.dblib.logic.NearByShopListDaoInstance;
import com.greendao.dblib.logic.ShopProductSearchInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺商品搜索
 */
public class ShopProductSearchActivity extends BaseActivity implements ShopSerResultAdapter.OnNagiClickListener, AdapterView.OnItemClickListener{
    LinearLayout shopprodsearchLlBg;
    EditText shopprodsearchEtName;
    TextView shopprodsearchTvCancel;
    FlowLayout shopprodsearchFlHisitem;
    RecyclerView shopprodsearchRvTag;
    ListView shopprodsearchLvItem;
    /**
     * Created on the first search result and reused for later ones. showProdInfoPop dismisses the
     * old content before it sets the new content.
     */
    private PopupWindow popupWindow;

    /**
     * Replaced on each search, so onDestroy can cancel only the most recent product request.
     */
    private RequestHandle getShopInfoRequest;
    private RequestHandle getShopTagRequest;

    //经纬度
    private LatLng lng;
    //拖拽数据源
    private List<DiscoverNewItem> mList;
    /**
     * Holds four tag icons, indexed by the numeric tag code in initShopTag.
     */
    private final int[] imgs ={R.mipmap.goodevahigh_pic,R.mipmap.bennifit,R.mipmap.tickets_pic,R.mipmap.boy_pic};
    private ShopTagAdapter mDragAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopprodsearch_layout);
        // Binding has to come after setContentView, because the view binder looks the fields up in
        // the inflated layout, and initView below uses them straight away.
        ButterKnife.bind(this);
        // The registration lets onEditClickEvent close this screen when a MainShopEvent is posted,
        // and onDestroy reverses it.
        EventBusInstance.getInstance().registerEvent(this);

        // initView runs before initData. It sets the hint and the adapters first, and initData
        // then attaches the history chips and the search-key listener to the views that are
        // already set up.
        initView();

        initData();
    }

    private void initView() {
        shopprodsearchEtName.setHint("请输入商品或店铺名称");

        // The coordinates arrive under the "data" extra and are passed on to MainShopActivity
        // under "location" when a tag or product is opened.
        lng = getIntent().getParcelableExtra("data");

        List<NearbyShops> nearbyShopsList = NearByShopListDaoInstance.getInstance().getRecommodShopList();
        final ShopSerResultAdapter shopSerResultAdapter = new ShopSerResultAdapter(this);
        shopSerResultAdapter.setDatas(nearbyShopsList);
        shopprodsearchLvItem.setAdapter(shopSerResultAdapter);
        shopSerResultAdapter.setOnNagaClickListener(this);
        shopprodsearchLvItem.setOnItemClickListener(this);

        shopprodsearchTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The tag list is created before the cached tags are parsed and before getShopTag is sent,
        // because both of them add to mList, and the adapter below wraps this same list object.
        mList = new ArrayList<>();
        String strList = AppManager.getShopTag();
        // When nothing is cached, the strip starts empty and only the getShopTag response can fill
        // it.
        if(!TextUtils.isEmpty(strList)){
            List<ShopTagInfo> shopTagInfoList = AppManager.GsonToList(strList,ShopTagInfo.class);

            initShopTag(shopTagInfoList);
        }

        getShopTag();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        shopprodsearchRvTag.setLayoutManager(linearLayoutManager);
        mDragAdapter = new ShopTagAdapter(mList);
        shopprodsearchRvTag.setAdapter(mDragAdapter);

        mDragAdapter.setRecycleClick(new RecycleCallBack() {
            @Override
            public void onMove(int fromPosition, int toPosition) {

            }

            @Override
            public void itemOnClick(int position, View view) {
                // position indexes mList directly, so the adapter is expected to show mList in the
                // same order.
                DiscoverNewItem dEty = mList.get(position);
                startActivity(new Intent(mActivity, MainShopActivity.class).putExtra("location",lng).putExtra("name",dEty.getText()).putExtra("action",dEty.getCode()));
            }
        });
    }

    /**
     * Turns each server tag into a strip item. The code string is parsed as an int to choose an
     * icon, while the text and the original code string are kept for the click handler. A null
     * list adds nothing.
     */
    private void initShopTag(List<ShopTagInfo> shopTagInfoList) {
        if(null!=shopTagInfoList) {
            for (int i = 0; i < shopTagInfoList.size(); i++) {
                final DiscoverNewItem discoverNewItem = new DiscoverNewItem();
                // Codes 1 to 4 map straight to imgs[code-1]. Larger codes wrap modulo 4: code 6
                // gives 6%4=2 and imgs[1], and code 8 gives 0 and falls back to imgs[0].
                int code = Integer.parseInt(shopTagInfoList.get(i).getCode());
                if (code <= 4) {
                    discoverNewItem.setResImg(imgs[code - 1]);
                }else {
                    code = code%4;
                    if(code>0){
                        discoverNewItem.setResImg(imgs[code - 1]);
                    }else {
                        discoverNewItem.setResImg(imgs[0]);
                    }
                }
                discoverNewItem.setText(shopTagInfoList.get(i).getText());
                discoverNewItem.setCode(shopTagInfoList.get(i).getCode());
                discoverNewItem.setFlag(1);
                mList.add(discoverNewItem);
            }
        }
    }

    /**
     * Builds one clickable chip per stored history entry. It then installs the search-key handler,
     * which saves the term and starts the search.
     */
    private void initData() {
        //读历史搜索相关记录
        final List<ShopProductSearchInfo> prodSearchHistoryInfods = ShopProductSearchInfoDaoInstance.getInstance().getProdSearchHistory();
        if(null!=prodSearchHistoryInfods){
            for (ShopProductSearchInfo prodSearchHistory: prodSearchHistoryInfods) {
                LogUtil.error("ProdSearchHistoryInfo",""+prodSearchHistory.getContent());
                // Each chip gets its own params object: 25dp tall with a 10dp left gap. The dp
                // values are converted to pixels for this screen's density.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.height = ScreenUtils.dip2px(mActivity, 25);
                layoutParams.leftMargin = ScreenUtils.dip2px(mActivity, 10);
                TextView textView = new TextView(mActivity);
                textView.setPadding(ScreenUtils.dip2px(mActivity,16.5f),ScreenUtils.dip2px(mActivity,3f),ScreenUtils.dip2px(mActivity,16.5f),ScreenUtils.dip2px(mActivity,3f));
                textView.setTextSize(16);
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_white_bg));
                textView.setText(prodSearchHistory.getContent());
                textView.setTextColor(Color.BLACK);
                textView.setLayoutParams(layoutParams);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chip copies its trimmed text into the search box and then
                        // searches for it, so the box always shows the term that was sent.
                        shopprodsearchEtName.setText(((TextView)v).getText().toString().trim());
                        getAreaShopProdInfo(((TextView)v).getText().toString().trim());
                    }
                });
                shopprodsearchFlHisitem.addView(textView);
            }
        }


        shopprodsearchEtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId== EditorInfo.IME_ACTION_SEARCH){
                    //查详情接口
                    String searchProdName = shopprodsearchEtName.getText().toString().trim();
                    if(!TextUtils.isEmpty(searchProdName)) {
                        //更新历史记录
                        if(null!=prodSearchHistoryInfods && prodSearchHistoryInfods.size()>6) {
                            prodSearchHistoryInfods.remove(0);
                            // The current time in milliseconds, converted to a string, is stored
                            // with the term as the second constructor argument.
                            prodSearchHistoryInfods.add(new ShopProductSearchInfo(searchProdName, "" + System.currentTimeMillis()));
                            ShopProductSearchInfoDaoInstance.getInstance().insertProdSearchList(prodSearchHistoryInfods);
                        }else {
                            ShopProductSearchInfoDaoInstance.getInstance().insertProdSearchHistory(new ShopProductSearchInfo(searchProdName, "" + System.currentTimeMillis()));
                        }

                        getAreaShopProdInfo(searchProdName);
                    }
                    // The search action is consumed even when the box is empty, so the keyboard
                    // does nothing further in that case. Any other action returns false and keeps
                    // its default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the product name, type "1" and the current area id. A "000" code with a non-empty data
     * array opens the result popup. The loading dialog shown first is hidden in each of the three
     * callbacks, before any parsing that could fail.
     */
    private void getAreaShopProdInfo(final String prodName) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("productName",prodName);//商品名称
        params.put("type","1");
        params.put("areaId", AppManager.getCurrentLocation());//所在区域编号
        getShopInfoRequest = AppHttpRequests.getInstance()
                .sendUserRequestPost("/qcy/clouderp-store/api/shop/getAreaShopProdInfo", params, new AppHttpCallBack() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                            if ("000".equals(response.getString("code")) && response.has("data")) {
                                String dataStr = response.getString("data");
                                LogUtil.error("dataStr",dataStr);
                                if(!TextUtils.isEmpty(dataStr)){
                                    // The TypeToken keeps the list's element type at runtime, so
                                    // Gson builds ProdListBean objects instead of generic maps.
                                    List<NearbyShops.ProdListBean> prodInfoList = AppManager.getGson().fromJson(dataStr, new TypeToken<List<NearbyShops.ProdListBean>>(){}.getType());
                                    if(null!=prodInfoList) {
                                        showProdInfoPop(prodName,prodInfoList);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A missing "code" or "data" field only prints the trace. The dialog
                            // is already hidden at this point, and no popup is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, errorMsg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * Sends an empty request for the shop tag list. It refreshes the cache for later launches and
     * fills the strip on this launch only if the cache gave nothing.
     */
    private void getShopTag() {
        RequestParams params = new RequestParams();
        getShopTagRequest = AppHttpRequests.getInstance()
                .sendUserRequestPost("/qcy/clouderp-store/api/shop/getShopTag", params,
                        new AppHttpCallBack() {
                            @SuppressWarnings("unchecked")
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                try {
                                    if ("000".equals(response.getString("code")) && response.has("data")) {
                                        String dataStr = response.getString("data");
                                        if (!TextUtils.isEmpty(dataStr)) {
                                            // The raw data string is cached before any parsing,
                                            // and it is what initView reads on the next launch.
                                            AppManager.putShopTag(dataStr);
                                            // Tags are added only when mList is still empty, which
                                            // keeps a cached set that is already on screen from
                                            // being appended to twice.
                                            if(mList.size()<1){
                                                List<ShopTagInfo> shopTagInfoList = AppManager.GsonToList(dataStr,ShopTagInfo.class);
                                                if(null!=shopTagInfoList&&shopTagInfoList.size()>0) {
                                                    initShopTag(shopTagInfoList);
                                                    // setData is given the same mList that the adapter
                                                    // was built with, and notifyDataSetChanged then
                                                    // redraws the strip with the new items.
                                                    mDragAdapter.setData(mList);
                                                    mDragAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                // This request never opened the loading dialog, so it leaves
                                // the dialog alone and only logs.
                                LogUtil.error("getShopTag", "" + errorMsg);
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                                // Only the HTTP status is logged. The screen keeps whatever tags
                                // the cache supplied.
                                LogUtil.error("getShopTag", "" + statusCode);
                            }
                        });
    }

    /**
     * Fills a fresh popup layout with the matched products, a count label and the locally stored
     * shops whose data matches the product name, then shows it below the header bar.
     */
    private void showProdInfoPop(final String prodName, final List<NearbyShops.ProdListBean> prodListBeans) {
        if(null==popupWindow) {
            popupWindow = new PopupWindow(mActivity);
        }else {
            popupWindow.dismiss();
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.shopsearch_pop_layout, null);
        ListView shopsearchLvProditem = (ListView) inflate.findViewById(R.id.shopsearch_lv_proditem);
        ListView clvItemList = (ListView) inflate.findViewById(R.id.shopresult_clv_item);
        TextView shopsearchTvProdname = (TextView) inflate.findViewById(R.id.shopsearch_tv_prodname);
        TextView shopsearchTvProdresultsize = (TextView) inflate.findViewById(R.id.shopsearch_tv_prodresultsize);

        shopsearchTvProdname.setText(prodName);
        // For example, 3 products give the label "约3个结果".
        shopsearchTvProdresultsize.setText("约"+prodListBeans.size()+"个结果");
        final ProdSearchAdapter prodSearchAdapter = new ProdSearchAdapter(this,prodListBeans,R.layout.item_prodsearch_layout);
        final ShopSerResultAdapter shopSerResultAdapter = new ShopSerResultAdapter(this);
        shopsearchLvProditem.setAdapter(prodSearchAdapter);
        clvItemList.setAdapter(shopSerResultAdapter);
        shopsearchLvProditem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NearbyShops.ProdListBean prodListBean = (NearbyShops.ProdListBean) parent.getItemAtPosition(position);
                startActivity(new Intent(mActivity,MainShopActivity.class).putExtra("location",lng).putExtra("name",prodListBean));
            }
        });
        // With five or more products, the product list is fixed at 250dp so the shop list below it
        // stays visible. With fewer, the layout's own height is used.
        if(prodSearchAdapter.getCount()>=5){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shopsearchLvProditem.getLayoutParams();
            layoutParams.height = ScreenUtils.dip2px(mActivity,250);
            shopsearchLvProditem.setLayoutParams(layoutParams);
        }
        prodSearchAdapter.setOnCheckProdType(new ProdSearchAdapter.onCheckProdType() {
            @Override
            public void onCheck() {
                // Users with no stored identity are shown the ID card dialog. In both cases the
                // adapter's check state is then cancelled.
                if(TextUtils.isEmpty(AppManager.getUserIdentity())) {
                    IdCardExpUtil.showIdCardDialog(mActivity).show();
                }
                prodSearchAdapter.cancelCheckProdType();
            }
        });

        //根据商品名称查询附近的店铺
        List<NearbyShops> nearbyShopsList = NearByShopListDaoInstance.getInstance().getNearByShopList(prodName);
        if(null!=nearbyShopsList){
            shopSerResultAdapter.setDatas(nearbyShopsList);
        }

        // If no local shop matches, the product list is stretched to fill the popup. This
        // overrides the 250dp height set above, because this check runs after it.
        if(shopSerResultAdapter.getCount()==0){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) shopsearchLvProditem.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            shopsearchLvProditem.setLayoutParams(layoutParams);
        }
        // Popup shop rows use this activity's own click and navigation handlers, so they behave
        // the same as the recommended list on the main screen.
        clvItemList.setOnItemClickListener(this);
        shopSerResultAdapter.setOnNagaClickListener(this);


        popupWindow.setContentView(inflate);
        popupWindow.setOutsideTouchable(false);
        // A focusable popup receives key input, including back, and with outside touch turned off
        // it stays open until it is dismissed.
        popupWindow.setFocusable(true);
        // Anchoring to the header bar places the results directly under the search box.
        popupWindow.showAsDropDown(shopprodsearchLlBg);
    }

    /**
     * 订阅事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditClickEvent(MainShopEvent event){
        // Every MainShopEvent ends this screen, including the one that onClick below posts itself.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        // The popup is dismissed and released only if it is still showing. A closed popup keeps
        // its reference until the activity goes away.
        if(null!=popupWindow && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Either handle is still null if its request was never sent. For example,
        // getShopInfoRequest stays null when no search ran.
        cancelHttpRequestHandle(getShopInfoRequest,getShopTagRequest);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(NearbyShops nearbyShops) {
        // The chosen shop is passed to subscribers inside the event, and this screen then closes.
        EventBusInstance.getInstance().post(new MainShopEvent(nearbyShops));
        finish();
    }

    @Override
    public void onContactClick(NearbyShops nearbyShops) {
        // No chat is opened for a shop without a user id.
        if(!TextUtils.isEmpty(nearbyShops.getUserId())) {
            IntentUtils.gotoChatActivity(mActivity, nearbyShops.getUserId(), "1");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Serves both the main list and the popup's shop list. Both lists are backed by
        // ShopSerResultAdapter, so each item is cast to NearbyShops.
        NearbyShops nearbyShops = (NearbyShops) parent.getItemAtPosition(position);
        IntentUtils.gotoShopDetailActivity(mActivity,nearbyShops.getShopId(),nearbyShops);
    }
}
