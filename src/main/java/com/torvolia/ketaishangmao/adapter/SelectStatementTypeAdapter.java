/*
 * Shows settlement channel rows. Each row has a label and icon picked by index, a row tap, and two
 * radio choices that report back through ItemClick. The item's pay type decides whether the radios
 * are usable: "1" enables them with the choice taken from payTypeState, and "0" disables, unchecks
 * and greys them and hides the selector image. Positions travel through view tags as strings and
 * are parsed back on each tap.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.SelectStateTypeBean;

import java.util.List;

public class SelectStatementTypeAdapter extends CommonAdapter<SelectStateTypeBean> {

    /**
     * Indexed by getPayTypeName(), so that value must be 0, 1 or 2; indexes 1 and 2 share the same
     * label and icon.
     */
    private String stateName[] = {"微信或支付宝", "银联在线", "银联在线"};
    private int imageBitmap[] = {R.mipmap.weichat_alipay, R.mipmap.yinlian, R.mipmap.yinlian};

    private ItemClick itemClick;



    public SelectStatementTypeAdapter(Context context, List<SelectStateTypeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void updateSelect(List<SelectStateTypeBean> beanList) {
        this.mDatas = beanList;
        notifyDataSetChanged();
    }


    @Override
    public void convert(ViewHolder holder, SelectStateTypeBean item) {
        holder.setText(R.id.statement_tv_statetype, stateName[item.getPayTypeName()]);
        ImageView iv = holder.getView(R.id.statement_iv_icon);
        iv.setImageResource(imageBitmap[item.getPayTypeName()]);
        RadioGroup radioGroup = holder.getView(R.id.statement_rg_statetype);
        RadioButton rb1 = holder.getView(R.id.statement_rb_statetype1);
        RadioButton rb2 = holder.getView(R.id.statement_rb_statetype2);
        // Clears the group first so a recycled row does not keep the previous item's check.
        radioGroup.clearCheck();
        rb1.setTag("" + holder.getPosition());
        rb2.setTag("" + holder.getPosition());
        if ("1".equals(item.getPayType())) {
            // payTypeState "1" selects the first radio; any other value selects the second.
            if ("1".equals(item.getPayTypeState())) {
                rb1.setChecked(true);
                rb2.setChecked(false);
            } else {
                rb1.setChecked(false);
                rb2.setChecked(true);
            }
            holder.getView(R.id.statement_iv_selector).setVisibility(View.VISIBLE);
            rb1.setClickable(true);
            rb2.setClickable(true);
            rb1.setEnabled(true);
            rb2.setEnabled(true);
            rb1.setTextColor(mContext.getResources().getColor(R.color.bankmana_cardname));
            rb2.setTextColor(mContext.getResources().getColor(R.color.bankmana_cardname));
        } else if ("0".equals(item.getPayType())) {
            holder.getView(R.id.statement_iv_selector).setVisibility(View.GONE);
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb1.setClickable(false);
            rb2.setClickable(false);
            rb1.setEnabled(false);
            rb2.setEnabled(false);
            rb1.setTextColor(mContext.getResources().getColor(R.color.sky_et_bg));
            rb2.setTextColor(mContext.getResources().getColor(R.color.sky_et_bg));
        }
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    RadioButton telComRb = (RadioButton) v;
                    telComRb.setChecked(true);
                    // Reports state 1 for the first radio; the second radio reports 2.
                    itemClick.onSelectClick(Integer.parseInt(""+v.getTag()), 1);
                }
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    RadioButton telComRb = (RadioButton) v;
                    telComRb.setChecked(true);
                    itemClick.onSelectClick(Integer.parseInt(""+v.getTag()), 2);
                }
            }
        });

        // The row at position 1 offers only the first radio.
        if (holder.getPosition() == 1) {
            holder.getView(R.id.statement_rb_statetype2).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.statement_rb_statetype2).setVisibility(View.VISIBLE);
        }

        RelativeLayout relativeLayout = holder.getView(R.id.statement_rl_bg);
        // The tag carries the position so onItemClick can report which row was tapped.
        relativeLayout.setTag(""+holder.getPosition());
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.onItemClick(Integer.parseInt(""+v.getTag()));
                }
            }
        });


    }


    public void setOnItemClick(ItemClick onItemClick){
        this.itemClick = onItemClick;
    }

    /**
     * onSelectClick gets the row position and 1 or 2 for the radio picked; onItemClick gets the
     * position of a tapped row.
     */
    public interface ItemClick{
        void onSelectClick(int position,int state);

        void onItemClick(int position);

    }
}
