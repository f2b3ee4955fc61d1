/*
 * Shows a customer's cigarette catalogue as a sectioned list with an alphabet side bar, and merges
 * in the items of the stored unfinished order. initData starts a chain: getProductFilter fetches
 * the letter filters, then GetCgts fetches the products. initCgtProducts flattens both into
 * mProductTypeItems, the shared row list that the adapter, the side bar and the two EventBus
 * handlers read and edit. A failed request offers a retry dialog for the step that failed, and a
 * confirmed notice dialog can fetch the current-period order and open its detail page.
 */
package com.torvolia.ketaishangmao.ui.cgtorder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderCgtAdapter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaishangmao.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
@Deprecated //TODO 该文件已经不用，后期需要删除
public class CgtAllFragment extends Page {
	/**
	 * ButterKnife fills these views in onCreateView and sets them back to null in onDestroyView,
	 * which is why later callbacks check mDialog and mSidrbar for null.
	 */
	TextView mDialog;
	SideBar mSidrbar;
	RelativeLayout mRootLayout;
	PinnedSectionListView mOrderLv;

	private String mCustCode;
	/**
	 * Letter filters in display order; the side bar maps touch positions onto this list, and
	 * reverseListOrderByPrice reverses it in place.
	 */
	private List<ProductFilter> mFilters = new ArrayList<>();
	/**
	 * Flat row list: type 0 rows are section headers with a title and filter key and no product,
	 * and type 1 rows carry one CgtProduct.
	 */
	private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();
	private OrderCgtAdapter mOrderCgtAdapter;
	/**
	 * 当前未完成的卷烟轮下单
	 */
	private OrderDetail mOrderDetail;

	/**
	 * Every product list received by GetCgts is appended here.
	 */
	List<CgtProduct> cgtProducts = new ArrayList<>();
	
	private int index = 0;
	private int indexTwo = 0;

	private RequestHandle mGetProductFilterRequest;
	private RequestHandle mGetCgtRequest;
	
	/**
	 * Notice dialog created in initCgtProducts; the callbacks of getCgtOrder and
	 * isCurrentOrderWaitPay dismiss or re-show it.
	 */
	private Dialog cgtOrderDialog;

	@Override
	public void initView() {
        EventBusInstance.getInstance().registerEvent(this);
	}

