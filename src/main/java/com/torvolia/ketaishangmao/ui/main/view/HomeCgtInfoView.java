/*
 * A customer card showing name and code, the cigarette and cigar levels, a start and end time, and
 * either a countdown to the mall begin time or an in-progress label. initView fills the levels
 * from the customer info held by AppManager, and callers then push name, code and times through
 * setCgtData and setDate. Which of the countdown and the label is visible depends on the current
 * clock compared with the mall begin and end times from CgtHelper.
 */
package com.torvolia.ketaishangmao.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.widget.BaseComponent;

import java.text.SimpleDateFormat;

public class HomeCgtInfoView extends BaseComponent{
    TextView startTimeText;
    TextView endTimeText;
    HomeCountDownView countDownView;
    TextView ongoingText;

    TextView cgtLevelText;
    TextView cigarLevelText;

    View toOrderLayout;
    TextView codeText;
    TextView cgtNameText;

    public HomeCgtInfoView(Context context) {
        super(context);
    }

    public HomeCgtInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Runs during setup; setLevel handles a null result by showing "-".
        setLevel(AppManager.getCgtCustInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_home_cgt_info;
    }

    /**
     * cgtCustInfo must be non-null, because its name and code are read without a check.
     */
    public void setCgtData(CgtCustInfo cgtCustInfo){
        cgtNameText.setText(cgtCustInfo.getCustName());
        codeText.setText(cgtCustInfo.getCustCode());
    }

    /**
     * The two strings are shown as given; only the countdown logic below depends on the clock.
     */
    public void setDate(String beginTime, String endTime) {
        startTimeText.setText(beginTime);
        endTimeText.setText(endTime);

        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        // Without customer info or a begin date, both the countdown and the in-progress label are
        // hidden.
        if (custInfo != null && !TextUtils.isEmpty(custInfo.getBeginDate())) {
            long beginMallTimestamp = convertDateToTimestamp(CgtHelper.getMallBeginTime());
            long endMallTimestamp = convertDateToTimestamp(CgtHelper.getMallEndTime());

            long currentTimeMillis = System.currentTimeMillis();
            // For example, if the mall begins at 10:00:00 and it is now 09:58:00, this is false
            // and the countdown starts with 120000 ms; at exactly the begin time it is also false,
            // and the countdown gets 0 ms.
            if (currentTimeMillis > beginMallTimestamp) {
                countDownView.stop();
                countDownView.setVisibility(GONE);

                // Between begin and end the in-progress label shows; after the end, both the label
                // and the countdown stay hidden.
                if (currentTimeMillis < endMallTimestamp) {
                    ongoingText.setVisibility(VISIBLE);
                } else {
                    ongoingText.setVisibility(GONE);
                }

            } else {
                countDownView.setVisibility(VISIBLE);
                ongoingText.setVisibility(GONE);
                countDownView.startCountDown(beginMallTimestamp - currentTimeMillis);
            }
        } else {
            countDownView.stop();
            countDownView.setVisibility(GONE);
            ongoingText.setVisibility(GONE);
        }
    }

    /**
     * A null info object, or an empty value, shows "-" for that level.
     */
    public void setLevel(CgtCustInfo cgtCustInfo){
        String levelStr = "-";
        String cigarLevelStr = "-";
        if(cgtCustInfo != null) {
            levelStr = TextUtils.isEmpty(cgtCustInfo.getCustSeg()) ? "-" : cgtCustInfo.getCustSeg();
            cigarLevelStr = TextUtils.isEmpty(cgtCustInfo.getSigarLevel()) ? "-" : cgtCustInfo.getSigarLevel();
        }
        cgtLevelText.setText(new SpanUtils()
                .append(levelStr)
                .setForegroundColor(Color.parseColor("#FF017457"))
                .setBold()
                .setFontSize(18, true)
                .append("\n卷烟档位")
                .create());

        cigarLevelText.setText(new SpanUtils()
                .append(cigarLevelStr)
                .setForegroundColor(Color.parseColor("#FF017457"))
                .setBold()
                .setFontSize(18, true)
                .append("\n雪茄档位")
                .create());
    }

    public void setOnToOrderListener(View.OnClickListener listener) {
        toOrderLayout.setOnClickListener(listener);
    }


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds. Any
     * failure, including a null string, gives 0, so a bad begin time counts as already passed and
     * a bad end time hides the in-progress label.
     */
    private long convertDateToTimestamp(String time) {
        try {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sf.parse(time).getTime();
        } catch (Exception e ) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Hides the order link area; nothing in this class shows it again.
     */
    public void hideToOrderView() {
        toOrderLayout.setVisibility(GONE);
    }
}
