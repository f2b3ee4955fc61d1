/*
 * A summary card of pilot shop counts. The constructor inflates view_scan_monitor, binds its text
 * views, shows an empty GoodShopEntity, and sets the date line. setData can then be called any
 * number of times with fresh figures. Each call rewrites three labels, each holding a bold,
 * enlarged, colored count with a caption on a second line.
 */
package com.torvolia.ketaishangmao.ui.unionpay.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.SpanUtils;

import java.util.Calendar;

public class ScanMonitorView extends FrameLayout {
    TextView dateText;
    TextView moreText;
    TextView customerCountText;
    TextView qualifyText;
    TextView notQualifyText;

    public ScanMonitorView(Context context) {
        this(context, null);
    }

    public ScanMonitorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(inflate(context, R.layout.view_scan_monitor, this));
        initData();
    }

    /**
     * The date is computed locally, not taken from the entity: the current calendar is shifted by
     * DateUtil.add with -1, formatted as year-month-day, and followed by the update suffix.
     */
    private void initData() {
        setData(new GoodShopEntity());
        Calendar calendar = Calendar.getInstance();
        DateUtil.add(calendar, -1);
        final String yearMonthDay = DateUtil.getYMD_Time(calendar.getTimeInMillis());
        dateText.setText(yearMonthDay + " 更新");
    }

    /**
     * All three labels are built the same way from getTotalShops, getGoodShops and getWdb, so a
     * change to color or size has to be made in each builder.
     */
    public void setData(GoodShopEntity goodShop) {
        customerCountText.setText(new SpanUtils()
                .append(goodShop.getTotalShops())
                .setForegroundColor(Color.parseColor("#0EB88D"))
                .setBold()
                .setFontSize(16, true)
                .append("\n试点客户(户)")
                .create());

        qualifyText.setText(new SpanUtils()
                .append(goodShop.getGoodShops())
                .setForegroundColor(Color.parseColor("#0EB88D"))
                .setBold()
                .setFontSize(16, true)
                .append("\n已达标")
                .create());

        notQualifyText.setText(new SpanUtils()
                .append(goodShop.getWdb())
                .setForegroundColor(Color.parseColor("#0EB88D"))
                .setBold()
                .setFontSize(16, true)
                .append("\n未达标")
                .create());
    }
}
