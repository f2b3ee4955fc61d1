/*
 * Lets the user key in a discount amount on an on-screen keypad and returns it to the calling
 * screen. The intent's "sumprice" and "disprice" extras are shown as the total and the starting
 * discount. Each keypad tap is sent to the presenter with the current input string and the key's
 * index. The presenter calls back getKeyValues with the new string, which is accepted only if it
 * does not exceed the total. Confirm returns the amount under the "data" extra only if it changed;
 * back leaves without setting a result.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.KeyBoardAdapter;
import com.torvolia.ketaishangmao.util.ScreenUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 立即优惠界面
 */

public class DiscountProdPriceActivity extends BaseActivity implements View.OnClickListener, DiscountProdPriceActivityView {

    ImageView discountpriceVpBannerbg;
    TextView discountpriceTvTextprice;
    TextView discountpriceTvPrice;
    TextView discountpriceTvTextnumber;
    TextView discountpriceTvNumber;
    GridView keybordTvGvitem;
    TextView keybordTvReset;
    TextView keybordTvCertain;
    TextView keybordTvBack;
    private SpannableStringBuilder spanBuilder;
    /**
     * Total parsed from "sumprice"; getKeyValues rejects any entry above it.
     */
    private double firstPrice = 0.00; //传值进来的总价
    /**
     * Text being typed: "0" at the start and after reset, and "" after the amount label is tapped.
     */
    private String currentPrice = "0";// 键盘获取位置所代表得数字
    /**
     * Set by reset or by an accepted key entry; confirm returns a result only when it is true.
     */
    private boolean isChangePrice = false;
    private DiscountProdPriceActivityPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountprodprice);
        ButterKnife.bind(this);
        initView();
        initData();
        presenter=new DiscountProdPriceActivityPresenterImpl(this);
    }

    private void initView() {
        setToolBarTitle("立即优惠");
        String totalAmoun = getIntent().getStringExtra("sumprice");
        // "sumprice" must be a numeric string; a missing or non-numeric extra makes parseDouble
        // throw here.
        firstPrice = Double.parseDouble(totalAmoun);
        SpannableStringBuilder builder=new SpannableStringBuilder("￥"+firstPrice);
        // The span covers only index 0 to 1, the currency sign, and gives it text size 24 while
        // the digits keep the view's own style.
        builder.setSpan(new TextAppearanceSpan(null, 0,  24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvPrice.setText(builder);

        String dispcount = getIntent().getStringExtra("disprice");
        // Only the label shows the starting discount; currentPrice stays "0", so the first key tap
        // starts a new value.
        spanBuilder=new SpannableStringBuilder("￥"+Double.parseDouble(dispcount));
        spanBuilder.setSpan(new TextAppearanceSpan(null, 0,  24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvNumber.setText(spanBuilder);

        keybordTvReset.setOnClickListener(this);
        keybordTvCertain.setOnClickListener(this);
        discountpriceTvNumber.setOnClickListener(this);
        keybordTvBack.setOnClickListener(this);
        keybordTvGvitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // presenter is assigned at the end of onCreate, and this listener reads it only
                // when a key is tapped, after that assignment.
                presenter.setKeyListener(currentPrice,position);
            }
        });
    }

    private void initData() {
        ArrayList<Map<String, String>> items = new ArrayList<>();
        // Builds 11 keys in grid order: positions 0 to 8 are "1" to "9", 9 is "." and 10 is "0",
        // matching the cases in the presenter's setKeyListener.
        for (int i = 1; i < 12; i++){
            Map<String,String> item = new HashMap<>();
            if (i < 10) {
                item.put("name", String.valueOf(i));
            } else if (i == 10){
                item.put("name", ".");
            } else if (i == 11){
                item.put("name", "0");
            }
            items.add(item);
        }
        KeyBoardAdapter adapter = new KeyBoardAdapter(this,items);
        keybordTvGvitem.setAdapter(adapter);
        keybordTvGvitem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听，否则gridView加载完成后会回调多次
                keybordTvGvitem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //(gridView 的高度 - 按钮的高度*4) / 3 = 纵向间距
                float spacing = (keybordTvGvitem.getHeight() - ScreenUtils.dip2px(DiscountProdPriceActivity.this, 68.0F) * 4) / 3;
                // Example: a 900px grid with 68dp equal to 204px at density 3 gives (900 − 816) /
                // 3 = 28px between rows.
                keybordTvGvitem.setVerticalSpacing((int) spacing);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Enter and the hardware digit keys are consumed here, so only the on-screen keypad
        // changes the amount; all other keys take the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.keybord_tv_reset:
                // Reset counts as a change, so confirming right after it returns "0".
                currentPrice = "0";
                isChangePrice = true;
                spanBuilder=new SpannableStringBuilder("￥"+currentPrice);
                spanBuilder.setSpan(new TextAppearanceSpan(null, 0,  24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
                break;
            case R.id.keybord_tv_certain:
                Intent intent = new Intent();
                // If nothing changed, no result is set, so the caller receives RESULT_CANCELED
                // with no data.
                if (isChangePrice) {
                    // An empty string, left when the amount label was tapped and no key followed,
                    // is sent as "0".
                    if (!"".equals(currentPrice) && Double.parseDouble(currentPrice) >= 0){
                        intent.putExtra("data",currentPrice+"");
                    } else {
                        intent.putExtra("data", "0");
                    }
                    setResult(RESULT_OK,intent);
                }
                finish();
                break;
            case R.id.discountprice_tv_number:
                // Clears the input so the next key starts a fresh number; the label keeps showing
                // the old value until that key is accepted.
                currentPrice = "";
                break;
            case R.id.keybord_tv_back:
                finish();
                break;
        }
    }

    @Override
    public void getKeyValues(String mString) {
        // Example: with a total of 50.0, the entry "55" parses to 55, which is above 50, so it is
        // dropped and currentPrice and the label stay as they were; "45" is accepted.
        if (Double.parseDouble(mString)<=firstPrice){
            isChangePrice=true;
            currentPrice = mString;
            spanBuilder=new SpannableStringBuilder("￥"+currentPrice);
            spanBuilder.setSpan(new TextAppearanceSpan(null, 0,  24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            discountpriceTvNumber.setText(spanBuilder);
        }
    }
}
