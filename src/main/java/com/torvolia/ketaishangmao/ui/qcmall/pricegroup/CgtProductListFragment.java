/*
 * Shows the products of one price-group type as a list, merges in the user's shopping cart
 * quantities, and lets the user filter and sort the list. onResume clears the cached lists and
 * calls loadAllGoods. That method fetches the cart until a flag marks it fetched, then calls
 * loadCgtGoods. loadCgtGoods requests and flattens the price groups only while cgtAllProducts is
 * empty, and passes the products to showFilterGoods. showFilterGoods copies the products, applies
 * keyword, manufacturer, product type and price-range filters, sorts them, and copies cart
 * quantities into the rows. Quantity edits from the row adapter go through updateShoppingCarGoods.
 * EventBus handlers and the two popups change the shared filter state and then rerun this chain.
 */
package com.torvolia.ketaishangmao.ui.qcmall.pricegroup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CigaretteAllTypePopAdapter;
import com.torvolia.ketaishangmao.adapter.CigarettePriceScreenPopAdapter;
import com.torvolia.ketaishangmao.adapter.CigaretteScreenPopAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentCgtProductListBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.CgtProductFilter;
import com.torvolia.ketaishangmao.model.bean.ProductFilter;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.message.mess.CommonHeadListActivity;
import com.torvolia.ketaishangmao.ui.qcmall.CgtMallV1Activity;
import com.torvolia.ketaishangmao.ui.qcmall.CgtSearchActivity;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsGetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtGoodsSetEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtSearchEvent;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtShoppingCarGoodsRefreshEvent;
import com.torvolia.ketaishangmao.ui.qcmall.util.CgtListComparator;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The viewModel and binding fields used throughout come from StateFragment; binding is the
 * generated view binding for this fragment's layout.
 */
public class CgtProductListFragment extends StateFragment<QCCgtMallViewModel, FragmentCgtProductListBinding> {

  /**
   * Read from the arguments in onViewCreated. loadCgtGoods parses it as an int for the price-group
   * request, and when it is empty loadCgtGoods only stops the progress indicator.
   */
  String type;

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();
  private String searchKeywords;
  private CgtListItemAdapter mallAdapter;
  /**
   * Comma-joined ids of the chosen product types. Null or empty disables the type filter in
   * showFilterGoods.
   */
  private StringBuilder selectedGoodsType;
  private CigaretteAllTypePopAdapter typeAdapter;
  private List<QCCgtMallViewModel.CgtProductType> typeList;
  private List<QCCgtMallViewModel.CgtProductType> typeSourceData;
  /**
   * The two sort flags are handed to CgtListComparator. Null means that price is not sorted on,
   * and each sort method sets its own flag to true or false and sets the other to null.
   */
  private Boolean guidePriceSort;
  private Boolean cstPriceSort;
  private CigaretteScreenPopAdapter firsAdapter;
  private CigarettePriceScreenPopAdapter cgtPriceAdapter;
  private final List<QCCgtMallViewModel.CgtProductType> cgtTypeList = new ArrayList<>();
  private final List<ProductFilter> cgtPriceRangeList = new ArrayList<>();
  private final List<QCCgtMallViewModel.CgtProductMfr> cgtIndustryList = new ArrayList<>();
  /**
   * Index into cgtIndustryList of the chosen manufacturer. The value -1 turns the manufacturer
   * filter off.
   */
  private int mfrNameSelect = -1;
  /**
   * Index of the price range clicked last, or -1. The price filter itself reads the adapter's
   * selected items, so this value only feeds the confirm event's enabled flag.
   */
  private int mPriceRangeSelect = -1;
  private String mfrName = "";
  /**
   * Cart items from the server or from a CgtGoodsSetEvent, matched to list rows by product code.
   */
  private List<QCCgtProduct> shoppingCarGoods = new ArrayList<>();
  /**
   * Full product list for the current type. An empty list makes loadCgtGoods request it again, so
   * clearing it forces a network reload.
   */
  private final List<QCCgtProduct> cgtAllProducts = new ArrayList<>();
  /**
   * The list handed to mallAdapter. It is always changed in place, never replaced, so the adapter
   * keeps working on the same list object.
   */
  private final List<QCCgtProduct> cgtFilterProducts = new ArrayList<>();
  private CgtCustInfo cgtCustInfo;
  /**
   * True once the cart has been fetched or supplied. While it stays true, loadAllGoods skips the
   * cart request.
   */
  private boolean isShoppingCarGoodsRefreshFinished = false;

  private CgtMallV1Activity activity;

