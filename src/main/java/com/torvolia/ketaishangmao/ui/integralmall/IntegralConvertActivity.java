/*
 * Runs the points-exchange checkout for one IntegralGoods passed in the intent along with the
 * user's point balance. initData reads the extras and preselects pickup or mail, and onServeData
 * turns the view model's shop list into "name:address" labels for the shop picker. Click handlers
 * keep the quantity within balance and stock and pick a shop, mode or mail address. Convert
 * disables its button, and subOrder saves an order through the scanner presenter.
 * getSaveOrderResult then asks the pay presenter to pay with points, and getResponseData closes
 * with RESULT_OK on success; each failure path turns the convert button back on.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_Presenter;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaishangmao.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaishangmao.activity.scanbarcode.OrderFieldHelper;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralConvertBinding;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.IntegralGoods;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntegralConvertActivity extends BaseActivity implements ScanBarCodeByScannerView, ReveiveStep1View {


    /**
     * Intent keys: the current point balance as an int, and the goods as a Serializable
     * IntegralGoods.
     */
    public static final String EXTRA_INTEGRAL_NOW = "integral";
    public static final String EXTRA_GOODS = "goods";
    private ActivityIntegralConvertBinding binding;
    private IntegralConvertViewModel viewModel;
    private IntegralGoods goods;
    private int integral;
    /**
     * Shop list from the view model. shopStringList holds one "name:address" label per shop at the
     * same index, so a picker position indexes both lists.
     */
    private List<ShopsInfo> shopInfoList;
    private List<String> shopStringList;
    /**
     * Request code used to start the address picker and to recognise its result in
     * onActivityResult.
     */
    private final int GET_ADDRESS = 1546;
    private Dialog shopListDialog;
    private Dialog typeDialog;
    /**
     * Index of the chosen pickup shop; -1 means none is chosen yet, and the picker receives it as
     * its current selection.
     */
    private int shopListPos = -1;
    /**
     * Delivery mode: 0 is pickup (自提) and 1 is mail (邮寄), matching the choice dialog order and the
     * isSelfGet flag.
     */
    private int typePos = 0;
    private ScanBarCodeByScannerPresenterImpl presenter;
    private Receive_Step1_Presenter payPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_convert);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(IntegralConvertViewModel.class);
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        initData();
        onServeData();
    }

    private void onServeData() {
        shopStringList = new ArrayList<>();
        viewModel.getShopInfoList().observe(this, shopInfos -> {
            shopInfoList = shopInfos;
            // A null or empty list still replaces shopInfoList but adds no labels, so choseShop
            // then reports that there are no pickup shops.
            if (shopInfos == null || shopInfos.size() == 0) return;
            ShopsInfo info;
            for (int i = 0; i < shopInfoList.size(); i++) {
                info = shopInfoList.get(i);
                shopStringList.add(info.getShopName() + ":" + info.getAddress());

            }
        });
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean == null) return;
            if (aBoolean) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
    }

    /***
     * @Description: 点击监听
     */
    private void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_chose_shop:
            case R.id.tv_shop_name:
                choseShop();
                break;
            case R.id.tv_chose_type:
                choseType();
                break;
            case R.id.iv_add:
                operateConvertNum(1);
                break;
            case R.id.iv_sub:
                operateConvertNum(-1);
                break;
            case R.id.tv_convert:
                // The button stays disabled until a failure path re-enables it, so a second order
                // cannot be sent while one is pending.
                binding.tvConvert.setClickable(false);
                subOrder();
                break;
            case R.id.view7:
            case R.id.tv_add_address:
                startActivityForResult(ShippingAddressManageActivity.pickAddress(this), GET_ADDRESS);
                break;
        }
    }

    private void operateConvertNum(int i) {
        // Applies the step to the shown quantity and checks the result against balance and stock
        // before showing it. Example: shown 2, step +1, pointAmt "100", balance 250: 100 × 3 = 300
        // > 250, so 积分不足 appears and the quantity stays 2.
        int num = Double.valueOf(binding.tvNum.getText().toString()).intValue() + i;
        // Zero or below is ignored, so the quantity never drops under 1.
        if (num <= 0) {
            return;
        }
        if (Double.valueOf(goods.getPointAmt()).intValue() * num > integral) {
            ToastUtil.TextToast(this, "积分不足");
            return;
        }
        if (num > Double.valueOf(goods.getShelvesStock()).intValue()) {
            ToastUtil.TextToast(this, "库存不足");
            return;
        }
        binding.tvNum.setText(num + "");
    }

    private void choseShop() {
        if (shopStringList == null || shopStringList.size() == 0) {
            ToastUtil.TextToast(this, "暂无自提门店");
            return;
        }
        // The dialog is kept in a field so the pick callback can dismiss it. The label goes into
        // tvShopName, which subOrder checks, and the index goes into shopListPos, which subOrder
        // uses to find the shop id.
        shopListDialog = DialogUtil.getInstance().showStringListDialog(this, "选择门店", shopStringList, shopListPos, position -> {
            shopListDialog.dismiss();
            binding.tvShopName.setText(shopStringList.get(position));
            shopListPos = position;
        });
    }

    private void choseType() {
        // Only goods that allow both modes can switch; otherwise the mode set in initData stays.
        if (goods.getIsAllSuport()) {
            List<String> list = new ArrayList<>();
            list.add("自提");
            list.add("邮寄");
            typeDialog = DialogUtil.getInstance().showStringListDialog(this, "选择领取方式", list, typePos, position -> {
                typeDialog.dismiss();
                // isSelfGet is true only for pickup (position 0).
                viewModel.getIsSelfGet().postValue(position == 0);
                typePos = position;
            });
        } else {
            ToastUtil.TextToast(this, "仅支持当前类型");
        }
    }

    /**
     * Without an intent nothing is initialised. Shows the pickup or mail mode the goods starts in,
     * with a quantity of 1.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        integral = intent.getIntExtra(EXTRA_INTEGRAL_NOW, 0);
        goods = (IntegralGoods) intent.getSerializableExtra(EXTRA_GOODS);
        viewModel.getTitleInfo().postValue(new TitleInfo("兑换商品"));
        binding.setGoods(goods);
        binding.setIntegral(integral + "");
        binding.tvNum.setText("1");
        presenter = new ScanBarCodeByScannerPresenterImpl(this);
        payPresenter = new Receive_Step1_PresenterImpl(this);
        viewModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean == null) return;
            if (aBoolean) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
        // Goods that support only mail start in mode 1; all others start in pickup.
        if (goods.getIsSingleSuportEms()) {
            typePos = 1;
        } else {
            typePos = 0;
        }
        viewModel.getIsSelfGet().postValue(typePos == 0);
        viewModel.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the address picker is used. Its PayOrderAddressInfo under
        // Common.EXTRA becomes the mail address that subOrder reads.
        if (requestCode == GET_ADDRESS && resultCode == RESULT_OK) {
            PayOrderAddressInfo addressInfo = (PayOrderAddressInfo) data.getSerializableExtra(Common.EXTRA);
            viewModel.getAddressInfo().postValue(addressInfo);
        }
    }

    private void subOrder() {
        // Builds a single product line at retail price with the shown quantity, then prices it
        // twice to 4 places: orderPrice = quantity × retail price, orderPricePoint = quantity ×
        // pointAmt. Example: quantity 2 with pointAmt "150" gives 300.0 points.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setBarCode(goods.getBarCode());
        productInfo.setShopId(goods.getShopId());
        productInfo.setProdName(goods.getProdName());
        productInfo.setRtlPrice(goods.getRtlPrice());
        productInfo.setBenefitAmt(goods.getRtlPrice());
        productInfo.setPrice(goods.getRtlPrice());
        productInfo.setQuantity(Double.valueOf(binding.tvNum.getText().toString()));
        Double num = Double.valueOf(binding.tvNum.getText().toString());
        Double price = Double.valueOf(goods.getRtlPrice());
        Double pricePoint = Double.valueOf(goods.getPointAmt());
        Double orderPrice = BigDecimalUtils.mul(num, price, 4);
        Double orderPricePoint = BigDecimalUtils.mul(num, pricePoint, 4);
        List<ProductInfo> productInfos = new ArrayList<>();
        productInfos.add(productInfo);
        PayOrderAddressInfo addressInfo = viewModel.getAddressInfo().getValue();

        String address;
        String shopId;
        String phone;
        String name;
        // Pickup needs a shop label other than empty text or the 请选择自提门店 prompt, and takes the
        // shop id from shopInfoList at shopListPos. Mail needs a picked address and uses its
        // phone, name and address. Each early return re-enables the convert button that
        // onViewClick disabled.
        if (typePos == 0) {
            address = binding.tvShopName.getText().toString();
            if (TextUtils.isEmpty(address) || "请选择自提门店".equals(address)) {
                binding.tvConvert.setClickable(true);
                ToastUtil.TextToast(IntegralConvertActivity.this, "未选择自提门店");
                return;
            }
            shopId = shopInfoList.get(shopListPos).getShopId();
            phone = "";
            name = "";
        } else {
            if (addressInfo == null) {
                binding.tvConvert.setClickable(true);
                ToastUtil.TextToast(IntegralConvertActivity.this, "未选择邮寄地址");
                return;
            }
            phone = addressInfo.getMobile();
            name = addressInfo.getUserName();
            address = addressInfo.getAddress();
            shopId = "";
        }


        // The order carries the customer details from the chosen mode, the point total as a string
        // in score, and type "9". The result arrives in getSaveOrderResult.
        OrderFieldHelper helper = new OrderFieldHelper();
        helper.setCustomerAddress(address);
        helper.setCustomerMobile(phone);
        helper.setCustomerName(name);
        helper.setBmMerId(shopId);
        helper.setScore(orderPricePoint + "");
        helper.setType("9");
        presenter.requestSaveProdOrder(productInfos, goods.getShopId(), orderPrice, orderPrice, helper);
    }

    /**
     * Counts successful order saves in this activity; each one gives the payment order id a new
     * three-digit suffix.
     */
    private int orderIdIndex;

    @Override
    public void sendBarCodeToHandler(String barcode) {

    }

    @Override
    public void getProdInfoList(List<ProductInfo> productInfo, List<ProductTypeInfo> list) {

    }

    @Override
    public void onScanSuccess(ProductInfo productInfo) {

    }

    @Override
    public void getProdTotalPrice(int mProdCount, int size, double mTotalPrice, Map<String, String> mPromotionList) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getSaveOrderResult(ProdOffLineSale prodOffLineSale, String rMessage, boolean success) {
        // A failed save re-enables convert so the user can retry.
        if (!success) {
            binding.tvConvert.setClickable(true);
            ToastUtil.TextToast(IntegralConvertActivity.this, "生成订单失败，请稍后重试");
            return;
        }
        // The payment order id is the saved order id plus a padded counter; for example, order id
        // "A" on the first success gives "A001".
        String orderId = prodOffLineSale.getOrderId() + setSerialNumber(++orderIdIndex);
        Double num = Double.valueOf(binding.tvNum.getText().toString());
        Double pricePoint = Double.valueOf(goods.getPointAmt());
        Double orderPricePoint = BigDecimalUtils.mul(num, pricePoint, 4);
        // The point total is divided by 100 to 3 places before it is sent as the payment amount,
        // so 300 points become 3.0.
        orderPricePoint = BigDecimalUtils.div(orderPricePoint, 100, 3);
        payPresenter.requestPayType("30", orderId, prodOffLineSale.getOrderId(), "" + orderPricePoint);

    }

    @Override
    public void getReceiveType(List<PayTypeInfo> list) {

    }

    @Override
    public void getResponseData(String merchantOrderNo, String platformOrderNo, String payType) {
        // An empty platform order number is ignored. Only a value of "30" counts as success and
        // closes the screen with RESULT_OK.
        if (TextUtils.isEmpty(platformOrderNo)) {
            return;
        }
        if ("30".equals(platformOrderNo)) {
            ToastUtil.TextToast(IntegralConvertActivity.this, "积分兑换成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getToastInfo(String resultCode) {
        // Re-enables convert and reports failure whatever the result code is.
        binding.tvConvert.setClickable(true);
        ToastUtil.TextToast(IntegralConvertActivity.this, "兑换失败");
    }

    @Override
    public void getResponse(String resultCode, String s1) {

    }

    /**
     * 将序号补足为3位，拼接在原订单号之后作为新编号
     */
    private String setSerialNumber(int number) {
        // Pads to three digits: 7 becomes "007" and 42 becomes "042". 123 stays as it is, and
        // numbers of four or more digits come back unpadded.
        String s = number + "";
        if (s.length() == 1) {
            s = "00" + s;
        } else if (s.length() == 2) {
            s = "0" + s;
        }
        return s;
    }
}