	@Override
	public void initListeners() {
		// The adapter gets mProductTypeItems itself, and later steps change that list in place and
		// call notifyDataSetChanged, so the field must keep this same list instance.
		mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);
		mOrderLv.setAdapter(mOrderCgtAdapter);
		mOrderLv.setShadowVisible(false);
		initSliderBar();
	}

	/**
	 * 字母导航栏使用
	 */
	private void initSliderBar() {
		// The callback gets a touching flag and the touch position as a fraction of the bar; a
		// null mDialog means the views are already unbound.
		mSidrbar.setOnTouchingLetterChangedListener((touching, touchingPercent) -> {
			if (null == mDialog) {
				return;
			}
			if (touching) {
				if (mFilters.isEmpty()) {
					return;
				}
				mDialog.setVisibility(View.VISIBLE);
				// The fraction picks a filter: with 27 filters at 0.5, pos is (int)(0.5 × 26) =
				// 13.
				int pos = (int) (touchingPercent * (mFilters.size() - 1));
				ProductFilter filter = mFilters.get(pos);
				mDialog.setText(filter.getFilterLabel());
				//根据字母查找第一个对应的分组索引
				Integer idx = Stream.range(0, mOrderCgtAdapter.getCount())
						.filter(index -> {
							ProductTypeItem tmp = (ProductTypeItem) mOrderCgtAdapter.getItem(index);
							// Only header rows (type 0) are matched, so the list jumps to the
							// section title rather than to a product.
							return tmp.getType() == 0 && filter.getFilterLabel().equals(tmp.getTitle());
						})
						.findFirst().orElse((int) (touchingPercent * (mOrderCgtAdapter.getCount() - 1)));
				// If no header title equals the label, the fallback scales the same fraction over
				// the adapter rows: with 200 rows at 0.5 the list jumps to row 99.
				mOrderLv.setSelection(idx);
			} else {
				mDialog.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void initData() {
		mOrderDetail = AppManager.getOrderDetailInfo();
		// An empty customer code is sent when no cigarette customer is stored.
		mCustCode = AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "";
		getProductFilter();
	}

	/**
	 * 初始化该客户下的卷烟数据
	 * 包括卷烟库中的卷烟数据以及购物车中的卷烟数据
	 *
	 * @param data list列表数据
	 */
	private void initCgtProducts(List<CgtProduct> data) {
        // The loops walk this copy so that removing matched products from data does not shift the
        // indices being iterated.
        List<CgtProduct> list1 = new ArrayList<>();
        list1.addAll(data);
		/**
		 * 获取当前未完成的订单
		 */
		List<CgtProduct> sameCgtProducts = new ArrayList<>();
		// Products that appear in the stored unfinished order take its verified quantity and
		// recommend number. They move from data into sameCgtProducts and are announced with an
		// OrderChangedEvent. The break stops at the first product with that code.
		if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
			for (OrderItem item : mOrderDetail.getItems()) {
				if(list1.size()>0){
				for (int i = 0; i < list1.size(); i++) {
					if (!TextUtils.isEmpty(item.getProductCode())) {
						CgtProduct product = list1.get(i);
						if (item.getProductCode().equals(product.getProductCode())) {
							product.setOrderNum(item.getVfyQty());
							product.setRecommendNum(item.getRecommendNum());
							sameCgtProducts.add(product);
							data.remove(product);
							EventBusInstance.getInstance().post(new OrderChangedEvent(product));
							break;
						}
					}
				}
				}
			}
		}
		// The cart section, titled 购物车 with key #, is added before the letter sections built
		// below.
		if (sameCgtProducts.size() > 0) {
			ProductTypeItem sameCgtItem = new ProductTypeItem();
			sameCgtItem.setType(0);
			sameCgtItem.setTitle("购物车");
			sameCgtItem.setFilterKey("#");
			mProductTypeItems.add(sameCgtItem);
			for (int k = 0; k < sameCgtProducts.size(); k++) {
				ProductTypeItem item = new ProductTypeItem();
				item.setType(1);
				item.setCgtProduct(sameCgtProducts.get(k));
				mProductTypeItems.add(item);
			}
		}

		// Each filter becomes a header followed by its products, matched by comparing
		// CgtProduct.getFilter() with the filter key, and a filter with no remaining products adds
		// no header. Products already moved to the cart section are gone from data, so they are
		// not listed again under their letter.
		if (null != mFilters && mFilters.size() > 0) {
			if (null == mSidrbar) {
				return;
			}

			for (int i = 0; i < mFilters.size(); i++) {
				ProductFilter filter = mFilters.get(i);
				ProductTypeItem item = new ProductTypeItem();
				item.setType(0);
				item.setTitle(filter.getFilterLabel());
				item.setFilterKey(filter.getFilterKey());
				List<ProductTypeItem> productTypeItems = getByFilterLetter(data, filter.getFilterKey());
				if (null != productTypeItems && productTypeItems.size() > 0) {
					mProductTypeItems.add(item);
					mProductTypeItems.addAll(productTypeItems);
				}
			}
			mOrderCgtAdapter.notifyDataSetChanged();
		}

		// The hosting activity's intent decides what follows. With extras but no serialized
		// OrderDetail, the notice dialog is shown and its confirm button calls getCgtOrder. When
		// an OrderDetail is passed, its items are matched against the products the same way as
		// above, after the rows are built.
		Intent intent = getActivity().getIntent();
		if (null != intent && null != intent.getExtras()) {
			Bundle extras = intent.getExtras();

			OrderDetail orderDetail = (OrderDetail) extras.getSerializable("OrderDetail");
			if (null == orderDetail) {
				//未传入订单时弹出对话框，确认后获取当期订单
				cgtOrderDialog = DialogUtil.getInstance().showNoticeDialog(getActivity(), "当期已存在卷烟订单？", "取消", "去支付", (flag) -> {
					if (flag) {
						getCgtOrder();
					}
				});
			} else {
				for (OrderItem item : orderDetail.getItems()) {
					if(list1.size()>0){
					for (int i = 0; i < list1.size(); i++) {
						if (!TextUtils.isEmpty(item.getProductCode())) {
							CgtProduct product = list1.get(i);
							if (item.getProductCode().equals(product.getProductCode())) {
								product.setOrderNum(item.getVfyQty());
								product.setRecommendNum(item.getRecommendNum());
								sameCgtProducts.add(product);
								data.remove(product);
								EventBusInstance.getInstance().post(new OrderChangedEvent(product));
								break;
							}
						}
					}
					}
				}
			}
		}
	}
	/**
	 * 手动获取当前订单
	 */
	private void getCgtOrder() {
		// Does nothing when no cigarette customer info is stored.
		if (AppManager.getCgtCustInfo() == null) {
			return;
		}
		// The response is observed on the main thread because the subscriber touches dialogs,
		// toasts and the activity.
		showLoadingDialog();
		XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode()).observeOn(AndroidSchedulers.mainThread())
				.compose(Singles.bindStatus(new LoadingDialog(mActivity)))
				.subscribe(responseJson -> {
					hideLoadingDialog();
					try {
						// An empty data string ends here with no message.
						String data = responseJson.getString("data");
						if (!TextUtils.isEmpty(data)) {
							// 有当期已存在订单 进行缓存当前订单
							OrderDetail orderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
							AppManager.putPeriodOrder(orderDetail);
							//判断当前订单是否已支付或不存在
							String tip = isCurrentOrderWaitPay(orderDetail);
							// An empty tip means the order exists and is unpaid, so its detail
							// page opens and this activity finishes; otherwise only the tip is
							// shown.
							if(!TextUtils.isEmpty(tip)){
								ToastUtil.TextToast(mBaseActivity, tip);
							}else {
								//跳转到订单详情页
								IntentUtils.gotoOrderDetailActivity(mActivity, orderDetail, 2);
								mBaseActivity.finish();
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}, throwable -> {
					hideLoadingDialog();
					// Server errors arrive as SimpleHttpException carrying their message: a
					// no-order message for the current period closes the notice dialog, and any
					// non-empty message is toasted. Other errors, such as network failures, show
					// the notice dialog again so the user can retry.
					if (throwable instanceof SimpleHttpException) {
						String cause = throwable.getMessage();
						if (TextUtils.isEmpty(cause)) return;
						if (cause.contains("当前订烟周期没有订单数据")) {
							cgtOrderDialog.dismiss();
						}
						ToastUtil.TextToast(mBaseActivity, throwable.getMessage());
					} else {
						cgtOrderDialog.show();
						ToastUtil.toastSimpleNetworkError(mActivity, "获取当期订单失败");
					}

				});
	}

	/**
	 * 判断当前订单是否为待支付状态或者无当前订单
	 *
	 * @param orderDetail 当期订单
	 * @return 已支付或无订单时的提示，待支付时为空串
	 */
	private String isCurrentOrderWaitPay(OrderDetail orderDetail) {
		// Returns an empty string only when the order exists and its payment status is not "1",
		// and that order is then stored with AppManager.putOrderDetailInfo. A paid or null order
		// returns a tip and closes the notice dialog if it is showing.
		String str = "";
		if (orderDetail != null) {
			if (orderDetail.getItems() != null && orderDetail.getItems().size() > 0) {
				orderDetail.setCurrentOrderItems(orderDetail.getItems());
				orderDetail.setIsCurrentOrder(true);
				orderDetail.setItems(orderDetail.getItems());
				//如果有本期订单则需要计算积分
				int jifen = 0;
				// Points are the sum of the recommend numbers of all items: items with 2, 0 and 3
				// give 5.
				for (int i = 0; i < orderDetail.getItems().size(); i++) {
					OrderItem item = orderDetail.getItems().get(i);
					if (item.getRecommendNum() != 0) {
						jifen += item.getRecommendNum();
					}
				}
				orderDetail.setJifenSum(jifen);
			}
			//判断当前订单是否支付
			if ("1".equals(orderDetail.getPmtStatus())) {
				//当前卷烟轮订单已支付
				if (null != cgtOrderDialog && cgtOrderDialog.isShowing())
					cgtOrderDialog.dismiss();
				str = "您当期卷烟订单已支付";
			} else {
				AppManager.putOrderDetailInfo(orderDetail);
			}
		} else {
			if (null != cgtOrderDialog && cgtOrderDialog.isShowing())
				cgtOrderDialog.dismiss();
			str = "您当前没有卷烟订单！";
		}
		return str;
	}

	/**
	 * 获取卷烟筛选条件，成功后再获取卷烟列表
	 */
	private void getProductFilter() {
		// On success the loading dialog stays up until GetCgts receives its own response and hides
		// it.
		showLoadingDialog();
		index++;
		RequestParams params = new RequestParams();
		// The previous filter request handle is passed to cancelHttpRequestHandle before the new
		// one is stored, so only the newest handle is kept for onDestroy.
		cancelHttpRequestHandle(mGetProductFilterRequest);
		mGetProductFilterRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				LogUtil.info("productFilter", response.toString());
				try {
					String code = response.getString("code");
					if ("000".equals(code)) {
						if (response.has("data")) {
							String data = response.getString("data");
							if (!TextUtils.isEmpty(data)) {
								Type listType = new TypeToken<List<ProductFilter>>() {
								}.getType();
								List<ProductFilter> list = AppManager.getGson().fromJson(data, listType);
								CgtProductFilter cgtProductFilter = new CgtProductFilter();
								cgtProductFilter.setFilter(list);
								AppManager.putProductFilters(cgtProductFilter);
								// Filters are appended only on this path, and the return skips the
								// error dialog below. A non-000 code, missing or empty data, or a
								// parse error falls through to that dialog.
								mFilters.addAll(list);
								GetCgts(mCustCode);
								return;
							}
						}
					}
				} catch (JSONException | JsonSyntaxException e) {
					e.printStackTrace();
				}
				hideLoadingDialog();
				showGoodsListError("获取卷烟列表失败", false);
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				hideLoadingDialog();
				showGoodsListError("获取卷烟列表失败," + errorMsg, false);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				showGoodsListError("获取卷烟列表失败，网络异常", false);
				hideLoadingDialog();
			}
		});
	}

	/**
	 * Shows a retry dialog only while the fragment is attached; getCgtError chooses whether the
	 * retry reruns GetCgts alone or the whole chain from getProductFilter.
	 */
	private void showGoodsListError(String message, boolean getCgtError) {
		if (getActivity() == null) return;
		DialogUtil.getInstance().showConfirmDialog(getActivity(), message, "重试", (confirm) -> {
            if (getCgtError) {
                GetCgts(mCustCode);
            } else {
                getProductFilter();
            }
        });
	}

	/**
	 * 根据字母关键字过滤数据
	 *
	 * @param products  卷烟数据
	 * @param letterKey 字母序号
	 * @return 该字母下的卷烟条目
	 */
	private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> products, String letterKey) {
		List<ProductTypeItem> list = new ArrayList<>();
		if (null == products || products.size() <= 0) {
			return list;
		}
		for (CgtProduct product : products) {
			if (letterKey.equals(product.getFilter())) {
				ProductTypeItem item = new ProductTypeItem();
				item.setType(1);
				item.setCgtProduct(product);
				list.add(item);
			}
		}
		return list;
	}

	private void GetCgts(String custCode) {
		indexTwo++;
		RequestParams params = new RequestParams();
		// The customer code from initData is the only parameter sent.
		params.put("custCode", custCode);
		cancelHttpRequestHandle(mGetCgtRequest);
		mGetCgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getProduct", params, new AppHttpCallBack() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
				LogUtil.info("cgts", response.toString());
				try {
					// Unlike getProductFilter, a non-000 code or empty data here only hides the
					// loading dialog and offers no retry.
					String code = response.getString("code");
					if ("000".equals(code)) {
						if (response.has("data")) {
							String data = response.getString("data");
							if (!TextUtils.isEmpty(data)) {
								// 卷烟数据源list
								Type listType = new TypeToken<List<CgtProduct>>() {
								}.getType();
								List<CgtProduct> list = AppManager.getGson().fromJson(data, listType);
								// Each received list is appended to cgtProducts and cached through
								// AppManager before the rows are built.
								cgtProducts.addAll(list);
								CgtProductBase cgtProductBase = new CgtProductBase();
								cgtProductBase.setProducts(list);
								AppManager.putCgtProductBaseInfo(cgtProductBase);
								initCgtProducts(list);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
				hideLoadingDialog();
				showGoodsListError("获取卷烟数据列表失败，" + errorMsg, true);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				showGoodsListError("获取卷烟数据列表失败，网络异常", true);
				hideLoadingDialog();
			}
		});
	}

	@Override
	public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_cgt_all, container, false);
	}

	@Override
	public void onDestroy() {
		// Pending requests are cancelled and the EventBus registration made in initView is removed
		// before the base class tears down.
		cancelHttpRequestHandle(mGetCgtRequest, mGetProductFilterRequest);
        EventBusInstance.getInstance().unRegisterEvent(this);
        super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Views are bound to the view the base class returns, so the ButterKnife fields are usable
		// only from this point until onDestroyView.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent event) {
        // Copies the order count of the edited product onto the first type 1 row with the same
        // product code and refreshes the list; header rows are skipped by the type check.
        if (null != event && null != event.getCgtProduct()) {
            CgtProduct temp = event.getCgtProduct();
            if (null == mProductTypeItems || mProductTypeItems.size() <= 0) {
                return;
            }
            for (int i = 0; i < mProductTypeItems.size(); i++) {
                ProductTypeItem productTypeItem = mProductTypeItems.get(i);
                if (1 == mProductTypeItems.get(i).getType()) {
                    CgtProduct cgtProduct = mProductTypeItems.get(i).getCgtProduct();
                    if (null != cgtProduct) {
                        if (cgtProduct.getProductCode().equals(temp.getProductCode())) {
                            cgtProduct.setOrderNum(temp.getOrderNum());
                            productTypeItem.setCgtProduct(cgtProduct);
                            mProductTypeItems.set(i, productTypeItem);
                            mOrderCgtAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 清空购物车事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent event) {
        // Header rows carry no product and are skipped. Every product row with a positive order
        // count is reset to 0, and the list is refreshed once after the loop.
        if (null != event && mProductTypeItems.size() > 0) {
            for (int i = 0; i < mProductTypeItems.size(); i++) {
                ProductTypeItem productTypeItem = mProductTypeItems.get(i);
                if(null!=productTypeItem.getCgtProduct()){
                	if(productTypeItem.getCgtProduct().getOrderNum()>0){
                		CgtProduct product = productTypeItem.getCgtProduct();
                		product.setOrderNum(0);
                		productTypeItem.setCgtProduct(product);
                		mProductTypeItems.set(i, productTypeItem);
                	}
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }

	/**
	 * 反转字母排序后按新顺序重建列表
	 */
	@Override
	public void reverseListOrderByPrice() {
		//反转过滤条件
		if (null != mFilters) {
			// Reversing the filters reverses the order of the letter sections, so A, B, C become
			// C, B, A; the cart section is still built first.
			Collections.reverse(mFilters);

			//取出当前列表中的卷烟重新分组
			List<CgtProduct> cgtProducts = Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();

			mProductTypeItems.clear();
			initCgtProducts(cgtProducts);
		}
	}

}
