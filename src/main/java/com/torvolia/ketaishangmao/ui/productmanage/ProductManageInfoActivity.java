/*
 * Shows one product's stored details and lets the user change its name, retail price and warning
 * stock, then hands the edited product back to the caller through setResult under the key
 * "prodmanage_data". onCreate reads the product extra, initView wires the save button and the
 * field locks, and initData renders the fields. initData puts editable values in hints, so an
 * empty field means keep the current value. A product not yet on the shelf gets a button that
 * opens ShelfProductEditActivity, and a successful return from it closes this screen. A stock-in
 * dialog path saves the product locally and sends it through the presenter; the presenter's
 * callback marks the screen changed and redraws it, so Back then returns the product.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.RoundImageView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductManageInfoActivity extends BaseActivity implements ScanBarCodeByScannerView{

    @Bind(R.id.prodmanage_tv_prodnumber)
    TextView prodmanageTvProdnumber;
    @Bind(R.id.prodmanage_iv_prodicon)
    RoundImageView prodmanageIvProdicon;
    @Bind(R.id.prodmanage_tv_prodname)
    TextView prodmanageTvProdname;
    @Bind(R.id.prodmanage_tv_productname)
    EditText prodmanageTvProductname;
    @Bind(R.id.prodmanage_tv_prodprice)
    EditText prodmanageTvProdprice;
    @Bind(R.id.prodmanage_tv_prodbid)
    TextView prodmanageTvProdbid;
    @Bind(R.id.prodmanage_tv_prodspec)
    TextView prodmanageTvProdspec;
    @Bind(R.id.prodmanage_tv_prodmfrname)
    TextView prodmanageTvProdmfrname;
    @Bind(R.id.prodmanage_tv_prodaddress)
    TextView prodmanageTvProdaddress;
    @Bind(R.id.prodmanage_tv_prodstocke)
    TextView prodmanageTvProdstocke;
    @Bind(R.id.prodmanage_tv_prodsales)
    TextView prodmanageTvProdsales;
    @Bind(R.id.prodmanage_tv_prodType)
    TextView prodmanageTvProdType;
    @Bind(R.id.prodmanage_et_prodstockwarn)
    EditText prodmanageEtProdstockwarn;
    @Bind(R.id.prodmanage_tv_shelf)
    TextView prodmanageTvProdShelf;

    /**
     * The product on screen. The save handlers change it in place, and it is the object returned
     * to the caller. It starts as the intent extra and is replaced in initData when that extra is
     * missing.
     */
    private ProductInfo productInfo;

    /**
     * Request code for the shelf editor. onActivityResult closes this screen only when a result
     * comes back with this code and RESULT_OK.
     */
    private static final int REQUEST_STATE = 10001;


    /**
     * Retail and cost prices parsed by initData through parseOrZero, so an empty or non-numeric
     * price is stored here as 0.0.
     */
    private double prodPrice=0.0;
    private double prodCts = 0.0;


    private int currentFoucs=0;

    private boolean isFirstWrite=false;


    /**
     * Handed to the presenter at creation and dropped in onDestroy.
     */
    private MyBarCodeHandler myHandler;

    // 通过presenter拿到数据
    private ScanBarCodeByScannerPresenter presenter;
    /**
     * Context used for the cost-versus-price toast in the save handler.
     */
    private Context ctx;

    /**
     * Becomes true once the presenter reports a finished stock-in. onBackPressed then returns the
     * product with RESULT_OK instead of doing a plain back.
     */
    private boolean isChange = false;
    /**
     * initData sets this to the same object as productInfo, and it is copied back into productInfo
     * before the redraw that follows a stock-in.
     */
    private ProductInfo updateProductInfo;

    /**
     * Local shop read in initView. A null shop or a direct-operated one locks the price fields,
     * both on this screen and in the stock-in dialog.
     */
    private ShopsInfo shopsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manageinfo_layout);
        // Views are bound before initView and initData, which touch every bound field, and the
        // presenter receives the handler it reports through. The intent must carry extras, since
        // getExtras is dereferenced directly.
        ButterKnife.bind(this);
        ctx = this;
        myHandler = new MyBarCodeHandler(this);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);

        // A missing product extra leaves productInfo null. initData then builds a product from the
        // barcode extra "data".
        productInfo = (ProductInfo) getIntent().getExtras().getSerializable("prodmanage_data");

        // initView runs first, so its special-integral check sees productInfo before initData can
        // replace a null one.
        initView();
        initData(productInfo);
    }

    private void initView() {
        setToolBarTitle("商品详情");
        Bundle bundle = getIntent().getExtras();
        // Read-only mode disables the three editable fields and hides the save button.
        boolean isForShow = bundle.getBoolean("isForShow", false);
        if (isForShow){
            prodmanageTvProductname.setEnabled(false);
            prodmanageTvProdprice.setEnabled(false);
            prodmanageEtProdstockwarn.setEnabled(false);
            tvRight.setVisibility(View.GONE);
        }
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null || shopsInfo.isZhiYing() || (productInfo != null && productInfo.isSpecialIntegralGoods())){
            //无店铺信息、直营或特殊积分商品 不可更改
            prodmanageTvProdprice.clearFocus();
            // The price field is made unfocusable rather than disabled. It still shows its hint as
            // the current price but cannot be typed into.
            prodmanageTvProdprice.setFocusable(false);
            prodmanageTvProdstocke.setEnabled(false);
        }
        // The watcher trims typed text to the price format; see EditTestWatch.
        prodmanageTvProdprice.addTextChangedListener(new EditTestWatch());
                tvRight.setText("保存");
                // Save validates the edited values, writes them into productInfo, returns the
                // product and finishes. Any failed check only shows a toast and keeps the screen
                // open.
                tvRight.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        String name = prodmanageTvProductname.getText().toString();
                        String price = prodmanageTvProdprice.getText().toString();
                        if (TextUtils.isEmpty(price)){
                            // An empty field falls back to the hint, which initData set to the
                            // stored retail price, so saving without typing keeps that price. With
                            // the hint "12.5", the price checked and stored is "12.5".
                            price = prodmanageTvProdprice.getHint().toString();
                        }
                        String stock = prodmanageTvProdstocke.getText().toString();
                        String stockWarn = prodmanageEtProdstockwarn.getText().toString();
                        // Price cap check through ProductInfoUtils, using the barcode and isCgt.
                        // When it fails, the toast shows the limit and nothing is changed.
                        if (!ProductInfoUtils.isCgtRtlPriceOk(price, productInfo.getBarCode(), productInfo.isCgt())) {
                            ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                            return;
                        }
                        String tvRtlPrice = prodmanageTvProdprice.getText().toString();
                        tvRtlPrice = TextUtils.isEmpty(tvRtlPrice) ? prodmanageTvProdprice.getHint().toString() : tvRtlPrice;
                        // Both sides are parsed as float. A cost of "12" with an entered "10"
                        // gives 12 > 10 and only a toast, while an equal price passes. A
                        // non-numeric cost makes parseFloat throw NumberFormatException here.
                        if (Float.parseFloat(productInfo.getCstPrice()) > Float.parseFloat(tvRtlPrice)) {
                            ToastUtil.TextToast(ctx, "进价不能大于售价");
                        }else {
                            // Empty name and warning-stock fields leave the stored values,
                            // matching the hints initData shows for them.
                            if (!TextUtils.isEmpty(stockWarn)){
                                productInfo.setWarningStock(stockWarn);
                            }
                            if (!TextUtils.isEmpty(name)){
                                productInfo.setProdName(name);
                            }
                            if (!TextUtils.isEmpty(price)){
                                productInfo.setRtlPrice(""+price);
                            }
                            // Stock is read back from the stock view, which shows what initData
                            // wrote; for example, "120.0" parses to 120.0. It is written only
                            // while the stored stock is at most 99999999, so a capped display is
                            // never saved over a larger stored value.
                            if (!TextUtils.isEmpty(stock) && productInfo.getStocke() <= 99999999){
                                productInfo.setStock(Double.parseDouble(stock));
                            }
                            // The caller gets the mutated product under the same key it was sent
                            // in.
                            intent.putExtra("prodmanage_data",productInfo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }
                });
    }

    /**
     *
     * 显示加载扫描进来的商品
     */
    private void initData(ProductInfo prodinfo) {
        // Any exception stops the remaining fields from rendering and is only printed.
        try {
            // Without a product extra, the screen shows a fresh product that holds only the
            // barcode from the "data" extra. That product becomes productInfo, so the save and
            // shelf handlers work on it.
            if (prodinfo == null) {
                String code = getIntent().getStringExtra("data");
                prodinfo = new ProductInfo();
                prodinfo.setBarCode(code);
                productInfo = prodinfo;
            }


            updateProductInfo = productInfo;
            prodCts = parseOrZero(prodinfo.getCstPrice());
            prodPrice = parseOrZero(prodinfo.getRtlPrice());

            // String concatenation turns a null getter result into the text "null" rather than
            // failing.
            prodmanageTvProdnumber.setText(""+prodinfo.getBarCode());


            ImageOptions options = ImageOptions.create()
                    .picPath("https://file-host.example/app/", prodinfo.getImageUrl())
                    .errorImage(R.mipmap.no_pic);
            // The image path combines a fixed base with the product's image URL, and a load error
            // shows the no_pic placeholder.
            ImageLoaderUtil.load(prodmanageIvProdicon,options);
            prodmanageTvProdname.setText(""+prodinfo.getProductName());

            // Name, retail price and warning stock go into hints, not text. Their fields therefore
            // start empty, and the save handlers fall back to these hints.
            prodmanageTvProductname.setHint(""+prodinfo.getProdName());

            prodmanageTvProdprice.setHint(""+prodinfo.getRtlPrice());

            prodmanageTvProdbid.setText(""+prodinfo.getCstPrice());

            prodmanageEtProdstockwarn.setHint(""+prodinfo.getWarningStock());
            prodmanageTvProdstocke.setText("" + prodinfo.getStocke());
            // Display cap: a stock of 123456789 shows "99999999" and is never coloured. Otherwise,
            // stock at or below the warning level turns red. An unparseable warning level counts
            // as 0, so in that case only a stock of 0 or less is red.
            if (prodinfo.getStocke() > 99999999){
                prodmanageTvProdstocke.setText("99999999");
            }else {
                if (prodinfo.getStocke() <= parseOrZero(prodinfo.getWarningStock())){
                    prodmanageTvProdstocke.setTextColor(Color.RED);
                }
                prodmanageTvProdstocke.setText("" + prodinfo.getStocke());
            }
            prodmanageTvProdsales.setText(""+prodinfo.getSales());

            // Final copy for the lambda, needed because the parameter prodinfo may have been
            // reassigned above.
            final ProductInfo finalProdinfo = prodinfo;
            // The type-name map loads asynchronously behind a LoadingDialog. Its result sets the
            // type field's hint to the name for this product's type id, or to null when the map
            // has no entry. The subscription is registered through addDisposable.
            addDisposable(ShopRepository.getInstance().getProductTypeMap()
                    .compose(Singles
                            .bindStatus(new LoadingDialog(this)))
                    .subscribe(map -> {
                        prodmanageTvProdType.setHint(map.get(finalProdinfo.getProdTypeId()));
                    }));


            prodmanageTvProdspec.setText(""+prodinfo.getSpec());

            prodmanageTvProdmfrname.setText(""+prodinfo.getMfrName());

            prodmanageTvProdaddress.setText(""+prodinfo.getAddress());

            // The label and background follow the shelf state, and the click handler below is
            // attached only for a product not yet on the shelf.
            prodmanageTvProdShelf.setText(prodinfo.isOnShelf()?"此商品已上架":"上架此商品");

            if (prodinfo.isOnShelf()){
                prodmanageTvProdShelf.setBackgroundResource(R.drawable.primary_button_no_shape);
            }else {
                prodmanageTvProdShelf.setBackgroundResource(R.drawable.primary_button_checked_shape);
            }

            if (!prodinfo.isOnShelf()){
                final ProductInfo finalProdinfo1 = prodinfo;
                prodmanageTvProdShelf.setOnClickListener(view -> {
                    // The entered price, or the hint when the field is empty, is written into the
                    // product once it passes the cap check. The shelf screen therefore receives the
                    // edited price.
                    String price = prodmanageTvProdprice.getText().toString();
                    price = TextUtils.isEmpty(price) ? prodmanageTvProdprice.getHint().toString() : price;
                    // Same cap check as on save. On success the shelf editor opens with request
                    // code REQUEST_STATE, and its result is handled in onActivityResult.
                    if (!ProductInfoUtils.isCgtRtlPriceOk(price, finalProdinfo1.getBarCode(), finalProdinfo1.isCgt())) {
                        ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                    }else {
                        finalProdinfo1.setRtlPrice(price);
                        startActivityForResult(ShelfProductEditActivity.of(this, finalProdinfo1), REQUEST_STATE);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double.parseDouble throws NullPointerException for null and NumberFormatException for text
     * like "abc"; both are caught and give 0.0. " 3.5 " parses to 3.5 because surrounding
     * whitespace is ignored.
     */
    private static double parseOrZero(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Keeps the retail price field to the forms 99999 or 9.99. It allows no leading zero before a
     * digit, no leading dot, at most five characters without a dot, and two decimals. Each rule
     * deletes at most one character, but editing the Editable re-runs afterTextChanged, so longer
     * excess is removed over repeated passes.
     */
    private class EditTestWatch implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {



            String content = editable.toString();
            // num is the index of the first dot, or -1, taken from the text as it was on entry.
            // Empty text contains no "0", so the substring calls below are never reached for it.
            int num = content.indexOf(".");
            // 如果第一个数字为0，则第二个数字不能为数字
            if (content.indexOf("0") != -1 && content.substring(0, 1).equals("0")) {
                if (content.length() > 1 && !content.substring(1, 2).equals(".")) {
                    // Leading zero: "05" loses its second character and becomes "0", while "0.5"
                    // is kept.
                    editable.delete(1, 2);
                }
            }

            // 如果第一个数字为.
            if (content.length() > 0 && content.substring(0, 1).equals(".")) {
                // A leading dot is removed, so ".5" becomes "5".
                editable.delete(0, 1);
            }

            // 限制长度
            if (num <= 0 && content.length() > 5)
            {
                // With no dot, or with the dot first, text longer than five characters loses its
                // last character: "123456" becomes "12345".
                int i = content.length() - 1;
                editable.delete(i, content.length());


            }

            // 小数点后只能输入两位
            if (num > 0)
            {
                // Counts the digits after the dot. For "1.234" this is 5 - 1 - 1 = 3, which is
                // over 2, so the character at num + 3 is cut and the text becomes "1.23".
                int selectionIndex = content.length() - num - 1;
                if (selectionIndex > 2) {
                    editable.delete(num + 3, num + 4);
                }
            }
        }
    }


    //回车按钮的监听
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every Enter key event, down or up, is consumed here, so no view on this screen receives
        // Enter.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 显示商品入库的弹窗
     *
     */
    private void showProdDialog(ProductInfo pinfo) {
        // Builds a stock-in dialog for pinfo with name, quantity, retail price, cost and cost
        // total, showing the stored values as hints. On confirm the entries go through
        // saveProductInfo, and any dismissal resumes the presenter.
        final Dialog prodDialog = new Dialog(this,R.style.MyDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.prodstorage_dialog_layout,null);
        final EditText etName = (EditText) view.findViewById(R.id.storage_tv_name);
        final EditText etNumber = (EditText) view.findViewById(R.id.storage_et_num);
        final EditText etPrice = (EditText) view.findViewById(R.id.storage_et_price);
        final EditText edProductInPrice = (EditText) view.findViewById(R.id.storage_et_cstprice);
        final TextView tvProductInSumPrice = (TextView) view.findViewById(R.id.storage_et_cstmoney);

        final ImageView ivCancle  = (ImageView) view.findViewById(R.id.storage_iv_cancel);
        final TextView etBarcode = (TextView) view.findViewById(R.id.storage_tv_prodbarcode);
        final Button btCertain = (Button) view.findViewById(R.id.storage_btn_certain);
        final Button btCancel = (Button) view.findViewById(R.id.storage_btn_cancel);
        if (shopsInfo == null || shopsInfo.isZhiYing()){
            //无店铺信息或直营 不可更改售价和进价
            etPrice.clearFocus();
            etPrice.setFocusable(false);
            edProductInPrice.clearFocus();
            edProductInPrice.setFocusable(false);
        }
        //点击名称输入框时切换为编辑样式
        etName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etName.setCompoundDrawables(null,null,null,null);
                etName.setBackgroundResource(R.drawable.shape_blue_prodinfo);
            }
        });

        btCertain.setText("确认");
        btCancel.setText("取消");

        etName.setHint(pinfo.getProdName());
        etPrice.setHint(pinfo.getRtlPrice());
        edProductInPrice.setHint(pinfo.getCstPrice());
        etBarcode.setText(""+pinfo.getBarCode());

        // 为数量栏添加监听事件
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Total = quantity × cost, using the typed cost or, when that is empty, its hint.
            // Quantity "3" with hint "2.5" gives 7.5 before StringUtils formats it. An empty or
            // non-numeric quantity throws and the exception is swallowed, so the total keeps its
            // last value.
            @Override
            public void afterTextChanged(Editable editable) {
                String proNum = editable.toString();
                try {
                    if (TextUtils.isEmpty(edProductInPrice.getText().toString())) {
                        tvProductInSumPrice.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(proNum) * Double.parseDouble(edProductInPrice.getHint().toString()))));
                    } else {
                        tvProductInSumPrice.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(proNum) * Double.parseDouble(edProductInPrice.getText().toString()))));
                    }
                } catch (Exception e) {
                }
            }
        });
        // 为单价栏添加监听事件
        edProductInPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Applies the leading-zero, two-decimal and length rules to the cost; the decimal rule
            // here also covers a leading dot because it tests num != -1. It then re-reads the text
            // after those deletions and multiplies it by the typed quantity or its hint.
            @Override
            public void afterTextChanged(Editable editable) {
                String etPrice = editable.toString();
                int num = etPrice.indexOf(".");
                // 如果第一个数字为0，则第二个数字不能为数字
                if (etPrice.indexOf("0") != -1 && etPrice.substring(0, 1).equals("0")) {
                    if (etPrice.length() > 1 && !etPrice.substring(1, 2).equals(".")) {
                        editable.delete(1, 2);
                    }
                }

                // 小数点后只能输入两位
                if (num != -1 && etPrice.length() - num - 1 > 2) {
                    editable.delete(num + 3, num + 4);
                }

                // 限制长度
                if (num <= 0 && etPrice.length() > 5)
                {
                    int i = etPrice.length() - 1;
                    editable.delete(i, etPrice.length());


                }

                etPrice = editable.toString();

                try {
                    if (TextUtils.isEmpty(etNumber.getText().toString())) {
                        tvProductInSumPrice.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(etPrice) * Double.parseDouble(etNumber.getHint().toString()))));
                    } else {
                        tvProductInSumPrice.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(etPrice) * Double.parseDouble(etNumber.getText().toString()))));
                    }
                } catch (Exception e) {
                }
            }
        });
        // The retail price gets the same format rules as EditTestWatch, except the leading-dot
        // rule, and no total is recomputed.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                int num = content.indexOf(".");
                // 如果第一个数字为0，则第二个数字不能为数字
                if (content.indexOf("0") != -1 && content.substring(0, 1).equals("0")) {
                    if (content.length() > 1 && !content.substring(1, 2).equals(".")) {
                        editable.delete(1, 2);
                    }
                }

                // 限制长度
                if (num <= 0 && content.length() > 5)
                {
                    int i = content.length() - 1;
                    editable.delete(i, content.length());


                }

                // 小数点后只能输入两位
                if (num > 0)
                {

                    int selectionIndex = content.length() - num - 1;

                    if (selectionIndex > 2) {

                        editable.delete(num + 3, num + 4);

                    }


                }
            }
        });



        prodDialog.setContentView(view);
        prodDialog.setCanceledOnTouchOutside(false);
        prodDialog.show();
        // 确认事件
        btCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Empty name, retail price and cost fall back to their hints; quantity and total
                // have no fallback. The checks run in order: price cap, then cost not above price,
                // then every value non-empty. A hint price of "10" with a cost of "12" only shows
                // a toast. Only when all checks pass is the product saved and the dialog closed.
                final String name = etName.getText().toString();
                final String number = etNumber.getText().toString();
                String price = etPrice.getText().toString();
                String productInPrice = edProductInPrice.getText().toString();
                final String productInSumPrice = tvProductInSumPrice.getText().toString();
                final String inputName = TextUtils.isEmpty(name) ? etName.getHint().toString() : name;
                if (TextUtils.isEmpty(price)) {
                    price = etPrice.getHint().toString();
                }

                if (!ProductInfoUtils.isCgtRtlPriceOk(price, pinfo.getBarCode(), pinfo.isCgt())) {
                    ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(pinfo.getBarCode(), pinfo.isCgt()));
                } else {
                    if (TextUtils.isEmpty(productInPrice)) {
                        productInPrice = edProductInPrice.getHint().toString();
                    }
                    if (Double.parseDouble(price) < Double.parseDouble(productInPrice)) {
                        ToastUtil.TextToast(mActivity, "进价不能大于售价");
                    } else if (number.length() > 0
                            && price.length() > 0
                            && productInPrice.length() > 0
                            && productInSumPrice.length() > 0
                            && inputName.length() > 0) {

                        saveProductInfo(
                                inputName,
                                number,
                                price,
                                productInPrice,
                                productInSumPrice,
                                pinfo);
                        prodDialog.dismiss();


                    } else {
                        ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
                    }
                }
            }
        });

        // Runs however the dialog closes, whether by confirm, the X icon or cancel, and resumes
        // the presenter each time.
        prodDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override

            public void onDismiss(DialogInterface dialog) {

                presenter.onResume();

            }
        });
        // X取消事件
        ivCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                prodDialog.dismiss();


            }
        });
        // 取消事件
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prodDialog.dismiss();


            }
        });

    }



    /**
     * 点击商品保存按钮事件执行的方法，向后台进行商品的保存
     */
    private void saveProductInfo( String prodName,
                                  String prodNum,
                                  String salePrice,
                                  String cstprice,
                                  String totalPrice,
                                  ProductInfo pinfo) {



        // Writes the confirmed values onto pinfo, stamps it with the current time in milliseconds
        // as text, and inserts it through ProductInfoDaoInstance before anything is sent. The
        // presenter then gets a one-item list holding a reduced copy.
        List<ProductInfo> pinfoList = new ArrayList<>();

        pinfo.setProdName(prodName);

        pinfo.setProdNumber(Double.parseDouble(prodNum));

        pinfo.setRtlPrice(salePrice);

        pinfo.setCstPrice(cstprice);

        pinfo.setCstSumPrice(totalPrice);

        long time = System.currentTimeMillis();

        pinfo.setTimeStamp(time+"");

        // 保存商品数据
        ProductInfoDaoInstance.getInstance().insertProductInfo(pinfo);


        /**
         * 通过传递商品条码，商品进价，商品售价对进行组装
         */
        final ProductInfo providInfo = new ProductInfo();
        // The copy carries only seqId, barcode, quantity, both prices, total, name and image, all
        // read after the setters above.
        providInfo.setSeqId(pinfo.getSeqId());
        providInfo.setBarCode(pinfo.getBarCode());



        providInfo.setProdNumber(pinfo.getProdNumber());
        providInfo.setCstPrice(pinfo.getCstPrice());
        providInfo.setRtlPrice(pinfo.getRtlPrice());
        providInfo.setTotalPrice(pinfo.getTotalPrice());
        providInfo.setProdName(pinfo.getProdName());
        providInfo.setImageUrl(pinfo.getImageUrl());


        pinfoList.add(providInfo);



        // The cost sum is recomputed from the copy: quantity 4 and cost "2.50" give 10.0. The
        // presenter's reply arrives in getProdSaveInSrockResult.
        double cstSumPrice = providInfo.getProdNumber()*Double.parseDouble(providInfo.getCstPrice());
        presenter.requestSaveProdInSrock(pinfoList,cstSumPrice);
    }


    /**
     * The handler reference is dropped and the presenter told to stop before the views are
     * unbound, which sets every bound field to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myHandler = null;
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Callbacks from ScanBarCodeByScannerView that this screen leaves empty.
     */
    @Override
    public void getResponse(String response, String type) {

    }

    @Override
    public void getToastInfo(String response) {

    }

    @Override
    public void sendBarCodeToHandler(String code) {

    }

    @Override
    public void onScanSuccess(ProductInfo product) {

    }

    @Override
    public void getProdInfoList(List<ProductInfo> prodList, List<ProductTypeInfo> prodTypeList) {

    }

    /**
     * After a stock-in, marks the screen changed so that Back returns the product, then redraws
     * from updateProductInfo. The redraw in initData starts another type-map load and, for a
     * product not on the shelf, attaches a new shelf listener.
     */
    @Override
    public void getProdSaveInSrockResult() {
        //商品入库
        isChange = true;
        //在此更新商品库存信息
        productInfo = updateProductInfo;
        initData(productInfo);
    }

    @Override
    public void getProdTotalPrice(int prodNum, int totalCts, double totalPrice, Map<String, String> resultMap) {

    }

    /**
     * Without a stock-in, Back leaves through the default path and sets no result here.
     */
    @Override
    public void onBackPressed() {
        if (isChange){
            Intent intent = new Intent();
            intent.putExtra("prodmanage_data",productInfo);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only a RESULT_OK reply to REQUEST_STATE closes this screen, and it sets no result of its
     * own; other replies are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_STATE){
            finish();
        }
    }
}