  /**
   * Stores the type in the arguments Bundle; onViewCreated reads it back from there.
   */
  public static CgtProductListFragment newInstance(String type) {
    Bundle args = new Bundle();
    args.putString("type", type);
    CgtProductListFragment fragment = new CgtProductListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_cgt_product_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Relies on the arguments set by newInstance.
    type = getArguments().getString("type");
    // The host must be a CgtMallV1Activity; its showErrorDialog shows every request error in this
    // class.
    activity = ((CgtMallV1Activity) getActivity());
    // Registers the @Subscribe handlers below; onDestroy unregisters them.
    EventBusInstance.getInstance().registerEvent(this);

    binding.consSort.setOnClickListener(onViewClick);
    binding.consAll.setOnClickListener(onViewClick);
    binding.consGuidePrice.setOnClickListener(onViewClick);
    binding.consScreen.setOnClickListener(onViewClick);
    binding.view.setOnClickListener(onViewClick);
    // Supplies the customer code used by the price-group request in loadCgtGoods.
    cgtCustInfo = AppManager.getCgtCustInfo();

    initCgtView();

    viewModel.getProcessing().observe(getViewLifecycleOwner(), b -> {
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume drops both caches, so the cart and the product list are fetched again. The
    // adapter is notified before the reload so that the emptied list is what gets drawn while the
    // requests run.
    isShoppingCarGoodsRefreshFinished = false;
    cgtAllProducts.clear();
    cgtFilterProducts.clear();
    mallAdapter.notifyDataSetChanged();
    loadAllGoods();
  }

  private void initCgtView() {
    // The adapter receives cgtFilterProducts itself, which is why that list is only ever cleared
    // and refilled.
    mallAdapter = new CgtListItemAdapter(getContext(), cgtFilterProducts, type);
    binding.rvCig.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rvCig.setAdapter(mallAdapter);
    // 数量变化更新购物车   groupInfo code quantity
    mallAdapter.setOnInfoChangeListener(this::updateShoppingCarGoods);
    // Change animations are turned off so that notifyItemChanged after a quantity edit redraws the
    // row without a cross-fade.
    binding.rvCig.getItemAnimator().setChangeDuration(0);
    ((SimpleItemAnimator) binding.rvCig.getItemAnimator()).setSupportsChangeAnimations(false);
    binding.rvCig.setHasFixedSize(true);
  }

  // 更新购物车（物品数量发生变化了，对购物车的单品发生了增删或者变量变化操作）
  private void updateShoppingCarGoods(QCCgtProduct old, QCCgtProduct product, Dialog dialog,
      boolean forceUpdate) {
    // An unchanged quantity skips the request: equal values, or a null old quantity against a new
    // 0. For example, old null and new 0 returns here and only closes the dialog.
    if (Objects.equals(old.getReqQty(), product.getReqQty()) ||
        (old.getReqQty() == null && product.getReqQty() == 0)) {
      if (dialog != null) {
        dialog.dismiss();
      }
      return;
    }

    // The row index is looked up by product code before the request starts. The callbacks check it
    // again, because the list can be reloaded while the request is in flight.
    int position = -1;
    for (int i = 0; i < cgtFilterProducts.size(); i++) {
      QCCgtProduct goods = cgtFilterProducts.get(i);
      if (old.getProductCode().equals(goods.getProductCode())) {
        position = i;
        break;
      }
    }
    int finalPosition = position;

    // forceUpdate only suppresses the progress indicator at the start; both callbacks still call
    // onProcessing(false).
    if (!forceUpdate) {
      onProcessing(true);
    }

    Disposable disposable = viewModel.updateShoppingCarGoods(product)
        .subscribe(response -> {
          // A fragment detached during the request has no activity, and then no UI is touched.
          if (getActivity() == null) {
            return;
          }
          onProcessing(false);
          ELog.e(response);

          // The list may have been cleared or reloaded during the request, so the index is checked
          // against the current size and the row's product code. If either does not match, the
          // whole list is refreshed instead.
          if (finalPosition == -1 || cgtFilterProducts.size() <= finalPosition
              || !old.getProductCode().equals(cgtFilterProducts.get(finalPosition).getProductCode())) {
            mallAdapter.notifyDataSetChanged();
          } else {
            // Copies the confirmed quantity and order number into the displayed row, which is a
            // different object from product.
            QCCgtProduct filterGoods = cgtFilterProducts.get(finalPosition);
            filterGoods.setReqQty(product.getReqQty());
            filterGoods.setOrderNum(product.getOrderNum());
            mallAdapter.notifyItemChanged(finalPosition);
          }

          // When a filter hides some rows (for example 50 products in total and 12 shown), the
          // cart entry is updated or appended and every price group is recomputed from the full
          // list. Otherwise only the edited product's group is refreshed.
          boolean noSame = true;
          // 过滤后的数据和全部数据不一样
          if (cgtAllProducts.size() != cgtFilterProducts.size()) {
            for (QCCgtProduct shopping : shoppingCarGoods) {
              if (shopping.getProductCode().equals(product.getProductCode())) {
                shopping.setReqQty(product.getReqQty());
                shopping.setQuantity(product.getQuantity());
                noSame = false;
                break;
              }
            }

            if (noSame) {
              shoppingCarGoods.add(product);
            }

            mallAdapter.updateAllPriceGroup(cgtAllProducts, shoppingCarGoods);
          } else {
            // 过滤后的数据和全部数据一样
            mallAdapter.updatePriceInfoByGroupId(product.getPriceGroupInfo().getGroupId());
          }

          if (dialog != null) {
            dialog.dismiss();
          }

          // Broadcasts the change to other subscribers. The CgtGoodsChangeEvent handler in this
          // class only acts on TYPE_SHOPPING_RESET.
          EventBusInstance.getInstance().post(new CgtGoodsChangeEvent(product));

        }, throwable -> {
          if (getActivity() == null) {
            return;
          }
          onProcessing(false);
          if (finalPosition == -1 || cgtFilterProducts.size() <= finalPosition
              || !old.getProductCode().equals(cgtFilterProducts.get(finalPosition).getProductCode())) {
            mallAdapter.notifyDataSetChanged();
          } else {
            QCCgtProduct filterGoods = cgtFilterProducts.get(finalPosition);
            filterGoods.setReqQty(old.getReqQty());
            filterGoods.setOrderNum(old.getOrderNum());
            mallAdapter.notifyItemChanged(finalPosition);
          }
          activity.showErrorDialog(throwable);
        });
    // Every subscription goes into compositeDisposable, and onDestroy clears it.
    compositeDisposable.add(disposable);
  }

  private void loadAllGoods() {
    // Once the cart is known, a filter or sort change only needs the product step.
    if (isShoppingCarGoodsRefreshFinished) {
      loadCgtGoods();
    } else {
      onProcessing(true);
      Disposable disposable = viewModel.getShoppingCarGoods()
          .subscribe(response -> {
            if (getActivity() == null) {
              return;
            }
            // The flag is set before the product load, so later filter and sort actions skip the
            // cart request.
            isShoppingCarGoodsRefreshFinished = true;
            shoppingCarGoods.clear();
            if (response != null && response.size() > 0) {
              shoppingCarGoods.addAll(response);

              // The TYPE_RESET event carrying the cart is posted only when the cart is not empty.
              CgtGoodsChangeEvent refreshEvent = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
              refreshEvent.setShoppingCarGoods(response);
              EventBusInstance.getInstance().post(refreshEvent);
            }
            loadCgtGoods();

          }, throwable -> {
            if (getActivity() == null) {
              return;
            }
            onProcessing(false);
            // An ErrorResponseException with code "20001" is handled like an empty cart: the flag
            // is set, a reset event with an empty list is posted, and the products still load. Any
            // other error shows a dialog and stops. The flag then stays false, so the next
            // loadAllGoods asks for the cart again.
            if (throwable instanceof ErrorResponseException
                && ((ErrorResponseException) throwable).getCode().equals("20001")) {
              isShoppingCarGoodsRefreshFinished = true;
              shoppingCarGoods.clear();
              CgtGoodsChangeEvent refreshEvent = new CgtGoodsChangeEvent(CgtGoodsChangeEvent.TYPE_RESET);
              refreshEvent.setShoppingCarGoods(new ArrayList<>());
              EventBusInstance.getInstance().post(refreshEvent);

              loadCgtGoods();
              return;
            }
            activity.showErrorDialog(throwable);
          });
      compositeDisposable.add(disposable);
    }
  }


  private void loadCgtGoods() {
    if (TextUtils.isEmpty(type)) {
      onProcessing(false);
      return;
    }
    // cgtAllProducts is final and initialized, so only its emptiness decides between a network
    // request and reusing the cache.
    if (cgtAllProducts == null || cgtAllProducts.size() <= 0) {
      onProcessing(true);
      Disposable disposable = viewModel
          .getCgtPriceGroupList(cgtCustInfo.getCustCode(), Integer.parseInt(type)).subscribe(
              response -> {
                if (getActivity() == null) {
                  return;
                }
                onProcessing(false);
                List<QCCgtProduct> allGoods = new ArrayList<>();
                // Flattens the groups into one product list. A group with products adds one entry
                // per product, and each entry points to the group, whose data list is set to null
                // first. A group without products adds a placeholder with only the group info and
                // no product code. For example, group A with 3 products and an empty group B give
                // 4 entries.
                for (CgtPriceGroupProduct cgtPriceGroupProduct : response) {
                  if (cgtPriceGroupProduct.getData() != null
                      && !cgtPriceGroupProduct.getData().isEmpty()) {
                    List<QCCgtProduct> goodsList = new ArrayList<>(cgtPriceGroupProduct.getData());
                    cgtPriceGroupProduct.setData(null);
                    for (QCCgtProduct goods : goodsList) {
                      // A blank group id is replaced with "-1" before the group is attached to its
                      // products.
                      if (TextUtils.isEmpty(cgtPriceGroupProduct.getGroupId())) {
                        cgtPriceGroupProduct.setGroupId("-1");
                      }
                      goods.setPriceGroupInfo(cgtPriceGroupProduct);
                      allGoods.add(goods);
                    }
                  } else {
                    QCCgtProduct goods = new QCCgtProduct();
                    goods.setPriceGroupInfo(cgtPriceGroupProduct);
                    allGoods.add(goods);
                  }
                }

                showFilterGoods(allGoods);
              }, throwable -> {
                if (getActivity() == null) {
                  return;
                }
                onProcessing(false);
                activity.showErrorDialog(throwable);
              });
      compositeDisposable.add(disposable);
    } else {
      // Cache path: the stored list is filtered and sorted again without a request.
      showFilterGoods(cgtAllProducts);
      onProcessing(false);
    }
  }


  private void showFilterGoods(List<QCCgtProduct> getGoods) {
    // The list goes through a Gson round trip into new objects before the clears below. When the
    // caller passes cgtAllProducts itself, as loadCgtGoods does, clearing it first would empty the
    // input. After the copy, the rows also stop sharing objects with the caller's list.
    Type typeaa = new TypeToken<List<QCCgtProduct>>() {
    }.getType();
    // 把原列表转换成列表
    List<QCCgtProduct> allGoods = AppManager.getGson()
        .fromJson(AppManager.getGson().toJson(getGoods), typeaa);
    cgtFilterProducts.clear();
    cgtAllProducts.clear();

    // An empty or unparsable copy leaves both lists empty and shows the no-data view.
    if (allGoods != null && allGoods.size() != 0) {
      cgtAllProducts.addAll(allGoods);

      // 对分组内的数据进行筛选
      List<QCCgtProduct> listResult = Stream.of(cgtAllProducts).filter(cgtProduct -> {
        if (!TextUtils.isEmpty(searchKeywords) && !TextUtils
            .isEmpty(cgtProduct.getProductCode())) {
          if (!TextUtils.isEmpty(cgtProduct.getProductName())
              && cgtProduct.getProductName().contains(searchKeywords)) {
            return true;
          }
          if (!TextUtils.isEmpty(cgtProduct.getShortName())
              && cgtProduct.getShortName().contains(searchKeywords)) {
            return true;
          }
          if (!TextUtils.isEmpty(cgtProduct.getMfrName())
              && cgtProduct.getMfrName().contains(searchKeywords)) {
            return true;
          }
          return false;
        } else {
          return true;
        }
      }).filter(cgtProduct -> {
        // 厂家的筛选条件
        if (mfrNameSelect == -1 || TextUtils.isEmpty(cgtProduct.getProductCode())) {
          return true;
        } else {
          // Compares the chosen manufacturer's id, looked up by index in cgtIndustryList;
          // mfrNameSelect must be a valid index into that list.
          QCCgtMallViewModel.CgtProductMfr mPF = cgtIndustryList.get(mfrNameSelect);
          return !TextUtils.isEmpty(cgtProduct.getMfrId())
              && cgtProduct.getMfrId().equals(mPF.getMfrId());
        }
      }).filter(cgtProduct -> {
        // 卷烟类型的筛选条件
        if (TextUtils.isEmpty(selectedGoodsType) || TextUtils
            .isEmpty(cgtProduct.getProductCode())) {
          return true;
        } else {
          // selectedGoodsType is a comma-joined list of ids, and a product's type id may also be
          // comma-joined. The product passes if any of its parts is one of the selected ids. For
          // example, product "1,4" with selection "4,7" passes through "4".
          String prodTypeId = cgtProduct.getTobaccoProdTypeId();
          if (!TextUtils.isEmpty(prodTypeId) && prodTypeId.contains(",")) {
            String[] split = prodTypeId.split(",");
            if (split.length > 0) {
              for (String s : split) {
                if (Arrays.asList(selectedGoodsType.toString().split(",")).contains(s)) {
                  return true;
                }
              }
              return false;
            }
          }
          // A single id must equal one whole element of the selection. Product "7" passes for
          // selection "4,7" but not for selection "17".
          return !TextUtils.isEmpty(cgtProduct.getTobaccoProdTypeId()) && Arrays.asList(selectedGoodsType
              .toString().split(",")).contains(cgtProduct.getTobaccoProdTypeId());
        }
      }).filter(cgtProduct -> {
        // 价格段的筛选条件
        if (cgtPriceAdapter == null || cgtPriceAdapter == null || TextUtils
            .isEmpty(cgtProduct.getProductCode())) {
          return true;
        } else {
          List<ProductFilter> selectedItems = cgtPriceAdapter.getSelectedItems();
          if (selectedItems != null && selectedItems.size() > 0) {
            boolean status = false;
            for (ProductFilter selectedItem : selectedItems) {
              // A missing start counts as 0, and a missing end leaves the range open, with both
              // bounds inclusive. Range 10 to 20 keeps a price of 20 and drops 21, and a range
              // starting at 50 with no end keeps 50 and above. A product passes if any selected
              // range matches.
              Integer startValue = selectedItem.getStartValue();
              Integer endValue = selectedItem.getEndValue();
              if (startValue == null) {
                startValue = 0;
              }
              if (endValue == null) {
                status = cgtProduct.getCstPrice() >= startValue;
              } else {
                status = cgtProduct.getCstPrice() >= startValue &&
                    cgtProduct.getCstPrice() <= endValue;
              }

              if (status) {
                break;
              }
            }
            return status;
          } else {
            return true;
          }
        }
      }).sorted(new CgtListComparator(cstPriceSort, guidePriceSort)).toList();

      // listResult is copied into the adapter's list, and the cart merge below then notifies the
      // adapter.
      cgtFilterProducts.clear();
      if (listResult != null && listResult.size() > 0) {
        cgtFilterProducts.addAll(listResult);
      }
      // 合并购物车和列表数据
      refreshCgtListFromShoppingCar();

      // The no-data view follows the filtered size, so filters that exclude everything also show
      // it.
      binding.tvNoData.setVisibility(listResult == null || listResult.size() == 0 ? View.VISIBLE
          : View.GONE);
    } else {
      mallAdapter.notifyDataSetChanged();
      // 合并购物车和列表数据
      refreshCgtListFromShoppingCar();
      binding.tvNoData.setVisibility(View.VISIBLE);
    }
  }


  // 合并购物车和拿到的list列表数据，替换
  private void refreshCgtListFromShoppingCar() {

    // With an empty cart, only the adapter is notified. Otherwise each cart item is indexed by
    // product code, where a later duplicate code replaces an earlier one. Limit, requested
    // quantity and quantity are then copied into the matching rows, the row order stays the same,
    // and the adapter's updateAllPriceGroup receives the full list and the cart.
    if (shoppingCarGoods == null || shoppingCarGoods.size() == 0) {
      mallAdapter.notifyDataSetChanged();
    } else {
      if (cgtFilterProducts.size() > 0) {
        List<QCCgtProduct> newList = new ArrayList<>();

        LinkedHashMap<String, QCCgtProduct> shopMap = new LinkedHashMap<>();
        for (QCCgtProduct qcCgtProduct : shoppingCarGoods) {
          shopMap.put(qcCgtProduct.getProductCode(), qcCgtProduct);
        }
        for (QCCgtProduct qcCgtProduct : cgtFilterProducts) {
          if (shopMap.containsKey(qcCgtProduct.getProductCode())) {
            QCCgtProduct goods = shopMap.get(qcCgtProduct.getProductCode());
            qcCgtProduct.setLimitQty(goods.getLimitQty());
            qcCgtProduct.setReqQty(goods.getReqQty());
            qcCgtProduct.setQuantity(goods.getQuantity());
          }
          newList.add(qcCgtProduct);
        }
        cgtFilterProducts.clear();
        cgtFilterProducts.addAll(new ArrayList<>(newList));
      }

      mallAdapter.updateAllPriceGroup(cgtAllProducts, shoppingCarGoods);
    }
  }

  /**
   * A cart refresh from elsewhere resets the flag and the cache, so both the cart and the products
   * are requested again.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CgtShoppingCarGoodsRefreshEvent event) {
    //刷新购物车，重新获取商品列表
    isShoppingCarGoodsRefreshFinished = false;
    cgtAllProducts.clear();
    loadAllGoods();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CgtGoodsRefreshEvent event) {
    // Stores the keywords and filters again. A request is made only if the cache is empty.
    searchKeywords = event.getKeywords();
    loadCgtGoods();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CgtSearchEvent event) {
    // Type "2", or any disabled event, clears keywords, manufacturer, price ranges and type
    // selection and resets the tab colors. Any event with a non-empty type then filters again. The
    // filter popup's confirm posts this event to this same fragment.
    if (event != null && !TextUtils.isEmpty(event.getType())) {
      if (event.getType().equals("2") || !event.isEnable()) {
        searchKeywords = "";
        mfrNameSelect = -1;
        mPriceRangeSelect = -1;

        // The adapters exist only after their popup has been opened once.
        if (cgtPriceAdapter != null) {
          cgtPriceAdapter.clearAllSelected();
        }
        if (firsAdapter != null) {
          firsAdapter.clearAllSelected();
        }
        // Null turns the type filter off, since TextUtils.isEmpty accepts null.
        selectedGoodsType = null;
        binding.tvAll.setText("全部");
        binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
        binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
        binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
        binding.tvScreen.setTextColor(Color.parseColor("#666666"));
      }

      loadCgtGoods();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CgtGoodsSetEvent event) {
    // An empty type list or manufacturer list in the event leaves the stored list unchanged. A
    // cart payload replaces the cart and marks it fetched without a request; it must not be null,
    // because addAll throws on null.
    if (event != null && !TextUtils.isEmpty(event.getType())) {
      if (event.getCgtTypes() != null && event.getCgtTypes().size() > 0) {
        cgtTypeList.clear();
        cgtTypeList.addAll(event.getCgtTypes());
      }
      if (event.getCgtMfrs() != null && event.getCgtMfrs().size() > 0) {
        cgtIndustryList.clear();
        cgtIndustryList.addAll(event.getCgtMfrs());
      }

      if (CgtGoodsSetEvent.CGT_SHOPPING_CAR_GODS.equals(event.getType())) {
        shoppingCarGoods.clear();
        shoppingCarGoods.addAll(event.getShoppingCarGoodsList());
        isShoppingCarGoodsRefreshFinished = true;
        refreshCgtListFromShoppingCar();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(CgtGoodsChangeEvent event) {
    if (event == null) {
      return;
    }

    // Only a reset to an empty cart acts here. It clears the flag and the cache without reloading,
    // so the next loadAllGoods requests both again.
    if (event.getType() == CgtGoodsChangeEvent.TYPE_SHOPPING_RESET) {
      // 购物车已清空
      if (event.getShoppingCarGoods() == null || event.getShoppingCarGoods().size() == 0) {
        //刷新购物车，重新获取商品列表
        isShoppingCarGoodsRefreshFinished = false;
        cgtAllProducts.clear();
      }
    }
  }


  private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
    @Override
    public void onNoDoubleClick(View v) {
      // Dispatches each tab and the message view by view id.
      switch (v.getId()) {
        case R.id.cons_all:
          // 全部
          showCgtTypeFilterWindow();
          break;
        case R.id.cons_guide_price:
          // 指导价
          guidePriceSort();
          break;
        case R.id.cons_sort:
          // 成本价
          cstPriceSort();
          break;
        case R.id.cons_screen:
          // 筛选
          showFilterWindow();
          break;
        case R.id.view:
          // 消息
          Intent intent = CommonHeadListActivity.ofCommon(getContext(), "620");
          intent.putExtra("autoJumpFirst",true);
          startActivity(intent);
          break;


      }
    }

  };

  private void showCgtTypeFilterWindow() {
    // Without type data the popup is not shown; a request event is posted instead. The
    // CgtGoodsSetEvent handler only stores the data, so the user has to tap again.
    if (cgtTypeList == null || cgtTypeList.size() == 0) {
      EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_TYPE));
      return;
    }

    // The type selection is rebuilt each time the popup opens, and restored if it closes without
    // confirm.
    StringBuilder previousGoodsType = selectedGoodsType;
    // One-element array so the lambdas below can set it.
    boolean[] isTypeConfirm = {false};
    selectedGoodsType = new StringBuilder();
    typeList = new ArrayList<>();
    // The popup works on a Gson copy, so cgtTypeList changes only when the popup is dismissed with
    // a selection.
    String typeListString = AppManager.getGson().toJson(cgtTypeList);
    Type type = new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
    }.getType();
    List<QCCgtMallViewModel.CgtProductType> copyList = AppManager.getGson()
        .fromJson(typeListString, type);
    // copyList cannot be empty because of the check above. The "全部" row is added only when it is
    // not first already; after a confirmed selection, cgtTypeList stores the list with this row,
    // so the row is not added twice.
    if (!copyList.get(0).tobaccoProdTypeName.equals("全部")) {
      QCCgtMallViewModel.CgtProductType all = new QCCgtMallViewModel.CgtProductType();
      all.tobaccoProdTypeName = "全部";
      typeList.add(all);
    }
    typeList.addAll(copyList);
    // The label reads "全部" while no type is chosen, and the selection is then reset to the first
    // row.
    if ("全部".equals(binding.tvAll.getText().toString())) {
      for (QCCgtMallViewModel.CgtProductType cigaretteType : typeList) {
        cigaretteType.setSelected(false);
      }
      typeList.get(0).setSelected(true);
    }

    // Snapshot used to undo the popup's selection changes when it closes with an empty selection.
    String s = AppManager.getGson().toJson(typeList);
    typeSourceData = AppManager.getGson().fromJson(s,
        new TypeToken<List<QCCgtMallViewModel.CgtProductType>>() {
        }.getType());

    binding.tvAll.setTextColor(Color.parseColor("#0EB88D"));
    binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
    binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
    binding.tvScreen.setTextColor(Color.parseColor("#666666"));
    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.layout_cigarette_mall_pop, null);
    PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT, true);
    window.setContentView(view);
    RecyclerView rvPop = view.findViewById(R.id.rv_pop);
    view.findViewById(R.id.ll_parent).setOnClickListener(v -> window.dismiss());
    // Joins the ids of the selected rows with commas and drops the trailing comma. Rows with ids
    // "3" and "8" give "3,8". When row 0 is selected the string stays empty, which means no type
    // filter.
    view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
      for (int i = 0; i < typeList.size(); i++) {
        if (typeList.get(0).isSelected()) {
          break;
        }
        if (typeList.get(i).isSelected()) {
          selectedGoodsType.append(typeList.get(i).getTobaccoProdTypeId()).append(",");
        }
      }
      if (selectedGoodsType.length() != 0) {
        selectedGoodsType.deleteCharAt(selectedGoodsType.length() - 1);
      }
      binding.tvAll.setText(typeList.get(0).isSelected() ? "全部" : "指定类型");
      isTypeConfirm[0] = true;
      window.dismiss();

      loadAllGoods();
    });
    typeAdapter = new CigaretteAllTypePopAdapter(R.layout.item_cigarette_types_pop_list,
        typeList);
    rvPop.setLayoutManager(new LinearLayoutManager(getContext()));
    rvPop.setAdapter(typeAdapter);
    // Row 0 is exclusive: choosing it clears all other rows. Any other row toggles, and selecting
    // it clears row 0. If every other row is deselected, row 0 stays off, confirm gives an empty
    // string, and the label reads "指定类型".
    typeAdapter.setOnItemClickListener((adapter, view1, position) -> {
      if (position == 0) {
        if (!typeList.get(0).isSelected()) {
          for (int i = 1; i < typeList.size(); i++) {
            typeList.get(i).setSelected(false);
          }
          typeList.get(0).setSelected(true);
          typeAdapter.notifyDataSetChanged();
        }
      } else {
        typeList.get(position).setSelected(!typeList.get(position).isSelected());
        typeAdapter.notifyItemChanged(position);
        if (typeList.get(position).isSelected() && typeList.get(0).isSelected()) {
          typeList.get(0).setSelected(false);
          typeAdapter.notifyItemChanged(0);
        }
      }
    });
    // An empty selection puts the popup list back from the snapshot. Otherwise the edited list
    // replaces cgtTypeList. Closing without confirm restores the previous type string, so
    // filtering is unchanged.
    window.setOnDismissListener(() -> {
      window.dismiss();
      binding.imgAll.setImageResource(R.mipmap.ic_checked_down);

      if (selectedGoodsType.length() == 0) {
        typeList.clear();
        typeList.addAll(typeSourceData);
        typeAdapter.notifyDataSetChanged();
      } else {
        cgtTypeList.clear();
        cgtTypeList.addAll(typeList);
      }
      if (!isTypeConfirm[0]) {
        selectedGoodsType = previousGoodsType;
      }
    });
    window.setOutsideTouchable(true);
    window.setBackgroundDrawable(new BitmapDrawable());
    // From Android N on, the height is set to the screen height minus the anchor's bottom edge, so
    // the popup fills the space below the tab.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect rect = new Rect();
      binding.consAll.getGlobalVisibleRect(rect);
      int h = binding.consAll.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      window.setHeight(h);
    }
    window.showAsDropDown(binding.consAll);
    binding.imgAll.setImageResource(R.mipmap.ic_checked_up);
  }

  /**
   * Toggles the direction: null or false becomes true, and true becomes false, so taps go null,
   * true, false, true. The guide-price sort is cleared, and loadAllGoods sorts the cached list
   * again.
   */
  private void cstPriceSort() {
    binding.tvAll.setTextColor(Color.parseColor("#666666"));
    binding.tvPriceSort.setTextColor(Color.parseColor("#0EB88D"));
    binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
    binding.tvScreen.setTextColor(Color.parseColor("#666666"));
    if (cstPriceSort != null && cstPriceSort) {
      binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
      binding.imgDown.setImageResource(R.mipmap.ic_checked_down);
      cstPriceSort = false;
      guidePriceSort = null;
    } else {
      binding.imgUp.setImageResource(R.mipmap.ic_checked_up);
      binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);
      cstPriceSort = true;
      guidePriceSort = null;
    }
    binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
    binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);

    loadAllGoods();
  }

