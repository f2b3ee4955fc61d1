/*
 * Shows a menu list chosen by the launching intent. The "type" extra picks a row of itemsName,
 * whose strings fill a SimpleAdapter, and the "name" extra becomes the title. Tapping an entry
 * branches on that type and the row position: it either opens a native screen or calls
 * IntentUtils.gotoRuleActivity with the auto-login URL, a title and a page path. initView sets
 * isGoodsIn, which the click handler uses to shift positions in the stock-in menu.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.activity.order.OrderHistoryActivity;
import com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockListActivity;
import com.torvolia.ketaishangmao.activity.productstorage.ProductStorageActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockNewActivity;
import com.torvolia.ketaishangmao.ui.makestock.ScanStockActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalerManagerActivity extends BaseActivity {

	ListView salermanaLvItem;
	TextView titleBarView;
	View ivLeft;

	private String toolbarTitle;
	/**
	 * Shared base for every web report entry; each click supplies its own title and page path.
	 */
	private static final String BASE_URL = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";
	/**
	 * Row index into itemsName, read from the "type" extra with a default of 0. It must be 0 to 5,
	 * or the array access in initView throws.
	 */
	private int itemTypeName = 0;
	public static final String TYPE_FUC_SETTLEMENT = "type_fuc_settlement";
	/**
	 * True when the prodstock entry was left out of the list, so taps in type 5 must add one to
	 * the position.
	 */
	private boolean isGoodsIn;

	/**
	 * One row per menu type, in index order. The click switch depends on this order. For example,
	 * type 4 position 0 is makestock, which opens MakeStockNewActivity.
	 */
	private int[][] itemsName={
		{R.string.huodonghuizong,R.string.wuliaochaxun,
			R.string.zhongjiangqingkuang,R.string.diaoyanwenjuan,
			},//活动监控
		{R.string.dingdanjiankong,R.string.saomajiankong},//订单监控
		{R.string.kehudinghuohuizong, R.string.shangpinhuizong},
		{R.string.kehuhuizong, R.string.kehukucun,
					R.string.shangpinkucun, R.string.saomayichanghu},
			//数据统计
		{R.string.makestock,R.string.makestocklist},//销库管理
			{R.string.prodstock, R.string.inbound_list, R.string.hisorder_stocklist, R.string.hisorder_stocklist_cgtno, R.string.shop_store_in}
	};



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_salermana_layout);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		itemTypeName = intent.getIntExtra("type", 0);
		toolbarTitle = intent.getStringExtra("name");
		titleBarView.setText(toolbarTitle);
		initView();
		initListener();
	}

	private void initView() {
		ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
		// Without shop info no adapter is set, so the list stays empty and no item clicks can
		// happen.
		if(shopInfo==null){
			return;
		}
		List<Map<String,Object>>listData=new ArrayList<>();
		for (int i2=0;i2<itemsName[itemTypeName].length;i2++){
			String itemName = getResources().getString(itemsName[itemTypeName][i2]);
			// prodstock is the first entry of row 5, so hiding it moves every remaining entry up
			// one place. It is hidden only when the title is "入库管理" and isZhiYing() is true.
			if (getString(R.string.prodstock).equals(itemName) && "入库管理".equals(toolbarTitle) && shopInfo.isZhiYing()){
				isGoodsIn = true;
				continue;
			}
			Map<String,Object>map=new HashMap<>();
			map.put("name",itemName);
			listData.add(map);
		}
		SimpleAdapter simpleAdapter = new SimpleAdapter(this,listData,
				R.layout.item_salermana_layout,
				new String[]{"name"},
				new int[]{R.id.item_iv_name});
		// With a null binder, SimpleAdapter's default binding sets each map's "name" value as the
		// text of item_iv_name.
		simpleAdapter.setViewBinder(null);
		salermanaLvItem.setAdapter(simpleAdapter);
	}
	private void initListener() {
		ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				finish();
			}
		});

		salermanaLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (itemTypeName){
					case 5:{
						// Undoes the shift. With prodstock hidden, tapped row 0 is the inbound
						// list; it becomes 1 and opens InboundListActivity.
						if (isGoodsIn){
							position++;
						}
						switch (position){
							case 0:{
								ShopsInfo shopInfo = AccountManager.getInstance().getLocalUserShopInfo();
								if (null == shopInfo) {
									return;
								}
								// getEmpType() is dereferenced, so it must be non-null. An
								// employee of type "003002" gets a toast instead of the storage
								// screen.
								if (!shopInfo.getEmpType().equals("003002")) {
									IntentUtils.gotoActivity(mActivity, ProductStorageActivity.class);
								} else {
									ToastUtil.TextToast(mActivity, "收银员不能进行入库操作！");
								}
								break;
							}
							case 1:{
								IntentUtils.gotoActivity(mActivity, InboundListActivity.class);
								break;
							}
							case  2:{
								CgtCustInfo custInfo = AppManager.getCgtCustInfo();
								// Requires CgtCustInfo with a non-empty customer code. Otherwise a
								// dialog offers binding through XSMBindingActivity, and the method
								// returns without navigating.
								if (null == custInfo || TextUtils.isEmpty(custInfo.getCustCode())) {
									DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您的账号暂未授权，是否授权？", "取消", "去授权", confirmed -> {
                                        if (confirmed){
											startActivity(XSMBindingActivity.of(SalerManagerActivity.this));
										}
                                    });
									return;
								}
								// Opens the order history with the extra argument "stockentry".
								IntentUtils.gotoActivity(mActivity, OrderHistoryActivity.class, "stockentry");
								break;
							}
							case 3:{
								IntentUtils.gotoActivity(mActivity, CgtNoHisOrderListActivity.class);
								break;
							}
							case 4:{
								startActivity(ShopStoreInActivity.of(mActivity));
								break;
							}
						}
						break;
					}
					case 4:{
						switch (position){
							case 0:{
								IntentUtils.gotoActivity(mActivity, MakeStockNewActivity.class);
								break;
							}
							case 1:{
								IntentUtils.gotoActivity(mActivity, MakeProdStockListActivity.class);
								break;
							}
							case 2:{
								IntentUtils.gotoActivity(mActivity, ScanStockActivity.class);
								break;
							}
						}
						break;
					}
					case 3:{
						switch (position){
							case 0:{
								// Each report entry passes the same auto-login URL, a Chinese
								// title and its own page path.
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL,"客户汇总", "count/scanCode");
								break;
							}
							case 1:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL,"客户库存", "page/custanalyze");
								break;
							}
							case 2:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL,"商品库存", "page/productanalyze");
								break;
							}
						}
						break;
					}
					case 2:{
						switch (position){
							case 0:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "客户订货汇总", "page/splOrderStatisticsView");
								break;
							}
						}
						break;
					}
					case 1:{
						switch (position){
							case 0:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL,"订单监控", "count/tobaccoOrde");
								break;
							}
							case 1:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL,"扫码监控", "page/shipmentOrderDataStatistics");
								break;
							}
						}
						break;
					}
					case 0:{
						switch (position){
							case 0:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL,"活动汇总", "page/daZhuanPanPrize");
								break;
							}
							case 1:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "物料查询", "page/scratchoff");
								break;
							}
							case 2:{
								IntentUtils.gotoRuleActivity(mActivity, BASE_URL, "中奖情况", "page/daZhuanPanPrize");
								break;
							}
						}
						break;
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the view references bound in onCreate.
		ButterKnife.unbind(this);
	}
}
