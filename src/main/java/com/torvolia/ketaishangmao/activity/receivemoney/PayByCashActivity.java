/*
 * Lets the cashier key in the cash actually handed over for an order and passes the change on to
 * PayByCashSuccessActivity. The launching Intent supplies the amount due, the order id and the
 * order. initView shows the amount due in two text views, and initData builds an 11-key grid. A
 * key press goes to the presenter with the entry so far, and getKeyValues takes the new amount
 * back, accepting it only up to 100 over the amount due. The confirm key opens the success screen
 * only when the entry lies between the amount due and 100 over it.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.DiscountProdPriceActivityPresenter;
import com.torvolia.ketaishangmao.activity.scanbarcode.DiscountProdPriceActivityPresenterImpl;
import com.torvolia.ketaishangmao.activity.scanbarcode.DiscountProdPriceActivityView;
import com.torvolia.ketaishangmao.adapter.KeyBoardAdapter;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PayByCashActivity extends BaseActivity implements View.OnClickListener, DiscountProdPriceActivityView {

    ImageView discountpriceVpBannerbg;
    TextView discountpriceTvTextprice;
    TextView discountpriceTvPrice;
    TextView discountpriceTvTextnumber;
    TextView discountpriceTvNumber;
    GridView keybordTvGvitem;
    TextView keybordTvReset;
    TextView keybordTvCertain;
    TextView keybordTvBack;

    /**
     * 初始化价格数
     */
    private double firstPrice = 0.0;
    /**
     * Holds the entered amount as text; it is sent back to the presenter on each key press and
     * parsed on confirm, and it starts as the numberFormat form of the amount due.
     */
    private String currentPrice = "0";
    /**
     * 是否修改过金额
     */
    private boolean isChangePrice = false;

    private DiscountProdPriceActivityPresenter presenter;

    private SpannableStringBuilder spanBuilder;
    private String order;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountprodprice);
        ButterKnife.bind(this);
        initView();
        initData();
        presenter = new DiscountProdPriceActivityPresenterImpl(this);
    }

    private void initView() {
        setToolBarTitle("现金支付");
        keybordTvBack.setVisibility(View.INVISIBLE);

        discountpriceVpBannerbg.setBackgroundResource(R.mipmap.paybycash_mainbg);
        discountpriceTvTextnumber.setTextColor(Color.WHITE);

        discountpriceTvNumber.setTextColor(Color.WHITE);
        discountpriceTvNumber.setBackgroundResource(R.drawable.shape_white_soildbg);
        discountpriceTvTextprice.setText("应收金额");
        discountpriceTvTextnumber.setText("实收金额");

        Intent intent = getIntent();
        // The Intent must carry a "money" string that Double.parseDouble accepts; a missing extra
        // or non-numeric text throws here and onCreate fails.
        firstPrice = Double.parseDouble(intent.getStringExtra("money"));
        orderId = intent.getStringExtra("orderid");
        order = intent.getStringExtra("order");
        currentPrice = "" + StringUtils.numberFormat(firstPrice);
        // The text uses the raw double, so an amount due of 30 shows as "￥30.0". The span covers
        // only index 0, the ￥ sign, and gives it a 24-pixel normal typeface.
        SpannableStringBuilder mBuilder = new SpannableStringBuilder("￥" + firstPrice);
        // 字体样式
        TextAppearanceSpan mSpan = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
        mBuilder.setSpan(mSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvPrice.setText(mBuilder);

        spanBuilder = new SpannableStringBuilder("￥" + firstPrice);
        // 字体样式
        spanBuilder.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvNumber.setText(spanBuilder);

        keybordTvReset.setOnClickListener(this);
        keybordTvCertain.setOnClickListener(this);
        discountpriceTvNumber.setOnClickListener(this);
        keybordTvBack.setOnClickListener(this);

        keybordTvGvitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Until the amount has been changed, a key press sends an empty string, so the
                // prefilled amount due is replaced rather than added to; after that, the entry so
                // far is sent with the key's position.
                if (isChangePrice) {
                    presenter.setKeyListener(currentPrice, position);
                } else {
                    presenter.setKeyListener("", position);
                }
            }
        });
    }

    private void initData() {
        ArrayList<Map<String, String>> mList = new ArrayList<>();
        // i runs from 1 to 11 and gives 11 keys: positions 0 to 8 are the digits 1 to 9, position
        // 9 is "." and position 10 is "0", which is the order of the position that onItemClick
        // reports.
        for (int i = 1; i < 12; i++) {
            Map<String, String> mItemMap = new HashMap<>();
            if (i < 10)
                mItemMap.put("name", String.valueOf(i));
            else if (i == 10)
                mItemMap.put("name", ".");
            else if (i == 11)
                mItemMap.put("name", "0");

            mList.add(mItemMap);
        }
        KeyBoardAdapter mKeyBoardAdapter = new KeyBoardAdapter(this, mList);
        keybordTvGvitem.setAdapter(mKeyBoardAdapter);

        keybordTvGvitem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the spacing is worked out once, after the grid
                // has its real height. What remains after four rows of 68dp keys is split across
                // three gaps using integer division: a 600px grid with 136px keys gives (600 -
                // 544) / 3 = 18px.
                keybordTvGvitem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int mHeight = keybordTvGvitem.getHeight();
                int mItemHeight = ScreenUtils.dip2px(PayByCashActivity.this, 68);
                float spacing = (mHeight - 4 * mItemHeight) / 3;
                keybordTvGvitem.setVerticalSpacing((int) spacing);
            }
        });

    }

    /**
     * 键盘交互接口的实现
     *
     * @param content
     */
    @Override
    public void getKeyValues(String content) {
        // An entry above firstPrice + 100 is dropped and the display keeps the last accepted
        // amount; with 30 due, 130 is kept but 131 is not. Text that does not parse, such as a
        // lone ".", throws into the catch and leaves currentPrice unchanged. Amounts below the
        // amount due are accepted here and are only rejected on confirm.
        try {
            double mNewPrice = Double.parseDouble(content);

            if (mNewPrice <= (firstPrice + 100)) {
                isChangePrice = true;
                currentPrice = content;
                spanBuilder = new SpannableStringBuilder("￥" + currentPrice);
                // 字体样式
                TextAppearanceSpan mSpan = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
                spanBuilder.setSpan(mSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keybord_tv_reset:  //点击重置
                // Reset restores the numberFormat form and clears isChangePrice, so the next key
                // press starts a fresh entry.
                currentPrice = "" + StringUtils.numberFormat(firstPrice);
                isChangePrice = false;
                spanBuilder = new SpannableStringBuilder("￥" + currentPrice);
                // 字体样式
                TextAppearanceSpan mSpan = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
                spanBuilder.setSpan(mSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
                break;
            case R.id.keybord_tv_certain: //点击完成
                // With 30 due and 50 entered, the difference of 20 passes through numberFormat and
                // getSumPrice into "remoney", "money" carries the raw amount due, and this screen
                // finishes. Outside the range, the click does nothing.
                double mCurrentPrice = Double.parseDouble(currentPrice);
                if (mCurrentPrice >= firstPrice && mCurrentPrice <= (firstPrice + 100)) {
                    startActivity(new Intent(mActivity, PayByCashSuccessActivity.class)
                            .putExtra("money", "" + firstPrice)
                            .putExtra("orderid", orderId)
                            .putExtra("remoney", StringUtils.getSumPrice(StringUtils.numberFormat(mCurrentPrice - firstPrice)))
                            .putExtra("order", order));
                    finish();
                }
                break;
            case R.id.discountprice_tv_number:
                // Resets to the unformatted due amount and refreshes the displayed text.
                currentPrice = "" + firstPrice;
                isChangePrice = false;
                spanBuilder = new SpannableStringBuilder("￥" + currentPrice);
                spanBuilder.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
                break;
            case R.id.keybord_tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }
}