  /**
   * Same toggle for the guide price, clearing the cost-price sort.
   */
  private void guidePriceSort() {
    binding.tvAll.setTextColor(Color.parseColor("#666666"));
    binding.tvGuidePrice.setTextColor(Color.parseColor("#0EB88D"));
    binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
    binding.tvScreen.setTextColor(Color.parseColor("#666666"));
    if (guidePriceSort != null && guidePriceSort) {
      binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_unchecked_up);
      binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_checked_down);
      guidePriceSort = false;
      cstPriceSort = null;
    } else {
      binding.imgUpGuidePrice.setImageResource(R.mipmap.ic_checked_up);
      binding.imgDownGuidePrice.setImageResource(R.mipmap.ic_unchecked_down);
      guidePriceSort = true;
      cstPriceSort = null;
    }
    binding.imgUp.setImageResource(R.mipmap.ic_unchecked_up);
    binding.imgDown.setImageResource(R.mipmap.ic_unchecked_down);

    loadAllGoods();
  }

  private void showFilterWindow() {
    // Price ranges come from AppManager's stored filters when the list is empty. If none are
    // stored, and likewise if manufacturers are missing, a request event is posted and the popup
    // is not opened.
    if (cgtPriceRangeList == null || cgtPriceRangeList.size() == 0) {
      CgtProductFilter productFilters = AppManager.getProductFilters();
      if (productFilters != null && productFilters.getFilter() != null && productFilters
          .getFilter().size() > 0) {
        cgtPriceRangeList.clear();
        cgtPriceRangeList.addAll(productFilters.getFilter());
      } else {
        EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_PRICE_RANGE));
        return;
      }
    }

    if (cgtIndustryList == null || cgtIndustryList.size() == 0) {
      EventBusInstance.getInstance().post(new CgtGoodsGetEvent(CgtGoodsGetEvent.CGT_MFR));
      return;
    }
    // Selection state and Gson copies of both lists are saved. The adapters below edit the live
    // lists, so a dismissal without confirm copies these back.
    final Boolean[] isConfirm = {false};
    final int sourceMfrNameSelect = mfrNameSelect;
    final String sourceMfrName = mfrName;

    Type productMfrList = new TypeToken<List<QCCgtMallViewModel.CgtProductMfr>>() {
    }.getType();
    String mfrSourcesJsonString = AppManager.getGson().toJson(cgtIndustryList);
    List<QCCgtMallViewModel.CgtProductMfr> sourceInfoList = AppManager.getGson()
        .fromJson(mfrSourcesJsonString, productMfrList);

    Type adapterDataList = new TypeToken<List<ProductFilter>>() {
    }.getType();
    String adapterDataString = AppManager.getGson().toJson(cgtPriceRangeList);
    List<ProductFilter> sourcePriceRangeList = AppManager.getGson()
        .fromJson(adapterDataString, adapterDataList);


    binding.tvAll.setTextColor(Color.parseColor("#666666"));
    binding.tvPriceSort.setTextColor(Color.parseColor("#666666"));
    binding.tvGuidePrice.setTextColor(Color.parseColor("#666666"));
    binding.tvScreen.setTextColor(Color.parseColor("#0EB88D"));

    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.layout_qc_cigarette_mall_screen_pop, null);
    PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT, true);
    mPopWindow.setContentView(view);

    view.findViewById(R.id.ll_parent).setOnClickListener(v -> mPopWindow.dismiss());
    view.findViewById(R.id.cons_search).setOnClickListener(v->{
      // Opens the search screen with request code 1 and closes the popup. isConfirm is still
      // false, so the dismiss listener restores the saved state.
      startActivityForResult(new Intent(getContext(), CgtSearchActivity.class).putExtra("isCigarette",true),1);
      mPopWindow.dismiss();
    });

    RecyclerView rv_pop = view.findViewById(R.id.rv_pop);
    firsAdapter = new CigaretteScreenPopAdapter(R.layout.item_cigarette_screen_pop_list,
        cgtIndustryList);
    rv_pop.setLayoutManager(new LinearLayoutManager(getContext()));
    rv_pop.setAdapter(firsAdapter);
    firsAdapter.setOnItemClickListener((adapter, view12, i) -> {
      // Single select: clicking any row records its index and makes that row the only selected
      // one. Clicking the selected row again leaves it selected, and mfrName follows the clicked
      // row.
      mfrNameSelect = i;

      // 品牌只存在一个
      if (!firsAdapter.getData().get(i).isMfrNameSelect()) {
        for (int i1 = 0; i1 < firsAdapter.getData().size(); i1++) {
          QCCgtMallViewModel.CgtProductMfr productMfr = firsAdapter.getData().get(i1);
          productMfr.setMfrNameSelect(false);
        }
        QCCgtMallViewModel.CgtProductMfr productMfr = firsAdapter.getData().get(i);
        productMfr.setMfrNameSelect(true);
        firsAdapter.notifyDataSetChanged();
      }

      QCCgtMallViewModel.CgtProductMfr productMfr = ((QCCgtMallViewModel.CgtProductMfr) adapter
          .getData().get(i));
      if (productMfr.isMfrNameSelect()) {
        mfrName = productMfr.getMfrName();
      } else {
        mfrName = "";
      }
    });

    RecyclerView rvPriceRange = view.findViewById(R.id.rv_price_range);
    cgtPriceAdapter = new CigarettePriceScreenPopAdapter(R.layout.item_cgt_price_range_list,
        cgtPriceRangeList);
    rvPriceRange.setLayoutManager(new GridLayoutManager(getContext(), 4));
    rvPriceRange.setAdapter(cgtPriceAdapter);
    cgtPriceAdapter.setOnItemClickListener((adapter, view13, i) -> {
      ProductFilter productFilter = cgtPriceAdapter.getData().get(i);
      // Multi select toggle. mPriceRangeSelect keeps the last clicked index even when that click
      // deselected the range.
      productFilter.setmSelect(!productFilter.ismSelect());
      cgtPriceAdapter.notifyDataSetChanged();

      mPriceRangeSelect = i;
    });

    TextView tvReset = view.findViewById(R.id.tv_reset);
    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
    //重置
    tvReset.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        // Reset only clears the selections. The popup stays open, and the list is filtered again
        // only on confirm.
        mfrName = "";
        mfrNameSelect = -1;
        mPriceRangeSelect = -1;
        firsAdapter.clearAllSelected();
        cgtPriceAdapter.clearAllSelected();
      }
    });
    // 确认
    tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View view) {
        // Set before dismiss, because dismissing runs the listener that would otherwise restore
        // the saved state.
        isConfirm[0] = true;
        mPopWindow.dismiss();
        if (mPriceRangeSelect == -1 && TextUtils.isEmpty(mfrName)) {
          // 直接显示全部
          loadAllGoods();
        } else {
          loadAllGoods();
        }

        // Posts type "1", enabled when a price range or manufacturer is chosen. This fragment's
        // own handler receives it: when disabled it clears every filter, keywords included, and in
        // both cases it filters again.
        EventBusInstance.getInstance()
            .post(new CgtSearchEvent("1", mPriceRangeSelect != -1 || !TextUtils.isEmpty(mfrName)));
      }
    });
    mPopWindow.setOnDismissListener(() -> {
      // Without confirm, the manufacturer index, name and both lists go back to the copies saved
      // when the popup opened.
      if (!isConfirm[0]) {
        mfrNameSelect = sourceMfrNameSelect;
        mfrName = sourceMfrName;
        cgtIndustryList.clear();
        cgtIndustryList.addAll(sourceInfoList);
        cgtPriceRangeList.clear();
        cgtPriceRangeList.addAll(sourcePriceRangeList);

        firsAdapter.notifyDataSetChanged();
        cgtPriceAdapter.notifyDataSetChanged();
      }
    });
    mPopWindow.setOutsideTouchable(true);
    mPopWindow.setBackgroundDrawable(new BitmapDrawable());
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect rect = new Rect();
      binding.consScreen.getGlobalVisibleRect(rect);
      int h = binding.consScreen.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      mPopWindow.setHeight(h);
    }
    mPopWindow.showAsDropDown(binding.consScreen);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusInstance.getInstance().unRegisterEvent(this);
    // Disposing pending requests keeps their callbacks from running after the fragment is
    // destroyed.
    compositeDisposable.clear();
  }
}
