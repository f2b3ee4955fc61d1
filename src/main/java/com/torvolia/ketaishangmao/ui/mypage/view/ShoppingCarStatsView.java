/*
 * Cart summary bar with two modes chosen by the info's canEdit flag. Editing mode shows the
 * check-all box, its label and a delete action. Otherwise the bar shows the totals, the category
 * counts group and a submit button. The stored ShoppingCarStatsInfo drives both modes: setters
 * change it in place and redraw through showStats. Callers attach click handlers for submit,
 * check-all and delete.
 */
package com.torvolia.ketaishangmao.ui.mypage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarStatsInfo;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;

public class ShoppingCarStatsView extends FrameLayout {
    CheckBox cbCheckAll;
    //全选文字
    View tvCheckAll;
    View textView163;
    TextView sumPriceTv;
    View textView166;
    TextView tvYi;
    TextView tvClassy;
    TextView tvNoYi;
    TextView tvCigar;
    TextView cgtCataTv;
    Group group;
    TextView submitTv;
    View submitDelete;
    /**
     * info is the same object the caller passed in, so setChecked and setCanEdit also change the
     * caller's copy. It is null after setSubmitData(null).
     */
    private View view;
    private ShoppingCarStatsInfo info;

    public ShoppingCarStatsView(Context context) {
        this(context, null);
    }


    public ShoppingCarStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = inflate(context, R.layout.view_shopping_car_stats, this);
        ButterKnife.bind(view);
        // Starts with a default info so the getters and toggles work before any data arrives.
        setSubmitData(new ShoppingCarStatsInfo());
    }



    public void setSubmitData(ShoppingCarStatsInfo info) {
        this.info = info;
        // A null info is kept as null while the screen shows defaults. Later setChecked and
        // setCanEdit then do nothing, isChecked returns false and getSum returns "0.00".
        if (info == null) {
            emptyStats();
        } else {
            showStats(info);
        }
    }

    public void setCanEdit(boolean canEdit){
        if (info != null ){
            this.info.setCanEdit(canEdit);
            showStats(this.info);
        }
    }


    public void setOnSubmitClickListener(OnNoDoubleClickListener onSubmitClickListener) {
        submitTv.setOnClickListener(onSubmitClickListener);
    }

    public void setOnCheckChangeListener(OnNoDoubleClickListener onCheckChangeListener) {
        // The handler goes on the label view tvCheckAll rather than on the CheckBox.
        tvCheckAll.setOnClickListener(onCheckChangeListener);
    }

    public void setOnDeleteListener(OnNoDoubleClickListener onDeleteListener) {
        submitDelete.setOnClickListener(onDeleteListener);
    }

    public void setChecked(boolean checked) {
        if (info != null){
            this.info.setChecked(checked);
            showStats(this.info);
        }
    }

    public boolean isChecked(){
        if (info != null){
            return this.info.isChecked();
        }
        return false;
    }

    public void emptyStats(){
        showStats(new ShoppingCarStatsInfo());
    }

    public String getSum() {
        if (info != null){
            return this.info.getSum_price();
        }
        return "0.00";
    }

    /**
     * Every visibility below depends on canEdit: true shows the three edit controls and hides the
     * five summary views, and false does the reverse.
     */
    private void showStats(ShoppingCarStatsInfo info) {
        sumPriceTv.setText(info.getSum_price());
        cgtCataTv.setText(info.getCata());
        tvNoYi.setText(info.getNo_yi());
        tvYi.setText(info.getYi());
        tvClassy.setText(info.getClassy());
        tvCigar.setText(info.getCigar());
        cbCheckAll.setChecked(info.isChecked());

        cbCheckAll.setVisibility(info.isCanEdit() ? VISIBLE : GONE);
        tvCheckAll.setVisibility(info.isCanEdit() ? VISIBLE : GONE);
        submitDelete.setVisibility(info.isCanEdit() ? VISIBLE : GONE);

        textView163.setVisibility(info.isCanEdit() ? GONE : VISIBLE);
        sumPriceTv.setVisibility(info.isCanEdit() ? GONE : VISIBLE);
        textView166.setVisibility(info.isCanEdit() ? GONE : VISIBLE);
        submitTv.setVisibility(info.isCanEdit() ? GONE : VISIBLE);
        group.setVisibility(info.isCanEdit() ? GONE : VISIBLE);
        group.invalidate();
    }

    public ShoppingCarStatsInfo getInfo() {
        return info;
    }

    public void setSubmitText(String text){
        // Null or empty text is ignored, so the previous submit label stays.
        if (TextUtils.isEmpty(text)){
            return;
        }
        submitTv.setText(text);
    }
}
