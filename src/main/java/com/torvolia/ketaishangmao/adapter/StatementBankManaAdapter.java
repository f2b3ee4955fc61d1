/*
 * Binds bank-card entries for a card management screen through CommonAdapter. Each row shows the
 * bank name, an icon, a masked card number, a marker for the valid flag, and a row of clearing-way
 * icons built at bind time. The bound StatementBankInfo is stored as a tag on the background and
 * on the clearing row. Their click listeners read it back and pass it to the optional ItemClick
 * callback.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.StatementBankInfo;
import com.torvolia.ketaishangmao.util.AssestUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ScreenUtils;

import java.util.List;

public class StatementBankManaAdapter extends CommonAdapter<StatementBankInfo> {

    public StatementBankManaAdapter(Context context, List<StatementBankInfo> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
    }

    /*
    * 替换银行卡列表并刷新
	 */
    public void addBankInfo(List<StatementBankInfo> bankInfos) {
        // Swaps in the caller's list itself, so later removeItem and getBankData act on that same
        // list.
        this.mDatas = bankInfos;
        notifyDataSetChanged();
    }


    /*
* 从列表中移除指定银行卡并刷新
	 */
    public void removeItem(StatementBankInfo statementBankInfos) {
        // Removes by equals, so only the first matching entry goes; an absent entry leaves the
        // list unchanged but still refreshes.
        mDatas.remove(statementBankInfos);
        notifyDataSetChanged();
    }

    public List<StatementBankInfo> getBankData() {
        return mDatas;
    }

    @Override
    public void convert(ViewHolder holder, final StatementBankInfo bankInfo) {
    	final LinearLayout ll_setstatetype =(LinearLayout) holder.getView(R.id.cardmana_ll_setstatetype);
    	// Rows are recycled, so the clearing container is emptied first; otherwise icons and
    	// labels from earlier binds would pile up.
    	ll_setstatetype.removeAllViews();
    	// The listeners below read the card from this tag, which keeps them pointing at the card
    	// of the latest bind.
    	ll_setstatetype.setTag(bankInfo);
        holder.setText(R.id.cardmana_tv_statetype, bankInfo.getBankName());
        LogUtil.error("convert", "--R.mipmap.bank" + bankInfo.getBankCode());

        // The icon is loaded from assets as "bank_icon/a" + code + ".png", e.g. code 102 gives
        // bank_icon/a102.png. With an empty code the layout's generic card icon is shown.
        ImageView iv_banksrc =(ImageView) holder.getView(R.id.cardmana_iv_icon);
        if (!TextUtils.isEmpty(bankInfo.getBankCode())) {
        	iv_banksrc.setImageBitmap(AssestUtil.getImageFromAssetsFile(mContext, "bank_icon/a"+bankInfo.getBankCode()+".png"));
        } else {
        	iv_banksrc.setImageResource(R.mipmap.pay_bank_card);
        }
        
        TextView cardnumber =(TextView) holder.getView(R.id.cardmana_tv_cardnumber);
        
       
        // Masks all but the first and last four characters, e.g. 6222021234567890 shows 6222, the
        // dot groups, then 7890; numbers shorter than four characters make substring throw.
        holder.setText(R.id.cardmana_tv_cardnumber, 	bankInfo.getBankCardNo().substring(0,4)+
        		 "     · · · ·    · · · ·     "+
				bankInfo.getBankCardNo().substring(bankInfo.getBankCardNo().length()-4, bankInfo.getBankCardNo().length()));

        // Only a flag equal to "1" shows the select marker; both branches set visibility so a
        // recycled row does not keep the old state.
        if (bankInfo.getValidFlag().equals("1")) {
        	holder.getView(R.id.cardmana_iv_select).setVisibility(View.VISIBLE);
        }else {
        	holder.getView(R.id.cardmana_iv_select).setVisibility(View.GONE);
		}
        
       
        if (bankInfo.getClearing()!=null&&bankInfo.getClearing().size()>=1){
        	        	
        	// Clearing way "1" adds one icon with a 20dp right margin and way "3" another with
        	// 8dp; other values add nothing, but the change-type label still follows.
        	for (StatementBankInfo.ClearingBean clearing:bankInfo.getClearing()) {
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        		ImageView ivClearing =new ImageView(mContext);
				if (clearing.getClearingWay().equals("1")) {
					params.rightMargin=ScreenUtils.dip2px(mContext,20);
					ivClearing.setImageResource(R.mipmap.weichat_alipay);
					ivClearing.setLayoutParams(params);
					ll_setstatetype.addView(ivClearing);
				}else if (clearing.getClearingWay().equals("3")) {
					params.rightMargin=ScreenUtils.dip2px(mContext,8);
					ivClearing.setImageResource(R.mipmap.yinlian);
					ivClearing.setLayoutParams(params);
					ll_setstatetype.addView(ivClearing);
				}
			}
        	TextView typetv=new TextView(mContext);
        	typetv.setTextColor(mContext.getResources().getColor(R.color.bankmana_cardname));
        	typetv.setText("更改类型");
        	typetv.setTextSize(12);
        	ll_setstatetype.addView(typetv);
        	
        }else {
        	// No clearing ways are set, so a prompt in the other colour invites the user to set
        	// one.
        	TextView typetv=new TextView(mContext);
        	typetv.setTextColor(mContext.getResources().getColor(R.color.blue_normol));
        	typetv.setText(" 点击设置清算类型");
        	typetv.setTextSize(12);
        	ll_setstatetype.addView(typetv);
		}
        RelativeLayout bankmana_rl_bg = (RelativeLayout) holder.getView(R.id.bankmana_rl_bg);
        bankmana_rl_bg.setTag(bankInfo);
        bankmana_rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClick) {
                    // Position is always passed as 0; receivers get the card from the tag instead.
                    itemClick.onItemClick(0, (StatementBankInfo) v.getTag());
                }
            }
        });
        ll_setstatetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!= itemClick) {
                    itemClick.onSelectClick(0, (StatementBankInfo) v.getTag());
                }
            }
        });
    }

    /**
     * onItemClick fires from the row background, onSelectClick from the clearing-type row.
     */
    public interface ItemClick {
        void onSelectClick(int positioin, StatementBankInfo bankInfo);
        void onItemClick(int positioin, StatementBankInfo bankInfo);
    }

    private  ItemClick itemClick;

    public void setOnItemClick(ItemClick click) {
        this.itemClick = click;
    }

}
