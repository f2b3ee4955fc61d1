/*
 * Lets a user set the price and quantity of one product line on an on-screen keypad, gather more
 * lines from scans, and hand every line back to the caller. onCreate reads an optional product and
 * barcode from the intent, and initData renders them. The keypad listener edits currentPrice or
 * currentNumber, chosen by currentFoucs. A scan of a new barcode closes the current line through
 * addProdInfoList before initData shows the next one. On exit with a result, the back and confirm
 * keys check the price limit (confirm also checks stock), append the current line and return
 * productInfoList under "prodmanage_data" with RESULT_OK.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.KeyBoardAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.utils.ProductInfoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateProdPriceActivity extends BaseActivity implements View.OnClickListener, ScanBarCodeByScannerView {

    RelativeLayout updatepriceRlKeyboard;
    TextView updatepriceTvTextprice;
    TextView updatepriceTvPrice;
    TextView updatepriceTvTextnumber;
    TextView updatepriceTvNumber;
    LinearLayout byscannerLlItembg;
    TextView updatepriceLlTvName;
    TextView updatepriceLlTvNumber;
    TextView updatepriceLlTvPrice;
    GridView keybordTvGvitem;
    TextView keybordTvReset;
    TextView byscannerTvProdname;
    TextView byscannerTvProdprice;
    ImageView byscannerIvProdinfo;
    TextView keybordTvCertain;
    TextView keybordTvBack;
    /**
     * Rebuilt on every price redraw; only its first character, the ￥ sign, carries the text-size
     * span.
     */
    private SpannableStringBuilder spanBuilder;

    /**
     * Launch product and barcode, kept so the reset key can rebuild the starting state.
     */
    private ProductInfo pInfo;
    /**
     * The line being edited. addProdInfoList replaces it with the copy it appends, so the checks
     * that run after that call read the copy.
     */
    private ProductInfo productInfo;
    private String pBarCode;

    /**
     * Starting values written by initData; currentPrice and currentNumber are the strings the
     * keypad edits, and each shown total is their parsed product.
     */
    private String firstPrice = "";
    private String firstNumber = "";
    private String currentPrice = "";
    private String currentNumber = "1";
    private ShopsInfo shopsInfo;

    /**
     * true sends keypad input to the quantity, false to the price.
     */
    private boolean currentFoucs = true;
    /**
     * When true, the next keypad press first empties the focused value, so typing replaces it
     * rather than extending it; changeFoucs and the reset key set it, and the first press clears
     * it.
     */
    private boolean isChangeProd = true;
    /**
     * Barcode of the current line; a scan with the same barcode raises the quantity instead of
     * starting a new line.
     */
    private String prodBarCode = "";
    /**
     * Closed lines in the order they were added; this class never clears it, so a reset keeps
     * lines gathered from earlier scans.
     */
    private List<ProductInfo> productInfoList = new ArrayList<>();
    KeyBoardAdapter keyBoardAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before binding, and binding must come before initView, which uses
        // the bound views.
        setContentView(R.layout.activity_updateprodprice);
        ButterKnife.bind(this);
        initView();
        // Both extras are optional: with no product, initData shows an unnamed line for the "data"
        // barcode.
        Bundle bundle = getIntent().getExtras();
        pInfo = null;
        if (bundle != null) {
            pInfo = (ProductInfo) bundle.getSerializable("prodmanage_data");
        }
        pBarCode = getIntent().getStringExtra("data");
        initData(pInfo, pBarCode);

    }

    /**
     * Hardware Enter and digit keys 0–9 are consumed on both press and release, so they never
     * reach focused views or the default handling; every key code is logged first.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.error("dispatchKeyEvent", "" + event.getKeyCode());
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER ){
            return true;
        }else if(event.getKeyCode()>=KeyEvent.KEYCODE_0&&event.getKeyCode()<=KeyEvent.KEYCODE_9){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * When there is no local shop, or the shop reports isZhiYing, the price field is disabled.
     */
    private void initView() {

        setToolBarTitle("出货收款");
        shopsInfo =AccountManager.getInstance().getLocalUserShopInfo();
        if (shopsInfo == null||shopsInfo.isZhiYing()) {
            updatepriceTvPrice.setEnabled(false);
            updatepriceTvPrice.setClickable(false);
        }
        updatepriceTvPrice.setOnClickListener(this);
        keybordTvReset.setOnClickListener(this);
        updatepriceTvNumber.setOnClickListener(this);
        keybordTvBack.setOnClickListener(this);
        keybordTvCertain.setOnClickListener(this);

        /**
         * 设置键盘输入金额，数量
         */
        keybordTvGvitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // The first press after a reset or a focus change empties only the focused value.
                if (isChangeProd) {
                    if (currentFoucs) {
                        currentNumber = "";
                    } else {
                        currentPrice = "";
                    }
                    isChangeProd = false;
                }

                // Positions follow the list built in initData: 0–8 are digits 1–9, 9 is the point
                // and 10 is zero. The digit typed is position + 1, so position 4 appends "5"
                // before formateRate trims the result.
                if (arg2 >= 0 && arg2 <= 8) {
                    if (!currentFoucs) {//金额
                        // A lone "0" is dropped first, so typing 7 after "0" gives "7", not "07".
                        if ("0".equals(currentPrice)) {
                            currentPrice = "";
                        }
                        currentPrice = formateRate(currentPrice + (arg2 + 1));
                    } else {//数量
                        if ("0".equals(currentNumber)) {
                            currentNumber = "";
                        }
                        currentNumber = formateRate(currentNumber + (arg2 + 1));
                    }

                } else if (arg2 == 9) {
                    // The quantity takes no point. On the price, an empty value becomes "0.", and
                    // a value that already holds a point is left as it is.
                    if(currentFoucs){
                        return ;
                    }
                    if (currentPrice.length() < 1) {
                        currentPrice = "0.";
                    } else if (currentPrice.indexOf(".") == -1) {
                        currentPrice = currentPrice + ".";
                    }

                } else if (arg2 == 10) {
                    if (!currentFoucs) {//金额
                        // On an empty value, or one starting with "0" that has no point, the zero
                        // key sets the value to "0", so leading zeros never pile up.
                        if (currentPrice.indexOf(".") != -1 || (currentPrice.length() > 0 && !currentPrice.substring(0, 1).equals("0"))) {
                            if ("0".equals(currentPrice)) {
                                currentPrice = "";
                            }
                            currentPrice = formateRate(currentPrice + "0");
                        } else {
                            currentPrice = "0";
                        }
                    } else {//数量
                        // Mirrors the price rule without the point case: an empty value or one
                        // starting with "0" becomes "0", while "12" becomes "120".
                        if (currentNumber.length() > 0 && !currentNumber.substring(0, 1).equals("0")) {
                            if ("0".equals(currentNumber)) {
                                currentNumber = "";
                            }
                            currentNumber = formateRate(currentNumber + "0");
                        } else {
                            currentNumber = "0";
                        }
                    }
                }

                // A quantity without a point is cut to 4 characters, so "12345" becomes "1234".
                // Only when that cut does not apply, a price with a point is cut to 6 characters,
                // so "1234.56" becomes "1234.5".
                if (currentNumber.indexOf(".") == -1 && currentNumber.length() > 4) {
                    currentNumber = currentNumber.substring(0, 4);
                } else if (currentPrice.indexOf(".") != -1 && currentPrice.length() > 6) {
                    currentPrice = currentPrice.substring(0, 6);
                }
                spanBuilder = new SpannableStringBuilder("￥" + currentPrice);
                // The ￥ at index 0 gets a 24-pixel text size.
                spanBuilder.setSpan(new TextAppearanceSpan(null, 0, 24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                updatepriceTvPrice.setText(spanBuilder);
                updatepriceTvNumber.setText("" + currentNumber);
                // Parsing throws on an empty price or quantity. The quantity and line text above
                // are already updated by then, so only the total keeps its old value.
                try {
                    updatepriceLlTvNumber.setText("" + currentNumber);
                    byscannerTvProdprice.setText("￥" + currentPrice + "  x  " + currentNumber);
                    double sum = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
                    updatepriceLlTvPrice.setText("￥" + StringUtils.numberFormat(sum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Resets the per-line state and views, either from a known product or, when productInfo is
     * null, from a new ProductInfo holding only the barcode, with price "0" and quantity "1". It
     * leaves isChangeProd as it is and builds a new keypad adapter on every call.
     */
    private void initData(ProductInfo productInfo, String barCode) {
        this.productInfo = productInfo;

        if (this.productInfo != null) {
            prodBarCode = productInfo.getBarCode();
            // The image path joins the fixed base with the product's image URL; no_pic is shown if
            // loading fails.
            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", this.productInfo.getImageUrl()).errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(byscannerIvProdinfo, options);
            firstNumber = productInfo.getIntProdNumber() + "";
            firstPrice = this.productInfo.getRtlPrice();
            currentPrice = firstPrice;
            currentNumber = firstNumber;

            spanBuilder = new SpannableStringBuilder("￥" + firstPrice);
            spanBuilder.setSpan(new TextAppearanceSpan(null, 0, 24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            updatepriceTvPrice.setText(spanBuilder);
            updatepriceTvNumber.setText(firstNumber);
            updatepriceLlTvNumber.setText(firstNumber);
            byscannerTvProdprice.setText("￥" + firstPrice + "  x  " + firstNumber);
            byscannerTvProdname.setText("" + productInfo.getProdName());

            updatepriceLlTvName.setText("" + productInfo.getProdName());
            // For example, price "2.5" and quantity "4" give 10.0, which is shown through
            // StringUtils.numberFormat.
            double sum = Double.parseDouble(currentPrice)*Double.parseDouble(currentNumber);
            updatepriceLlTvPrice.setText("￥"+ StringUtils.numberFormat(sum));

        } else {
            prodBarCode = barCode;
            // Without a passed product, this object gives addProdInfoList and the price checks
            // something to read, with only its barcode set.
            this.productInfo = new ProductInfo();
            this.productInfo.setBarCode(prodBarCode);
            byscannerIvProdinfo.setImageResource(R.mipmap.no_pic);
            firstNumber = "1";
            firstPrice = "0";
            currentPrice = "0";
            currentNumber = "1";

            spanBuilder = new SpannableStringBuilder("￥" + firstPrice);
            spanBuilder.setSpan(new TextAppearanceSpan(null, 0, 24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            updatepriceTvPrice.setText(spanBuilder);
            updatepriceLlTvNumber.setText("1");
            updatepriceTvNumber.setText(firstNumber);
            byscannerTvProdname.setText("未知商品");
            updatepriceLlTvName.setText("未知商品");
            updatepriceLlTvPrice.setText("￥0");

        }

        // Eleven keys in grid order ("1" to "9", then "." and "0"), matching the positions the
        // item listener handles.
        ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();

        for (int i = 1; i < 12; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));

            } else if (i == 10) {
                map.put("name", ".");
            } else if (i == 11) {
                map.put("name", "0");
            }
            list.add(map);
        }


        keyBoardAdapter = new KeyBoardAdapter(this, list);
        keybordTvGvitem.setAdapter(keyBoardAdapter);
        // The spacing needs the grid's laid-out height, so it is set on the first global layout.
        // The listener then removes itself, so each initData call adjusts the spacing once.
        keybordTvGvitem.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        keybordTvGvitem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Spreads the height left over by four 68dp rows across the three gaps
                        // between them. For example, a 1000-pixel grid with 136-pixel rows gives
                        // (1000 − 544) / 3 = 152 pixels.
                        float spacing = (keybordTvGvitem.getHeight() - ScreenUtils
                                .dip2px(UpdateProdPriceActivity.this, 68.0F) * 4) / 3;
                        keybordTvGvitem.setVerticalSpacing((int) spacing);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields, which are null from here on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updateprice_tv_price:
                currentFoucs = false;
                changeFoucs(currentFoucs);
                break;
            case R.id.updateprice_tv_number:
                currentFoucs = true;
                changeFoucs(currentFoucs);
                break;
            case R.id.keybord_tv_back://修改--返回
                // With the quantity focused, back closes without a result. With the price focused,
                // the current line is appended and its price is checked with isCgtRtlPriceOk; on
                // failure the toast shows the limit from getMaxPrice and the screen stays open.
                if (currentFoucs) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    addProdInfoList();

                    if (!ProductInfoUtils.isCgtRtlPriceOk(productInfo.getRtlPrice(),
                            productInfo.getBarCode(), productInfo.isCgt())) {
                        ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" +
                                ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                        // Takes back the entry just appended, so a rejected line is not returned
                        // on a later exit; productInfo still refers to that removed copy.
                        productInfoList.remove(productInfoList.size() - 1);
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("prodmanage_data", (Serializable) productInfoList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
            case R.id.keybord_tv_certain://出货收款--确定
                // For an existing shop that is not isZhiYing, confirming while the quantity is
                // focused only moves focus to the price; a second confirm completes the line.
                if(currentFoucs && shopsInfo!=null && !shopsInfo.isZhiYing()){
                    currentFoucs = false;
                    changeFoucs(currentFoucs);
                    break;
                }
                // The typed price is checked before addProdInfoList closes the line.
                if (!ProductInfoUtils.isCgtRtlPriceOk(currentPrice,
                        productInfo.getBarCode(), productInfo.isCgt())) {
                    ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" +
                            ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                    return;
                }

                // With negative-stock sale off, a quantity above the stock blocks completion; for
                // example, stock 3 and quantity "4" open a dialog whose button only closes it.
                if(!AccountManager.getInstance().isNegativeStockSale()){
                    // the quantity may hold a decimal form such as "2.0" after repeated scans
                    if (productInfo == null
                            || productInfo.getStock() < Double.parseDouble(currentNumber) ) {
                        DialogUtil.getInstance().showMessageDialog(this, "您关闭了负库存销售功能，当前剩余库存不足", "", "确定", dialog -> {
                        });
                        return;
                    }
                }
                // Completion appends the current line and returns every gathered line.
                Intent intent = new Intent();
                addProdInfoList();
                Bundle bundle = new Bundle();
                bundle.putSerializable("prodmanage_data", (Serializable) productInfoList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.keybord_tv_reset:
                // Rebuilds the screen from the launch product and barcode, then arms the next
                // keypress to replace the focused value.
                initData(pInfo, pBarCode);
                isChangeProd = true;
                break;
            default:
                break;
        }
    }


    //改变焦点
    private void changeFoucs(boolean isFocus) {
        // The focused field gets produpdateprice_textcolor text on shape_org_soildbg, and the
        // other field gets white text on shape_white_soildbg.
        if (isFocus) {
            updatepriceTvTextnumber.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvNumber.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvNumber.setBackgroundResource(R.drawable.shape_org_soildbg);
            updatepriceTvTextprice.setTextColor(Color.WHITE);
            updatepriceTvPrice.setTextColor(Color.WHITE);
            updatepriceTvPrice.setBackgroundResource(R.drawable.shape_white_soildbg);
        } else {
            updatepriceTvTextprice.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvPrice.setTextColor(getResources().getColor(R.color.produpdateprice_textcolor));
            updatepriceTvPrice.setBackgroundResource(R.drawable.shape_org_soildbg);
            updatepriceTvTextnumber.setTextColor(Color.WHITE);
            updatepriceTvNumber.setTextColor(Color.WHITE);
            updatepriceTvNumber.setBackgroundResource(R.drawable.shape_white_soildbg);

        }
        isChangeProd = true;
    }


    //处理金额输入中 ‘.’的问题
    public String formateRate(String str) {
        // With a point, the whole part keeps at most 5 characters and the fraction at most 2, so
        // "123456.789" becomes "12345.78". The point case needs a digit after the point, and every
        // caller appends a digit before calling. Without a point the value keeps 5 characters, so
        // "123456" becomes "12345".
        if (str.indexOf(".") != -1) {
            String[] strs = str.split("\\.");
            if (strs[0].length() > 5) {
                strs[0] = strs[0].substring(0, 5);
            }
            if (strs[1].length() > 2) {
                strs[1] = strs[1].substring(0, 2);
            }
            return strs[0] + "." + strs[1];
        } else {
            if (str.length() > 4) {
                return str.substring(0, 5);
            }
        }
        return str;
    }

    /**
     * The same barcode adds one to the quantity and stores it as a double string, so "1" becomes
     * "2.0". A different barcode closes the current line into productInfoList and starts a line
     * with no product data, price 0 and quantity 1. Errors while redrawing the total are ignored.
     */
    @Override
    public void getResponse(String barCode, String shopId) {
        if (barCode.equals(prodBarCode)) {
            double num = Double.parseDouble(currentNumber) + 1;
            // From "999.0", one more scan would give 1000, so the quantity stays where it is.
            if (num <= 999) {
                currentNumber = num + "";
            }
        } else {
            addProdInfoList();

            initData(null, barCode);
        }
        updatepriceTvNumber.setText(currentNumber + "");
        updatepriceLlTvNumber.setText("" + currentNumber);
        try {
            byscannerTvProdprice.setText("￥" + currentPrice + "  x  " + currentNumber);
            double sum = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
            updatepriceLlTvPrice.setText("￥" + StringUtils.numberFormat(sum));
        } catch (Exception e) {
        }
    }

    /**
     * Follows the same flow as getResponse for a ProductInfo. A new product gets quantity 1.0 set
     * on it before initData shows it, so its own retail price replaces currentPrice.
     */
    @Override
    public void onScanSuccess(ProductInfo info) {
        if (info.getBarCode().equals(prodBarCode)) {
            double num = Double.parseDouble(currentNumber) + 1;
            if (num <= 999) {
                currentNumber = num + "";
            }
        } else {
            addProdInfoList();
            info.setProdNumber(1.0);
            initData(info, "");
        }
        updatepriceTvNumber.setText("" + currentNumber);
        updatepriceLlTvNumber.setText("" + currentNumber);
        try {
            byscannerTvProdprice.setText("￥" + currentPrice + "  x  " + currentNumber);
            double sum = Double.parseDouble(currentPrice) * Double.parseDouble(currentNumber);
            updatepriceLlTvPrice.setText("￥" + StringUtils.numberFormat(sum));
        } catch (Exception e) {
        }
    }


    /**
     * Copies the current line into a new ProductInfo with prodBarCode, currentPrice (passed twice)
     * and the quantity, plus the time in milliseconds as a string. That copy becomes productInfo
     * and is appended to the list. An empty or "0" quantity is stored as 1, and "2.0" is stored as
     * 2.0. Every call appends, so repeated barcodes are never merged.
     */
    private void addProdInfoList() {
        ProductInfo productInfo1 = productInfo = new ProductInfo(
                prodBarCode,
                productInfo.getSpec() + "",
                productInfo.getCstPrice(),
                productInfo.getProdName(),
                productInfo.getAddress() + "",
                productInfo.getImageUrl() + "",
                productInfo.getMfrName() + "",
                productInfo.getSeqId(),
                productInfo.getProductName(),
                currentPrice,
                Double.parseDouble((TextUtils.isEmpty(currentNumber) || "0".equals(currentNumber)) ? "1" : currentNumber),
                Double.valueOf(productInfo.getStocke()),
                Double.valueOf(productInfo.getSales()),
                "0",
                currentPrice,
                productInfo.getShopId(),
                System.currentTimeMillis()+"",
                productInfo.getWarningStock(),
                productInfo.getProdTypeId(),
                productInfo.getProductCode(),
                productInfo.getScale(),
                productInfo.getHelpCode(),
                "0",
                null,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "");
        productInfoList.add(productInfo1);
    }
}
